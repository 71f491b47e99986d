/*
 * Carries one block of tenant-level settings inside an ApiResponse: data points to a DataBean
 * holding int thresholds named ...Min, a default maximum state of charge, notice and warning
 * switches, phone-list strings and station visibility flags. DataBean only stores what is set on
 * it; no method here checks a threshold or acts on a flag, so callers read the getters and apply
 * the rules themselves.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class CurrentSettingBean extends ApiResponse {
    private DataBean data;

    /**
     * Returns null until setData is called; getData().getTenantCode() then throws
     * NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, unlike the inner data classes of the other responses here, so a DataBean can be
     * created on its own with new CurrentSettingBean.DataBean() without a CurrentSettingBean.
     */
    public static class DataBean {

        private String allowHlhtType;
        /**
         * Declared as Object, so these fields take any value that is set; callers must check the
         * runtime type before casting, and a cast to the wrong type throws ClassCastException.
         * createdTime, hlhtOperatorId, hlhtTenantCode and tenantOperatorCode work the same way.
         */
        private Object createdBy;
        private Object createdTime;
        /**
         * Primitive int, so an unset value reads as 0, indistinguishable from a real zero; the
         * same applies to every int field in DataBean.
         */
        private int defaultChargeMaxSoc;
        private Object hlhtOperatorId;
        private Object hlhtTenantCode;
        /**
         * Ints hold whole numbers only, so a threshold such as 12.5 cannot be represented here and
         * whatever fills these fields must supply integers.
         */
        private int invoiceEnterpriseAmountMin;
        private int invoiceMemberAmountMin;
        /**
         * lastUpdatedBy and lastUpdatedTime are Strings while createdBy and createdTime are
         * Object, so the two pairs need different handling when read.
         */
        private String lastUpdatedBy;
        private String lastUpdatedTime;
        private int memberRechargeAmountMin;
        /**
         * Switches such as openOrderDailyNotice, openPileOnlineWarn, stationOpenforApp and
         * stationOpenforWx are Strings, not booleans; compare them with equals, since == on
         * strings compares references.
         */
        private String openOrderDailyNotice;
        private String openPileOnlineWarn;
        /**
         * A single String; nothing here splits or checks it, so its format is whatever the setter
         * received.
         */
        private String orderDailyNoticeMobiles;
        private String pileOnlineWarnMobiles;
        private int pileOnlineWarnValue;
        private int startChargeAccountMin;
        /**
         * startChargeAccountMin, startMultChargeAccountMin, startShareChargeAccountMin and
         * stopChargAccountMin are separate int values; the class ties none of them to another, so
         * each is read and compared on its own.
         */
        private int startMultChargeAccountMin;
        private int startShareChargeAccountMin;
        private String stationOpenforApp;
        private String stationOpenforWx;
        private int stopChargAccountMin;
        private String tenantCode;
        private Object tenantOperatorCode;
        /**
         * A path held as plain text; nothing here opens or verifies it.
         */
        private String wxTransferCertPath;

        public String getAllowHlhtType() {
            return allowHlhtType;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public Object getCreatedTime() {
            return createdTime;
        }

        public int getDefaultChargeMaxSoc() {
            return defaultChargeMaxSoc;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public int getInvoiceEnterpriseAmountMin() {
            return invoiceEnterpriseAmountMin;
        }

        public int getInvoiceMemberAmountMin() {
            return invoiceMemberAmountMin;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public String getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public int getMemberRechargeAmountMin() {
            return memberRechargeAmountMin;
        }

        public String getOpenOrderDailyNotice() {
            return openOrderDailyNotice;
        }

        public String getOpenPileOnlineWarn() {
            return openPileOnlineWarn;
        }

        public String getOrderDailyNoticeMobiles() {
            return orderDailyNoticeMobiles;
        }

        public String getPileOnlineWarnMobiles() {
            return pileOnlineWarnMobiles;
        }

        public int getPileOnlineWarnValue() {
            return pileOnlineWarnValue;
        }

        public int getStartChargeAccountMin() {
            return startChargeAccountMin;
        }

        public int getStartMultChargeAccountMin() {
            return startMultChargeAccountMin;
        }

        public int getStartShareChargeAccountMin() {
            return startShareChargeAccountMin;
        }

        public String getStationOpenforApp() {
            return stationOpenforApp;
        }

        public String getStationOpenforWx() {
            return stationOpenforWx;
        }

        public int getStopChargAccountMin() {
            return stopChargAccountMin;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public String getWxTransferCertPath() {
            return wxTransferCertPath;
        }

        public void setAllowHlhtType(String allowHlhtType) {
            this.allowHlhtType = allowHlhtType;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(Object createdTime) {
            this.createdTime = createdTime;
        }

        public void setDefaultChargeMaxSoc(int defaultChargeMaxSoc) {
            this.defaultChargeMaxSoc = defaultChargeMaxSoc;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public void setInvoiceEnterpriseAmountMin(int invoiceEnterpriseAmountMin) {
            this.invoiceEnterpriseAmountMin = invoiceEnterpriseAmountMin;
        }

        public void setInvoiceMemberAmountMin(int invoiceMemberAmountMin) {
            this.invoiceMemberAmountMin = invoiceMemberAmountMin;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public void setLastUpdatedTime(String lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
        }

        public void setMemberRechargeAmountMin(int memberRechargeAmountMin) {
            this.memberRechargeAmountMin = memberRechargeAmountMin;
        }

        public void setOpenOrderDailyNotice(String openOrderDailyNotice) {
            this.openOrderDailyNotice = openOrderDailyNotice;
        }

        public void setOpenPileOnlineWarn(String openPileOnlineWarn) {
            this.openPileOnlineWarn = openPileOnlineWarn;
        }

        public void setOrderDailyNoticeMobiles(String orderDailyNoticeMobiles) {
            this.orderDailyNoticeMobiles = orderDailyNoticeMobiles;
        }

        public void setPileOnlineWarnMobiles(String pileOnlineWarnMobiles) {
            this.pileOnlineWarnMobiles = pileOnlineWarnMobiles;
        }

        public void setPileOnlineWarnValue(int pileOnlineWarnValue) {
            this.pileOnlineWarnValue = pileOnlineWarnValue;
        }

        public void setStartChargeAccountMin(int startChargeAccountMin) {
            this.startChargeAccountMin = startChargeAccountMin;
        }

        public void setStartMultChargeAccountMin(int startMultChargeAccountMin) {
            this.startMultChargeAccountMin = startMultChargeAccountMin;
        }

        public void setStartShareChargeAccountMin(int startShareChargeAccountMin) {
            this.startShareChargeAccountMin = startShareChargeAccountMin;
        }

        public void setStationOpenforApp(String stationOpenforApp) {
            this.stationOpenforApp = stationOpenforApp;
        }

        public void setStationOpenforWx(String stationOpenforWx) {
            this.stationOpenforWx = stationOpenforWx;
        }

        public void setStopChargAccountMin(int stopChargAccountMin) {
            this.stopChargAccountMin = stopChargAccountMin;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public void setWxTransferCertPath(String wxTransferCertPath) {
            this.wxTransferCertPath = wxTransferCertPath;
        }
    }
}
