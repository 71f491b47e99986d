/*
 * Holds advertisement entries as a list of AppBannerList items, each an access link and an image
 * address.
 */
package com.velvarel.jinzhuang.model;

import java.util.List;

//广告
public class PopupAdModel extends BaseModel {

    /**
     * The payload is a bare list of AppBannerList entries; null until setData is called.
     */
    private List<AppBannerList> data;

    public List<AppBannerList> getData() {
        return data;
    }

    public void setData(List<AppBannerList> data) {
        this.data = data;
    }

    /**
     * Pairs a banner list with a red-point flag held as a string.
     */
    public class Data {
        private List<AppBannerList> appBannerList;
        private String hasRedPoint;

        public List<AppBannerList> getAppBannerList() {
            return appBannerList;
        }

        public void setAppBannerList(List<AppBannerList> appBannerList) {
            this.appBannerList = appBannerList;
        }

        public String getHasRedPoint() {
            return hasRedPoint;
        }

        public void setHasRedPoint(String hasRedPoint) {
            this.hasRedPoint = hasRedPoint;
        }

    }

    /**
     * Nested in PopupAdModel, so it is a different type from SplashModel.AppBannerList even though
     * the fields match.
     */
    public class AppBannerList {
        private String accessUrl;
        private String imgUrl;

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
