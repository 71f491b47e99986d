/*
 * Holds one page of sub-accounts under the inherited ApiResponse fields. DataBean offers two lists
 * of the same element type, enterpriseOrderVos and list, and either one may be the one filled.
 * Every level implements Serializable.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A page of sub-accounts of the enterprise with their charge orders.
 */
public class ChildAccountListBean extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Same element type as list; a caller reads whichever one the response filled and checks
         * the other for null.
         */
        private List<EnterpriseOrderVosBean> enterpriseOrderVos;
        private List<EnterpriseOrderVosBean> list;
        /**
         * Total page count, used to stop paging; reads 0 when unset.
         */
        private int pages;

        public List<EnterpriseOrderVosBean> getEnterpriseOrderVos() {
            return enterpriseOrderVos;
        }

        public void setEnterpriseOrderVos(List<EnterpriseOrderVosBean> enterpriseOrderVos) {
            this.enterpriseOrderVos = enterpriseOrderVos;
        }

        public List<EnterpriseOrderVosBean> getList() {
            return list;
        }

        public void setList(List<EnterpriseOrderVosBean> list) {
            this.list = list;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class EnterpriseOrderVosBean implements Serializable {
            private String nickName2;
            private String mobile;
            private String memberRemark;
            /**
             * An Integer, not an int, so it can be null; unboxing it into an int without a check
             * throws a NullPointerException.
             */
            private Integer soc;
            /**
             * Kept as a String, so any comparison must be text equality with a null check.
             */
            private String chargeStatus;

            public String getNickName2() {
                return nickName2;
            }

            public void setNickName2(String nickName2) {
                this.nickName2 = nickName2;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMemberRemark() {
                return memberRemark;
            }

            public void setMemberRemark(String memberRemark) {
                this.memberRemark = memberRemark;
            }

            public Integer getSoc() {
                return soc;
            }

            public void setSoc(Integer soc) {
                this.soc = soc;
            }

            public String getChargeStatus() {
                return chargeStatus;
            }

            public void setChargeStatus(String chargeStatus) {
                this.chargeStatus = chargeStatus;
            }
        }
    }
}
