/*
 * Describes one discount ticket held by a member: its amounts, discount rate and type, gain, valid
 * and end times, expiry and status codes, a display flag for its rules, and a nested
 * TenantTicketType describing the kind of ticket it belongs to. Neither class has logic beyond
 * storage, so expiry or minimum-spend checks are left to callers. Unlike the ApiResponse
 * subclasses, it is a plain element type, paged by DiscountTicketPageInfo.
 */
package com.velvarel.jinzhuang.bean;

public class DiscountTicketBean {

    private String addField;
    private double discount;
    /**
     * discount and discountAmount are both doubles with no link enforced between them or to
     * discountType; which one applies is up to the caller.
     */
    private double discountAmount;
    private String discountType;
    private String endTime;
    private String gainTime;
    /**
     * isExpire, ticketStatus and ticketStype are int codes defaulting to 0; no constants for their
     * values are defined here, so callers compare raw numbers.
     */
    private int isExpire;

    /**
     * Reads isShowRule, which is declared below these accessors; Java allows a method to use a
     * field declared later in the class body.
     */
    public boolean isShowRule() {
        return isShowRule;
    }

    public void setShowRule(boolean showRule) {
        isShowRule = showRule;
    }

    /**
     * Defaults to false; the bean property it backs is named showRule, after isShowRule and
     * setShowRule.
     */
    private boolean isShowRule=false;
    /**
     * Boxed Long, null until set; unboxing it to long while null throws NullPointerException.
     */
    private Long memberTicketId;
    private String remark;
    private String stationCount;
    /**
     * Null until set; getTenantTicketType().getTicketName() throws NullPointerException on a
     * ticket without one.
     */
    private TenantTicketType tenantTicketType;
    private String ticketName;
    private int ticketStatus;
    private int ticketStype;
    /**
     * Stored as a double here, while TenantTicketType keeps useRequireAmount, discount and
     * discountAmount as Strings; convert before comparing the two.
     */
    private double useRequireAmount;
    private String validTime;

    public String getAddField() {
        return addField;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGainTime() {
        return gainTime;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public Long getMemberTicketId() {
        return memberTicketId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStationCount() {
        return stationCount;
    }

    public TenantTicketType getTenantTicketType() {
        return tenantTicketType;
    }

    public String getTicketName() {
        return ticketName;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public int getTicketStype() {
        return ticketStype;
    }

    public double getUseRequireAmount() {
        return useRequireAmount;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setAddField(String addField) {
        this.addField = addField;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGainTime(String gainTime) {
        this.gainTime = gainTime;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public void setMemberTicketId(Long memberTicketId) {
        this.memberTicketId = memberTicketId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStationCount(String stationCount) {
        this.stationCount = stationCount;
    }

    public void setTenantTicketType(TenantTicketType tenantTicketType) {
        this.tenantTicketType = tenantTicketType;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setTicketStype(int ticketStype) {
        this.ticketStype = ticketStype;
    }

    public void setUseRequireAmount(double useRequireAmount) {
        this.useRequireAmount = useRequireAmount;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * Inner, not static: a TenantTicketType can only be created through a DiscountTicketBean, as
     * ticket.new TenantTicketType().
     */
    public class TenantTicketType{

        /**
         * All fields are Strings, including the amounts and effectDay; parse them with
         * Double.parseDouble or Integer.parseInt before arithmetic, and both throw on null or
         * non-numeric text.
         */
        private String discount;
        private String discountAmount;
        private String discountType;
        private String effectDay;
        private String ticketName;
        private String ticketSuitType;
        private String ticketType;
        private String ticketTypeId;
        private String useRequireAmount;

        public String getDiscount() {
            return discount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getEffectDay() {
            return effectDay;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getTicketSuitType() {
            return ticketSuitType;
        }

        public String getTicketType() {
            return ticketType;
        }

        public String getTicketTypeId() {
            return ticketTypeId;
        }

        public String getUseRequireAmount() {
            return useRequireAmount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setEffectDay(String effectDay) {
            this.effectDay = effectDay;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public void setTicketSuitType(String ticketSuitType) {
            this.ticketSuitType = ticketSuitType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public void setTicketTypeId(String ticketTypeId) {
            this.ticketTypeId = ticketTypeId;
        }

        public void setUseRequireAmount(String useRequireAmount) {
            this.useRequireAmount = useRequireAmount;
        }
    }
}
