/*
 * Describes one account record as plain fields: record and account type strings, an amount, the
 * creation time as text, a trade number and a remark. It is a standalone Serializable value with
 * no response wrapper, so it can be passed whole between components that use Java serialization.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;

/**
 * One recharge or spending record in the account detail list.
 */
public class RechargeListBean implements Serializable {
    private String recordType;
    /**
     * amount reads 0.0 when never set, and nothing here ties its sign to recordType.
     */
    private double amount;
    private String createdTime;
    private String accountType;
    private String localTradeNo;
    private String remark;

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getLocalTradeNo() {
        return localTradeNo;
    }

    public void setLocalTradeNo(String localTradeNo) {
        this.localTradeNo = localTradeNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
