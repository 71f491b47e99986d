/*
 * Holds a list of records under the inherited ApiResponse fields. One DataBean type serves both
 * invited users and coupon records, so in each record only the fields that fit its kind are
 * expected to be set.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Invited users, or the coupons gained by inviting.
 */
public class InviteRecordBean extends ApiResponse implements Serializable {
    /**
     * Null when unset and possibly empty; callers check both before reading.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String headImg;
        private String nickName;
        private String mobile;
        private String inviteTime;
        /**
         * Kept as a String, so a count or amount must be parsed before use.
         */
        private String tickets;
        /**
         * Free-form detail of the coupon.
         */
        private String ticketDetail;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getInviteTime() {
            return inviteTime;
        }

        public void setInviteTime(String inviteTime) {
            this.inviteTime = inviteTime;
        }

        public String getTickets() {
            return tickets;
        }

        public void setTickets(String tickets) {
            this.tickets = tickets;
        }

        public String getTicketDetail() {
            return ticketDetail;
        }

        public void setTicketDetail(String ticketDetail) {
            this.ticketDetail = ticketDetail;
        }
    }
}
