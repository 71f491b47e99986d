/*
 * Holds one station-list result: Data wraps a list of PileFindVos records and an int total. Each
 * PileFindVos carries an address, coordinates, price and flag values kept as strings, and four int
 * counts. Every class here is Serializable, and the inner classes are non-static. Each inner
 * instance therefore keeps a reference to its outer object, and serializing one writes that outer
 * object too, which the Serializable outer class allows. No method does more than get or set one
 * field.
 */
package com.velvarel.jinzhuang.model;

import java.io.Serializable;
import java.util.List;

public class StakeListModel extends BaseModel implements Serializable {

    /**
     * Null until setData is called.
     */
    private Data data;
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload of the result; pileFindVos stays null until set, and total defaults to 0.
     */
    public class Data implements Serializable {

        private List<PileFindVos> pileFindVos;

        public void setPileFindVos(List<PileFindVos> pileFindVos){
            this.pileFindVos=pileFindVos;
        }
        public List<PileFindVos> getPileFindVos(){return pileFindVos;}

        /**
         * Set on its own, with no link to the size of pileFindVos; a page of 10 records can carry
         * a total of 57.
         */
        private int total;

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }
    }
    /**
     * One list entry; unset strings are null, unset numbers are 0. Yes/no values such as
     * isFreeParking and prices such as pvPrice are kept as raw strings, so any parsing happens in
     * the reader.
     */
    public class PileFindVos implements Serializable {
        private String addressDetail;
        private String epgNo;
        private String epgName;
        private String epgType;
        private String isFreeParking;
        private String isSpecialParking;
        private String printStatus;

        private String pvPrice;
        /**
         * Unset coordinates read as 0.0, the same as a real point at 0,0, so 0.0 alone does not
         * show a missing position.
         */
        private double latitude;
        private double longitude;
        private String hint;
        private String id;

        private String activityName;
        private String activityPrice;
        private String elecType;
        /**
         * All four counts are set separately, and nothing here keeps a usable count at or below
         * its total.
         */
        private int quickNum;
        private int slowNum;
        private int usableQuickNum;
        private int usableSlowNum;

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
        public void setId(String id){
            this.id=id;
        }
        public String getId(){return id;}
        public void setEpgName(String epgName){
            this.epgName=epgName;
        }
        public String getEpgName(){return epgName;}
        public void setEpgNo(String epgNo){
            this.epgNo=epgNo;
        }
        public String getEpgNo(){return epgNo;}
        public void setEpgType(String epgType){
            this.epgType=epgType;
        }
        public String getEpgType(){return epgType;}
        public void setLongitude(double longitude){
            this.longitude=longitude;
        }
        public double getLongitude(){return longitude;}
        public void setLatitude(double latitude){
            this.latitude=latitude;
        }
        public double getLatitude(){return latitude;}
        public void setAddressDetail(String addressDetail){
            this.addressDetail=addressDetail;
        }
        public String getAddressDetail(){return addressDetail;}
        public void setPvPrice(String pvPrice){
            this.pvPrice=pvPrice;
        }
        public String getPvPrice(){return pvPrice;}
        public void setElecType(String elecType){
            this.elecType=elecType;
        }
        public String getElecType(){return elecType;}
        public void setIsSpecialParking(String isSpecialParking){
            this.isSpecialParking=isSpecialParking;
        }
        public String getIsSpecialParking(){return isSpecialParking;}
        public void setPrintStatus(String printStatus){
            this.printStatus=printStatus;
        }
        public String getPrintStatus(){return printStatus;}
        public void setIsFreeParking(String isFreeParking){
            this.isFreeParking=isFreeParking;
        }
        public String getIsFreeParking(){return isFreeParking;}
        public void setQuickNum(int quickNum){
            this.quickNum=quickNum;
        }
        public int getQuickNum(){return quickNum;}
        public void setSlowNum(int slowNum){
            this.slowNum=slowNum;
        }
        public int getSlowNum(){return slowNum;}
        public void setUsableQuickNum(int usableQuickNum){
            this.usableQuickNum=usableQuickNum;
        }
        public int getUsableQuickNum(){return usableQuickNum;}
        public void setUsableSlowNum(int usableSlowNum){
            this.usableSlowNum=usableSlowNum;
        }
        public int getUsableSlowNum(){return usableSlowNum;}
    }
}
