/*
 * Models the JSON body of a member VIP and level query as plain Gson-bound objects. The top-level
 * class adds a data field to ApiResponse. Its DataBean groups a member level record, a VIP record,
 * one level-type definition and a list of level gain entries. Gson fills the private fields by
 * reflection, matching JSON keys to field names unless @SerializedName overrides them, so the
 * field names here are part of the wire format. No method does more than read or write one field,
 * nothing is shared between instances, and no call order is required.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

/**
 * Its only addition to ApiResponse is the payload. getData returns null when the JSON has no data
 * key or a null value there, so callers check it before reading further.
 */
public class VipInfoBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Container for the four parts of the payload. Each object part is null when its key is
     * absent, and the list is null rather than empty when its key is missing.
     */
    public static class DataBean {

        private MemberLevelBean memberLevel;
        private MemberVipBean memberVip;
        private LevelTypeBean LevelType;
        /**
         * Gson reads the element type from this field's generic declaration. List order follows
         * the JSON array and is not rearranged by the entries' sort values.
         */
        private List<TenantUgsLevelGainsBean> tenantUgsLevelGains;

        /**
         * The accessors use camel case although the field does not; Gson ignores them and reads
         * and writes the field directly.
         */
        public LevelTypeBean getLevelType() {
            return LevelType;
        }

        public void setLevelType(LevelTypeBean levelType) {
            LevelType = levelType;
        }

        public MemberLevelBean getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(MemberLevelBean memberLevel) {
            this.memberLevel = memberLevel;
        }

        public MemberVipBean getMemberVip() {
            return memberVip;
        }

        public void setMemberVip(MemberVipBean memberVip) {
            this.memberVip = memberVip;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this DataBean.
         */
        public List<TenantUgsLevelGainsBean> getTenantUgsLevelGains() {
            return tenantUgsLevelGains;
        }

        public void setTenantUgsLevelGains(List<TenantUgsLevelGainsBean> tenantUgsLevelGains) {
            this.tenantUgsLevelGains = tenantUgsLevelGains;
        }

        /**
         * The member's own level state as the server reports it: identifiers, tenant codes, audit
         * stamps, sign-in and share counters, and accumulated experience. Timestamps stay as raw
         * strings, so any date parsing, and any format error it raises, happens in the caller.
         */
        public static class MemberLevelBean {

            private String carAuthType;
            private String createdBy;
            private String createdTime;
            private String hlhtOperatorId;
            private String hlhtTenantCode;
            private String keepTime;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            /**
             * A plain code string, unlike DataBean's LevelType field, which holds a whole
             * LevelTypeBean; nothing in this class ties the two together.
             */
            private String levelType;
            /**
             * memberId and the other int fields default to 0 when the key is missing or null. A
             * reported 0 therefore cannot be told apart from an absent value.
             */
            private int memberId;
            private String realnameAuthType;
            /**
             * shareNum and signinDay are ints. A JSON number with a fraction, such as 1.5, or
             * non-numeric text here makes Gson throw during parsing instead of yielding a value.
             */
            private int shareNum;
            private int signinDay;
            private String signinType;
            private String tenantCode;
            private String tenantOperatorCode;
            private int totoalExpValue;

            public String getCarAuthType() {
                return carAuthType;
            }

            public void setCarAuthType(String carAuthType) {
                this.carAuthType = carAuthType;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(String hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public String getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(String hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public String getKeepTime() {
                return keepTime;
            }

            public void setKeepTime(String keepTime) {
                this.keepTime = keepTime;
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

            public String getLevelType() {
                return levelType;
            }

            public void setLevelType(String levelType) {
                this.levelType = levelType;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getRealnameAuthType() {
                return realnameAuthType;
            }

            public void setRealnameAuthType(String realnameAuthType) {
                this.realnameAuthType = realnameAuthType;
            }

            public int getShareNum() {
                return shareNum;
            }

            public void setShareNum(int shareNum) {
                this.shareNum = shareNum;
            }

            public int getSigninDay() {
                return signinDay;
            }

            public void setSigninDay(int signinDay) {
                this.signinDay = signinDay;
            }

            public String getSigninType() {
                return signinType;
            }

            public void setSigninType(String signinType) {
                this.signinType = signinType;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public String getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public int getTotoalExpValue() {
                return totoalExpValue;
            }

            public void setTotoalExpValue(int totoalExpValue) {
                this.totoalExpValue = totoalExpValue;
            }
        }

        /**
         * The member's VIP record: a begin and end window, a record type, a super-level code, a
         * status and a total amount.
         */
        public static class MemberVipBean {

            /**
             * beginTime and endTime are kept as unparsed strings, so this class cannot tell
             * whether the window is current; the caller must parse them to check.
             */
            private String beginTime;
            private String createdBy;
            private String createdTime;
            private String endTime;
            private String hlhtOperatorId;
            private String hlhtTenantCode;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            private int memberId;
            private String recordType;
            @SerializedName("status")
            private String statusX;
            private String superLevelType;
            private String tenantCode;
            private String tenantOperatorCode;
            /**
             * A double, so sums of decimal amounts can pick up binary rounding error; for example,
             * 0.1 + 0.2 gives 0.30000000000000004. A missing key leaves 0.0.
             */
            private double totalAmount;

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(String hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public String getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(String hlhtTenantCode) {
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

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getRecordType() {
                return recordType;
            }

            public void setRecordType(String recordType) {
                this.recordType = recordType;
            }

            /**
             * Named after the Java field rather than the JSON key, so a search for getStatus will
             * not find it.
             */
            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getSuperLevelType() {
                return superLevelType;
            }

            public void setSuperLevelType(String superLevelType) {
                this.superLevelType = superLevelType;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public String getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }
        }

        /**
         * One entry of the level gains list: a gain type with its id, name and image string, a
         * level code in lvType, a display position, a status, a remark, and audit and tenant
         * fields.
         */
        public static class TenantUgsLevelGainsBean {

            private String createdBy;
            private String createdTime;
            private String gainTypeImg;
            private String hlhtOperatorId;
            private String hlhtTenantCode;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            /**
             * levelGainType is a string code and levelGainTypeId is an int; they come from
             * separate JSON keys, and nothing checks that they agree.
             */
            private String levelGainType;
            private int levelGainTypeId;
            private String levelGainTypeName;
            /**
             * Binds only the key "lvType"; it is not read from "levelType" as the matching fields
             * in the sibling classes are.
             */
            private String lvType;
            private String remark;
            /**
             * An int here but a String in LevelTypeBean, so a non-numeric sort value parses there
             * and throws here. Sorting entries by it is left to callers.
             */
            private int sort;
            @SerializedName("status")
            private String statusX;
            private String tenantCode;
            private String tenantOperatorCode;

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getGainTypeImg() {
                return gainTypeImg;
            }

            public void setGainTypeImg(String gainTypeImg) {
                this.gainTypeImg = gainTypeImg;
            }

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(String hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public String getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(String hlhtTenantCode) {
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

            public String getLevelGainType() {
                return levelGainType;
            }

            public void setLevelGainType(String levelGainType) {
                this.levelGainType = levelGainType;
            }

            public int getLevelGainTypeId() {
                return levelGainTypeId;
            }

            public void setLevelGainTypeId(int levelGainTypeId) {
                this.levelGainTypeId = levelGainTypeId;
            }

            public String getLevelGainTypeName() {
                return levelGainTypeName;
            }

            public void setLevelGainTypeName(String levelGainTypeName) {
                this.levelGainTypeName = levelGainTypeName;
            }

            public String getLvType() {
                return lvType;
            }

            public void setLvType(String lvType) {
                this.lvType = lvType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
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

            public String getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }
        }

        /**
         * Definition of one level type: threshold values, an expiry in days, a discount
         * percentage, a name, a realize type, and status and tenant fields.
         */
        public static class LevelTypeBean {

            private String createdBy;
            private String createdTime;
            /**
             * Stored exactly as sent, with no scaling. A missing key gives 0.0, the same as an
             * explicit zero discount.
             */
            private double discountPercent;
            /**
             * An int count held as sent; nothing here turns it into a date or checks that it is
             * positive.
             */
            private int expireDay;
            private String hlhtOperatorId;
            private String hlhtTenantCode;
            private int keepValue;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            private String levelType;
            private String levelTypeName;
            /**
             * minValue and maxValue are independent ints. Nothing here checks that minValue <=
             * maxValue or that either was sent, and both default to 0.
             */
            private int maxValue;
            private int minValue;
            private int padValue;
            private String realizeType;
            private String remark;
            /**
             * A String in this class, so Gson accepts either a JSON number or a JSON string; for
             * example, 3 is read as "3". Numeric ordering needs parsing, because "10" sorts before
             * "9" as text.
             */
            private String sort;
            @SerializedName("status")
            private String statusX;
            private String tenantCode;
            private String tenantOperatorCode;
            private int ugsLevelTypeId;

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public double getDiscountPercent() {
                return discountPercent;
            }

            public void setDiscountPercent(double discountPercent) {
                this.discountPercent = discountPercent;
            }

            public int getExpireDay() {
                return expireDay;
            }

            public void setExpireDay(int expireDay) {
                this.expireDay = expireDay;
            }

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(String hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public String getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(String hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public int getKeepValue() {
                return keepValue;
            }

            public void setKeepValue(int keepValue) {
                this.keepValue = keepValue;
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

            public String getLevelType() {
                return levelType;
            }

            public void setLevelType(String levelType) {
                this.levelType = levelType;
            }

            public String getLevelTypeName() {
                return levelTypeName;
            }

            public void setLevelTypeName(String levelTypeName) {
                this.levelTypeName = levelTypeName;
            }

            public int getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(int maxValue) {
                this.maxValue = maxValue;
            }

            public int getMinValue() {
                return minValue;
            }

            public void setMinValue(int minValue) {
                this.minValue = minValue;
            }

            public int getPadValue() {
                return padValue;
            }

            public void setPadValue(int padValue) {
                this.padValue = padValue;
            }

            public String getRealizeType() {
                return realizeType;
            }

            public void setRealizeType(String realizeType) {
                this.realizeType = realizeType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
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

            public String getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public int getUgsLevelTypeId() {
                return ugsLevelTypeId;
            }

            public void setUgsLevelTypeId(int ugsLevelTypeId) {
                this.ugsLevelTypeId = ugsLevelTypeId;
            }
        }
    }
}
