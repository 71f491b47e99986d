/*
 * Carries the state of one charging session inside an ApiResponse: data points to an inner Data
 * object whose fields cover the connector, vehicle, member, timing, electrical readings, money
 * amounts and order status. Data has only getters and setters, so any conversion between its
 * String, boxed and primitive fields happens in the callers.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class ChargingDataBean extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, not static: a Data instance keeps a reference to its ChargingDataBean and can only be
     * built through one, as bean.new Data().
     */
    public class Data {

        /**
         * Most field names keep a leading capital and the accessors capitalize them again, so
         * getCarNum reads CarNum; renaming a field changes the name seen by anything that reads
         * fields by name.
         */
        private String CarNum;
        private String ChargeAmount;
        private String ConnectorID;
        /**
         * Boxed Integer, so it stays null when unset; comparing getConnectorStatus() with an int
         * literal unboxes it and throws NullPointerException on null. The same holds for MemberId,
         * StartChargeSeqStat and StopReason.
         */
        private Integer ConnectorStatus;
        /**
         * Primitive doubles such as CurrentA, ElecMoney, Soc, TotalMoney, TotalPower and VoltageA
         * default to 0.0, so an unset reading and a real zero look the same.
         */
        private double CurrentA;
        /**
         * Duration, ChargeAmount, Power and ratedPower are Strings while the other measurements
         * are doubles; parse them before any arithmetic.
         */
        private String Duration;
        private double ElecMoney;
        private String EndTime;
        private Long MemberId;
        private String Mobile;
        private String NeedCarNum;
        private String Power;
        private String ratedPower;
        /**
         * The accessors keep the same spelling, getSeviceMoney and setSeviceMoney.
         */
        private double SeviceMoney;
        private double Soc;
        private String StartChargeSeq;
        private Integer StartChargeSeqStat;
        private String StartTime;
        private Integer StopReason;
        private double TotalMoney;
        private double TotalPower;
        private double VoltageA;
        /**
         * hlhtOrderStatus, chargeResult and ratedPower are lower camel case, unlike their
         * neighbours, and their setters assign through this.
         */
        private String hlhtOrderStatus;
        private String chargeResult;
        /**
         * Starts as "1", not null, so getOrderStatus returns "1" until setOrderStatus replaces it,
         * including with null.
         */
        private String OrderStatus = "1";

        public String getCarNum() {
            return CarNum;
        }

        public String getChargeAmount() {
            return ChargeAmount;
        }

        public String getChargeResult() {
            return chargeResult;
        }

        public String getConnectorID() {
            return ConnectorID;
        }

        public Integer getConnectorStatus() {
            return ConnectorStatus;
        }

        public double getCurrentA() {
            return CurrentA;
        }

        public String getDuration() {
            return Duration;
        }

        public double getElecMoney() {
            return ElecMoney;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getHlhtOrderStatus() {
            return hlhtOrderStatus;
        }

        public Long getMemberId() {
            return MemberId;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getNeedCarNum() {
            return NeedCarNum;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public String getPower() {
            return Power;
        }

        public String getRatedPower() {
            return ratedPower;
        }

        public double getSeviceMoney() {
            return SeviceMoney;
        }

        public double getSoc() {
            return Soc;
        }

        public String getStartChargeSeq() {
            return StartChargeSeq;
        }

        public Integer getStartChargeSeqStat() {
            return StartChargeSeqStat;
        }

        public String getStartTime() {
            return StartTime;
        }

        public Integer getStopReason() {
            return StopReason;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public double getTotalPower() {
            return TotalPower;
        }

        public double getVoltageA() {
            return VoltageA;
        }

        public void setCarNum(String carNum) {
            CarNum = carNum;
        }

        public void setChargeAmount(String chargeAmount) {
            ChargeAmount = chargeAmount;
        }

        public void setChargeResult(String chargeResult) {
            this.chargeResult = chargeResult;
        }

        public void setConnectorID(String connectorID) {
            ConnectorID = connectorID;
        }

        public void setConnectorStatus(Integer connectorStatus) {
            ConnectorStatus = connectorStatus;
        }

        public void setCurrentA(double currentA) {
            CurrentA = currentA;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public void setElecMoney(double elecMoney) {
            ElecMoney = elecMoney;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setHlhtOrderStatus(String hlhtOrderStatus) {
            this.hlhtOrderStatus = hlhtOrderStatus;
        }

        public void setMemberId(Long memberId) {
            MemberId = memberId;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setNeedCarNum(String needCarNum) {
            NeedCarNum = needCarNum;
        }

        public void setOrderStatus(String orderStatus) {
            OrderStatus = orderStatus;
        }

        public void setPower(String power) {
            Power = power;
        }

        public void setRatedPower(String ratedPower) {
            this.ratedPower = ratedPower;
        }

        public void setSeviceMoney(double seviceMoney) {
            SeviceMoney = seviceMoney;
        }

        public void setSoc(double soc) {
            Soc = soc;
        }

        public void setStartChargeSeq(String startChargeSeq) {
            StartChargeSeq = startChargeSeq;
        }

        public void setStartChargeSeqStat(Integer startChargeSeqStat) {
            StartChargeSeqStat = startChargeSeqStat;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public void setStopReason(Integer stopReason) {
            StopReason = stopReason;
        }

        public void setTotalMoney(double totalMoney) {
            TotalMoney = totalMoney;
        }

        public void setTotalPower(double totalPower) {
            TotalPower = totalPower;
        }

        public void setVoltageA(double voltageA) {
            VoltageA = voltageA;
        }
    }
}
