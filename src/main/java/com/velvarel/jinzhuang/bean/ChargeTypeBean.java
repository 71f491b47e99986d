/*
 * Holds the two switch strings under the inherited ApiResponse fields, with no logic of its own.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

/**
 * The platform's charge switch: charging is closed when chargeType is "0" and chargeStatus is "1".
 */
public class ChargeTypeBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Compared as text, so checks must use "0".equals(...), not ==, and must allow for null.
         */
        private String chargeType;
        private String chargeStatus;

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getChargeStatus() {
            return chargeStatus;
        }

        public void setChargeStatus(String chargeStatus) {
            this.chargeStatus = chargeStatus;
        }
    }
}
