/*
 * Holds one policy record: its name, begin and end times, electricity and service prices, their
 * discounted values, a discount rate and type, and a total discount amount, alongside several
 * identifier and paging fields. Each field has a plain getter and setter with no validation, so
 * every value is whatever was last set.
 */
package com.velvarel.jinzhuang.bean;

public class MemberLevelBean {

    /**
     * activityType is an int while discountType below is a String; both are stored as given, with
     * no accepted values checked.
     */
    private int activityType;
    /**
     * Begin and end times are kept as unparsed Strings, so any comparison or formatting has to
     * parse them first, and nothing checks that the begin comes before the end.
     */
    private String beginTime;
    /**
     * The discount, the prices and the discounted prices are separate doubles; none is computed
     * from the others here, so they stay consistent only if whoever sets them keeps them so.
     */
    private double discount;
    private double discountElecPrice;
    private double discountServicePrice;
    private String discountType;
    private double elecPrice;
    /**
     * Fields typed Object hold whatever instance was set and return it unchanged; callers must
     * check the runtime type before casting, and unset ones are null.
     */
    private Object elecStationId;
    private String endTime;
    private Object enterpriseId;
    private Object hlhtOperatorId;
    private Object hlhtTenantCode;
    private Object memberId;
    /**
     * Paging fields sit in the same object as the policy data and, like the identifiers, are
     * untyped Objects.
     */
    private Object pageNo;
    private Object pageSize;
    private String policyName;
    private double servicePrice;
    private Object tenantCode;
    private Object tenantOperatorCode;
    /**
     * Stored as given, not summed from discountElecPrice and discountServicePrice.
     */
    private double totalDiscountPrice;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscountElecPrice() {
        return discountElecPrice;
    }

    public void setDiscountElecPrice(double discountElecPrice) {
        this.discountElecPrice = discountElecPrice;
    }

    public double getDiscountServicePrice() {
        return discountServicePrice;
    }

    public void setDiscountServicePrice(double discountServicePrice) {
        this.discountServicePrice = discountServicePrice;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public double getElecPrice() {
        return elecPrice;
    }

    public void setElecPrice(double elecPrice) {
        this.elecPrice = elecPrice;
    }

    public Object getElecStationId() {
        return elecStationId;
    }

    public void setElecStationId(Object elecStationId) {
        this.elecStationId = elecStationId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Object getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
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

    public Object getMemberId() {
        return memberId;
    }

    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public Object getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(Object tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Object getTenantOperatorCode() {
        return tenantOperatorCode;
    }

    public void setTenantOperatorCode(Object tenantOperatorCode) {
        this.tenantOperatorCode = tenantOperatorCode;
    }

    public double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public void setTotalDiscountPrice(double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }
}
