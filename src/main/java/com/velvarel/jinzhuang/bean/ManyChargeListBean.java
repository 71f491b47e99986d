/*
 * Describes a paged list of charging orders for Gson to fill: the response extends ApiResponse and
 * adds one data object, which holds a page count and a list of order records. Each record is a
 * flat holder of order, pile, station, vehicle and money fields whose names double as JSON keys,
 * except statusX, which is bound to the key status. The getters and setters only read and write
 * fields. Callers walk getData().getOrderRefreshVos() and must check each level for null.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

/**
 * Gson fills fields declared in ApiResponse from the same JSON object, so only data is added here.
 */
public class ManyChargeListBean extends ApiResponse {
    /**
     * Null when the response carries no data key or a null value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of orders; pages and the order list are independent values set by the server.
     */
    public static class DataBean {
        /**
         * Primitive: stays 0 when the key is missing or null, so 0 can mean either no pages or an
         * absent value.
         */
        private int pages;
        /**
         * Gson uses the field name as the JSON key, so the key must be OrderRefreshVos with a
         * capital O; the getter and setter names play no part in parsing. Null when absent, an
         * empty list for an empty array.
         */
        private List<OrderRefreshVosBean> OrderRefreshVos;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * The fully qualified type names the same nested OrderRefreshVosBean declared below; the
         * result is the field itself, so changes made to the list show up in this bean.
         */
        public List<com.velvarel.jinzhuang.bean.ManyChargeListBean.DataBean.OrderRefreshVosBean> getOrderRefreshVos() {
            return OrderRefreshVos;
        }

        /**
         * No this prefix is needed because the parameter starts lower case and the field upper
         * case, so orderRefreshVos and OrderRefreshVos are different names.
         */
        public void setOrderRefreshVos(List<com.velvarel.jinzhuang.bean.ManyChargeListBean.DataBean.OrderRefreshVosBean> orderRefreshVos) {
            OrderRefreshVos = orderRefreshVos;
        }

        /**
         * One order per list entry; every field is read by name, a key with no matching field is
         * ignored, and a field with no matching key keeps its default.
         */
        public static class OrderRefreshVosBean {
            private String accountType;
            /**
             * A String, while soc below is an int: Gson turns a JSON number here into its literal
             * text, so 35 arrives as "35", but a decimal like 35.5 sent to soc makes the parse
             * fail.
             */
            private String beginSoc;
            /**
             * Each int field follows one rule: a missing or null value leaves 0, and a quoted
             * whole number such as "12" still parses to 12.
             */
            private int billPrintCount;
            private String carNum;
            private String carType;
            private String carVin;
            /**
             * Money, energy and emission values are doubles, so sums of them can pick up binary
             * rounding error, for example 0.1 + 0.2 = 0.30000000000000004; round before display or
             * comparison.
             */
            private double carbonEmission;
            /**
             * All time fields are kept as the text sent by the server and are never parsed here.
             */
            private String chargeLastTime;
            private String createdBy;
            private String createdTime;
            private double discountAmount;
            private double discountServiceAmount;
            /**
             * The gun, pile and station ids are ints, so an absent id reads as 0 and looks the
             * same as an id of 0.
             */
            private int elecGunId;
            private int elecPileId;
            /**
             * Kept as one string; nothing in this class splits or parses it.
             */
            private String elecPrices;
            private int elecStationId;
            private String endTime;
            private String evaStar;
            private String evaluate;
            private int growingValue;
            private String gunNo;
            private String gunNum;
            private String hlhtOperatorId;
            private String hlhtOrderStatus;
            private String hlhtTenantCode;
            /**
             * A String rather than a number, so it keeps any leading zeros or non-numeric text
             * exactly as sent; null when absent.
             */
            private String invoiceId;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            private int memberId;
            private String orderDiscountVoList;
            /**
             * An int, so 0 can mean either order 0 or no orderId in the JSON.
             */
            private int orderId;
            private String orderNum;
            private String orderSource;
            private String outOrderNum;
            /**
             * payAmount, discountAmount and totalMoney are separate server values; nothing in this
             * class derives one from another, so nothing here keeps them consistent.
             */
            private double payAmount;
            private String pileName;
            private String pileNo;
            /**
             * pileStopReason is an int and stopReason below a String; they are read from separate
             * keys and nothing here relates one to the other.
             */
            private int pileStopReason;
            private String remark;
            private String servicePrices;
            /**
             * soc is read from its own key as an int, while beginSoc is a String, so comparing
             * them needs beginSoc parsed first, for example Integer.parseInt("35") against 35.
             */
            private int soc;
            private String startCommandTime;
            private String startTime;
            private String startType;
            private String stationName;
            /**
             * Binds the JSON key status to this field; the annotation string must match the server
             * key, while the field name itself can change.
             */
            @SerializedName("status")
            private String statusX;
            private String stopCommandTime;
            private String stopReason;
            /**
             * Must be a whole number in the JSON; a fractional value makes the whole parse fail.
             */
            private int sumPeriod;
            private String tenantCode;
            private String tenantOperatorCode;
            private String ticketUsingType;
            private double totalElecMoney;
            private double totalMoney;
            private double totalPower;
            /**
             * Gson looks for a key spelled exactly totalSeviceMoney; renaming this field without a
             * SerializedName would leave it at 0.0.
             */
            private double totalSeviceMoney;

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public String getBeginSoc() {
                return beginSoc;
            }

            public void setBeginSoc(String beginSoc) {
                this.beginSoc = beginSoc;
            }

            public int getBillPrintCount() {
                return billPrintCount;
            }

            public void setBillPrintCount(int billPrintCount) {
                this.billPrintCount = billPrintCount;
            }

            public String getCarNum() {
                return carNum;
            }

            public void setCarNum(String carNum) {
                this.carNum = carNum;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCarVin() {
                return carVin;
            }

            public void setCarVin(String carVin) {
                this.carVin = carVin;
            }

            public double getCarbonEmission() {
                return carbonEmission;
            }

            public void setCarbonEmission(double carbonEmission) {
                this.carbonEmission = carbonEmission;
            }

            public String getChargeLastTime() {
                return chargeLastTime;
            }

            public void setChargeLastTime(String chargeLastTime) {
                this.chargeLastTime = chargeLastTime;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public double getDiscountServiceAmount() {
                return discountServiceAmount;
            }

            public void setDiscountServiceAmount(double discountServiceAmount) {
                this.discountServiceAmount = discountServiceAmount;
            }

            public int getElecGunId() {
                return elecGunId;
            }

            public void setElecGunId(int elecGunId) {
                this.elecGunId = elecGunId;
            }

            public int getElecPileId() {
                return elecPileId;
            }

            public void setElecPileId(int elecPileId) {
                this.elecPileId = elecPileId;
            }

            public String getElecPrices() {
                return elecPrices;
            }

            public void setElecPrices(String elecPrices) {
                this.elecPrices = elecPrices;
            }

            public int getElecStationId() {
                return elecStationId;
            }

            public void setElecStationId(int elecStationId) {
                this.elecStationId = elecStationId;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEvaStar() {
                return evaStar;
            }

            public void setEvaStar(String evaStar) {
                this.evaStar = evaStar;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public int getGrowingValue() {
                return growingValue;
            }

            public void setGrowingValue(int growingValue) {
                this.growingValue = growingValue;
            }

            public String getGunNo() {
                return gunNo;
            }

            public void setGunNo(String gunNo) {
                this.gunNo = gunNo;
            }

            public String getGunNum() {
                return gunNum;
            }

            public void setGunNum(String gunNum) {
                this.gunNum = gunNum;
            }

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(String hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public String getHlhtOrderStatus() {
                return hlhtOrderStatus;
            }

            public void setHlhtOrderStatus(String hlhtOrderStatus) {
                this.hlhtOrderStatus = hlhtOrderStatus;
            }

            public String getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(String hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public String getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public void setLastUpdatedBy(String lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public String getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public void setLastUpdatedTime(String lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getOrderDiscountVoList() {
                return orderDiscountVoList;
            }

            public void setOrderDiscountVoList(String orderDiscountVoList) {
                this.orderDiscountVoList = orderDiscountVoList;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public String getOutOrderNum() {
                return outOrderNum;
            }

            public void setOutOrderNum(String outOrderNum) {
                this.outOrderNum = outOrderNum;
            }

            public double getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(double payAmount) {
                this.payAmount = payAmount;
            }

            public String getPileName() {
                return pileName;
            }

            public void setPileName(String pileName) {
                this.pileName = pileName;
            }

            public String getPileNo() {
                return pileNo;
            }

            public void setPileNo(String pileNo) {
                this.pileNo = pileNo;
            }

            public int getPileStopReason() {
                return pileStopReason;
            }

            public void setPileStopReason(int pileStopReason) {
                this.pileStopReason = pileStopReason;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getServicePrices() {
                return servicePrices;
            }

            public void setServicePrices(String servicePrices) {
                this.servicePrices = servicePrices;
            }

            public int getSoc() {
                return soc;
            }

            public void setSoc(int soc) {
                this.soc = soc;
            }

            public String getStartCommandTime() {
                return startCommandTime;
            }

            public void setStartCommandTime(String startCommandTime) {
                this.startCommandTime = startCommandTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStartType() {
                return startType;
            }

            public void setStartType(String startType) {
                this.startType = startType;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            /**
             * Returns the value read from the JSON key status, or null when it was absent.
             */
            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getStopCommandTime() {
                return stopCommandTime;
            }

            public void setStopCommandTime(String stopCommandTime) {
                this.stopCommandTime = stopCommandTime;
            }

            public String getStopReason() {
                return stopReason;
            }

            public void setStopReason(String stopReason) {
                this.stopReason = stopReason;
            }

            public int getSumPeriod() {
                return sumPeriod;
            }

            public void setSumPeriod(int sumPeriod) {
                this.sumPeriod = sumPeriod;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public String getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public String getTicketUsingType() {
                return ticketUsingType;
            }

            public void setTicketUsingType(String ticketUsingType) {
                this.ticketUsingType = ticketUsingType;
            }

            public double getTotalElecMoney() {
                return totalElecMoney;
            }

            public void setTotalElecMoney(double totalElecMoney) {
                this.totalElecMoney = totalElecMoney;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getTotalPower() {
                return totalPower;
            }

            public void setTotalPower(double totalPower) {
                this.totalPower = totalPower;
            }

            /**
             * Returns 0.0 both when the server sent zero and when the key was missing.
             */
            public double getTotalSeviceMoney() {
                return totalSeviceMoney;
            }

            /**
             * Setters only change this in-memory object; nothing here sends the value back to the
             * server.
             */
            public void setTotalSeviceMoney(double totalSeviceMoney) {
                this.totalSeviceMoney = totalSeviceMoney;
            }
        }
    }
}
