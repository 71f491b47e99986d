/*
 * Holds a response whose data is a single DataBean with beginTime and endTime strings and a
 * costPrice list of DiscountPriceBean, each stored and returned unchanged.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class StakeSubsectionPriceSecondNowBean extends ApiResponse {

    /**
     * A single entry here, where StakeSubsectionPriceSecondBean holds a list of the same shape.
     * The two DataBean classes are distinct types, so one cannot be assigned to the other.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends ApiResponse itself, so this entry also carries whatever fields ApiResponse declares.
     */
    public static class DataBean extends ApiResponse {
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
