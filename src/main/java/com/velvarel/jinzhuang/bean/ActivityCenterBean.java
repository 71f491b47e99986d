/*
 * Holds one paged reply of tenant notices: the inherited response fields plus a data object that
 * carries a page count and a list of notice records. Gson fills the tree through reflection, so
 * each JSON key must match a field name or a @SerializedName value, and the getters return only
 * what the parse left behind. No method here checks or changes values. A key absent from the reply
 * stays null for object fields and 0 for the int fields, so callers read getData() first, then
 * getTenantNoticeList(), and check each step for null.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

/**
 *   活动中心
 */
public class ActivityCenterBean extends ApiResponse {

    /**
     * Stays null when the reply has no data key or sends data as null, so getData() must be
     * null-checked before any nested read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so the parser and other code can create it without an enclosing
     * ActivityCenterBean instance.
     */
    public static class DataBean {

        /**
         * Read straight from the reply with no check against the list length; a missing key leaves
         * 0.
         */
        private int pages;
        /**
         * A missing key leaves this null rather than empty, while an empty JSON array gives an
         * empty list, so code that loops over it should test for null first.
         */
        private List<TenantNoticeListBean> tenantNoticeList;

        public int getPages() {
            return pages;
        }

        public List<TenantNoticeListBean> getTenantNoticeList() {
            return tenantNoticeList;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTenantNoticeList(List<TenantNoticeListBean> tenantNoticeList) {
            this.tenantNoticeList = tenantNoticeList;
        }

        /**
         * One notice record; the String fields hold the reply's text as sent, including
         * createdTime and publishTime, which are not parsed into dates here.
         */
        public static class TenantNoticeListBean {

            private String accessUrl;
            private String content;
            /**
             * Declared as Object, so Gson picks the runtime type from the JSON value itself: a
             * String, a Double for any number, a Boolean, a List, a Map or null; callers must
             * check the type before casting.
             */
            private Object createdBy;
            private String createdTime;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private String imgUrl;
            private Object informType;
            private Object lastUpdatedBy;
            private Object lastUpdatedTime;
            private String memberType;
            /**
             * A primitive, so an absent key reads as 0 and cannot be told apart from a real id of
             * 0.
             */
            private int noticeId;
            private String noticeType;
            private String publishTime;
            /**
             * Binds the JSON key status to the field statusX; renaming the field keeps the
             * mapping, but changing the annotation value breaks it.
             */
            @SerializedName("status")
            private String statusX;
            private String tenantCode;
            private Object tenantOperatorCode;
            private String title;

            public String getAccessUrl() {
                return accessUrl;
            }

            public String getContent() {
                return content;
            }

            public Object getCreatedBy() {
                return createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public Object getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public Object getInformType() {
                return informType;
            }

            public Object getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public Object getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public String getMemberType() {
                return memberType;
            }

            public int getNoticeId() {
                return noticeId;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public Object getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public String getTitle() {
                return title;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedBy(Object createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setHlhtOperatorId(Object hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setInformType(Object informType) {
                this.informType = informType;
            }

            public void setLastUpdatedBy(Object lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public void setLastUpdatedTime(Object lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public void setMemberType(String memberType) {
                this.memberType = memberType;
            }

            public void setNoticeId(int noticeId) {
                this.noticeId = noticeId;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
