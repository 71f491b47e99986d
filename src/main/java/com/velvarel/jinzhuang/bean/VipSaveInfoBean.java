/*
 * Gson model for a VIP savings summary response: the top-level class adds a data field to
 * ApiResponse. Its DataBean holds six values, each typed as String, so numbers and flags arrive as
 * text and any arithmetic or comparison needs parsing by the caller.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;

import app.network.ApiResponse;

public class VipSaveInfoBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only this nested class is marked Serializable here. With no serialVersionUID declared, the
     * JVM derives one from the class shape, so adding or renaming a field makes earlier serialized
     * copies fail to load.
     */
    public static class DataBean implements Serializable{

        private String endDays;
        private String isDisplay;
        private String orderCount;
        private String predictMoney;
        private String saveMoney;
        private String sumDiscountAmount;


        public String getEndDays() {
            return endDays;
        }

        public void setEndDays(String endDays) {
            this.endDays = endDays;
        }

        public String getIsDisplay() {
            return isDisplay;
        }

        public void setIsDisplay(String isDisplay) {
            this.isDisplay = isDisplay;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getPredictMoney() {
            return predictMoney;
        }

        public void setPredictMoney(String predictMoney) {
            this.predictMoney = predictMoney;
        }

        public String getSaveMoney() {
            return saveMoney;
        }

        public void setSaveMoney(String saveMoney) {
            this.saveMoney = saveMoney;
        }

        public String getSumDiscountAmount() {
            return sumDiscountAmount;
        }

        public void setSumDiscountAmount(String sumDiscountAmount) {
            this.sumDiscountAmount = sumDiscountAmount;
        }
    }
}
