/*
 * Holds the sharing summary under the inherited ApiResponse fields. Only the inner DataBean
 * implements Serializable, so that object, rather than the whole response, is the one that can go
 * through Java serialization.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;

import app.network.ApiResponse;

/**
 * The member's carbon summary for sharing (app/shareAccount): who, how long, how many charges and
 * the carbon emission saved.
 */
public class CarbonDataBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All members are Strings or primitives, so serializing this object needs no other
     * Serializable type.
     */
    public static class DataBean implements Serializable {
        private String headImg;
        private String nickname2;
        private String mobile;
        /**
         * Whole days; reads 0 when unset.
         */
        private int useDay;
        private int countCharge;
        /**
         * A double, so fractional amounts survive; no unit is fixed here.
         */
        private double carbonEmission;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickname2() {
            return nickname2;
        }

        public void setNickname2(String nickname2) {
            this.nickname2 = nickname2;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getUseDay() {
            return useDay;
        }

        public void setUseDay(int useDay) {
            this.useDay = useDay;
        }

        public int getCountCharge() {
            return countCharge;
        }

        public void setCountCharge(int countCharge) {
            this.countCharge = countCharge;
        }

        public double getCarbonEmission() {
            return carbonEmission;
        }

        public void setCarbonEmission(double carbonEmission) {
            this.carbonEmission = carbonEmission;
        }
    }
}
