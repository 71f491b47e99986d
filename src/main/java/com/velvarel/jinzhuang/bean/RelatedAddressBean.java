/*
 * Returns the addresses found for a search word as a list of DataBeans, each with a title, a
 * snippet, a distance and coordinates. The distance is already text, so sorting by it needs
 * parsing first, while latitude and longitude are doubles that give the point's position.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

/**
 * Addresses related to a search word (map POIs), with their distance text.
 */
public class RelatedAddressBean extends ApiResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String snippet;
        private String distance;
        /**
         * Latitude and longitude both default to 0.0 when not set, which is itself a valid
         * coordinate pair, so a missing position cannot be told apart by its value.
         */
        private double latitude;
        private double longitude;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSnippet() {
            return snippet;
        }

        public void setSnippet(String snippet) {
            this.snippet = snippet;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
