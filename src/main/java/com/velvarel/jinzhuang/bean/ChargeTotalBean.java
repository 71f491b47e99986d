/*
 * Holds the three order totals, with one count and two sums, under the inherited ApiResponse
 * fields.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

/**
 * Totals of the member's charge orders (order/orderAllData): order count, energy and money.
 */
public class ChargeTotalBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;
        /**
         * A double, so fractions such as 12.5 are kept; reads 0.0 when unset.
         */
        private double totalPower;
        /**
         * A double, so sums of money may show binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double totalMoney;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getTotalPower() {
            return totalPower;
        }

        public void setTotalPower(double totalPower) {
            this.totalPower = totalPower;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
