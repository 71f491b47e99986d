/*
 * Carries occupancy details for a charging session: one Data object with a remaining time, a
 * charging time, a status string and a price string; unlike most models here it extends
 * ApiResponse.
 */
package com.velvarel.jinzhuang.model;

import app.network.ApiResponse;

public class OccupationModel extends ApiResponse {
    /**
     * Null until setData is called.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        /**
         * The two times are ints with no unit stated in this class; they default to 0 when never
         * set.
         */
        private int residueTime;
        private String status;
        private String occuptPrice;
        private int chargingTime;

        public int getResidueTime() {
            return residueTime;
        }

        public void setResidueTime(int residueTime) {
            this.residueTime = residueTime;
        }

        public int getChargingTime() {
            return chargingTime;
        }

        public void setChargingTime(int chargingTime) {
            this.chargingTime = chargingTime;
        }

        public String getOccuptPrice() {
            return occuptPrice;
        }

        public void setOccuptPrice(String occuptPrice) {
            this.occuptPrice = occuptPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
