/*
 * Models a station list response. It extends ApiResponse with one data field holding a DataBean,
 * whose elecStationFindVos list holds one ElecStationFindVosBean per station, next to a page count
 * and several codes typed as Object. Each member is a plain field with a getter and setter that
 * store and return values with no checks and no copies, so an instance is filled by whatever
 * populates it and then read. All three classes implement Serializable, but writing one at run
 * time only works if every value reachable from their fields is itself serializable, including
 * DiscountPriceBean instances and whatever objects sit in the Object-typed fields.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;
import java.util.List;

import app.network.ApiResponse;

/**
 * Adds only the data field to ApiResponse. Java serialization writes a superclass's fields only
 * when that superclass also implements Serializable. Otherwise those fields are skipped, and the
 * superclass needs an accessible no-argument constructor to be rebuilt on reading.
 */
public class StakeListBean extends ApiResponse implements Serializable {

    /**
     * Stays null until setData is called, so a reader must check it before reaching into the
     * station list.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, so changes made through the result show up in this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean in one step; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own, without an enclosing StakeListBean instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Holds one entry per station and is null until set. The getter hands out this same list,
         * so adding or removing entries through it changes the response content directly.
         */
        private List<ElecStationFindVosBean> elecStationFindVos;
        /**
         * hlhtOperatorId, hlhtTenantCode, tenantCode and tenantOperatorCode are typed as Object
         * here. The station class types three of the same names (hlhtOperatorId, tenantCode,
         * tenantOperatorCode) as String. The runtime type is whatever the populating code stored,
         * so check it with instanceof before casting.
         */
        private Object hlhtOperatorId;
        private Object hlhtTenantCode;
        /**
         * A primitive, so it reads 0 when never set, and 0 cannot be told apart from an absent
         * value. Nothing here ties it to the size of elecStationFindVos.
         */
        private int pages;
        private Object tenantCode;
        private Object tenantOperatorCode;

        /**
         * Returns the live list, or null if none was set; iterate only after a null check.
         */
        public List<ElecStationFindVosBean> getElecStationFindVos() {
            return elecStationFindVos;
        }

        public void setElecStationFindVos(List<ElecStationFindVosBean> elecStationFindVos) {
            this.elecStationFindVos = elecStationFindVos;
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

        /**
         * Returns the raw page count; no bounds are applied, so a negative number passed to
         * setPages comes back unchanged.
         */
        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public Object getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(Object tenantCode) {
            this.tenantCode = tenantCode;
        }

        public Object getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        public void setTenantOperatorCode(Object tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        /**
         * Holds one station record. Every field is only stored and returned. The exceptions are
         * isAdd and isShowVip, the only two with an initial value, whose setters drop the is
         * prefix from their names.
         */
        public static class ElecStationFindVosBean implements Serializable {

            /**
             * address, area and the id strings that follow are kept as given; no field here is
             * derived from another, so changing one never updates a related one.
             */
            private String address;
            private String area;
            private String areaId;
            /**
             * bestDiscount, enterpriseBestDiscount, enterpriseDiscount, memberLevelRecord,
             * memberSuperLevel, stationDiscount and superDisplayDiscount share the
             * DiscountPriceBean type. Each stays null unless set, so every one needs its own null
             * check before use.
             */
            private DiscountPriceBean bestDiscount;
            /**
             * bizStartTime and bizEndTime are raw strings. No parsing or ordering check happens
             * here, so a start later than the end is stored as is.
             */
            private String bizEndTime;
            private String bizStartTime;
            private String bizType;
            private String cityId;
            /**
             * countryCode is the first of sixteen Object-typed fields in this class; the others
             * are distance, elecServerSpliter, elecType, hlhtStationNo, hlhtTenantCode,
             * isCollection, printStatus, proxyType, rowid, sort, stationContract, stationImg4,
             * stationImg5, tenantName and wchint. Their runtime type depends entirely on the
             * populating code, so casts need an instanceof check first.
             */
            private Object countryCode;
            private String createdBy;
            private String createdTime;
            /**
             * Typed as Object, unlike latitude and longitude, so a numeric distance must be
             * checked and converted by the caller. This class computes no distance from the
             * coordinates.
             */
            private Object distance;
            /**
             * elecPrice, pvPrice and servicePrice are doubles, so any arithmetic on them uses
             * binary floating point. For example, 0.1 + 0.2 yields 0.30000000000000004, which must
             * be rounded before it is shown as money. Each reads 0.0 when never set.
             */
            private double elecPrice;
            private String elecServerDomain;
            private Object elecServerSpliter;
            /**
             * A primitive id that reads 0 when never set, so 0 cannot serve as a real station id
             * in lookups.
             */
            private int elecStationId;
            private Object elecType;
            private DiscountPriceBean enterpriseBestDiscount;
            private DiscountPriceBean enterpriseDiscount;
            private String hint;
            /**
             * Typed as String here, while DataBean types the field with the same name as Object,
             * so values moved between the two levels need a conversion.
             */
            private String hlhtOperatorId;
            private Object hlhtStationNo;
            private Object hlhtTenantCode;
            /**
             * is24h, isFreeParking and isSpecialParking keep their flag as a String, and isDisplay
             * keeps it as an int. Nothing converts them to boolean, so comparisons must use the
             * exact values the source sends.
             */
            private String is24h;
            private Object isCollection;
            private int isDisplay;
            private String isFreeParking;
            private String isSpecialParking;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            /**
             * latitude and longitude default to 0.0 when unset. Since 0,0 is a valid coordinate
             * pair, a station with no location cannot be told apart from one placed there.
             */
            private double latitude;
            private double longitude;
            private DiscountPriceBean memberLevelRecord;
            private DiscountPriceBean memberSuperLevel;
            private String operateStatus;
            /**
             * Holds whole numbers only, unlike the double prices above; parkingRemark is separate
             * free text with no link to this number.
             */
            private int parkingPrice;
            private String parkingRemark;
            /**
             * photos and traits are lists taken in and handed out by reference with no copying.
             * Edits made through a getter change this station, and a list passed to a setter stays
             * shared with the caller.
             */
            private List<String> photos;
            private Object printStatus;
            private String provinceId;
            private Object proxyType;
            private double pvPrice;
            /**
             * quickPileNum, slowPileNum, usableQuickNum and usableSlowNum are independent ints. No
             * code here keeps a usable count at or below its total, so usableQuickNum 5 with
             * quickPileNum 3 is stored without complaint.
             */
            private int quickPileNum;
            private Object rowid;
            private String servicePhone;
            private double servicePrice;
            private String showPlaceTag;
            private String showPlaceType;
            private int slowPileNum;
            private Object sort;
            private Object stationContract;
            private DiscountPriceBean stationDiscount;
            /**
             * stationImg1 to stationImg3 are Strings while stationImg4 and stationImg5 are Object;
             * none of the five is tied to the photos list.
             */
            private String stationImg1;
            private String stationImg2;
            private String stationImg3;
            private Object stationImg4;
            private Object stationImg5;
            private String stationName;
            private String stationNo;
            private String stationSource;
            /**
             * stationType is an int and stationTypeName a separate String; setting one leaves the
             * other unchanged, so both must be updated together to stay in step.
             */
            private int stationType;
            private String stationTypeName;
            private DiscountPriceBean superDisplayDiscount;
            private String tenantCode;
            private Object tenantName;
            private String tenantOperatorCode;
            private List<String> traits;
            private int usableQuickNum;
            private int usableSlowNum;
            private Object wchint;
            /**
             * isAdd and isShowVip start false. Their accessors are isAdd/setAdd and
             * isShowVip/setShowVip, so tools that go through JavaBean accessors see properties
             * named add and showVip. Tools that read fields directly see isAdd and isShowVip, and
             * the names must match whichever approach fills the object.
             */
            private boolean isAdd = false;
            private boolean isShowVip = false;

            /**
             * Getters from here on return the stored value or reference directly. Reference
             * results may be null, and list results are the same objects held in the fields.
             */
            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getAreaId() {
                return areaId;
            }

            public DiscountPriceBean getBestDiscount() {
                return bestDiscount;
            }

            public String getBizEndTime() {
                return bizEndTime;
            }

            public String getBizStartTime() {
                return bizStartTime;
            }

            public String getBizType() {
                return bizType;
            }

            public String getCityId() {
                return cityId;
            }

            public Object getCountryCode() {
                return countryCode;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public Object getDistance() {
                return distance;
            }

            public double getElecPrice() {
                return elecPrice;
            }

            public String getElecServerDomain() {
                return elecServerDomain;
            }

            public Object getElecServerSpliter() {
                return elecServerSpliter;
            }

            public int getElecStationId() {
                return elecStationId;
            }

            public Object getElecType() {
                return elecType;
            }

            public DiscountPriceBean getEnterpriseBestDiscount() {
                return enterpriseBestDiscount;
            }

            public DiscountPriceBean getEnterpriseDiscount() {
                return enterpriseDiscount;
            }

            public String getHint() {
                return hint;
            }

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public Object getHlhtStationNo() {
                return hlhtStationNo;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public String getIs24h() {
                return is24h;
            }

            public Object getIsCollection() {
                return isCollection;
            }

            public int getIsDisplay() {
                return isDisplay;
            }

            public String getIsFreeParking() {
                return isFreeParking;
            }

            public String getIsSpecialParking() {
                return isSpecialParking;
            }

            public String getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public String getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public DiscountPriceBean getMemberLevelRecord() {
                return memberLevelRecord;
            }

            public DiscountPriceBean getMemberSuperLevel() {
                return memberSuperLevel;
            }

            public String getOperateStatus() {
                return operateStatus;
            }

            public int getParkingPrice() {
                return parkingPrice;
            }

            public String getParkingRemark() {
                return parkingRemark;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public Object getPrintStatus() {
                return printStatus;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public Object getProxyType() {
                return proxyType;
            }

            public double getPvPrice() {
                return pvPrice;
            }

            public int getQuickPileNum() {
                return quickPileNum;
            }

            public Object getRowid() {
                return rowid;
            }

            public String getServicePhone() {
                return servicePhone;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public String getShowPlaceTag() {
                return showPlaceTag;
            }

            public String getShowPlaceType() {
                return showPlaceType;
            }

            public int getSlowPileNum() {
                return slowPileNum;
            }

            public Object getSort() {
                return sort;
            }

            public Object getStationContract() {
                return stationContract;
            }

            public DiscountPriceBean getStationDiscount() {
                return stationDiscount;
            }

            public String getStationImg1() {
                return stationImg1;
            }

            public String getStationImg2() {
                return stationImg2;
            }

            public String getStationImg3() {
                return stationImg3;
            }

            public Object getStationImg4() {
                return stationImg4;
            }

            public Object getStationImg5() {
                return stationImg5;
            }

            public String getStationName() {
                return stationName;
            }

            public String getStationNo() {
                return stationNo;
            }

            public String getStationSource() {
                return stationSource;
            }

            public int getStationType() {
                return stationType;
            }

            public String getStationTypeName() {
                return stationTypeName;
            }

            public DiscountPriceBean getSuperDisplayDiscount() {
                return superDisplayDiscount;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public Object getTenantName() {
                return tenantName;
            }

            public String getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public List<String> getTraits() {
                return traits;
            }

            public int getUsableQuickNum() {
                return usableQuickNum;
            }

            public int getUsableSlowNum() {
                return usableSlowNum;
            }

            public Object getWchint() {
                return wchint;
            }

            /**
             * Shares its name with the field, which Java allows because methods and fields live in
             * separate namespaces.
             */
            public boolean isAdd() {
                return isAdd;
            }

            public boolean isShowVip() {
                return isShowVip;
            }

            /**
             * The parameter is named add, not isAdd, so the assignment writes the field without
             * needing a this prefix.
             */
            public void setAdd(boolean add) {
                isAdd = add;
            }

            /**
             * Setters from here on store their argument with no validation. Null is accepted for
             * every reference type and silently overwrites any earlier value.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setBestDiscount(DiscountPriceBean bestDiscount) {
                this.bestDiscount = bestDiscount;
            }

            public void setBizEndTime(String bizEndTime) {
                this.bizEndTime = bizEndTime;
            }

            public void setBizStartTime(String bizStartTime) {
                this.bizStartTime = bizStartTime;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setCountryCode(Object countryCode) {
                this.countryCode = countryCode;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
            }

            public void setElecServerDomain(String elecServerDomain) {
                this.elecServerDomain = elecServerDomain;
            }

            public void setElecServerSpliter(Object elecServerSpliter) {
                this.elecServerSpliter = elecServerSpliter;
            }

            public void setElecStationId(int elecStationId) {
                this.elecStationId = elecStationId;
            }

            public void setElecType(Object elecType) {
                this.elecType = elecType;
            }

            public void setEnterpriseBestDiscount(DiscountPriceBean enterpriseBestDiscount) {
                this.enterpriseBestDiscount = enterpriseBestDiscount;
            }

            public void setEnterpriseDiscount(DiscountPriceBean enterpriseDiscount) {
                this.enterpriseDiscount = enterpriseDiscount;
            }

            public void setHint(String hint) {
                this.hint = hint;
            }

            public void setHlhtOperatorId(String hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public void setHlhtStationNo(Object hlhtStationNo) {
                this.hlhtStationNo = hlhtStationNo;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public void setIs24h(String is24h) {
                this.is24h = is24h;
            }

            public void setIsCollection(Object isCollection) {
                this.isCollection = isCollection;
            }

            public void setIsDisplay(int isDisplay) {
                this.isDisplay = isDisplay;
            }

            public void setIsFreeParking(String isFreeParking) {
                this.isFreeParking = isFreeParking;
            }

            public void setIsSpecialParking(String isSpecialParking) {
                this.isSpecialParking = isSpecialParking;
            }

            public void setLastUpdatedBy(String lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public void setLastUpdatedTime(String lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public void setMemberLevelRecord(DiscountPriceBean memberLevelRecord) {
                this.memberLevelRecord = memberLevelRecord;
            }

            public void setMemberSuperLevel(DiscountPriceBean memberSuperLevel) {
                this.memberSuperLevel = memberSuperLevel;
            }

            public void setOperateStatus(String operateStatus) {
                this.operateStatus = operateStatus;
            }

            public void setParkingPrice(int parkingPrice) {
                this.parkingPrice = parkingPrice;
            }

            public void setParkingRemark(String parkingRemark) {
                this.parkingRemark = parkingRemark;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            public void setPrintStatus(Object printStatus) {
                this.printStatus = printStatus;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public void setProxyType(Object proxyType) {
                this.proxyType = proxyType;
            }

            public void setPvPrice(double pvPrice) {
                this.pvPrice = pvPrice;
            }

            public void setQuickPileNum(int quickPileNum) {
                this.quickPileNum = quickPileNum;
            }

            public void setRowid(Object rowid) {
                this.rowid = rowid;
            }

            public void setServicePhone(String servicePhone) {
                this.servicePhone = servicePhone;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setShowPlaceTag(String showPlaceTag) {
                this.showPlaceTag = showPlaceTag;
            }

            public void setShowPlaceType(String showPlaceType) {
                this.showPlaceType = showPlaceType;
            }

            /**
             * Sits in alphabetical order among the setters but writes the isShowVip field; there
             * is no separate showVip field.
             */
            public void setShowVip(boolean showVip) {
                isShowVip = showVip;
            }

            public void setSlowPileNum(int slowPileNum) {
                this.slowPileNum = slowPileNum;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public void setStationContract(Object stationContract) {
                this.stationContract = stationContract;
            }

            public void setStationDiscount(DiscountPriceBean stationDiscount) {
                this.stationDiscount = stationDiscount;
            }

            public void setStationImg1(String stationImg1) {
                this.stationImg1 = stationImg1;
            }

            public void setStationImg2(String stationImg2) {
                this.stationImg2 = stationImg2;
            }

            public void setStationImg3(String stationImg3) {
                this.stationImg3 = stationImg3;
            }

            public void setStationImg4(Object stationImg4) {
                this.stationImg4 = stationImg4;
            }

            public void setStationImg5(Object stationImg5) {
                this.stationImg5 = stationImg5;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public void setStationNo(String stationNo) {
                this.stationNo = stationNo;
            }

            public void setStationSource(String stationSource) {
                this.stationSource = stationSource;
            }

            public void setStationType(int stationType) {
                this.stationType = stationType;
            }

            public void setStationTypeName(String stationTypeName) {
                this.stationTypeName = stationTypeName;
            }

            public void setSuperDisplayDiscount(DiscountPriceBean superDisplayDiscount) {
                this.superDisplayDiscount = superDisplayDiscount;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantName(Object tenantName) {
                this.tenantName = tenantName;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public void setTraits(List<String> traits) {
                this.traits = traits;
            }

            public void setUsableQuickNum(int usableQuickNum) {
                this.usableQuickNum = usableQuickNum;
            }

            public void setUsableSlowNum(int usableSlowNum) {
                this.usableSlowNum = usableSlowNum;
            }

            public void setWchint(Object wchint) {
                this.wchint = wchint;
            }
        }
    }
}
