/*
 * Holds a page of invoice applications under the inherited ApiResponse fields. Each
 * InvoiceApplyVosBean stores the JSON key "status" in statusX through the Gson @SerializedName
 * annotation. Every level implements Serializable, and every application field is a String.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A page of invoice applications.
 */
public class InvoiceHistoryPageInfo extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<InvoiceApplyVosBean> invoiceApplyVos;
        /**
         * Total page count for paging; reads 0 when unset.
         */
        private int pages;

        public List<InvoiceApplyVosBean> getInvoiceApplyVos() {
            return invoiceApplyVos;
        }

        public void setInvoiceApplyVos(List<InvoiceApplyVosBean> invoiceApplyVos) {
            this.invoiceApplyVos = invoiceApplyVos;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class InvoiceApplyVosBean implements Serializable {
            /**
             * Kept as text, so decimals stay as set and arithmetic needs parsing first.
             */
            private String amount;
            private String createdTime;
            private String addressee;
            private String addresseeTel;
            private String invoiceType;
            /**
             * Gson maps the JSON key "status" to statusX, so the field name can change as long as
             * the annotation keeps "status".
             */
            @SerializedName("status")
            private String statusX;
            /**
             * Null when unset, and also when the invoice has no email.
             */
            private String companyEmail;
            private String companyName;
            private String companyCredit;
            private String companyTel;
            private String companyAddress;
            private String companyBank;
            private String companyBankAccount;
            /**
             * Null or empty until a document exists, so callers check it before opening it.
             */
            private String pdfUrl;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getAddressee() {
                return addressee;
            }

            public void setAddressee(String addressee) {
                this.addressee = addressee;
            }

            public String getAddresseeTel() {
                return addresseeTel;
            }

            public void setAddresseeTel(String addresseeTel) {
                this.addresseeTel = addresseeTel;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getCompanyEmail() {
                return companyEmail;
            }

            public void setCompanyEmail(String companyEmail) {
                this.companyEmail = companyEmail;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyCredit() {
                return companyCredit;
            }

            public void setCompanyCredit(String companyCredit) {
                this.companyCredit = companyCredit;
            }

            public String getCompanyTel() {
                return companyTel;
            }

            public void setCompanyTel(String companyTel) {
                this.companyTel = companyTel;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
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

            public String getPdfUrl() {
                return pdfUrl;
            }

            public void setPdfUrl(String pdfUrl) {
                this.pdfUrl = pdfUrl;
            }
        }
    }
}
