/*
 * Holds invitation figures as a response payload. The outer class adds one DataBean to
 * ApiResponse, and DataBean stores counts, amounts, text, links and untyped values through plain
 * accessors. DataBean also implements Serializable, so it can be written through Java
 * serialization. A Gson annotation maps the status key to statusX.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.network.ApiResponse;

public class InviteCountBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
     * changing a field makes previously serialized instances fail to read back with
     * InvalidClassException. Object fields must also hold Serializable values when written, or
     * NotSerializableException is thrown.
     */
    public static class DataBean implements Serializable {

        /**
         * The amount fields here are int, so when Gson reads a fractional value such as 5.5 into
         * allDiscountAmount, discountAmount or gainMoney, it throws JsonSyntaxException rather
         * than rounding.
         */
        private int allDiscountAmount;
        private String shareLink;
        /**
         * memberId is held as a String, so comparing it with a numeric id requires parsing first.
         */
        private String memberId;
        private int discountAmount;
        private Object inviteRemark;
        private String ruleRemark;
        /**
         * Gson maps the JSON key status to this field, while the accessors still use the name
         * statusX.
         */
        @SerializedName(value = "status")
        private String statusX;
        /**
         * beginTime and endTime are Object, so any time value arrives untyped and needs an
         * instanceof check before use.
         */
        private Object beginTime;
        private Object headImg;
        private int inviteCount;
        private String nickName;
        private int gainMoney;
        private String mobile;
        private int tickets;
        private Object endTime;

        public int getAllDiscountAmount() {
            return allDiscountAmount;
        }

        public void setAllDiscountAmount(int allDiscountAmount) {
            this.allDiscountAmount = allDiscountAmount;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Object getInviteRemark() {
            return inviteRemark;
        }

        public void setInviteRemark(Object inviteRemark) {
            this.inviteRemark = inviteRemark;
        }

        public String getRuleRemark() {
            return ruleRemark;
        }

        public void setRuleRemark(String ruleRemark) {
            this.ruleRemark = ruleRemark;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public Object getHeadImg() {
            return headImg;
        }

        public void setHeadImg(Object headImg) {
            this.headImg = headImg;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getGainMoney() {
            return gainMoney;
        }

        public void setGainMoney(int gainMoney) {
            this.gainMoney = gainMoney;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getTickets() {
            return tickets;
        }

        public void setTickets(int tickets) {
            this.tickets = tickets;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }
    }
}
