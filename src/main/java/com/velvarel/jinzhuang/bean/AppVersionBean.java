package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

/**
 * The newest app version of the server: its version code, what changed, whether the update is
 * required ("1") and where the APK lies.
 */
public class AppVersionBean extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int appVersion;
        private String versionDesc;
        private String isMustUpdate;
        private String appLocation;

        public int getAppVersion() {
            return appVersion;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public String getIsMustUpdate() {
            return isMustUpdate;
        }

        public String getAppLocation() {
            return appLocation;
        }
    }
}
