/*
 * Models a response carrying a list of recharge-amount options. Each DataBean pairs amount and
 * code fields with two flags, selected and other-amount, that only its setters change. DataBean is
 * neither Serializable nor Parcelable, so entries are passed around only as object references.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class RechargeAmountBean extends ApiResponse{

    /**
     * Null until set, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String tenantCode;
        private double preferentialAccount;
        /**
         * Typed as Object, as are the next two fields. The getters give no type information, so
         * callers must check the runtime type before casting.
         */
        private Object tenantOperatorCode;
        private Object hlhtTenantCode;
        private Object hlhtOperatorId;
        private double gainRequireAccount;
        /**
         * Defaults to false, so a freshly built entry starts unselected. Nothing in this class
         * keeps only one entry chosen across the list.
         */
        private boolean isChoose;//是否选中

        /**
         * Also false by default and independent of isChoose; the class does not link the two
         * flags.
         */
        private boolean isOtherPrice;//是否是其他金额

        public boolean isOtherPrice() {
            return isOtherPrice;
        }

        public void setOtherPrice(boolean otherPrice) {
            isOtherPrice = otherPrice;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }


        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public double getPreferentialAccount() {
            return preferentialAccount;
        }

        public void setPreferentialAccount(double preferentialAccount) {
            this.preferentialAccount = preferentialAccount;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public double getGainRequireAccount() {
            return gainRequireAccount;
        }

        public void setGainRequireAccount(double gainRequireAccount) {
            this.gainRequireAccount = gainRequireAccount;
        }
    }
}
