/*
 * Carries the server's detail of one payment message as a single Data object, reached through
 * getData.
 */
package com.velvarel.jinzhuang.model;

import app.network.ApiResponse;

/**
 * A paid charging order as the payment message shows it.
 */
public class PayHelperDetailModel extends ApiResponse {
    /**
     * Left null when the response carried no data object, so getData can return null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Every value, including times, power, amounts and counts, is held as a String. A caller that
     * calculates or compares must parse it first and handle null, which is what any field absent
     * from the response keeps.
     */
    public static class Data {
        private String epgName;
        private String orderNum;
        private String epNo;
        private String power;
        private String startTime;
        private String endTime;
        private String chargeTime;
        private String soc;
        private String carNum;
        private String stopReason;
        private String ticketNum;
        /**
         * payAmount and discountAmount are separate strings. Any total or net figure has to be
         * computed by the caller after parsing both.
         */
        private String payAmount;
        private String discountAmount;

        public String getEpgName() {
            return epgName;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getEpNo() {
            return epNo;
        }

        public String getPower() {
            return power;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public String getSoc() {
            return soc;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getStopReason() {
            return stopReason;
        }

        public String getTicketNum() {
            return ticketNum;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }
    }
}
