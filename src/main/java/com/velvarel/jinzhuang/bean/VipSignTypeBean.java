/*
 * Gson model for a sign-in status response. DataBean carries a sign-in flag, an int named time and
 * one growing-rule record with a condition, a cycle, an experience amount, and level and tenant
 * codes. Fields are filled by reflection from JSON keys of the same names, with "status"
 * redirected to statusX. The accessors only read and write single fields; nothing links them or
 * orders their use.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import app.network.ApiResponse;

public class VipSignTypeBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Gson binds this by field name, so the JSON key is "isSignIn"; the getter isIsSignIn adds
         * the JavaBean boolean prefix on top of that name. A missing or null key leaves false,
         * which cannot be told apart from a reported false.
         */
        private boolean isSignIn;
        /**
         * Null when the key is absent or null, so callers check it before reading the rule.
         */
        private TenantUgsLevelGrowingBean tenantUgsLevelGrowing;
        /**
         * An int with no unit given in the code. A missing key yields 0, and a fractional JSON
         * number makes parsing fail.
         */
        private int time;

        public TenantUgsLevelGrowingBean getTenantUgsLevelGrowing() {
            return tenantUgsLevelGrowing;
        }

        public int getTime() {
            return time;
        }

        public boolean isIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(boolean isSignIn) {
            this.isSignIn = isSignIn;
        }

        public void setTenantUgsLevelGrowing(TenantUgsLevelGrowingBean tenantUgsLevelGrowing) {
            this.tenantUgsLevelGrowing = tenantUgsLevelGrowing;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Several fields here are typed Object rather than String. Gson fills an Object field with
         * whatever the JSON holds: a String for text, a Double for any number, a Boolean, a List
         * or Map for nested values, or null.
         */
        public static class TenantUgsLevelGrowingBean {

            private String conditionType;
            /**
             * conditionValue and cycle are ints that default to 0; nothing here relates them to
             * conditionType or growingType, which stay raw strings.
             */
            private int conditionValue;
            /**
             * createdBy and createdTime may hold non-strings, so a cast to String throws
             * ClassCastException unless the server sent text; check with instanceof first.
             */
            private Object createdBy;
            private Object createdTime;
            private int cycle;
            /**
             * A double, so a JSON integer such as 5 is read as 5.0. An int cast truncates any
             * fraction; for example, 2.7 becomes 2.
             */
            private double experienceValue;
            private String growingRule;
            private String growingType;
            private String growingTypeName;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            private int levelGrowingId;
            private String levelType;
            /**
             * Binds the JSON key "status" to statusX; the accessors keep the Java name.
             */
            @SerializedName("status")
            private String statusX;
            private String tenantCode;
            /**
             * Object, while tenantCode above is String, so the two can hold different runtime
             * types for similar-looking values.
             */
            private Object tenantOperatorCode;

            public String getConditionType() {
                return conditionType;
            }

            public void setConditionType(String conditionType) {
                this.conditionType = conditionType;
            }

            public int getConditionValue() {
                return conditionValue;
            }

            public void setConditionValue(int conditionValue) {
                this.conditionValue = conditionValue;
            }

            public Object getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(Object createdBy) {
                this.createdBy = createdBy;
            }

            public Object getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(Object createdTime) {
                this.createdTime = createdTime;
            }

            public int getCycle() {
                return cycle;
            }

            public void setCycle(int cycle) {
                this.cycle = cycle;
            }

            public double getExperienceValue() {
                return experienceValue;
            }

            public void setExperienceValue(double experienceValue) {
                this.experienceValue = experienceValue;
            }

            public String getGrowingRule() {
                return growingRule;
            }

            public void setGrowingRule(String growingRule) {
                this.growingRule = growingRule;
            }

            public String getGrowingType() {
                return growingType;
            }

            public void setGrowingType(String growingType) {
                this.growingType = growingType;
            }

            public String getGrowingTypeName() {
                return growingTypeName;
            }

            public void setGrowingTypeName(String growingTypeName) {
                this.growingTypeName = growingTypeName;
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

            public String getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public void setLastUpdatedBy(String lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public String getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public void setLastUpdatedTime(String lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public int getLevelGrowingId() {
                return levelGrowingId;
            }

            public void setLevelGrowingId(int levelGrowingId) {
                this.levelGrowingId = levelGrowingId;
            }

            public String getLevelType() {
                return levelType;
            }

            public void setLevelType(String levelType) {
                this.levelType = levelType;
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
        }
    }
}
