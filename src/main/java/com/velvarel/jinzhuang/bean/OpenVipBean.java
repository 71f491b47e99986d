/*
 * Wraps a response whose data holds two membership flags and one growth counter, each with a plain
 * getter and setter.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class OpenVipBean extends ApiResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean isLevel;
        private boolean isSvip;
        /**
         * An int, so it reads 0 when never set.
         */
        private int tenantUgsLevelGrowing;

        public int getTenantUgsLevelGrowing() {
            return tenantUgsLevelGrowing;
        }

        /**
         * The getters keep the field's is prefix and add another (isIsLevel, isIsSvip), while the
         * setters are setIsLevel and setIsSvip; callers must use these exact names.
         */
        public boolean isIsLevel() {
            return isLevel;
        }

        public boolean isIsSvip() {
            return isSvip;
        }

        public void setIsLevel(boolean level) {
            isLevel = level;
        }

        public void setIsSvip(boolean svip) {
            isSvip = svip;
        }

        public void setTenantUgsLevelGrowing(int tenantUgsLevelGrowing) {
            this.tenantUgsLevelGrowing = tenantUgsLevelGrowing;
        }
    }

}
