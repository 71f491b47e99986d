/*
 * Lists cities as DataBeans, each with an id, a name, a choose flag and an optional list of
 * StakeAreaBean. listArea stays null until setListArea stores the loaded areas, so a null check
 * shows whether a city's areas have been stored yet, and an empty list is a different state from
 * null.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

/**
 * Cities that have stations. Each city caches its areas once they are loaded.
 */
public class StakeCityBean extends ApiResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String cityId;
        private String cityName;
        private boolean choose;
        /**
         * setListArea stores the list object it is given rather than a copy, so later changes to
         * that list show through getListArea.
         */
        private List<StakeAreaBean> listArea;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public List<StakeAreaBean> getListArea() {
            return listArea;
        }

        public void setListArea(List<StakeAreaBean> listArea) {
            this.listArea = listArea;
        }
    }
}
