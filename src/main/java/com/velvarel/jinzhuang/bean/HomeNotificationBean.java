/*
 * Holds a list of notice records as a response payload. The outer class adds one list field to
 * ApiResponse, and each DataBean keeps one record's text, times, type codes and untyped values.
 * Getters return the stored references, and setters store them without checks or copies. The only
 * mapping rule in the file is the Gson annotation that ties the status key to the statusX field.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

public class HomeNotificationBean extends ApiResponse {

    /**
     * Null until setData runs, which differs from an empty list: a loop over getData() throws
     * NullPointerException in the first case and does nothing in the second.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record. Its implicit no-argument constructor leaves noticeId 0 and every reference field
     * null, and when Gson fills it those defaults remain for any key the JSON lacks.
     */
    public static class DataBean {

        private String content;
        private String accessUrl;
        private String createdTime;
        private String imgUrl;
        private String informType;
        private String memberType;
        /**
         * Object fields accept any value. When Gson reads into a plain Object, it produces a
         * String, Double, List or Map according to the JSON, so a whole number arrives as a Double
         * such as 3.0 and needs a type check before use.
         */
        private Object hlhtTenantCode;
        private String tenantCode;
        private String publishTime;
        /**
         * lastUpdatedTime is Object while createdTime and publishTime are String, so code that
         * shows all three has to convert this one separately.
         */
        private Object lastUpdatedTime;
        private int noticeId;
        /**
         * Gson reads and writes this field under the key status. Renaming statusX leaves the JSON
         * key unchanged, but dropping the annotation would make Gson use statusX as the key.
         */
        @SerializedName(value = "status")
        private String statusX;
        private Object hlhtOperatorId;
        private Object lastUpdatedBy;
        private Object tenantOperatorCode;
        private String title;
        private Object createdBy;
        private String noticeType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getInformType() {
            return informType;
        }

        public void setInformType(String informType) {
            this.informType = informType;
        }

        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public Object getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public void setLastUpdatedTime(Object lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        /**
         * Accessors follow the Java field name, so callers use getStatusX even though the JSON key
         * is status.
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public Object getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public void setLastUpdatedBy(Object lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }
    }
}
