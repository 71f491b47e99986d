/*
 * Holds a notice-list response: an ApiResponse subclass whose data field carries a DataBean, which
 * in turn carries a page count and a list of TenantNoticeListBean entries. Gson's SerializedName
 * annotation appears on one field, so the classes are shaped for Gson's field-by-field mapping.
 * Under that mapping, each JSON key fills the private field of the same name, and keys missing
 * from the payload leave the Java default. Every method only reads or writes one field, so callers
 * own all checks for null or empty values.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

public class NoticeBean extends ApiResponse {

    /**
     * Stays null until setData is called or a response supplies it, so code reading
     * getData().getTenantNoticeList() must check both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so a payload without this key yields 0 rather than null, and a caller
         * cannot tell a missing count from a count of zero.
         */
        private int pages;
        /**
         * May be null as well as empty; nothing here substitutes an empty list.
         */
        private List<TenantNoticeListBean> tenantNoticeList;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<TenantNoticeListBean> getTenantNoticeList() {
            return tenantNoticeList;
        }

        public void setTenantNoticeList(List<TenantNoticeListBean> tenantNoticeList) {
            this.tenantNoticeList = tenantNoticeList;
        }

        public static class TenantNoticeListBean {

            private String accessUrl;
            private String content;
            /**
             * Declared Object, so Gson fills it with whatever JSON type arrives (a String, Double,
             * Boolean, List or map), and readers must check the type before casting; the same
             * holds for the other Object fields in this class.
             */
            private Object createdBy;
            /**
             * Times are kept as the raw strings received; nothing here parses or validates them.
             */
            private String createdTime;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private String imgUrl;
            private String informType;
            private Object lastUpdatedBy;
            private Object lastUpdatedTime;
            private String memberType;
            /**
             * An int, so an absent key leaves 0 here.
             */
            private int noticeId;
            private String noticeType;
            private String publishTime;
            /**
             * Not annotated, so under Gson's mapping it matches a key spelled isShowContent; the
             * setter is named setShowContent without the is prefix, which does not change that
             * mapping.
             */
            private boolean isShowContent;
            /**
             * Maps the JSON key status onto statusX, so the Java field and its getStatusX and
             * setStatusX accessors can be renamed without changing the wire name. Removing the
             * annotation would make Gson look for a key named statusX instead.
             */
            @SerializedName("status")
            private String statusX;
            private String tenantCode;
            private Object tenantOperatorCode;
            private String title;

            public String getAccessUrl() {
                return accessUrl;
            }

            public void setAccessUrl(String accessUrl) {
                this.accessUrl = accessUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Object getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(Object createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public Object getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(Object hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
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

            public Object getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public void setLastUpdatedBy(Object lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public Object getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public void setLastUpdatedTime(Object lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public String getMemberType() {
                return memberType;
            }

            public void setMemberType(String memberType) {
                this.memberType = memberType;
            }

            public int getNoticeId() {
                return noticeId;
            }

            public void setNoticeId(int noticeId) {
                this.noticeId = noticeId;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public boolean isShowContent() {
                return isShowContent;
            }

            public void setShowContent(boolean showContent) {
                isShowContent = showContent;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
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
        }
    }
}
