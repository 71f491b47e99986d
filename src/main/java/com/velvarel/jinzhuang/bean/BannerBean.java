/*
 * Holds a reply whose data is a JSON array of banner records, each with an accessUrl, several
 * image fields, an id, a status, and tenant and audit fields. Gson fills it by reflection, mapping
 * keys to same-named fields except status, which goes to statusX. No code here picks, filters or
 * orders banners; callers get the list in reply order and choose which image field to show.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

/**
 *  banner bean
 */
public class BannerBean extends ApiResponse {

    /**
     * A list rather than an object as in the other replies, so the JSON data value must be an
     * array; an object there makes Gson fail to parse, and a missing key leaves this null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer BannerBean; every field is a String
     * except bannerId.
     */
    public static class DataBean {

        /**
         * Image and link fields hold the reply text as given; nothing here checks that they are
         * well-formed URLs, and each may be null when the reply leaves it out.
         */
        private String accessUrl;
        private String appFlashAdImg;
        private String appFlashImg;
        private String appIndexImg;
        private String appStartImg;
        /**
         * Primitive int; a missing id reads as 0, which cannot be told apart from an id of 0.
         */
        private int bannerId;
        /**
         * Unlike the Object-typed audit fields in the other beans, these are Strings, so a numeric
         * JSON value is read in its text form, as 12 becomes "12".
         */
        private String createdBy;
        private String createdTime;
        private String hlhtOperatorId;
        private String hlhtTenantCode;
        private String lastUpdatedBy;
        private String lastUpdatedTime;
        /**
         * Maps the JSON key status to statusX; renaming the field is harmless, but changing the
         * annotation value is not.
         */
        @SerializedName("status")
        private String statusX;
        private String tenantCode;
        private String tenantLogoImg;
        private String tenantOperatorCode;
        private String wechatIndexImg;

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getAppFlashAdImg() {
            return appFlashAdImg;
        }

        public String getAppFlashImg() {
            return appFlashImg;
        }

        public String getAppIndexImg() {
            return appIndexImg;
        }

        public String getAppStartImg() {
            return appStartImg;
        }

        public int getBannerId() {
            return bannerId;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public String getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public String getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public String getStatusX() {
            return statusX;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public String getTenantLogoImg() {
            return tenantLogoImg;
        }

        public String getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public String getWechatIndexImg() {
            return wechatIndexImg;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setAppFlashAdImg(String appFlashAdImg) {
            this.appFlashAdImg = appFlashAdImg;
        }

        public void setAppFlashImg(String appFlashImg) {
            this.appFlashImg = appFlashImg;
        }

        public void setAppIndexImg(String appIndexImg) {
            this.appIndexImg = appIndexImg;
        }

        public void setAppStartImg(String appStartImg) {
            this.appStartImg = appStartImg;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setHlhtOperatorId(String hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public void setHlhtTenantCode(String hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public void setLastUpdatedTime(String lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTenantLogoImg(String tenantLogoImg) {
            this.tenantLogoImg = tenantLogoImg;
        }

        public void setTenantOperatorCode(String tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public void setWechatIndexImg(String wechatIndexImg) {
            this.wechatIndexImg = wechatIndexImg;
        }
    }
}
