/*
 * Carries a list of pile records inside an ApiResponse subtype: MapStakeListBean holds one Data,
 * Data holds a list of PileFindVos plus a total, and each PileFindVos may hold one
 * DiscountPriceVo. The three nested types implement Parcelable so the list can be flattened into
 * an Android Parcel and rebuilt; the outer class itself does not. For each type, writeToParcel and
 * the protected Parcel constructor must handle the same fields in the same order, and the static
 * CREATOR is what the framework calls to rebuild instances and arrays.
 */
package com.velvarel.jinzhuang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.network.ApiResponse;

/**
 * Not Parcelable itself; only its nested Data can go into a Parcel, so anything the outer object
 * carries beyond data is not included when just getData() is parcelled.
 */
public class MapStakeListBean extends ApiResponse {
    private Data data;
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Parcelable {
        /**
         * Stays null until set; writeTypedList and createTypedArrayList carry a null list across
         * as null, so callers must still check for null after a round trip.
         */
        private List<PileFindVos> pileFindVos ;
        /**
         * Stored independently of the list; nothing makes total equal pileFindVos.size(), so the
         * two may differ.
         */
        private int total;
        public List<PileFindVos> getPileFindVos() {
            return pileFindVos;
        }

        public void setPileFindVos(List<PileFindVos> pileFindVos) {
            this.pileFindVos = pileFindVos;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Data() {
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, which holds since only a list and
            // an int are written; the same reasoning applies to the other two types.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list goes first and the int second; the Parcel constructor below reads in
            // exactly this order, and swapping only one side would misread both values.
            dest.writeTypedList(this.pileFindVos);
            dest.writeInt(this.total);
        }

        protected Data(Parcel in) {
            // PileFindVos.CREATOR builds each element, and the result is a new ArrayList rather
            // than the list instance that was written.
            this.pileFindVos = in.createTypedArrayList(PileFindVos.CREATOR);
            this.total = in.readInt();
        }


        /**
         * Called by the framework, for instance by readParcelable, to rebuild a Data through the
         * protected constructor; newArray only allocates slots, all null.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * One pile record; unlike MapStakeBean, pvPrice is a String and the pile counts are named
     * quickNum and slowNum.
     */
    public static class PileFindVos implements Parcelable {
        /**
         * Optional nested discount; it may be null, which writeParcelable and readParcelable carry
         * through as null.
         */
        private DiscountPriceVo discountPriceVo;

        public DiscountPriceVo getDiscountPriceVo() {
            return discountPriceVo;
        }

        public void setDiscountPriceVo(DiscountPriceVo discountPriceVo) {
            this.discountPriceVo = discountPriceVo;
        }

        private String id;
        private String epgName;
        private String epgNo;
        private String epgType;
        private double longitude;
        private double latitude;
        private String addressDetail;
        private String pvPrice;
        private String elecType;
        private String isSpecialParking;
        private String printStatus;
        private String isFreeParking;
        private String hint;
        private String activityPrice;
        /**
         * Total and usable counts are separate fields with no check that usable stays within
         * total.
         */
        private int quickNum;
        private int slowNum;
        private int usableQuickNum;
        private int usableSlowNum;
        private String activityName;
        private String openOperatorId;
        private String openOperatorType;
        private String rowid;
        private String isCollection;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEpgName() {
            return epgName;
        }

        public void setEpgName(String epgName) {
            this.epgName = epgName;
        }

        public String getEpgNo() {
            return epgNo;
        }

        public void setEpgNo(String epgNo) {
            this.epgNo = epgNo;
        }

        public String getEpgType() {
            return epgType;
        }

        public void setEpgType(String epgType) {
            this.epgType = epgType;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getPvPrice() {
            return pvPrice;
        }

        public void setPvPrice(String pvPrice) {
            this.pvPrice = pvPrice;
        }

        public String getElecType() {
            return elecType;
        }

        public void setElecType(String elecType) {
            this.elecType = elecType;
        }

        public String getIsSpecialParking() {
            return isSpecialParking;
        }

        public void setIsSpecialParking(String isSpecialParking) {
            this.isSpecialParking = isSpecialParking;
        }

        public String getPrintStatus() {
            return printStatus;
        }

        public void setPrintStatus(String printStatus) {
            this.printStatus = printStatus;
        }

        public String getIsFreeParking() {
            return isFreeParking;
        }

        public void setIsFreeParking(String isFreeParking) {
            this.isFreeParking = isFreeParking;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public int getQuickNum() {
            return quickNum;
        }

        public void setQuickNum(int quickNum) {
            this.quickNum = quickNum;
        }

        public int getSlowNum() {
            return slowNum;
        }

        public void setSlowNum(int slowNum) {
            this.slowNum = slowNum;
        }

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

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getOpenOperatorId() {
            return openOperatorId;
        }

        public void setOpenOperatorId(String openOperatorId) {
            this.openOperatorId = openOperatorId;
        }

        public String getOpenOperatorType() {
            return openOperatorType;
        }

        public void setOpenOperatorType(String openOperatorType) {
            this.openOperatorType = openOperatorType;
        }

        public String getRowid() {
            return rowid;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public PileFindVos() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all 24 fields in a fixed sequence: four strings, longitude then latitude as
            // doubles, eight strings, four ints, five strings, then the discount object. The
            // constructor below must mirror this exactly; since longitude and latitude are both
            // doubles, reversing them on one side alone would raise no error and silently swap the
            // coordinates.
            dest.writeString(this.id);
            dest.writeString(this.epgName);
            dest.writeString(this.epgNo);
            dest.writeString(this.epgType);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
            dest.writeString(this.addressDetail);
            dest.writeString(this.pvPrice);
            dest.writeString(this.elecType);
            dest.writeString(this.isSpecialParking);
            dest.writeString(this.printStatus);
            dest.writeString(this.isFreeParking);
            dest.writeString(this.hint);
            dest.writeString(this.activityPrice);
            dest.writeInt(this.quickNum);
            dest.writeInt(this.slowNum);
            dest.writeInt(this.usableQuickNum);
            dest.writeInt(this.usableSlowNum);
            dest.writeString(this.activityName);
            dest.writeString(this.openOperatorId);
            dest.writeString(this.openOperatorType);
            dest.writeString(this.rowid);
            dest.writeString(this.isCollection);
            // writeParcelable writes the class name before the contents so the reader can pick the
            // right creator; a null discount is written as a null marker.
            dest.writeParcelable(this.discountPriceVo, flags);
        }

        protected PileFindVos(Parcel in) {
            // Reads strings, doubles and ints back in the order writeToParcel wrote them; adding a
            // field means inserting its read here at the same position as its write, or every
            // later field shifts.
            this.id = in.readString();
            this.epgName = in.readString();
            this.epgNo = in.readString();
            this.epgType = in.readString();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
            this.addressDetail = in.readString();
            this.pvPrice = in.readString();
            this.elecType = in.readString();
            this.isSpecialParking = in.readString();
            this.printStatus = in.readString();
            this.isFreeParking = in.readString();
            this.hint = in.readString();
            this.activityPrice = in.readString();
            this.quickNum = in.readInt();
            this.slowNum = in.readInt();
            this.usableQuickNum = in.readInt();
            this.usableSlowNum = in.readInt();
            this.activityName = in.readString();
            this.openOperatorId = in.readString();
            this.openOperatorType = in.readString();
            this.rowid = in.readString();
            this.isCollection = in.readString();
            // The class loader of DiscountPriceVo is needed to resolve the class name stored by
            // writeParcelable; the result is null when null was written.
            this.discountPriceVo = in.readParcelable(DiscountPriceVo.class.getClassLoader());
        }
        /**
         * Lets createTypedArrayList in Data rebuild each element through the protected
         * constructor.
         */
        public static final Parcelable.Creator<PileFindVos> CREATOR = new Parcelable.Creator<PileFindVos>() {
            @Override
            public PileFindVos createFromParcel(Parcel source) {
                return new PileFindVos(source);
            }

            @Override
            public PileFindVos[] newArray(int size) {
                return new PileFindVos[size];
            }
        };
    }

    /**
     * Discount attached to one PileFindVos; the price is text and the type an int, with no values
     * checked here.
     */
    public static class DiscountPriceVo implements Parcelable {

        private String discountName;
        private String discountPrice;
        private int discountType;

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

        /**
         * The empty constructor leaves name and price null and type 0, for code that fills the
         * object through setters.
         */
        public DiscountPriceVo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order name, type, price differs from the field declarations, and the constructor
            // follows this write order, not the declarations; reading price before type would
            // misalign the read and garble both values.
            dest.writeString(this.discountName);
            dest.writeInt(this.discountType);
            dest.writeString(this.discountPrice);
        }

        protected DiscountPriceVo(Parcel in) {
            this.discountName = in.readString();
            this.discountType = in.readInt();
            this.discountPrice = in.readString();
        }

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
    }
}
