/*
 * Holds a response whose data is a list of station records, as an ApiResponse subclass. Each Data
 * record carries an address, coordinates, price and flag strings, activity fields, a hint and four
 * int counts. Data also has parkingPrice, but lacks the number, print status and type fields found
 * in StakeListModel's records. Neither class here is Serializable. Data is a non-static inner
 * class, so each instance keeps a reference to a StakeMoudle.
 */
package com.velvarel.jinzhuang.model;

import java.util.List;

import app.network.ApiResponse;

public class StakeMoudle extends ApiResponse {

    /**
     * Null until setData is called; the list keeps whatever order it was given in.
     */
    private List<Data> data;

    public List<Data> getData(){
        return data;
    }
    public void setData(List<Data> data){
        this.data=data;
    }

    /**
     * One station record; unset strings are null and unset numbers are 0.
     */
    public class Data {
        private String addressDetail;
        private String epgName;
        private String epgType;
        private String isFreeParking;
        private String isSpecialParking;
        /**
         * Kept as a string alongside pvPrice, so any numeric use needs parsing by the caller.
         */
        private String parkingPrice;
        private String pvPrice;
        /**
         * Default 0.0 until set, the same value as a real coordinate of zero.
         */
        private double latitude;
        private double longitude;
        private String id;

        private String hint;

        private String activityName;
        private String activityPrice;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        /**
         * Declared below the first accessors; where a field sits in the class body does not affect
         * its behaviour. No check ties a usable count to quickNum or slowNum.
         */
        private int quickNum;
        private int slowNum;
        private int usableQuickNum;
        private int usableSlowNum;

        public int getUsableQuickNum() {
            return usableQuickNum;
        }

        public void setUsableQuickNum(int usableQuickNum) {
            this.usableQuickNum = usableQuickNum;
        }

        public int getUsableSlowNum() {
            return usableSlowNum;
        }

        public void setUsableSlowNum(int usableSlowNum) {
            this.usableSlowNum = usableSlowNum;
        }

        public String getId(){
            return id;
        }
        public void setId(String id){
            this.id=id;
        }
        public void setEpgName(String epgName){
            this.epgName=epgName;
        }
        public String getEpgName(){return epgName;}
        public void setAddressDetail(String addressDetail){
            this.addressDetail=addressDetail;
        }
        public String getAddressDetail(){return addressDetail;}
        public void setPvPrice(String pvPrice){
            this.pvPrice=pvPrice;
        }
        public String getPvPrice(){return pvPrice;}
        public void setLongitude(double longitude){
            this.longitude=longitude;
        }
        public double getLongitude(){return longitude;}
        public void setLatitude(double latitude){
            this.latitude=latitude;
        }
        public double getLatitude(){return latitude;}
        public void setIsFreeParking(String isFreeParking){
            this.isFreeParking=isFreeParking;
        }
        public String getIsFreeParking(){return isFreeParking;}
        public void setParkingPrice(String parkingPrice){
            this.parkingPrice=parkingPrice;
        }
        public String getParkingPrice(){return parkingPrice;}
        public void setIsSpecialParking(String isSpecialParking){
            this.isSpecialParking=isSpecialParking;
        }
        public String getIsSpecialParking(){return isSpecialParking;}
        public void setEpgType(String epgType){
            this.epgType=epgType;
        }
        public String getEpgType(){return epgType;}
        public void setQuickNum(int quickNum){
            this.quickNum=quickNum;
        }
        public int getQuickNum(){return quickNum;}
        public void setSlowNum(int slowNum){
            this.slowNum=slowNum;
        }
        public int getSlowNum(){return slowNum;}
    }
}
