/*
 * Carries a response whose data is a list of DataBean entries, each describing one charging order
 * by its status, type, gun number, order numbers and station name. The class extends ApiResponse
 * and adds only that list; every member is a one-line getter or setter, with getters grouped ahead
 * of setters.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class NowChargeOrderBean extends ApiResponse {

    /**
     * Null until set, so callers must test for null before iterating; an empty list and a missing
     * one are different states here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Status and type are kept as raw strings, so any check against them is a string
         * comparison made by the caller.
         */
        private String chargeStatus;
        private String chargeType;
        private String gunNo;
        /**
         * Typed String here, whereas the same-named fields in NoticeBean and OutStakeBean are
         * Object, so values cannot move between these beans without a conversion.
         */
        private String hlhtOperatorId;
        private String hlhtTenantCode;
        /**
         * Object-typed, like scrollMsg, tenantCode and tenantOperatorCode, so whatever value is
         * stored comes back uncast and its runtime type must be checked before use.
         */
        private Object homtText;
        private String orderNum;
        private String outOrderNum;
        private Object scrollMsg;
        private String stationName;
        private Object tenantCode;
        private Object tenantOperatorCode;

        public String getChargeStatus() {
            return chargeStatus;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getGunNo() {
            return gunNo;
        }

        public String getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public String getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public Object getHomtText() {
            return homtText;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOutOrderNum() {
            return outOrderNum;
        }

        public Object getScrollMsg() {
            return scrollMsg;
        }

        public String getStationName() {
            return stationName;
        }

        public Object getTenantCode() {
            return tenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setChargeStatus(String chargeStatus) {
            this.chargeStatus = chargeStatus;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public void setGunNo(String gunNo) {
            this.gunNo = gunNo;
        }

        public void setHlhtOperatorId(String hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public void setHlhtTenantCode(String hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public void setHomtText(Object homtText) {
            this.homtText = homtText;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOutOrderNum(String outOrderNum) {
            this.outOrderNum = outOrderNum;
        }

        public void setScrollMsg(Object scrollMsg) {
            this.scrollMsg = scrollMsg;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTenantCode(Object tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }
    }
}
