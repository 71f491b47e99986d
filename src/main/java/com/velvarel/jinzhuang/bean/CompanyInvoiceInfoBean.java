/*
 * Holds the invoice titles found for a search, as a list under the inherited ApiResponse fields.
 * Each DataBean holds only String fields for the company, tax, bank, registration and
 * license-image data. InvoiceEntMemberInfo.DataBean extends DataBean, so a field added or renamed
 * here also changes that class.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Invoice titles found for a keyword (company name, tax number, bank and address data).
 */
public class CompanyInvoiceInfoBean extends ApiResponse implements Serializable {
    /**
     * A list, not a single object: it can hold several matches, be empty when none match, or be
     * null when unset.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Also serves as the parent of InvoiceEntMemberInfo.DataBean, so these fields are shared by
     * both classes.
     */
    public static class DataBean implements Serializable {
        private String unitName;
        /**
         * Kept as a String, so leading zeros and letters in the number are preserved.
         */
        private String unitTaxNo;
        private String invoiceType;
        private String invoiceTitle;
        private String companyCredit;
        private String companyAddress;
        private String companyTel;
        private String companyBank;
        /**
         * A String rather than a number, so long account numbers keep every digit.
         */
        private String companyBankAccount;
        private String registerAddress;
        private String registerTel;
        /**
         * The three license image fields are independent, and any of them may be null.
         */
        private String licenseImg1;
        private String licenseImg2;
        private String licenseImg3;
        /**
         * Stays null when unset, like every other field here.
         */
        private String companyEmail;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitTaxNo() {
            return unitTaxNo;
        }

        public void setUnitTaxNo(String unitTaxNo) {
            this.unitTaxNo = unitTaxNo;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getCompanyCredit() {
            return companyCredit;
        }

        public void setCompanyCredit(String companyCredit) {
            this.companyCredit = companyCredit;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyTel() {
            return companyTel;
        }

        public void setCompanyTel(String companyTel) {
            this.companyTel = companyTel;
        }

        public String getCompanyBank() {
            return companyBank;
        }

        public void setCompanyBank(String companyBank) {
            this.companyBank = companyBank;
        }

        public String getCompanyBankAccount() {
            return companyBankAccount;
        }

        public void setCompanyBankAccount(String companyBankAccount) {
            this.companyBankAccount = companyBankAccount;
        }

        public String getRegisterAddress() {
            return registerAddress;
        }

        public void setRegisterAddress(String registerAddress) {
            this.registerAddress = registerAddress;
        }

        public String getRegisterTel() {
            return registerTel;
        }

        public void setRegisterTel(String registerTel) {
            this.registerTel = registerTel;
        }

        public String getLicenseImg1() {
            return licenseImg1;
        }

        public void setLicenseImg1(String licenseImg1) {
            this.licenseImg1 = licenseImg1;
        }

        public String getLicenseImg2() {
            return licenseImg2;
        }

        public void setLicenseImg2(String licenseImg2) {
            this.licenseImg2 = licenseImg2;
        }

        public String getLicenseImg3() {
            return licenseImg3;
        }

        public void setLicenseImg3(String licenseImg3) {
            this.licenseImg3 = licenseImg3;
        }

        public String getCompanyEmail() {
            return companyEmail;
        }

        public void setCompanyEmail(String companyEmail) {
            this.companyEmail = companyEmail;
        }
    }
}
