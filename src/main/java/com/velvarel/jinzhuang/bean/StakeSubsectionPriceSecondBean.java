/*
 * Holds a response whose data is a list of DataBean entries. Each entry has beginTime and endTime
 * strings and a costPrice list of DiscountPriceBean, all stored and returned unchanged.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class StakeSubsectionPriceSecondBean extends ApiResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Extends ApiResponse itself, so each list entry also carries whatever fields ApiResponse
     * declares, on top of its own three.
     */
    public static class DataBean extends ApiResponse {
        /**
         * beginTime and endTime are raw strings with no parsing or ordering check, and nothing
         * keeps entries in time order within the list.
         */
        private String beginTime;
        private List<DiscountPriceBean> costPrice;
        private String endTime;

        public String getBeginTime() {
            return beginTime;
        }

        public List<DiscountPriceBean> getCostPrice() {
            return costPrice;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCostPrice(List<DiscountPriceBean> costPrice) {
            this.costPrice = costPrice;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
