/*
 * Holds one vehicle record as plain mutable fields, with a getter and a setter for each and no
 * logic beyond storing and returning values. Nothing is validated, so any field may stay null or
 * zero until a caller sets it. Implementing Serializable with no transient fields means every
 * field, including the display flag, travels with the object when it is serialized.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;

public class CarNumBean implements Serializable {
    private String carArea;
    private String carBelong;
    private String carLetter;
    private String carNum;
    private String carProperties;
    private String carType;
    private String carVin;
    private String createdBy;
    /**
     * Creation and update times are kept as raw text; nothing here parses or checks their format,
     * so any date handling is up to callers.
     */
    private String createdTime;
    /**
     * Kept as a String rather than a boolean; the bean never interprets it, so null, empty and any
     * other text all pass through unchanged.
     */
    private String isDefault;
    /**
     * The only boolean field, defaulting to false; its accessors are isShowDetails and
     * setShowDetails, so JavaBeans-based tools see the property as showDetails, not isShowDetails.
     */
    private boolean isShowDetails;
    private String lastUpdatedBy;
    private String lastUpdatedTime;
    /**
     * Both ids are primitive ints, so an id that was never set reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int memberId;
    private int numberId;
    private String startType;
    private String tenantCode;
    private String tenantOperatorCode;
    private String vinDefaultAccountType;

    public String getCarArea() {
        return this.carArea;
    }

    public String getCarBelong() {
        return this.carBelong;
    }

    public String getCarLetter() {
        return this.carLetter;
    }

    public String getCarNum() {
        return this.carNum;
    }

    public String getCarProperties() {
        return this.carProperties;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getCarVin() {
        return this.carVin;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public String getIsDefault() {
        return this.isDefault;
    }

    public String getLastUpdatedBy() {
        return this.lastUpdatedBy;
    }

    public String getLastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    public int getMemberId() {
        return this.memberId;
    }

    public int getNumberId() {
        return this.numberId;
    }

    public String getStartType() {
        return this.startType;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public String getTenantOperatorCode() {
        return this.tenantOperatorCode;
    }

    public String getVinDefaultAccountType() {
        return this.vinDefaultAccountType;
    }

    public boolean isShowDetails() {
        return this.isShowDetails;
    }

    public void setCarArea(String carArea) {
        this.carArea = carArea;
    }

    public void setCarBelong(String carBelong) {
        this.carBelong = carBelong;
    }

    public void setCarLetter(String carLetter) {
        this.carLetter = carLetter;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarProperties(String carProperties) {
        this.carProperties = carProperties;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setNumberId(int numberId) {
        this.numberId = numberId;
    }

    /**
     * Writes the flag read by isShowDetails(); the parameter shares the field's name, so the this
     * qualifier is what makes the assignment reach the field.
     */
    public void setShowDetails(boolean isShowDetails) {
        this.isShowDetails = isShowDetails;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setTenantOperatorCode(String tenantOperatorCode) {
        this.tenantOperatorCode = tenantOperatorCode;
    }

    public void setVinDefaultAccountType(String vinDefaultAccountType) {
        this.vinDefaultAccountType = vinDefaultAccountType;
    }
}
