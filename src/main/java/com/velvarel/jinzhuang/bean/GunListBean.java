/*
 * Holds a response whose data field is a list of per-gun records, each a flat set of fields with
 * plain getters and setters. Values come back exactly as they were stored, with one exception: the
 * pile-type getter turns its stored string into an int on every call. The outer object and its
 * records share no state beyond the list reference that a caller or deserializer places in them.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class GunListBean extends ApiResponse {

    /**
     * Stays null until setData is called or a deserializer fills it; getData returns that same
     * list reference, so a caller that changes the list changes what this response holds.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One gun record. Most values, including power, soc, sortNum and surplusTime, are kept as
     * strings, so a caller must parse them before doing any arithmetic.
     */
    public static class DataBean {

        private String createdBy;
        private String createdTime;
        private int elecGunId;
        private String gunNo;
        private String gunNum;
        /**
         * The three Object-typed fields accept any value, including null, so callers must check
         * the runtime type before casting.
         */
        private Object hlhtOperatorId;
        private Object hlhtTenantCode;
        private String pileElecType;
        private String pileType;
        private String power;
        private String soc;
        private String sortNum;
        private String surplusTime;
        private String tenantCode;
        private Object tenantOperatorCode;
        /**
         * Like elecGunId, this is a primitive int, so when it was never set it reads as 0 rather
         * than null, and a real 0 cannot be told apart from a missing value.
         */
        private int usingStatus;

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getElecGunId() {
            return elecGunId;
        }

        public String getGunNo() {
            return gunNo;
        }

        public String getGunNum() {
            return gunNum;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public String getPileElecType() {
            return pileElecType;
        }

        /**
         * Parses the stored string on each call with no caching. For example "2" gives 2, while
         * null, empty or non-numeric text makes Integer.parseInt throw NumberFormatException.
         */
        public int getPileType() {
            return Integer.parseInt(pileType);
        }

        public String getPower() {
            return power;
        }

        public String getSoc() {
            return soc;
        }

        public String getSortNum() {
            return sortNum;
        }

        public String getSurplusTime() {
            return surplusTime;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public int getUsingStatus() {
            return usingStatus;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setElecGunId(int elecGunId) {
            this.elecGunId = elecGunId;
        }

        public void setGunNo(String gunNo) {
            this.gunNo = gunNo;
        }

        public void setGunNum(String gunNum) {
            this.gunNum = gunNum;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public void setPileElecType(String pileElecType) {
            this.pileElecType = pileElecType;
        }

        /**
         * Stores the text without checking it; a value that is not a decimal integer is only
         * rejected later, when getPileType parses it.
         */
        public void setPileType(String pileType) {
            this.pileType = pileType;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }

        public void setSurplusTime(String surplusTime) {
            this.surplusTime = surplusTime;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public void setUsingStatus(int usingStatus) {
            this.usingStatus = usingStatus;
        }
    }
}
