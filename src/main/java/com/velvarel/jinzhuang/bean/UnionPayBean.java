/*
 * Wraps a UnionPay prepay answer whose DataBean extends AbcPayBean.DataBean, so it carries that
 * type's fields plus a channel type, a recommend type, a remark and tn. Because it is a subclass,
 * a UnionPay DataBean can be passed wherever an AbcPayBean.DataBean is expected.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;

/**
 * UnionPay prepay answer.
 */
public class UnionPayBean extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends AbcPayBean.DataBean {
        private String tenantPaymemntType;
        private String recommendType;
        private String remark;
        /**
         * tn is kept as an opaque string and returned unchanged by getTn; nothing here checks it
         * for null or for its format.
         */
        private String tn;

        public String getTenantPaymemntType() {
            return tenantPaymemntType;
        }

        public void setTenantPaymemntType(String tenantPaymemntType) {
            this.tenantPaymemntType = tenantPaymemntType;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }
    }
}
