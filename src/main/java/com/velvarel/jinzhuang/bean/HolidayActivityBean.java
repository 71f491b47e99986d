/*
 * Holds a response whose data wraps a list of activity records, and each record may carry one
 * nested ticket-type record. Every getter returns its field as last set, and every setter stores
 * its argument without checks. Keeping an activity consistent with its ticket type, for example a
 * matching ticketTypeId or reducedAmount, is left to whoever fills them. The one mapping rule is
 * the Gson SerializedName annotation, which binds the JSON key "status" to the activity's statusX
 * field.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

public class HolidayActivityBean extends ApiResponse {

    /**
     * Null until setData is called or a deserializer fills it, so readers must check it before
     * going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Adds one wrapping level: the list sits under marketActivityVos inside data, so a reader
     * calls getData() and then getMarketActivityVos(), checking each result for null.
     */
    public static class DataBean {
        private List<HolidayBean> marketActivityVos;

        public List<HolidayBean> getMarketActivityVos() {
            return marketActivityVos;
        }

        public void setMarketActivityVos(List<HolidayBean> marketActivityVos) {
            this.marketActivityVos = marketActivityVos;
        }

    }

    /**
     * Declared static, so an instance can be created without an enclosing HolidayActivityBean.
     */
    public static class HolidayBean {

        /**
         * Null when no ticket type is attached. Its own ticketTypeId and reducedAmount are
         * separate fields from the ones on this record, and nothing here keeps the two in step.
         */
        private TenantTicketType tenantTicketType;
        /**
         * Both times are kept as plain strings in whatever format was supplied, so comparing or
         * sorting activities by time needs the caller to parse them first.
         */
        private String beginTime;
        private String endTime;
        private int marketActivityId;
        private String activityType;
        private String sendType;
        /**
         * Gson reads and writes this field under the key "status" instead of its Java name.
         * Without the annotation Gson would look for "statusX", and this field would stay null.
         */
        @SerializedName("status")
        private String statusX;
        private String tenantCode;
        /**
         * The Object-typed fields of this record accept any value, including null, so callers must
         * check the runtime type before casting.
         */
        private Object hlhtTenantCode;
        private Object tenantOperatorCode;
        private Object hlhtOperatorId;
        /**
         * Audit strings are stored as given; nothing here checks or formats them.
         */
        private String createdTime;
        private String createdBy;
        private String lastUpdatedBy;
        private String lastUpdatedTime;
        private String rewardType;
        /**
         * These int amounts and counts default to 0 when never set, so 0 cannot be told apart from
         * a value that was absent.
         */
        private int reducedAmount;
        private int sendAmount;
        private int count;
        private String remark;
        private int sendCount;
        private int ticketTypeId;
        private String activityName;
        /**
         * Both prompts are Object-typed, so callers must check what was stored before using them
         * as text.
         */
        private Object sendPrompt;
        private Object registerPrompt;
        /**
         * Four separate int fields, each 0 by default. This class gives their values no meaning
         * and keeps no rule linking them to one another.
         */
        private int abcPay;
        private int aliPay;
        private int wxPay;
        private int unPay;
        /**
         * A plain int with no range check; any value, including a negative one, is stored as
         * given.
         */
        private int maxDiscountCount;
        /**
         * The only double in this record, so a fractional value survives here. For example 9.5
         * stays 9.5, whereas the int amount fields could not hold it.
         */
        private double requireAmount;

        public TenantTicketType getTenantTicketType() {
            return tenantTicketType;
        }

        public void setTenantTicketType(TenantTicketType tenantTicketType) {
            this.tenantTicketType = tenantTicketType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getMarketActivityId() {
            return marketActivityId;
        }

        public void setMarketActivityId(int marketActivityId) {
            this.marketActivityId = marketActivityId;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        /**
         * The accessor pair follows the Java field name statusX, not the JSON key "status".
         */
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

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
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

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public int getReducedAmount() {
            return reducedAmount;
        }

        public void setReducedAmount(int reducedAmount) {
            this.reducedAmount = reducedAmount;
        }

        public int getSendAmount() {
            return sendAmount;
        }

        public void setSendAmount(int sendAmount) {
            this.sendAmount = sendAmount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSendCount() {
            return sendCount;
        }

        public void setSendCount(int sendCount) {
            this.sendCount = sendCount;
        }

        public int getTicketTypeId() {
            return ticketTypeId;
        }

        public void setTicketTypeId(int ticketTypeId) {
            this.ticketTypeId = ticketTypeId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public Object getSendPrompt() {
            return sendPrompt;
        }

        public void setSendPrompt(Object sendPrompt) {
            this.sendPrompt = sendPrompt;
        }

        public Object getRegisterPrompt() {
            return registerPrompt;
        }

        public void setRegisterPrompt(Object registerPrompt) {
            this.registerPrompt = registerPrompt;
        }

        public int getAbcPay() {
            return abcPay;
        }

        public void setAbcPay(int abcPay) {
            this.abcPay = abcPay;
        }

        public int getAliPay() {
            return aliPay;
        }

        public void setAliPay(int aliPay) {
            this.aliPay = aliPay;
        }

        public int getWxPay() {
            return wxPay;
        }

        public void setWxPay(int wxPay) {
            this.wxPay = wxPay;
        }

        public int getUnPay() {
            return unPay;
        }

        public void setUnPay(int unPay) {
            this.unPay = unPay;
        }

        public int getMaxDiscountCount() {
            return maxDiscountCount;
        }

        public void setMaxDiscountCount(int maxDiscountCount) {
            this.maxDiscountCount = maxDiscountCount;
        }

        public double getRequireAmount() {
            return requireAmount;
        }

        public void setRequireAmount(double requireAmount) {
            this.requireAmount = requireAmount;
        }

    }

    /**
     * Static nested record for a ticket type. Its own status field carries no annotation, so Gson
     * maps it from the key "status" by field name, unlike statusX in HolidayBean.
     */
    public static class TenantTicketType {

        private String ticketName;
        private int ticketTypeId;
        private int ticketType;
        /**
         * Unit price and unit count are separate ints. This class computes no total from them, so
         * any product such as 5 times 3 is the caller's job.
         */
        private int ticketUnitPrice;
        private int ticketUnitCount;
        private String ticketSource;
        private String discountType;
        private String effectType;
        /**
         * Kept as an int next to the string effectType; nothing here checks that the two agree.
         */
        private int effectDay;
        private String ticketSuitType;
        /**
         * Both reducedAmount here and the one in HolidayBean are ints, and either may be read
         * without the other being set.
         */
        private int reducedAmount;
        private String tenantCode;
        private String remark;
        /**
         * The Object-typed fields here accept any value, including null, and must be type-checked
         * before a cast.
         */
        private Object hlhtTenantCode;
        private Object tenantOperatorCode;
        private Object hlhtOperatorId;
        private String createdTime;
        private String createdBy;
        /**
         * Typed Object here but String in HolidayBean, so code that reads last-update data from
         * both records must handle the two types differently.
         */
        private Object lastUpdatedBy;
        private Object lastUpdatedTime;
        /**
         * Total, discount and discountAmount are independent ints, each 0 when unset; no derived
         * value is computed from them.
         */
        private int totalTicket;
        private int discount;
        private int discountAmount;
        private String refundType;
        /**
         * The effect dates stay as strings, so range checks such as "is today between start and
         * end" need the caller to parse them first.
         */
        private String effectStartDate;
        private String effectEndDate;
        /**
         * Object-typed, so callers must check what was stored before treating it as an image
         * reference.
         */
        private Object ticketImg1;
        private String status;
        /**
         * Both requirement amounts are ints, while HolidayBean keeps its requireAmount as a
         * double, so comparing them mixes int and double arithmetic.
         */
        private int useRequireAmount;
        private int gainRequireAmount;

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public int getTicketTypeId() {
            return ticketTypeId;
        }

        public void setTicketTypeId(int ticketTypeId) {
            this.ticketTypeId = ticketTypeId;
        }

        public int getTicketType() {
            return ticketType;
        }

        public void setTicketType(int ticketType) {
            this.ticketType = ticketType;
        }

        public int getTicketUnitPrice() {
            return ticketUnitPrice;
        }

        public void setTicketUnitPrice(int ticketUnitPrice) {
            this.ticketUnitPrice = ticketUnitPrice;
        }

        public int getTicketUnitCount() {
            return ticketUnitCount;
        }

        public void setTicketUnitCount(int ticketUnitCount) {
            this.ticketUnitCount = ticketUnitCount;
        }

        public String getTicketSource() {
            return ticketSource;
        }

        public void setTicketSource(String ticketSource) {
            this.ticketSource = ticketSource;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getEffectType() {
            return effectType;
        }

        public void setEffectType(String effectType) {
            this.effectType = effectType;
        }

        public int getEffectDay() {
            return effectDay;
        }

        public void setEffectDay(int effectDay) {
            this.effectDay = effectDay;
        }

        public String getTicketSuitType() {
            return ticketSuitType;
        }

        public void setTicketSuitType(String ticketSuitType) {
            this.ticketSuitType = ticketSuitType;
        }

        public int getReducedAmount() {
            return reducedAmount;
        }

        public void setReducedAmount(int reducedAmount) {
            this.reducedAmount = reducedAmount;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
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

        public int getTotalTicket() {
            return totalTicket;
        }

        public void setTotalTicket(int totalTicket) {
            this.totalTicket = totalTicket;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getEffectStartDate() {
            return effectStartDate;
        }

        public void setEffectStartDate(String effectStartDate) {
            this.effectStartDate = effectStartDate;
        }

        public String getEffectEndDate() {
            return effectEndDate;
        }

        public void setEffectEndDate(String effectEndDate) {
            this.effectEndDate = effectEndDate;
        }

        public Object getTicketImg1() {
            return ticketImg1;
        }

        public void setTicketImg1(Object ticketImg1) {
            this.ticketImg1 = ticketImg1;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getUseRequireAmount() {
            return useRequireAmount;
        }

        public void setUseRequireAmount(int useRequireAmount) {
            this.useRequireAmount = useRequireAmount;
        }

        public int getGainRequireAmount() {
            return gainRequireAmount;
        }

        public void setGainRequireAmount(int gainRequireAmount) {
            this.gainRequireAmount = gainRequireAmount;
        }

    }
}
