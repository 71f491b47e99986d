/*
 * Holds a charging-gun record as an API response whose payload, Data, and the nested
 * DiscountPriceVo can be packed into an Android Parcel and rebuilt from one. Data.writeToParcel
 * writes every field in a fixed sequence, and the protected Data(Parcel) constructor reads them
 * back in exactly that sequence. The public CREATOR hands an incoming parcel to that constructor.
 * The discount object travels inside Data's parcel through writeParcelable and readParcelable,
 * which call DiscountPriceVo's own writer and CREATOR. The outer class only wraps Data with a
 * getter and setter; the parcel logic shown here lives in Data and DiscountPriceVo.
 */
package com.velvarel.jinzhuang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.network.ApiResponse;

public class ChargeGunBean extends ApiResponse {
    /**
     * Null until something calls setData, so callers of getData should check for null before
     * reading any gun details.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Gun details that can be passed through a Parcel. Adding a field means adding one write in
     * writeToParcel and one read in Data(Parcel) at the same position; otherwise every later field
     * is read from the wrong bytes or reads fall out of step.
     */
    public static class Data implements Parcelable {

        private int gunId;
        private String epgName;
        private String epNo;
        private String epgType;
        private String elecType;
        private String elecGunType;
        private String power;
        /**
         * Written with writeDouble and read with readDouble. The three int fields (gunId, count,
         * isMemberDiscount) and this double are the only primitives, so on a fresh Data they start
         * at 0 while every other field starts as null.
         */
        private double pvPrice;
        private String bizEndTime;
        private String bizStartTime;
        private String isFreeParking;
        private int count;
        /**
         * Both string lists are written with writeStringList and rebuilt with
         * createStringArrayList. A null list therefore comes back as null, and a non-null one
         * comes back as a new ArrayList holding the same strings, not the same list object.
         */
        private List<String> carType;
        private String memberType;
        private String activityPrice;
        private List<String> inhibitTime;
        private String inhibitDate;
        private String blackListStatus;
        private String isShareAmount;
        private String sortNum;
        private String businessHours;
        private String isCarNumber;
        private String hint;
        private String openOperatorId;
        private String pileGroupId;
        private String epgNo;
        private int isMemberDiscount;
        /**
         * May be null. In that case writeParcelable records a null marker and readParcelable
         * returns null, so the discount stays absent after a round trip.
         */
        private DiscountPriceVo discountPriceVo;

        /**
         * Creates an empty instance with references null and numbers 0, so Data can be filled
         * through setters instead of from a Parcel.
         */
        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the parcel layout. For example, a Data with gunId 7 and
            // epgName "A" writes int 7 and then string "A". Data(Parcel) then calls readInt and
            // readString in that order to get 7 and "A" back, so the two lists must change
            // together.
            dest.writeInt(this.gunId);
            dest.writeString(this.epgName);
            dest.writeString(this.epNo);
            dest.writeString(this.epgType);
            dest.writeString(this.elecType);
            dest.writeString(this.elecGunType);
            dest.writeString(this.power);
            dest.writeDouble(this.pvPrice);
            dest.writeString(this.bizEndTime);
            dest.writeString(this.bizStartTime);
            dest.writeString(this.isFreeParking);
            dest.writeInt(this.count);
            dest.writeStringList(this.carType);
            dest.writeString(this.memberType);
            dest.writeString(this.activityPrice);
            dest.writeStringList(this.inhibitTime);
            dest.writeString(this.inhibitDate);
            dest.writeString(this.blackListStatus);
            dest.writeString(this.isShareAmount);
            dest.writeString(this.sortNum);
            dest.writeString(this.businessHours);
            dest.writeString(this.isCarNumber);
            dest.writeString(this.hint);
            dest.writeString(this.openOperatorId);
            dest.writeString(this.pileGroupId);
            dest.writeString(this.epgNo);
            dest.writeInt(this.isMemberDiscount);
            // Passes the same flags to the nested DiscountPriceVo. writeParcelable also records
            // the object's class name, which readParcelable needs in order to find
            // DiscountPriceVo.CREATOR.
            dest.writeParcelable(this.discountPriceVo, flags);
        }

        /**
         * Reached through CREATOR. The reads mirror writeToParcel one for one, so a field added,
         * removed or moved there must be added, removed or moved here at the same spot.
         */
        protected Data(Parcel in) {
            this.gunId = in.readInt();
            this.epgName = in.readString();
            this.epNo = in.readString();
            this.epgType = in.readString();
            this.elecType = in.readString();
            this.elecGunType = in.readString();
            this.power = in.readString();
            this.pvPrice = in.readDouble();
            this.bizEndTime = in.readString();
            this.bizStartTime = in.readString();
            this.isFreeParking = in.readString();
            this.count = in.readInt();
            this.carType = in.createStringArrayList();
            this.memberType = in.readString();
            this.activityPrice = in.readString();
            this.inhibitTime = in.createStringArrayList();
            this.inhibitDate = in.readString();
            this.blackListStatus = in.readString();
            this.isShareAmount = in.readString();
            this.sortNum = in.readString();
            this.businessHours = in.readString();
            this.isCarNumber = in.readString();
            this.hint = in.readString();
            this.openOperatorId = in.readString();
            this.pileGroupId = in.readString();
            this.epgNo = in.readString();
            this.isMemberDiscount = in.readInt();
            // Supplies DiscountPriceVo's class loader so the class name stored by writeParcelable
            // can be resolved while the parcel is being read.
            this.discountPriceVo = in.readParcelable(DiscountPriceVo.class.getClassLoader());
        }

        /**
         * Android finds this by the exact name CREATOR on a Parcelable class. Without it, a Parcel
         * cannot turn stored bytes back into a Data.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public DiscountPriceVo getDiscountPriceVo() {
            return discountPriceVo;
        }

        public void setDiscountPriceVo(DiscountPriceVo discountPriceVo) {
            this.discountPriceVo = discountPriceVo;
        }

        public int getGunId() {
            return gunId;
        }

        public void setGunId(int gunId) {
            this.gunId = gunId;
        }

        public String getEpgName() {
            return epgName;
        }

        public void setEpgName(String epgName) {
            this.epgName = epgName;
        }

        public String getEpNo() {
            return epNo;
        }

        public void setEpNo(String epNo) {
            this.epNo = epNo;
        }

        // Alternate spelling; reads and writes the same epNo field.
        public String getEpNO() {
            return epNo;
        }

        public void setEpNO(String epNO) {
            this.epNo = epNO;
        }

        public String getEpgType() {
            return epgType;
        }

        public void setEpgType(String epgType) {
            this.epgType = epgType;
        }

        public String getElecType() {
            return elecType;
        }

        public void setElecType(String elecType) {
            this.elecType = elecType;
        }

        public String getElecGunType() {
            return elecGunType;
        }

        public void setElecGunType(String elecGunType) {
            this.elecGunType = elecGunType;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public double getPvPrice() {
            return pvPrice;
        }

        public void setPvPrice(double pvPrice) {
            this.pvPrice = pvPrice;
        }

        public String getBizEndTime() {
            return bizEndTime;
        }

        public void setBizEndTime(String bizEndTime) {
            this.bizEndTime = bizEndTime;
        }

        public String getBizStartTime() {
            return bizStartTime;
        }

        public void setBizStartTime(String bizStartTime) {
            this.bizStartTime = bizStartTime;
        }

        public String getIsFreeParking() {
            return isFreeParking;
        }

        public void setIsFreeParking(String isFreeParking) {
            this.isFreeParking = isFreeParking;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * Data and in anything writeToParcel writes later. getInhibitTime behaves the same way.
         */
        public List<String> getCarType() {
            return carType;
        }

        public void setCarType(List<String> carType) {
            this.carType = carType;
        }

        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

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

        public String getBlackListStatus() {
            return blackListStatus;
        }

        public void setBlackListStatus(String blackListStatus) {
            this.blackListStatus = blackListStatus;
        }

        public String getIsShareAmount() {
            return isShareAmount;
        }

        public void setIsShareAmount(String isShareAmount) {
            this.isShareAmount = isShareAmount;
        }

        public String getSortNum() {
            return sortNum;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getIsCarNumber() {
            return isCarNumber;
        }

        public void setIsCarNumber(String isCarNumber) {
            this.isCarNumber = isCarNumber;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getOpenOperatorId() {
            return openOperatorId;
        }

        public void setOpenOperatorId(String openOperatorId) {
            this.openOperatorId = openOperatorId;
        }

        public String getPileGroupId() {
            return pileGroupId;
        }

        public void setPileGroupId(String pileGroupId) {
            this.pileGroupId = pileGroupId;
        }

        public String getEpgNo() {
            return epgNo;
        }

        public void setEpgNo(String epgNo) {
            this.epgNo = epgNo;
        }

        /**
         * Returns the raw int as set or unparceled; nothing here limits which values it may hold.
         */
        public int getIsMemberDiscount() {
            return isMemberDiscount;
        }

        public void setIsMemberDiscount(int isMemberDiscount) {
            this.isMemberDiscount = isMemberDiscount;
        }
    }

    /**
     * Discount information attached to a gun. It can be parceled on its own, or inside Data, where
     * writeParcelable and readParcelable delegate to this class.
     */
    public static class DiscountPriceVo implements Parcelable {

        private String discountName;
        private String discountPrice;
        private int discountType;

        public DiscountPriceVo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes discountName, then discountType, then discountPrice, which differs from the
            // field declaration order. The constructor below reads in this same sequence, and that
            // match, not the declaration order, keeps each value in its own field. For example,
            // name "X", type 1 and price "2.0" are written string, int, string and read back into
            // the same three fields.
            dest.writeString(this.discountName);
            dest.writeInt(this.discountType);
            dest.writeString(this.discountPrice);
        }

        protected DiscountPriceVo(Parcel in) {
            this.discountName = in.readString();
            this.discountType = in.readInt();
            this.discountPrice = in.readString();
        }

        /**
         * Used by readParcelable in Data(Parcel), and by any Parcel that reads a DiscountPriceVo
         * directly. newArray returns an all-null array of the requested size.
         */
        public static final Parcelable.Creator<DiscountPriceVo> CREATOR = new Parcelable.Creator<DiscountPriceVo>() {
            @Override
            public DiscountPriceVo createFromParcel(Parcel source) {
                return new DiscountPriceVo(source);
            }

            @Override
            public DiscountPriceVo[] newArray(int size) {
                return new DiscountPriceVo[size];
            }
        };

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }
    }
}
