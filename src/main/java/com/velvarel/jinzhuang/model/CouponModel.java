/*
 * Holds a list of coupons, each with an amount, name, validity text and type, all stored as
 * strings.
 */
package com.velvarel.jinzhuang.model;

import java.util.List;

//优惠券
public class CouponModel extends BaseModel {

    /**
     * Null until setData is called.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each coupon belongs to an enclosing CouponModel.
     */
    public class Data {
        private String money;//　金额
        private String ticketName;
        /**
         * Validity is free text; no date parsing happens in this class.
         */
        private String validTime;
        /**
         * The type is a string with no defined set of values here.
         */
        private String ticketType;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }
    }
}
