/*
 * Describes a paged invoice-application history response for Gson to fill: the outer object
 * extends ApiResponse and adds one data object, which carries a page count and a list of
 * application records. Each record is a flat holder whose field names double as JSON keys, except
 * statusX, which is bound to the key status. No method computes anything. Callers read nested
 * values through getData().getInvoiceApplyVos() and must check each level for null, since Gson
 * leaves absent objects null and absent numbers at zero.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

/**
 * Gson also reads the fields that ApiResponse declares from the same JSON object, since it walks
 * superclass fields too; only data is added here.
 */
public class InvoiceEntHistoryBean extends ApiResponse {

    /**
     * Stays null when the JSON has no data key or sends data as null, so callers must check it
     * before reaching into the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results: a list of records plus a page count, both read straight from the data
     * object.
     */
    public static class DataBean {
        /**
         * Null, not an empty list, when the key is missing; an empty JSON array gives an empty
         * list instead. Gson picks the element type from the generic declaration, so each entry
         * arrives as an InvoiceApplyVosBean.
         */
        private List<InvoiceApplyVosBean> invoiceApplyVos;
        /**
         * A primitive, so a missing or null value leaves 0 rather than null; a quoted whole number
         * such as "3" still parses to 3, while 3.5 makes the whole parse fail.
         */
        private int pages;

        public List<InvoiceApplyVosBean> getInvoiceApplyVos() {
            return invoiceApplyVos;
        }

        public int getPages() {
            return pages;
        }

        public void setInvoiceApplyVos(List<InvoiceApplyVosBean> invoiceApplyVos) {
            this.invoiceApplyVos = invoiceApplyVos;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * One record per list entry. Gson matches each JSON key to the field of the same name, so
         * renaming a field without a SerializedName silently stops that value arriving and leaves
         * it at its default.
         */
        public static class InvoiceApplyVosBean {

            private String address;
            private String addressee;
            private String addresseeTel;
            /**
             * Held as a double, so adding several amounts can give results such as 0.1 + 0.2 =
             * 0.30000000000000004; round or use BigDecimal before showing or comparing totals.
             */
            private double amount;
            /**
             * Declared as Object, so Gson keeps whatever JSON type arrives: by default a number
             * becomes a Double (5 turns into 5.0), a JSON object a map, an array a list, and null
             * stays null. The same holds for every Object field below; check the runtime type
             * before casting.
             */
            private Object areaId;
            private Object cityId;
            private Object companyAddress;
            private Object companyBank;
            private Object companyBankAccount;
            private String companyCredit;
            private String companyEmail;
            private String companyName;
            private Object companyTel;
            private String createdBy;
            /**
             * Time values are kept as the raw text the server sends; nothing here parses them, so
             * any date handling belongs to the caller.
             */
            private String createdTime;
            private Object elecStationId;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            /**
             * Primitive int: an absent or null value leaves 0, so 0 can't be told apart from a
             * missing id.
             */
            private int invoiceApplyId;
            private String invoiceNormalType;
            private String invoiceTitle;
            private String invoiceType;
            private String kplx;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            /**
             * The three licence image fields are Object as well and follow the same type rules as
             * areaId.
             */
            private Object licenseImg1;
            private Object licenseImg2;
            private Object licenseImg3;
            private int memberId;
            private Object provinceId;
            private String proxyType;
            private String sendType;
            /**
             * Binds the JSON key status to statusX; the Java name can change freely, but the
             * string in the annotation must keep matching the server key.
             */
            @SerializedName("status")
            private String statusX;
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

            public Object getCompanyAddress() {
                return companyAddress;
            }

            public Object getCompanyBank() {
                return companyBank;
            }

            public Object getCompanyBankAccount() {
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

            public Object getCompanyTel() {
                return companyTel;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public Object getElecStationId() {
                return elecStationId;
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

            public String getInvoiceNormalType() {
                return invoiceNormalType;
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

            public Object getProvinceId() {
                return provinceId;
            }

            public String getProxyType() {
                return proxyType;
            }

            public String getSendType() {
                return sendType;
            }

            /**
             * Returns the value read from the JSON key status, or null when that key was absent.
             */
            public String getStatusX() {
                return statusX;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            /**
             * Returns the raw object Gson built, which may be a String, Double, map, list or null.
             */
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

            public void setCompanyAddress(Object companyAddress) {
                this.companyAddress = companyAddress;
            }

            public void setCompanyBank(Object companyBank) {
                this.companyBank = companyBank;
            }

            public void setCompanyBankAccount(Object companyBankAccount) {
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

            public void setCompanyTel(Object companyTel) {
                this.companyTel = companyTel;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setElecStationId(Object elecStationId) {
                this.elecStationId = elecStationId;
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

            public void setInvoiceNormalType(String invoiceNormalType) {
                this.invoiceNormalType = invoiceNormalType;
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

            public void setProvinceId(Object provinceId) {
                this.provinceId = provinceId;
            }

            public void setProxyType(String proxyType) {
                this.proxyType = proxyType;
            }

            public void setSendType(String sendType) {
                this.sendType = sendType;
            }

            /**
             * Setters only change this in-memory object; nothing in the class reports the change
             * anywhere.
             */
            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }
        }
    }
}
