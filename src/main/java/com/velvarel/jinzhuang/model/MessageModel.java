/*
 * Holds the home screen's message summary: one Data object carries a title and a content string
 * for each of four message kinds (system, activity, payment reminder and feedback) plus a list of
 * banners. BannerList, declared beside Data in the outer class, describes one banner with an id, a
 * link, an image address and two status strings. Everything is stored and returned unchanged
 * through plain accessors.
 */
package com.velvarel.jinzhuang.model;

import java.util.List;

//首页数据显示model
public class MessageModel extends BaseModel {
    /**
     * Single payload; null until set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class of MessageModel, created through an enclosing instance.
     */
    public class Data {
        private String systemTitle;//系统消息名称
        private String systemNews;//系统消息内容
        private String activityTile;//优惠活动名称
        private String activityNews;//优惠活动内容
        private String payTitle;//缴费提醒名称
        private String payNews;//缴费提醒内容
        private String customTitle;//用户意见反馈名称
        private String customNews;//用户意见反馈内容

        /**
         * The accessors for bannerList appear before its field declaration; Java allows a field to
         * be used anywhere in the class body.
         */
        public void setBannerList(List<BannerList> bannerList) {
            this.bannerList = bannerList;
        }

        public List<BannerList> getBannerList() {
            return bannerList;
        }

        /**
         * Elements are of the outer class's BannerList type, not a type nested in Data.
         */
        private List<BannerList> bannerList;


        public void setActivityTile(String activityTile) {
            this.activityTile = activityTile;
        }

        public String getActivityTile() {
            return activityTile;
        }

        public void setActivityNews(String activityNews) {
            this.activityNews = activityNews;
        }

        public String getActivityNews() {
            return activityNews;
        }

        public void setSystemNews(String systemNews) {
            this.systemNews = systemNews;
        }

        public String getSystemNews() {
            return systemNews;
        }

        public void setSystemTitle(String systemTitle) {
            this.systemTitle = systemTitle;
        }

        public String getSystemTitle() {
            return systemTitle;
        }

        public void setCustomTitle(String customTitle) {
            this.customTitle = customTitle;
        }

        public String getCustomTitle() {
            return customTitle;
        }

        public void setCustomNews(String customNews) {
            this.customNews = customNews;
        }

        public String getCustomNews() {
            return customNews;
        }

        public void setPayTitle(String payTitle) {
            this.payTitle = payTitle;
        }

        public String getPayTitle() {
            return payTitle;
        }

        public void setPayNews(String payNews) {
            this.payNews = payNews;
        }

        public String getPayNews() {
            return payNews;
        }
    }

    /**
     * Declared in MessageModel, not in Data, so it is a sibling inner class that also needs an
     * enclosing MessageModel instance.
     */
    public class BannerList {
        /**
         * id is an int and defaults to 0 when never set.
         */
        private int id;
        private String accessUrl;
        private String imgUrl;
        /**
         * status and used are strings with no defined set of values in this class.
         */
        private String status;
        private String used;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public String getUsed() {
            return used;
        }

    }
}
