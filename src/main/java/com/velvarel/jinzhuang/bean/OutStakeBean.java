/*
 * Holds a response whose data describes one record: a car number, a station id and name, an order
 * number, three image fields, a QR code, a printer type and several is-named markers. It extends
 * ApiResponse and adds only a data field. Every other member of DataBean is a single getter or
 * setter, with getters listed before setters, so there is no computed state and no required call
 * order.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class OutStakeBean extends ApiResponse {

    /**
     * Remains null until setData runs, so callers must guard getData() before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String carNumber;
        /**
         * The only primitive field; a DataBean never given a station id reports 0 rather than
         * null.
         */
        private int elecStationId;
        private String hint;
        /**
         * Object-typed, like hlhtTenantCode and tenantOperatorCode, so the stored value must be
         * type-checked before casting; tenantCode, by contrast, is a String.
         */
        private Object hlhtOperatorId;
        private Object hlhtTenantCode;
        /**
         * Three separate image fields instead of a collection; each may be null on its own, so a
         * caller showing them must test each one.
         */
        private String image1;
        private String image2;
        private String image3;
        /**
         * These is-named markers are Strings rather than booleans, so a caller decides truth by
         * comparing text, and null is a possible third state besides any two values.
         */
        private String isCharge;
        private String isFreeParking;
        private String isNeedNumber;
        private String orderNum;
        private String outType;
        private String printerType;
        /**
         * Held as the raw string supplied; nothing here renders or checks it.
         */
        private String qrcode;
        private String remark;
        private String stationName;
        private String tenantCode;
        private Object tenantOperatorCode;

        public String getCarNumber() {
            return carNumber;
        }

        public int getElecStationId() {
            return elecStationId;
        }

        public String getHint() {
            return hint;
        }

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public String getImage1() {
            return image1;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public String getIsCharge() {
            return isCharge;
        }

        public String getIsFreeParking() {
            return isFreeParking;
        }

        public String getIsNeedNumber() {
            return isNeedNumber;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOutType() {
            return outType;
        }

        public String getPrinterType() {
            return printerType;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRemark() {
            return remark;
        }

        public String getStationName() {
            return stationName;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setElecStationId(int elecStationId) {
            this.elecStationId = elecStationId;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }

        public void setIsFreeParking(String isFreeParking) {
            this.isFreeParking = isFreeParking;
        }

        public void setIsNeedNumber(String isNeedNumber) {
            this.isNeedNumber = isNeedNumber;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOutType(String outType) {
            this.outType = outType;
        }

        public void setPrinterType(String printerType) {
            this.printerType = printerType;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }
    }
}
