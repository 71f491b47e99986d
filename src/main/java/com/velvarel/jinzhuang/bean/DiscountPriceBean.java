/*
 * Holds one station's price record with and without a discount: base elecPrice and servicePrice,
 * their discounted counterparts, a discount rate and type, a total discount, the active window,
 * and tenant, member and paging identifiers. It implements Serializable and has only getters and
 * setters, so totals such as totalDiscountPrice are stored as given and never recomputed from the
 * other fields.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field makes bytes written by the earlier shape fail to deserialize with
 * InvalidClassException.
 */
public class DiscountPriceBean implements Serializable {

    private int activityType;
    /**
     * beginTime and endTime are plain Strings; nothing here parses them or checks that beginTime
     * comes before endTime.
     */
    private String beginTime;
    /**
     * discount, discountElecPrice, discountServicePrice, elecPrice, servicePrice and
     * totalDiscountPrice are doubles, so amounts carry binary rounding error, e.g. 0.1 + 0.2
     * yields 0.30000000000000004; round before display or comparison.
     */
    private double discount;
    private double discountElecPrice;
    private double discountServicePrice;
    private String discountType;
    private double elecPrice;
    /**
     * int, so an unset station id reads as 0.
     */
    private int elecStationId;
    private String endTime;
    /**
     * Object-typed fields take any value; serializing a DiscountPriceBean throws
     * NotSerializableException if one of them holds an object that is not Serializable.
     */
    private Object enterpriseId;
    private Object hlhtOperatorId;
    private Object hlhtTenantCode;
    private Object memberId;
    /**
     * pageNo and pageSize are Object, not int, so they may be null or any type; check before
     * casting.
     */
    private Object pageNo;
    private Object pageSize;
    private String policyName;
    private double servicePrice;
    private Object tenantCode;
    private Object tenantOperatorCode;
    private double totalDiscountPrice;

    public int getActivityType() {
        return activityType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountElecPrice() {
        return discountElecPrice;
    }

    public double getDiscountServicePrice() {
        return discountServicePrice;
    }

    public String getDiscountType() {
        return discountType;
    }

    public double getElecPrice() {
        return elecPrice;
    }

    public int getElecStationId() {
        return elecStationId;
    }

    public String getEndTime() {
        return endTime;
    }

    public Object getEnterpriseId() {
        return enterpriseId;
    }

    public Object getHlhtOperatorId() {
        return hlhtOperatorId;
    }

    public Object getHlhtTenantCode() {
        return hlhtTenantCode;
    }

    public Object getMemberId() {
        return memberId;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public String getPolicyName() {
        return policyName;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public Object getTenantCode() {
        return tenantCode;
    }

    public Object getTenantOperatorCode() {
        return tenantOperatorCode;
    }

    public double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountElecPrice(double discountElecPrice) {
        this.discountElecPrice = discountElecPrice;
    }

    public void setDiscountServicePrice(double discountServicePrice) {
        this.discountServicePrice = discountServicePrice;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setElecPrice(double elecPrice) {
        this.elecPrice = elecPrice;
    }

    public void setElecStationId(int elecStationId) {
        this.elecStationId = elecStationId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setHlhtOperatorId(Object hlhtOperatorId) {
        this.hlhtOperatorId = hlhtOperatorId;
    }

    public void setHlhtTenantCode(Object hlhtTenantCode) {
        this.hlhtTenantCode = hlhtTenantCode;
    }

    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setTenantCode(Object tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setTenantOperatorCode(Object tenantOperatorCode) {
        this.tenantOperatorCode = tenantOperatorCode;
    }

    public void setTotalDiscountPrice(double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }
}
