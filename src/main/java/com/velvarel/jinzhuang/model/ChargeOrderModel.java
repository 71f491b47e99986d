/*
 * Carries the details of one charging order, including parking-related charges: one Data object
 * holds times, energy, state of charge, stop reason, plate, gun code, station name and several
 * money amounts. Every field is a string passed through plain getters and setters, so no totals
 * are computed here and callers must parse amounts before adding them.
 */
package com.velvarel.jinzhuang.model;

//订单详情......驻车费
public class ChargeOrderModel extends BaseModel {

    /**
     * The single order payload; null until setData is called.
     */
    private Data data;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so it is created through an enclosing ChargeOrderModel instance.
     */
    public class Data {
        private String endTime;//终止时间
        private String power;//充电量
        private String soc;//当前soc
        private String stopReason;//终止原因
        private String carNum;//车牌号
        private String epNo;//枪编码
        private String occupyAccount;//死区费
        private String lastTime;//停车费累计
        private String epgName;//充电站名称
        /**
         * payAmount, chargeAmount and discountAmount are independent strings; nothing here checks
         * that they agree with each other.
         */
        private String payAmount;//已缴费用
        private String chargeAmount;//充电费
        private String discountAmount;//优惠
        /**
         * The order id is text, so leading zeros or letters are kept exactly as set.
         */
        private String orderNum;//订单id
        /**
         * startTime and endTime are plain strings with no ordering check between them.
         */
        private String startTime;//开始时间

        /**
         * The getters and setters below map one-to-one onto the fields with no conversion.
         */
        public String getOccupyAccount() {
            return occupyAccount;
        }

        public void setOccupyAccount(String occupyAccount) {
            this.occupyAccount = occupyAccount;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getEpgName() {
            return epgName;
        }

        public void setEpgName(String epgName) {
            this.epgName = epgName;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSoc() {
            return soc;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }

        public String getStopReason() {
            return stopReason;
        }

        public void setStopReason(String stopReason) {
            this.stopReason = stopReason;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getEpNo() {
            return epNo;
        }

        public void setEpNo(String epNo) {
            this.epNo = epNo;
        }
    }
}
