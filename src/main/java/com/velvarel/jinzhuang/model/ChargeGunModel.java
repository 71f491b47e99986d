/*
 * Describes a charging gun returned after a scan: one Data object bundles the gun's code and id,
 * its station's name, types, opening hours and pricing, allowed car types, blocked dates and
 * times, a blacklist status and a shared-amount switch. Nearly every field is a string kept as
 * set, so callers parse prices, power and times themselves. The gun code epNo is reachable through
 * two accessor pairs, getEpNo/setEpNo and getEpNO/setEpNO, which read and write the same field.
 */
package com.velvarel.jinzhuang.model;

import java.io.Serializable;
import java.util.List;

//可借枪扫描
public class ChargeGunModel extends BaseModel {

    /**
     * The single payload; null until setData is called.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class that implements Serializable; creating one with new needs an
     * enclosing ChargeGunModel.
     */
    public class Data implements Serializable {
        private String epgName;
        private String epNo;//枪编码
        /**
         * Price held as text, unlike pvPrice below which is a double.
         */
        private String activityPrice;//电价
        private String bizEndTime;//电站结束时间
        private String bizStartTime;//电站开始时间
        private String elecGunType;//枪的电流类型
        private String elecType;//电站类型
        private String epgType;//电站类型2
        private String isFreeParking;
        private String power;//功率
        private String memberType;
        private int gunId;//枪ID
        /**
         * inhibitDate is a single string while inhibitTime is a list of strings; both are stored
         * without format checks.
         */
        private String inhibitDate;
        private List<String> inhibitTime;


        /**
         * Primitive fields default to 0 or 0.0 when never set, so a zero here can't be told apart
         * from a missing value.
         */
        private double pvPrice;
        private int count;
        /**
         * Allowed car types as a list; null until set.
         */
        private List<String> carType;//准充车型

        private String blackListStatus;//黑名单状态
        private String isShareAmount;//共享金额开关

        public String getIsShareAmount() {
            return isShareAmount;
        }

        public void setIsShareAmount(String isShareAmount) {
            this.isShareAmount = isShareAmount;
        }

        public String getBlackListStatus() {
            return blackListStatus;
        }

        public void setBlackListStatus(String blackListStatus) {
            this.blackListStatus = blackListStatus;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * object.
         */
        public List<String> getInhibitTime() {
            return inhibitTime;
        }

        public void setInhibitTime(List<String> inhibitTime) {
            this.inhibitTime = inhibitTime;
        }

        public String getInhibitDate() {
            return inhibitDate;
        }

        public void setInhibitDate(String inhibitDate) {
            this.inhibitDate = inhibitDate;
        }

        public String getEpNo() {
            return epNo;
        }

        public void setEpNo(String epNo) {
            this.epNo = epNo;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public String getEpgName() {
            return epgName;
        }

        public void setEpgName(String epgName) {
            this.epgName = epgName;
        }

        public void setGunId(int gunId) {
            this.gunId = gunId;
        }

        public int getGunId() {
            return gunId;
        }

        /**
         * Alias of setEpNo with different capitalisation: both write epNo, so a value set through
         * one is read back through either getter.
         */
        public void setEpNO(String epNo) {
            this.epNo = epNo;
        }

        /**
         * Returns the same epNo as getEpNo.
         */
        public String getEpNO() {
            return epNo;
        }

        public void setEpgType(String epgType) {
            this.epgType = epgType;
        }

        public String getEpgType() {
            return epgType;
        }

        public void setElecType(String elecType) {
            this.elecType = elecType;
        }

        public String getElecType() {
            return elecType;
        }

        public void setElecGunType(String elecGunType) {
            this.elecGunType = elecGunType;
        }

        public String getElecGunType() {
            return elecGunType;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getPower() {
            return power;
        }

        public void setPvPrice(double pvPrice) {
            this.pvPrice = pvPrice;
        }

        public double getPvPrice() {
            return pvPrice;
        }

        public void setBizEndTime(String bizEndTime) {
            this.bizEndTime = bizEndTime;
        }

        public String getBizEndTime() {
            return bizEndTime;
        }

        public void setBizStartTime(String bizStartTime) {
            this.bizStartTime = bizStartTime;
        }

        public String getBizStartTime() {
            return bizStartTime;
        }

        public void setIsFreeParking(String isFreeParking) {
            this.isFreeParking = isFreeParking;
        }

        public String getIsFreeParking() {
            return isFreeParking;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setCarType(List<String> carType) {
            this.carType = carType;
        }

        public List<String> getCarType() {
            return carType;
        }

    }
}
