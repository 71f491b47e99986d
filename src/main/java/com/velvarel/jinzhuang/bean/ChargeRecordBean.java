/*
 * Holds one page of charge records under the inherited ApiResponse fields. The outer class and
 * Data expose getters only, so their fields can be filled only from inside the class or by
 * reflection.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

import java.util.List;

/**
 * Charge records of a sub-account: one row per order with its number, end time, station, amount
 * and plate.
 */
public class ChargeRecordBean extends ApiResponse {

    /**
     * No setter exists, so this stays null unless reflection fills it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /** One page of records. */
    public static class Data {
        private List<OrderChargeList> list;
        /**
         * Total number of pages, which a caller can compare with the page it requested to decide
         * whether to load more; reads 0 when unset.
         */
        private int pages;

        public List<OrderChargeList> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }
    }

    public static class OrderChargeList {
        private String epNo;
        private String endTime;
        private String epgName;
        /**
         * Kept as text, so its formatting and decimals stay exactly as received, and any
         * arithmetic needs parsing first.
         */
        private String payAmount;
        private String carNumber;

        public String getEpNo() {
            return epNo;
        }

        public void setEpNo(String epNo) {
            this.epNo = epNo;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEpgName() {
            return epgName;
        }

        public void setEpgName(String epgName) {
            this.epgName = epgName;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }
    }
}
