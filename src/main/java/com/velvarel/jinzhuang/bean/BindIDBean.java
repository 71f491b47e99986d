/*
 * Carries a member's identity record as the data of an ApiResponse: real name, ID card number,
 * occupation and company, each a string read and written through plain getters and setters.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

/**
 * 实名认证信息 (member/selectMemberAuthentication).
 */
public class BindIDBean extends ApiResponse {

    /**
     * Holds the payload of the response; it stays null until it is filled or set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String realName;
        /**
         * Held as a String rather than a number, so leading zeros and any letters are kept exactly
         * as sent.
         */
        private String identityCard;
        private String occupation;
        private String company;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }
}
