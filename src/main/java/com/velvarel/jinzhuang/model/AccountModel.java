/*
 * Wraps an account-balance response: the outer model carries one Data object, and Data holds five
 * amounts as strings, each exposed through a plain getter and setter with no parsing or checks.
 */
package com.velvarel.jinzhuang.model;

//账户显示
public class AccountModel extends BaseModel {

    /**
     * Single payload; stays null until setData is called, so callers reading getData() must handle
     * that.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing AccountModel instance.
     */
    public class Data {
        private String account;
        private String enterpriseAccount;
        private String shareAccount;
        private String shareAccountType;
        /**
         * All amounts are kept as text exactly as set, so any arithmetic needs the caller to parse
         * them first.
         */
        private String totalAccount;

        public String getShareAccountType() {
            return shareAccountType;
        }

        public void setShareAccountType(String shareAccountType) {
            this.shareAccountType = shareAccountType;
        }

        public String getShareAccount() {
            return shareAccount;
        }

        public void setShareAccount(String shareAccount) {
            this.shareAccount = shareAccount;
        }

        public String getTotalAccount() {
            return totalAccount;
        }

        public void setTotalAccount(String totalAccount) {
            this.totalAccount = totalAccount;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getEnterpriseAccount() {
            return enterpriseAccount;
        }

        public void setEnterpriseAccount(String enterpriseAccount) {
            this.enterpriseAccount = enterpriseAccount;
        }


    }
}
