/*
 * Holds one charge order as a plain mutable record of fifty fields covering the vehicle, the
 * station, pile and gun, timing, prices, money totals and status. Each field has one getter and
 * one setter that read or write it directly, with no checks or conversion. There is no
 * constructor, so a new instance starts with null strings, zero numbers and a false selection flag
 * until setters or a reflection-based mapper fill it. Several fields that share a name with
 * ChargeOrderDetailsBean.DataBean use different Java types here, so values cannot be copied
 * between the two without conversion.
 */
package com.velvarel.jinzhuang.bean;

/**
 * No value here is validated or derived: totals such as totalMoney are stored as given, not
 * computed from the electricity and service amounts, so whatever fills the bean must set each
 * total itself.
 */
public class ChargeOrderBean {

    private String accountType;
    /**
     * beginSoc is a String, while the related soc below is a double; the details bean types
     * beginSoc as Object and soc as a boxed Double.
     */
    private String beginSoc;
    private int billPrintCount;
    private String carNum;
    private String carType;
    private String carVin;
    private String createdBy;
    private String createdTime;
    /**
     * The discount amounts are plain doubles that default to 0.0 when never set, so an unset
     * discount cannot be told apart from a zero discount.
     */
    private double discountAmount;
    private double discountServiceAmount;
    private int elecGunId;
    private int elecPileId;
    private String elecPrices;
    private int elecStationId;
    private String endTime;
    private String evaStar;
    private String evaluate;
    private String gunNo;
    private String hlhtOperatorId;
    private String hlhtOrderStatus;
    private String hlhtTenantCode;
    private String invoiceId;
    /**
     * The selection flag sits alongside the order data and starts false; its accessors are
     * isChoose() and setChoose(boolean), not getIsChoose and setIsChoose.
     */
    private boolean isChoose;
    private String lastUpdatedBy;
    private String lastUpdatedTime;
    /**
     * Numeric ids are primitive ints, so an id absent from the source reads as 0 rather than null,
     * and callers cannot tell a missing id from an id of 0.
     */
    private int memberId;
    private int orderId;
    private String orderNum;
    private String orderSource;
    private String outOrderNum;
    private double payAmount;
    private int pileStopReason;
    private String remark;
    private String servicePrices;
    /**
     * soc is a primitive double that defaults to 0.0, whereas the details bean uses a nullable
     * Double under the same name.
     */
    private double soc;
    private String startCommandTime;
    private String startTime;
    private String startType;
    private String stationName;
    private String status;
    private String stopCommandTime;
    private int stopReason;
    private int sumPeriod;
    private String tenantCode;
    private String tenantOperatorCode;
    private String ticketUsingType;
    /**
     * The money totals are independent fields. For example, setting totalElecMoney to 12.5 and
     * totalSeviceMoney to 3.0 leaves totalMoney at whatever it held, which is 0.0 on a fresh bean.
     */
    private double totalElecMoney;
    private double totalMoney;
    /**
     * totalPower is a double here but a String in the details bean, so moving a value between the
     * two needs parsing or formatting.
     */
    private double totalPower;
    private double totalSeviceMoney;

    public String getAccountType() {
        return accountType;
    }

    public String getBeginSoc() {
        return beginSoc;
    }

    public int getBillPrintCount() {
        return billPrintCount;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountServiceAmount() {
        return discountServiceAmount;
    }

    public int getElecGunId() {
        return elecGunId;
    }

    public int getElecPileId() {
        return elecPileId;
    }

    public String getElecPrices() {
        return elecPrices;
    }

    public int getElecStationId() {
        return elecStationId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEvaStar() {
        return evaStar;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getGunNo() {
        return gunNo;
    }

    public String getHlhtOperatorId() {
        return hlhtOperatorId;
    }

    public String getHlhtOrderStatus() {
        return hlhtOrderStatus;
    }

    public String getHlhtTenantCode() {
        return hlhtTenantCode;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOutOrderNum() {
        return outOrderNum;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPileStopReason() {
        return pileStopReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getServicePrices() {
        return servicePrices;
    }

    public double getSoc() {
        return soc;
    }

    public String getStartCommandTime() {
        return startCommandTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartType() {
        return startType;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStatus() {
        return status;
    }

    public String getStopCommandTime() {
        return stopCommandTime;
    }

    public int getStopReason() {
        return stopReason;
    }

    public int getSumPeriod() {
        return sumPeriod;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getTenantOperatorCode() {
        return tenantOperatorCode;
    }

    public String getTicketUsingType() {
        return ticketUsingType;
    }

    public double getTotalElecMoney() {
        return totalElecMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getTotalPower() {
        return totalPower;
    }

    /**
     * The getter, setter and field all use the spelling totalSeviceMoney. A mapper that matches by
     * field name reads a source key spelled the same way, so renaming only one of them would break
     * that link.
     */
    public double getTotalSeviceMoney() {
        return totalSeviceMoney;
    }

    /**
     * Returns the selection flag. Nothing in this class sets it, so it stays false until setChoose
     * is called.
     */
    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The setters store the argument as given, including null for String fields, with no trimming,
     * range check or change notification.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBeginSoc(String beginSoc) {
        this.beginSoc = beginSoc;
    }

    public void setBillPrintCount(int billPrintCount) {
        this.billPrintCount = billPrintCount;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    /**
     * Assigns the field without this. because the parameter is named choose rather than isChoose,
     * so there is no shadowing.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountServiceAmount(double discountServiceAmount) {
        this.discountServiceAmount = discountServiceAmount;
    }

    public void setElecGunId(int elecGunId) {
        this.elecGunId = elecGunId;
    }

    public void setElecPileId(int elecPileId) {
        this.elecPileId = elecPileId;
    }

    public void setElecPrices(String elecPrices) {
        this.elecPrices = elecPrices;
    }

    public void setElecStationId(int elecStationId) {
        this.elecStationId = elecStationId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEvaStar(String evaStar) {
        this.evaStar = evaStar;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public void setHlhtOperatorId(String hlhtOperatorId) {
        this.hlhtOperatorId = hlhtOperatorId;
    }

    public void setHlhtOrderStatus(String hlhtOrderStatus) {
        this.hlhtOrderStatus = hlhtOrderStatus;
    }

    public void setHlhtTenantCode(String hlhtTenantCode) {
        this.hlhtTenantCode = hlhtTenantCode;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOutOrderNum(String outOrderNum) {
        this.outOrderNum = outOrderNum;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPileStopReason(int pileStopReason) {
        this.pileStopReason = pileStopReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServicePrices(String servicePrices) {
        this.servicePrices = servicePrices;
    }

    /**
     * Accepts any double, including negatives, NaN or values above 100; no range is enforced.
     */
    public void setSoc(double soc) {
        this.soc = soc;
    }

    public void setStartCommandTime(String startCommandTime) {
        this.startCommandTime = startCommandTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopCommandTime(String stopCommandTime) {
        this.stopCommandTime = stopCommandTime;
    }

    public void setStopReason(int stopReason) {
        this.stopReason = stopReason;
    }

    public void setSumPeriod(int sumPeriod) {
        this.sumPeriod = sumPeriod;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setTenantOperatorCode(String tenantOperatorCode) {
        this.tenantOperatorCode = tenantOperatorCode;
    }

    public void setTicketUsingType(String ticketUsingType) {
        this.ticketUsingType = ticketUsingType;
    }

    public void setTotalElecMoney(double totalElecMoney) {
        this.totalElecMoney = totalElecMoney;
    }

    /**
     * setTotalMoney does not touch the component totals, and the component setters do not update
     * it.
     */
    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalPower(double totalPower) {
        this.totalPower = totalPower;
    }

    public void setTotalSeviceMoney(double totalSeviceMoney) {
        this.totalSeviceMoney = totalSeviceMoney;
    }
}
