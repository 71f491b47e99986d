/*
 * Wraps one account summary as the data of an ApiResponse subtype: DataBean holds personal,
 * enterprise, shared and total balances, share flags and tenant identifiers. Both classes are
 * plain holders whose getters return whatever the setters last stored; neither computes or checks
 * any value, and neither is Parcelable.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class MyAccountBean extends ApiResponse {

    /**
     * Null until setData is called, so getData() needs a null check before DataBean fields are
     * read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double account;
        private double enterpriseAccount;
        /**
         * Identifiers typed Object return whatever instance was set; callers must check the type
         * before casting.
         */
        private Object hlhtOperatorId;
        private Object hlhtTenantCode;
        /**
         * Flags held as ints rather than booleans; no accepted values are checked here, and unset
         * ones read as 0.
         */
        private int isMemberType;
        private int isShareAmount;
        private double shareAccount;
        private String shareAccountType;
        /**
         * sharePower is a double stored as given, with no range check.
         */
        private double sharePower;
        private String tenantCode;
        private Object tenantOperatorCode;
        /**
         * totalAccount is stored on its own and not summed from account, enterpriseAccount or
         * shareAccount, so it stays in step with them only if whoever calls the setters keeps it
         * so.
         */
        private double totalAccount;

        public double getAccount() {
            return account;
        }

        public void setAccount(double account) {
            this.account = account;
        }

        public double getEnterpriseAccount() {
            return enterpriseAccount;
        }

        public void setEnterpriseAccount(double enterpriseAccount) {
            this.enterpriseAccount = enterpriseAccount;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public int getIsMemberType() {
            return isMemberType;
        }

        public void setIsMemberType(int isMemberType) {
            this.isMemberType = isMemberType;
        }

        public int getIsShareAmount() {
            return isShareAmount;
        }

        public void setIsShareAmount(int isShareAmount) {
            this.isShareAmount = isShareAmount;
        }

        public double getShareAccount() {
            return shareAccount;
        }

        public void setShareAccount(double shareAccount) {
            this.shareAccount = shareAccount;
        }

        public String getShareAccountType() {
            return shareAccountType;
        }

        public void setShareAccountType(String shareAccountType) {
            this.shareAccountType = shareAccountType;
        }

        public double getSharePower() {
            return sharePower;
        }

        public void setSharePower(double sharePower) {
            this.sharePower = sharePower;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public double getTotalAccount() {
            return totalAccount;
        }

        public void setTotalAccount(double totalAccount) {
            this.totalAccount = totalAccount;
        }
    }
}
