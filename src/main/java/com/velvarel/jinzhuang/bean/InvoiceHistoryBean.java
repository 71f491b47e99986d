/*
 * Holds one flat record of string, number and Object fields, read and written through matching
 * getters and setters with no logic between them. It implements Serializable, so an instance can
 * be written whole with Java object serialization. None of its fields is transient, so every one
 * of them is written.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and data written with the earlier structure then fails to read
 * with InvalidClassException.
 */
public class InvoiceHistoryBean implements Serializable {
    private String address;
    private String addressee;
    private String addresseeTel;
    /**
     * Stays 0.0 until set. A double holds an amount like 12.5 exactly but 0.1 only as its nearest
     * binary value.
     */
    private double amount;
    /**
     * Fields typed Object make serialization throw NotSerializableException if any of them holds a
     * value whose class does not implement Serializable; null and String values serialize without
     * trouble.
     */
    private Object areaId;
    private Object cityId;
    private String companyAddress;
    private String companyBank;
    private String companyBankAccount;
    private String companyCredit;
    private String companyEmail;
    private String companyName;
    private String companyTel;
    private String createdBy;
    private String createdTime;
    private Object hlhtOperatorId;
    private Object hlhtTenantCode;
    /**
     * Defaults to 0 until set, so 0 cannot tell an unset id from a real zero.
     */
    private int invoiceApplyId;
    private String invoiceTitle;
    private String invoiceType;
    private String kplx;
    private String lastUpdatedBy;
    private String lastUpdatedTime;
    private Object licenseImg1;
    private Object licenseImg2;
    private Object licenseImg3;
    private int memberId;
    private String pdfUrl;
    private Object provinceId;
    private String proxyType;
    private String sendType;
    /**
     * Keeps the plain name status, unlike the list rows in InvoiceEntYmDataDetailBean, where the
     * status key is held in a field named statusX.
     */
    private String status;
    private String tenantCode;
    private Object tenantOperatorCode;

    public String getAddress() {
        return address;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getAddresseeTel() {
        return addresseeTel;
    }

    public double getAmount() {
        return amount;
    }

    public Object getAreaId() {
        return areaId;
    }

    public Object getCityId() {
        return cityId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyBank() {
        return companyBank;
    }

    public String getCompanyBankAccount() {
        return companyBankAccount;
    }

    public String getCompanyCredit() {
        return companyCredit;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Object getHlhtOperatorId() {
        return hlhtOperatorId;
    }

    public Object getHlhtTenantCode() {
        return hlhtTenantCode;
    }

    public int getInvoiceApplyId() {
        return invoiceApplyId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getKplx() {
        return kplx;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public Object getLicenseImg1() {
        return licenseImg1;
    }

    public Object getLicenseImg2() {
        return licenseImg2;
    }

    public Object getLicenseImg3() {
        return licenseImg3;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public String getProxyType() {
        return proxyType;
    }

    public String getSendType() {
        return sendType;
    }

    public String getStatus() {
        return status;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public Object getTenantOperatorCode() {
        return tenantOperatorCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setAddresseeTel(String addresseeTel) {
        this.addresseeTel = addresseeTel;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyBank(String companyBank) {
        this.companyBank = companyBank;
    }

    public void setCompanyBankAccount(String companyBankAccount) {
        this.companyBankAccount = companyBankAccount;
    }

    public void setCompanyCredit(String companyCredit) {
        this.companyCredit = companyCredit;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setHlhtOperatorId(Object hlhtOperatorId) {
        this.hlhtOperatorId = hlhtOperatorId;
    }

    public void setHlhtTenantCode(Object hlhtTenantCode) {
        this.hlhtTenantCode = hlhtTenantCode;
    }

    public void setInvoiceApplyId(int invoiceApplyId) {
        this.invoiceApplyId = invoiceApplyId;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setKplx(String kplx) {
        this.kplx = kplx;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setLicenseImg1(Object licenseImg1) {
        this.licenseImg1 = licenseImg1;
    }

    public void setLicenseImg2(Object licenseImg2) {
        this.licenseImg2 = licenseImg2;
    }

    public void setLicenseImg3(Object licenseImg3) {
        this.licenseImg3 = licenseImg3;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * Like every setter in this class, stores the argument as is, with no copying or check, so
     * passing null clears the field.
     */
    public void setTenantOperatorCode(Object tenantOperatorCode) {
        this.tenantOperatorCode = tenantOperatorCode;
    }
}
