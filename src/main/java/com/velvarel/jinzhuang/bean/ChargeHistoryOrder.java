/*
 * Models a charge-order history response. ChargeHistoryOrder wraps one DataBean, which holds
 * summary totals, counts and a list of OrderChargeListBean records. The types hold no logic beyond
 * getters and setters. The @SerializedName on statusX shows that these records are mapped from
 * JSON by Gson. Under Gson's default reflective mapping, field names rather than getter names are
 * matched to JSON keys, so renaming a field changes which key fills it unless an annotation keeps
 * the old key.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

public class ChargeHistoryOrder extends ApiResponse {

    /**
     * Stays null when the JSON has no data object, so callers of getData must check it before
     * reading totals or the order list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Aggregate block of the response, with totals as doubles, counts as ints, a few code strings,
     * and the list of orders. Being a static nested class lets Gson create it without an enclosing
     * ChargeHistoryOrder instance.
     */
    public static class DataBean {

        /**
         * Primitive totals stay 0.0, and int counts stay 0, when their JSON keys are absent, so a
         * zero here cannot be told apart from a missing value.
         */
        private double totalAmount;
        private double totalPower;
        /**
         * Null when the key is missing and empty when the JSON carries an empty array. For a List
         * field Gson builds a mutable list whose elements are OrderChargeListBean instances.
         */
        private List<OrderChargeListBean> orderChargeList;
        private String hlhtTenantCode;
        private int totalCount;
        private String tenantCode;
        /**
         * pages and totalCount are stored as received; nothing here checks them against each other
         * or against the size of orderChargeList.
         */
        private int pages;
        private String tenantOperatorCode;
        private String hlhtOperatorId;

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getTotalPower() {
            return totalPower;
        }

        public void setTotalPower(double totalPower) {
            this.totalPower = totalPower;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this DataBean
         * directly.
         */
        public List<OrderChargeListBean> getOrderChargeList() {
            return orderChargeList;
        }

        public void setOrderChargeList(List<OrderChargeListBean> orderChargeList) {
            this.orderChargeList = orderChargeList;
        }

        public String getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public void setHlhtTenantCode(String hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public String getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setTenantOperatorCode(String tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        public String getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public void setHlhtOperatorId(String hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        /**
         * One order record, static so Gson can instantiate it without a DataBean instance. Amounts
         * are doubles, ids and counts are ints, and most other values are strings. Each field is
         * filled only from the JSON key of the same name, except statusX, whose key is set by its
         * annotation.
         */
        public static class OrderChargeListBean {

            private String accountType;
            private double totalPower;
            // Named statusX here; mapped from the JSON key "status".
            @SerializedName("status")
            private String statusX;
            private String hlhtTenantCode;
            /**
             * createdTime, startTime, endTime, lastUpdatedTime and the two command times are kept
             * as plain strings. Any comparison or duration arithmetic needs the caller to parse
             * them first.
             */
            private String createdTime;
            private String carType;
            /**
             * pileStopReason is an int while stopReason is a String. Each is filled from its own
             * key, and nothing here keeps the two consistent.
             */
            private int pileStopReason;
            private String remark;
            private String hlhtOperatorId;
            private double discountAmount;
            /**
             * beginSoc is held as a string while soc further down is a double. A non-numeric soc
             * value in the JSON makes Gson throw during parsing, whereas any beginSoc text is
             * accepted as is.
             */
            private String beginSoc;
            private String lastUpdatedTime;
            /**
             * totalElecMoney, totalSeviceMoney, totalMoney, discountAmount, discountServiceAmount
             * and payAmount are separate doubles taken as received. None of them is computed from
             * the others in this class.
             */
            private double totalElecMoney;
            private String gunNo;
            /**
             * orderId, memberId, elecGunId, elecStationId and elecPileId are ints. A JSON number
             * outside the int range makes Gson fail the parse rather than wrap the value.
             */
            private int orderId;
            private String evaluate;
            private String evaStar;
            private String orderSource;
            private String elecPrices;
            private String invoiceId;
            private double payAmount;
            private String startCommandTime;
            private String servicePrices;
            /**
             * orderNum and outOrderNum come from separate keys and are stored as plain strings
             * with no format check.
             */
            private String orderNum;
            private String startType;
            private int memberId;
            private double totalMoney;
            /**
             * billPrintCount and sumPeriod are ints that stay 0 when their keys are absent.
             */
            private int billPrintCount;
            private String createdBy;
            private String endTime;
            private double discountServiceAmount;
            private String startTime;
            private String outOrderNum;
            private String stationName;
            private double totalSeviceMoney;
            private String tenantCode;
            private String pileNo;
            private String stopReason;
            private String lastUpdatedBy;
            private String pileName;
            private int sumPeriod;
            private String tenantOperatorCode;
            private int elecGunId;
            private int elecStationId;
            private String ticketUsingType;
            private int elecPileId;
            private String hlhtOrderStatus;
            private String stopCommandTime;
            private String carNum;
            private String carVin;
            /**
             * Declared last, although its getter and setter sit earlier among the accessors.
             * Accessor placement has no effect on how Gson fills the field.
             */
            private double soc;

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public double getTotalPower() {
                return totalPower;
            }

            public void setTotalPower(double totalPower) {
                this.totalPower = totalPower;
            }

            /**
             * Works on the field mapped from the "status" key. The annotation, not these accessor
             * names or the field name, decides the key. Renaming the field keeps the mapping,
             * while changing the annotation value changes which key is read.
             */
            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(String hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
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

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(String hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getBeginSoc() {
                return beginSoc;
            }

            public void setBeginSoc(String beginSoc) {
                this.beginSoc = beginSoc;
            }

            public String getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public void setLastUpdatedTime(String lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public double getTotalElecMoney() {
                return totalElecMoney;
            }

            public void setTotalElecMoney(double totalElecMoney) {
                this.totalElecMoney = totalElecMoney;
            }

            public String getGunNo() {
                return gunNo;
            }

            public void setGunNo(String gunNo) {
                this.gunNo = gunNo;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public String getEvaStar() {
                return evaStar;
            }

            public void setEvaStar(String evaStar) {
                this.evaStar = evaStar;
            }

            /**
             * Returns 0.0 when the soc key was absent, the same value as an explicit zero in the
             * JSON.
             */
            public double getSoc() {
                return soc;
            }

            public void setSoc(double soc) {
                this.soc = soc;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public String getElecPrices() {
                return elecPrices;
            }

            public void setElecPrices(String elecPrices) {
                this.elecPrices = elecPrices;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public double getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(double payAmount) {
                this.payAmount = payAmount;
            }

            public String getStartCommandTime() {
                return startCommandTime;
            }

            public void setStartCommandTime(String startCommandTime) {
                this.startCommandTime = startCommandTime;
            }

            public String getServicePrices() {
                return servicePrices;
            }

            public void setServicePrices(String servicePrices) {
                this.servicePrices = servicePrices;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getStartType() {
                return startType;
            }

            public void setStartType(String startType) {
                this.startType = startType;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public int getBillPrintCount() {
                return billPrintCount;
            }

            public void setBillPrintCount(int billPrintCount) {
                this.billPrintCount = billPrintCount;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public double getDiscountServiceAmount() {
                return discountServiceAmount;
            }

            public void setDiscountServiceAmount(double discountServiceAmount) {
                this.discountServiceAmount = discountServiceAmount;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getOutOrderNum() {
                return outOrderNum;
            }

            public void setOutOrderNum(String outOrderNum) {
                this.outOrderNum = outOrderNum;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public double getTotalSeviceMoney() {
                return totalSeviceMoney;
            }

            public void setTotalSeviceMoney(double totalSeviceMoney) {
                this.totalSeviceMoney = totalSeviceMoney;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public String getPileNo() {
                return pileNo;
            }

            public void setPileNo(String pileNo) {
                this.pileNo = pileNo;
            }

            public String getStopReason() {
                return stopReason;
            }

            public void setStopReason(String stopReason) {
                this.stopReason = stopReason;
            }

            public String getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public void setLastUpdatedBy(String lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public String getPileName() {
                return pileName;
            }

            public void setPileName(String pileName) {
                this.pileName = pileName;
            }

            public int getSumPeriod() {
                return sumPeriod;
            }

            public void setSumPeriod(int sumPeriod) {
                this.sumPeriod = sumPeriod;
            }

            public String getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public int getElecGunId() {
                return elecGunId;
            }

            public void setElecGunId(int elecGunId) {
                this.elecGunId = elecGunId;
            }

            public int getElecStationId() {
                return elecStationId;
            }

            public void setElecStationId(int elecStationId) {
                this.elecStationId = elecStationId;
            }

            public String getTicketUsingType() {
                return ticketUsingType;
            }

            public void setTicketUsingType(String ticketUsingType) {
                this.ticketUsingType = ticketUsingType;
            }

            public int getElecPileId() {
                return elecPileId;
            }

            public void setElecPileId(int elecPileId) {
                this.elecPileId = elecPileId;
            }

            public String getHlhtOrderStatus() {
                return hlhtOrderStatus;
            }

            public void setHlhtOrderStatus(String hlhtOrderStatus) {
                this.hlhtOrderStatus = hlhtOrderStatus;
            }

            public String getStopCommandTime() {
                return stopCommandTime;
            }

            public void setStopCommandTime(String stopCommandTime) {
                this.stopCommandTime = stopCommandTime;
            }

            public String getCarNum() {
                return carNum;
            }

            public void setCarNum(String carNum) {
                this.carNum = carNum;
            }

            /**
             * carNum and carVin are plain strings, each null when its key is absent, so callers
             * that display them must handle null.
             */
            public String getCarVin() {
                return carVin;
            }

            public void setCarVin(String carVin) {
                this.carVin = carVin;
            }
        }
    }
}
