/*
 * Models the response for a single charge order's details. It extends ApiResponse and adds one
 * data field holding a DataBean, which in turn holds a list of OrderDiscountVoListBean entries for
 * the discounts. The @SerializedName annotation shows these classes are read with Gson, which
 * matches JSON keys to field names, so every field name here is also its wire key except statusX.
 * Each accessor reads or writes its field directly. Fields with no fixed shape are typed Object,
 * and any primitive left out of the JSON keeps its Java default.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

/**
 * Inherits the envelope fields that ApiResponse declares, and Gson fills those as well because it
 * also reads superclass fields.
 */
public class ChargeOrderDetailsBean extends ApiResponse {

    /**
     * This is null when the response has no data key or when that key is JSON null, so check it
     * before reading DataBean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * As a static nested class it can be created without an enclosing ChargeOrderDetailsBean,
     * which Gson needs in order to instantiate it on its own through the implicit no-argument
     * constructor.
     */
    public static class DataBean {

        private String accountType;
        /**
         * beginSoc is typed Object, so Gson fills it with whatever JSON type arrives. For example,
         * "35" gives a String and 35 gives a Double, so callers must check the type before
         * casting.
         */
        private Object beginSoc;
        /**
         * Primitive int and double fields such as this one stay at 0 when the key is absent, so a
         * missing count and a count of zero look the same.
         */
        private int billPrintCount;
        private String carNum;
        private Object carType;
        private String carVin;
        private Object createdBy;
        private String createdTime;
        /**
         * These two doubles sit beside orderDiscountVoList, whose entries carry their own string
         * amounts; nothing in this class keeps the two consistent.
         */
        private double discountAmount;
        private double discountServiceAmount;
        private int elecGunId;
        private int elecPileId;
        private String elecPrices;
        private int elecStationId;
        private String endTime;
        /**
         * totalPower is a String here, unlike the double of the same name in ChargeOrderBean, so
         * it must be parsed before any arithmetic. Gson's String handling also accepts a JSON
         * number and keeps its text, so 12.5 becomes "12.5".
         */
        private String totalPower;
        private Object evaStar;
        private Object evaluate;
        /**
         * growingValue, gunNum, pileName, pileNo, chargeLastTime, carbonEmission and
         * orderDiscountVoList have no counterpart in ChargeOrderBean, so copying a details record
         * into that class leaves them nowhere to go.
         */
        private int growingValue;
        private String gunNo;
        private String gunNum;
        /**
         * The fields from hlhtOperatorId through lastUpdatedTime are Object here but String in
         * ChargeOrderBean. Calling toString on a numeric value yields Gson's Double text, so 5
         * becomes "5.0".
         */
        private Object hlhtOperatorId;
        private Object hlhtOrderStatus;
        private Object hlhtTenantCode;
        private Object invoiceId;
        private Object lastUpdatedBy;
        private Object lastUpdatedTime;
        private int memberId;
        private int orderId;
        private String orderNum;
        private String orderSource;
        private String outOrderNum;
        /**
         * payAmount, totalMoney and the discounts are stored as received, and no method here
         * derives one from the others. For example, totalMoney 20.0 with discountAmount 2.0 does
         * not set payAmount to 18.0.
         */
        private double payAmount;
        private String pileName;
        private String pileNo;
        private int pileStopReason;
        private Object remark;
        private String servicePrices;
        /**
         * soc is a boxed Double, so unlike the primitive fields it stays null when the key is
         * missing or null. Unboxing it into a double without a check throws NullPointerException.
         */
        private Double soc;
        private Object startCommandTime;
        private String startTime;
        private String startType;
        private String stationName;
        /**
         * Gson reads and writes the JSON key status into statusX. The Java name can change freely,
         * but the annotation value must stay status. The accessors are getStatusX and setStatusX.
         */
        @SerializedName("status")
        private String statusX;
        private Object stopCommandTime;
        private int stopReason;
        private int sumPeriod;
        private String tenantCode;
        private String tenantOperatorCode;
        private String ticketUsingType;
        private double totalElecMoney;
        private double totalMoney;
        private double totalSeviceMoney;
        /**
         * chargeLastTime is kept as the text received; it is not parsed into a duration or time
         * here.
         */
        private String chargeLastTime;
        /**
         * carbonEmission is a primitive double, so a missing key reads as 0.0.
         */
        private double carbonEmission;
        /**
         * This is null when the key is absent, while an empty JSON array gives an empty list, so
         * code that iterates it needs a null check.
         */
        private List<OrderDiscountVoListBean> orderDiscountVoList;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public Object getBeginSoc() {
            return beginSoc;
        }

        /**
         * Accepts any object, so a caller can store a type that other readers of beginSoc do not
         * expect.
         */
        public void setBeginSoc(Object beginSoc) {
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

        public Object getCarType() {
            return carType;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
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

        public Object getEvaStar() {
            return evaStar;
        }

        public void setEvaStar(Object evaStar) {
            this.evaStar = evaStar;
        }

        public Object getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Object evaluate) {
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

        public Object getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public void setHlhtOperatorId(Object hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public Object getHlhtOrderStatus() {
            return hlhtOrderStatus;
        }

        public void setHlhtOrderStatus(Object hlhtOrderStatus) {
            this.hlhtOrderStatus = hlhtOrderStatus;
        }

        public Object getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public void setHlhtTenantCode(Object hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public Object getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(Object invoiceId) {
            this.invoiceId = invoiceId;
        }

        public Object getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public void setLastUpdatedBy(Object lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public Object getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public void setLastUpdatedTime(Object lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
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

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getServicePrices() {
            return servicePrices;
        }

        public void setServicePrices(String servicePrices) {
            this.servicePrices = servicePrices;
        }

        /**
         * May return null, so test for null before unboxing; for example, getSoc() == null ? 0 :
         * getSoc().
         */
        public Double getSoc() {
            return soc;
        }

        public void setSoc(Double soc) {
            this.soc = soc;
        }

        public Object getStartCommandTime() {
            return startCommandTime;
        }

        public void setStartCommandTime(Object startCommandTime) {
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
         * Returns the value of the JSON key status; this class has no getStatus method.
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public Object getStopCommandTime() {
            return stopCommandTime;
        }

        public void setStopCommandTime(Object stopCommandTime) {
            this.stopCommandTime = stopCommandTime;
        }

        public int getStopReason() {
            return stopReason;
        }

        public void setStopReason(int stopReason) {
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

        /**
         * Returns the text exactly as received, for example "12.5", with no unit or rounding
         * applied.
         */
        public String getTotalPower() {
            return totalPower;
        }

        /**
         * Stores the text unchanged; nothing checks that it parses as a number.
         */
        public void setTotalPower(String totalPower) {
            this.totalPower = totalPower;
        }

        public double getTotalSeviceMoney() {
            return totalSeviceMoney;
        }

        public void setTotalSeviceMoney(double totalSeviceMoney) {
            this.totalSeviceMoney = totalSeviceMoney;
        }

        public String getChargeLastTime() {
            return chargeLastTime;
        }

        public void setChargeLastTime(String chargeLastTime) {
            this.chargeLastTime = chargeLastTime;
        }

        /**
         * Returns the field's own list, so changes made through the returned reference affect this
         * bean.
         */
        public List<OrderDiscountVoListBean> getOrderDiscountVoList() {
            return orderDiscountVoList;
        }

        public void setOrderDiscountVoList(List<OrderDiscountVoListBean> orderDiscountVoList) {
            this.orderDiscountVoList = orderDiscountVoList;
        }

        public double getCarbonEmission() {
            return carbonEmission;
        }

        public void setCarbonEmission(double carbonEmission) {
            this.carbonEmission = carbonEmission;
        }

        /**
         * One discount applied to the order, with its amount, name and type; Gson builds one
         * instance per element of the orderDiscountVoList array.
         */
        public static class OrderDiscountVoListBean {

            /**
             * discountAmount is a String here, while DataBean keeps its own discountAmount as a
             * double, so each string must be parsed before the entries can be summed and compared
             * with that total.
             */
            private String discountAmount;
            private String discountName;
            private String discountType;
            /**
             * Fields typed Object receive Gson's generic forms: strings, Doubles for numbers,
             * Booleans, lists, maps or null.
             */
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private String tenantCode;
            private Object tenantOperatorCode;

            /**
             * Returns the amount as text, for example "2.00", so each entry must be parsed before
             * entries are added together.
             */
            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getDiscountName() {
                return discountName;
            }

            public void setDiscountName(String discountName) {
                this.discountName = discountName;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public Object getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public void setHlhtOperatorId(Object hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            /**
             * tenantOperatorCode is Object here but String on DataBean, so the two compare equal
             * with equals only when both arrived as strings.
             */
            public Object getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }
        }
    }
}
