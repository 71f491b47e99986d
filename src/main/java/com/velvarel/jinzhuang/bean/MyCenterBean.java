/*
 * Holds the personal-center response, whose data is a single DataBean of plain values, each with a
 * getter and setter and no checks or conversion. Status, type, date and sex values are kept as
 * strings exactly as received, while counts, the account balance and two flags are primitives.
 * Until set, every String field is null and every number is zero, so a caller cannot tell a
 * missing number from a real zero.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

/**
 * 个人中心 (member/selectPersonCenter). Same role as PersonCenterBean, with the fields the Mine tab,
 * the profile and the many-charge screens read.
 */
public class MyCenterBean extends ApiResponse {

    /**
     * Null until setData is called, so screens that read getData() must handle a response without
     * data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * memberType and the status and type fields down to chargeType are free strings, not
         * enums, so comparing them means matching the exact text received, and an unknown value
         * passes through unchanged.
         */
        private String memberType;
        private String enterpriseMemberApplyStatus;
        private String enterpriseSubmemberApplyStatus;
        private String enterpriseMobile;
        private String enterpriseName;
        private String applyElecManyStatus;
        private String applyElecManyType;
        private String chargeType;
        private String nickname;
        /**
         * nickname2 is a separate field from nickname, so setting one leaves the other as it was.
         */
        private String nickname2;
        private String headImg;
        private String mobile;
        private String sex;
        /**
         * birthday is kept as text, so any date parsing, and the format it expects, belongs to the
         * caller.
         */
        private String birthday;
        private String carNumber;
        /**
         * carNumberSum is stored apart from carNumber, and nothing here keeps the two in step; a
         * count of 2 with a null carNumber is accepted as is.
         */
        private int carNumberSum;
        private int ticketCount;
        /**
         * account defaults to 0.0 when never set, which reads the same as an empty balance.
         */
        private double account;
        /**
         * isUnionid and isTenantUser are int flags, not booleans; they read 0 when unset, and any
         * other value is passed through without a range check.
         */
        private int isUnionid;
        private int isTenantUser;

        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public String getEnterpriseMemberApplyStatus() {
            return enterpriseMemberApplyStatus;
        }

        public void setEnterpriseMemberApplyStatus(String enterpriseMemberApplyStatus) {
            this.enterpriseMemberApplyStatus = enterpriseMemberApplyStatus;
        }

        public String getEnterpriseSubmemberApplyStatus() {
            return enterpriseSubmemberApplyStatus;
        }

        public void setEnterpriseSubmemberApplyStatus(String enterpriseSubmemberApplyStatus) {
            this.enterpriseSubmemberApplyStatus = enterpriseSubmemberApplyStatus;
        }

        public String getEnterpriseMobile() {
            return enterpriseMobile;
        }

        public void setEnterpriseMobile(String enterpriseMobile) {
            this.enterpriseMobile = enterpriseMobile;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getApplyElecManyStatus() {
            return applyElecManyStatus;
        }

        public void setApplyElecManyStatus(String applyElecManyStatus) {
            this.applyElecManyStatus = applyElecManyStatus;
        }

        public String getApplyElecManyType() {
            return applyElecManyType;
        }

        public void setApplyElecManyType(String applyElecManyType) {
            this.applyElecManyType = applyElecManyType;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname2() {
            return nickname2;
        }

        public void setNickname2(String nickname2) {
            this.nickname2 = nickname2;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public int getCarNumberSum() {
            return carNumberSum;
        }

        public void setCarNumberSum(int carNumberSum) {
            this.carNumberSum = carNumberSum;
        }

        public int getTicketCount() {
            return ticketCount;
        }

        public void setTicketCount(int ticketCount) {
            this.ticketCount = ticketCount;
        }

        /**
         * Returns the stored double unchanged, so any rounding for display is left to the caller.
         */
        public double getAccount() {
            return account;
        }

        public void setAccount(double account) {
            this.account = account;
        }

        public int getIsUnionid() {
            return isUnionid;
        }

        public void setIsUnionid(int isUnionid) {
            this.isUnionid = isUnionid;
        }

        public int getIsTenantUser() {
            return isTenantUser;
        }

        public void setIsTenantUser(int isTenantUser) {
            this.isTenantUser = isTenantUser;
        }
    }
}
