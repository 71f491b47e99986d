/*
 * Carries the member-level withdrawal settings that a reply returns: values named as minimum and
 * maximum amounts, a remaining count, several String fields, a hint text and a nested
 * TransferWaysBean with account details. Gson fills it by reflection from the JSON data object,
 * matching keys to field names except status, which lands in statusX. The classes only hold
 * values; no method validates, converts or compares them, so any rule on an amount or a count must
 * be enforced by the caller reading these getters. TransferWaysBean alone is Serializable, so it
 * can go through Java serialization apart from the rest of the tree.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.network.ApiResponse;

public class BalanceWithdrawMemberBean extends ApiResponse {

    /**
     * Null when the reply omits data, so getData() needs a null check before any nested read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson and other code can create it without an outer
     * BalanceWithdrawMemberBean.
     */
    public static class DataBean {

        /**
         * The Object fields take whatever JSON type arrives: a String, a Double for every number,
         * a Boolean, a List, a Map or null, so reading one means checking its runtime type before
         * a cast.
         */
        private Object createdBy;
        private Object createdTime;
        private Object hlhtOperatorId;
        private Object hlhtTenantCode;
        /**
         * Kept as the raw reply text; the code here gives no set of allowed values, so compare
         * with equals and allow for null.
         */
        private String isVerification;
        private String lastUpdatedBy;
        private String lastUpdatedTime;
        private String memberAutoTransfer;
        /**
         * Unlike memberTransferMin, both maximums are Object, so a numeric reply arrives as a
         * Double and a null reply stays null; a caller must not unbox either one without a check.
         */
        private Object memberMonthTransferMax;
        private Object memberTransferMax;
        /**
         * A primitive double, so an absent or null key leaves 0.0; an amount such as 0.1 is held
         * as a binary fraction, so equality tests on it may miss.
         */
        private double memberTransferMin;
        /**
         * Primitive int; a reply without it reads as 0, the same as a real count of zero.
         */
        private int residueCount;
        private String showForApp;
        private String showForWx;
        /**
         * Binds the JSON key status to statusX; only the annotation value ties it to the reply, so
         * the Java name can change freely.
         */
        @SerializedName("status")
        private String statusX;
        /**
         * Like memberTransferMin, a double that defaults to 0.0; adding values such as 0.1 and 0.2
         * gives 0.30000000000000004 rather than 0.3.
         */
        private double sumRefundAmount;
        private String tenantCode;
        private Object tenantOperatorCode;
        private String transferForAlipay;
        private String transferForBankcard;
        private String transferForWx;
        private String transferHint;
        private String transferType;
        /**
         * Nested object from the reply; stays null if the key is missing, so getTransferWays()
         * must be checked before reading account fields.
         */
        private TransferWaysBean transferWays;

        public Object getCreatedBy() {
            return createdBy;
        }

        public Object getCreatedTime() {
            return createdTime;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public String getIsVerification() {
            return isVerification;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public String getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public String getMemberAutoTransfer() {
            return memberAutoTransfer;
        }

        public Object getMemberMonthTransferMax() {
            return memberMonthTransferMax;
        }

        public Object getMemberTransferMax() {
            return memberTransferMax;
        }

        public double getMemberTransferMin() {
            return memberTransferMin;
        }

        /**
         * Returned as stored; nothing here decrements it, so it reflects only the last parsed
         * reply.
         */
        public int getResidueCount() {
            return residueCount;
        }

        public String getShowForApp() {
            return showForApp;
        }

        public String getShowForWx() {
            return showForWx;
        }

        /**
         * Returns the value read from the JSON key status.
         */
        public String getStatusX() {
            return statusX;
        }

        public double getSumRefundAmount() {
            return sumRefundAmount;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public String getTransferForAlipay() {
            return transferForAlipay;
        }

        public String getTransferForBankcard() {
            return transferForBankcard;
        }

        public String getTransferForWx() {
            return transferForWx;
        }

        public String getTransferHint() {
            return transferHint;
        }

        public String getTransferType() {
            return transferType;
        }

        /**
         * Returns the same TransferWaysBean the field holds, not a copy, so changes made through
         * it show up in this DataBean too.
         */
        public TransferWaysBean getTransferWays() {
            return transferWays;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(Object createdTime) {
            this.createdTime = createdTime;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public void setIsVerification(String isVerification) {
            this.isVerification = isVerification;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public void setLastUpdatedTime(String lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
        }

        public void setMemberAutoTransfer(String memberAutoTransfer) {
            this.memberAutoTransfer = memberAutoTransfer;
        }

        public void setMemberMonthTransferMax(Object memberMonthTransferMax) {
            this.memberMonthTransferMax = memberMonthTransferMax;
        }

        public void setMemberTransferMax(Object memberTransferMax) {
            this.memberTransferMax = memberTransferMax;
        }

        public void setMemberTransferMin(double memberTransferMin) {
            this.memberTransferMin = memberTransferMin;
        }

        public void setResidueCount(int residueCount) {
            this.residueCount = residueCount;
        }

        public void setShowForApp(String showForApp) {
            this.showForApp = showForApp;
        }

        public void setShowForWx(String showForWx) {
            this.showForWx = showForWx;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public void setSumRefundAmount(double sumRefundAmount) {
            this.sumRefundAmount = sumRefundAmount;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public void setTransferForAlipay(String transferForAlipay) {
            this.transferForAlipay = transferForAlipay;
        }

        public void setTransferForBankcard(String transferForBankcard) {
            this.transferForBankcard = transferForBankcard;
        }

        public void setTransferForWx(String transferForWx) {
            this.transferForWx = transferForWx;
        }

        public void setTransferHint(String transferHint) {
            this.transferHint = transferHint;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public void setTransferWays(TransferWaysBean transferWays) {
            this.transferWays = transferWays;
        }

        /**
         * Implements Serializable so it can go through Java serialization; every Object field must
         * hold a serializable value at that time, or writing fails with NotSerializableException.
         * With no serialVersionUID declared, the JVM derives one from the class shape, so adding
         * or removing a field makes older serialized copies unreadable.
         */
        public static class TransferWaysBean implements Serializable {

            private Object aliAcount;
            private Object aliRealName;
            private Object createdBy;
            /**
             * Time values stay as the reply's text; nothing here parses them into dates.
             */
            private String createdTime;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private Object lastUpdatedBy;
            private String lastUpdatedTime;
            /**
             * Primitive int, so a record without memberId reads as 0.
             */
            private int memberId;
            private Object remark;
            private String tenantCode;
            private Object tenantOperatorCode;
            private Object unAcount;
            private Object unAcountNamme;
            private Object unRealName;
            private String wxMobile;
            private String wxName;
            private String wxOpenid;
            /**
             * Typed Object, unlike the other wx-prefixed fields, so it may arrive as a number, as
             * text or as null depending on the reply.
             */
            private Object wxOriginid;
            private String wxRealName;
            private String wxUnionid;

            /**
             * Getters hand back the stored references unchanged; for Object fields the caller
             * decides the cast, such as (String) getAliAcount() after an instanceof String check.
             */
            public Object getAliAcount() {
                return aliAcount;
            }

            public Object getAliRealName() {
                return aliRealName;
            }

            public Object getCreatedBy() {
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

            public Object getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public String getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public int getMemberId() {
                return memberId;
            }

            public Object getRemark() {
                return remark;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public Object getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public Object getUnAcount() {
                return unAcount;
            }

            public Object getUnAcountNamme() {
                return unAcountNamme;
            }

            public Object getUnRealName() {
                return unRealName;
            }

            public String getWxMobile() {
                return wxMobile;
            }

            public String getWxName() {
                return wxName;
            }

            public String getWxOpenid() {
                return wxOpenid;
            }

            public Object getWxOriginid() {
                return wxOriginid;
            }

            public String getWxRealName() {
                return wxRealName;
            }

            public String getWxUnionid() {
                return wxUnionid;
            }

            /**
             * Setters take any Object, so code that sets these before Java serialization must pass
             * serializable values or the write fails.
             */
            public void setAliAcount(Object aliAcount) {
                this.aliAcount = aliAcount;
            }

            public void setAliRealName(Object aliRealName) {
                this.aliRealName = aliRealName;
            }

            public void setCreatedBy(Object createdBy) {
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

            public void setLastUpdatedBy(Object lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public void setLastUpdatedTime(String lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public void setUnAcount(Object unAcount) {
                this.unAcount = unAcount;
            }

            public void setUnAcountNamme(Object unAcountNamme) {
                this.unAcountNamme = unAcountNamme;
            }

            public void setUnRealName(Object unRealName) {
                this.unRealName = unRealName;
            }

            public void setWxMobile(String wxMobile) {
                this.wxMobile = wxMobile;
            }

            public void setWxName(String wxName) {
                this.wxName = wxName;
            }

            public void setWxOpenid(String wxOpenid) {
                this.wxOpenid = wxOpenid;
            }

            public void setWxOriginid(Object wxOriginid) {
                this.wxOriginid = wxOriginid;
            }

            public void setWxRealName(String wxRealName) {
                this.wxRealName = wxRealName;
            }

            public void setWxUnionid(String wxUnionid) {
                this.wxUnionid = wxUnionid;
            }
        }


    }
}
