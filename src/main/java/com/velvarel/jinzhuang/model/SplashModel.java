/*
 * Carries what the app loads at start-up: a splash image, a list of app banners, a list of charge
 * banners, a red-point flag, a customer-service icon and version information. Data ties these
 * together, while AppBannerList, ChargeBannerList and AppVersionVo are sibling inner classes of
 * SplashModel. All the nested types implement Serializable and only store values through plain
 * accessors, so no version comparison or update decision is made here.
 */
package com.velvarel.jinzhuang.model;

import java.io.Serializable;
import java.util.List;

//App启动获取广告位图片及红点显示
public class SplashModel extends BaseModel {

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
     * Implements Serializable, as does each nested type it references, so Data can be passed where
     * a Serializable type is required.
     */
    public class Data implements Serializable {
        /**
         * A single AppBannerList, not a list, although it shares the banner type with
         * appBannerList below.
         */
        private AppBannerList appSplashes;
        private List<AppBannerList> appBannerList;
        private List<ChargeBannerList> chargeBannerList;//充电枪链接Icon链接
        /**
         * The flag is a string; this class does not define which values mean shown or hidden.
         */
        private String hasRedPoint;

        /**
         * Null until set; callers reading version details must check for that.
         */
        private AppVersionVo appVersionVo;
        private String icon;//客服对话图标

        public List<ChargeBannerList> getChargeBannerList() {
            return chargeBannerList;
        }

        public void setChargeBannerList(List<ChargeBannerList> chargeBannerList) {
            this.chargeBannerList = chargeBannerList;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public AppBannerList getAppSplashes() {
            return appSplashes;
        }

        public void setAppSplashes(AppBannerList appSplashes) {
            this.appSplashes = appSplashes;
        }

        public void setAppBannerList(List<AppBannerList> appBannerList) {
            this.appBannerList = appBannerList;
        }

        public List<AppBannerList> getAppBannerList() {
            return appBannerList;
        }

        public void setHasRedPoint(String hasRedPoint) {
            this.hasRedPoint = hasRedPoint;
        }

        public String getHasRedPoint() {
            return hasRedPoint;
        }

        public void setAppVersionVo(AppVersionVo appVersionVo) {
            this.appVersionVo = appVersionVo;
        }

        public AppVersionVo getAppVersionVo() {
            return appVersionVo;
        }

    }

    /**
     * Same two fields as ChargeBannerList, but a separate type, so one can't be assigned to the
     * other.
     */
    public class AppBannerList implements Serializable {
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

    public class ChargeBannerList implements Serializable {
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

    /**
     * appVersion is an int, which allows numeric comparison, while versionName is text.
     */
    public class AppVersionVo implements Serializable {
        private int appVersion;//软件版本
        private String versionName;//版本名称
        private String versionDesc;//更新描述
        private String appLocation;//更新软件路径
        /**
         * The forced-update flag is a string, not a boolean, so callers test its text.
         */
        private String isMustUpdate;//是否强制更新

        public void setAppVersion(int appVersion) {
            this.appVersion = appVersion;
        }

        public int getAppVersion() {
            return appVersion;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public void setAppLocation(String appLocation) {
            this.appLocation = appLocation;
        }

        public String getAppLocation() {
            return appLocation;
        }

        public void setIsMustUpdate(String isMustUpdate) {
            this.isMustUpdate = isMustUpdate;
        }

        public String getIsMustUpdate() {
            return isMustUpdate;
        }

    }
}
