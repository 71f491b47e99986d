/*
 * Holds a price response whose data groups DiscountPriceBean entries into five separate lists.
 * Each list is stored and returned as is, with nothing here linking the lists or checking their
 * contents.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class StakeSubsectionPriceBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an enclosing StakeSubsectionPriceBean. Unlike the
     * station classes, it does not implement Serializable.
     */
    public static class DataBean {
        /**
         * Each list stays null until set, so an absent list and an empty one differ and must be
         * null-checked before iterating. The getters hand out the same list objects, so edits
         * through them change this bean.
         */
        private List<DiscountPriceBean> costPrice;
        private List<DiscountPriceBean> enterpriseTimePrice;
        private List<DiscountPriceBean> leveTimePrice;
        private List<DiscountPriceBean> stationTimePrice;
        private List<DiscountPriceBean> superLeveTimePrice;

        public List<DiscountPriceBean> getCostPrice() {
            return costPrice;
        }

        public List<DiscountPriceBean> getEnterpriseTimePrice() {
            return enterpriseTimePrice;
        }

        public List<DiscountPriceBean> getLeveTimePrice() {
            return leveTimePrice;
        }

        public List<DiscountPriceBean> getStationTimePrice() {
            return stationTimePrice;
        }

        public List<DiscountPriceBean> getSuperLeveTimePrice() {
            return superLeveTimePrice;
        }

        public void setCostPrice(List<DiscountPriceBean> costPrice) {
            this.costPrice = costPrice;
        }

        public void setEnterpriseTimePrice(List<DiscountPriceBean> enterpriseTimePrice) {
            this.enterpriseTimePrice = enterpriseTimePrice;
        }

        public void setLeveTimePrice(List<DiscountPriceBean> leveTimePrice) {
            this.leveTimePrice = leveTimePrice;
        }

        public void setStationTimePrice(List<DiscountPriceBean> stationTimePrice) {
            this.stationTimePrice = stationTimePrice;
        }

        public void setSuperLeveTimePrice(List<DiscountPriceBean> superLeveTimePrice) {
            this.superLeveTimePrice = superLeveTimePrice;
        }
    }
}
