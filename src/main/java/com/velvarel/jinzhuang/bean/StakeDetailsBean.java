/*
 * Stores one response payload as plain mutable objects: StakeDetailsBean extends ApiResponse and
 * adds a single DataBean, and DataBean keeps its dozens of fields behind a getter and setter each,
 * plus four static nested classes that share one twenty-field layout. Data goes in only through
 * setters and comes out through getters. No method checks ranges, copies lists or converts types,
 * except getBooleanCollection, the one derived value. There is no required call order, so a field
 * read before it is set returns its Java default: null for references, 0 or 0.0 for numbers, false
 * for the add flag. Nothing is synchronized, so an instance written on one thread and read on
 * another needs its own hand-off.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

/**
 * Subclass of ApiResponse whose only addition is the data payload; any other members a caller
 * reads from the response come from the inherited type.
 */
public class StakeDetailsBean extends ApiResponse {

    /**
     * Null until setData runs, so a caller that chains getData().getX() must check for null first
     * or it throws NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload wholesale; null is accepted and makes later getData calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built as new StakeDetailsBean.DataBean() without an
     * enclosing response and attached later with setData.
     */
    public static class DataBean {
        private String address;
        private String area;
        private String areaId;
        /**
         * Each of the seven discount fields (bestDiscount, enterpriseBestDiscount,
         * enterpriseDiscount, memberLevelRecord, memberSuperLevel, stationDiscount,
         * superDisplayDiscount) is typed DiscountPriceBean, not one of the nested classes declared
         * at the bottom of DataBean, so instances of those nested classes cannot be assigned here.
         * All seven start null, so callers check before reading a discount.
         */
        private DiscountPriceBean bestDiscount;
        /**
         * bizStartTime and bizEndTime are kept as raw strings; nothing here parses or compares
         * them, so any format the setter receives is returned unchanged.
         */
        private String bizEndTime;
        private String bizStartTime;
        private String bizType;
        private String cityId;
        /**
         * Fields typed Object, such as countryCode, distance and the hlht fields, accept any
         * value, so callers have no compile-time type and must test with instanceof before
         * casting, or a wrong cast throws ClassCastException.
         */
        private Object countryCode;
        private String createdBy;
        private String createdTime;
        private Object distance;
        /**
         * A double, so decimal amounts are not exact: 0.1 + 0.2 evaluates to 0.30000000000000004,
         * which shows up if this is summed with servicePrice or pvPrice and printed without
         * rounding.
         */
        private double elecPrice;
        private String elecServerDomain;
        private Object elecServerSpliter;
        /**
         * Primitive int, so an id that was never set reads as 0 and cannot be told apart from a
         * real 0.
         */
        private int elecStationId;
        private Object elecType;
        /**
         * enterpriseBestDiscount and enterpriseDiscount are separate references; setting one
         * neither sets nor clears the other.
         */
        private DiscountPriceBean enterpriseBestDiscount;
        private DiscountPriceBean enterpriseDiscount;
        private String hint;
        private Object hlhtOperatorId;
        private Object hlhtStationNo;
        private Object hlhtTenantCode;
        /**
         * is24h, isFreeParking and isSpecialParking stay strings with no boolean helper, unlike
         * isCollection, so each caller decides which string means yes.
         */
        private String is24h;
        /**
         * Raw flag string read by getBooleanCollection, which treats only "1" as true.
         */
        private String isCollection;
        /**
         * Unlike the string flags around it, isDisplay is an int, so tests on it compare numbers,
         * not text.
         */
        private int isDisplay;
        private String isFreeParking;
        private String isSpecialParking;
        private String lastUpdatedBy;
        private String lastUpdatedTime;
        /**
         * latitude and longitude default to 0.0 when unset, which is itself a valid coordinate, so
         * 0.0 alone does not prove a value arrived.
         */
        private double latitude;
        private double longitude;
        /**
         * memberLevelRecord and memberSuperLevel start null like every other discount field here.
         */
        private DiscountPriceBean memberLevelRecord;
        private DiscountPriceBean memberSuperLevel;
        /**
         * operateStatus is a free string; no accepted set of values is checked by this class.
         */
        private String operateStatus;
        /**
         * The only price held as int; a fractional amount cannot be stored here, unlike the double
         * prices beside it.
         */
        private int parkingPrice;
        private String parkingRemark;
        /**
         * photos and traits keep the list reference as given; the class neither copies nor wraps
         * it, so edits through the getter or by the list's original owner change what this bean
         * reports.
         */
        private List<String> photos;
        private Object printStatus;
        private String provinceId;
        private Object proxyType;
        /**
         * pvPrice is a double like elecPrice and servicePrice and shares their rounding behavior.
         */
        private double pvPrice;
        /**
         * The four pile counts (quickPileNum, slowPileNum, usableQuickNum, usableSlowNum) are
         * independent ints; the class does not relate them, so a usable count above its total is
         * stored as given.
         */
        private int quickPileNum;
        private Object rowid;
        private String servicePhone;
        private double servicePrice;
        private String showPlaceTag;
        private String showPlaceType;
        private int slowPileNum;
        /**
         * sort is Object, so it cannot be compared numerically without a cast, and DataBean
         * implements no ordering of its own.
         */
        private Object sort;
        private Object stationContract;
        private DiscountPriceBean stationDiscount;
        /**
         * stationImg1 to stationImg3 are strings while stationImg4 and stationImg5 are Object, so
         * code that reads all five image getters gets mixed types and must handle both.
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
         * stationType holds a number and stationTypeName a separate string; neither setter updates
         * the other, so they can disagree if only one is set.
         */
        private int stationType;
        private String stationTypeName;
        private DiscountPriceBean superDisplayDiscount;
        private String tenantCode;
        private String tenantName;
        private String tenantOperatorCode;
        private List<String> traits;
        private int usableQuickNum;
        private int usableSlowNum;
        private Object wchint;

        /**
         * The explicit false matches the Java default for boolean; the flag is read by isAdd() and
         * written by setAdd(), whose names drop the field's "is" prefix.
         */
        private boolean isAdd = false;


        /**
         * Each getter below returns its field directly with no null check or fallback, so String
         * and Object getters may return null and numeric ones 0 or 0.0.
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

        /**
         * Returns Object; a numeric distance must be cast or converted before any arithmetic or
         * formatting.
         */
        public Object getDistance() {
            return distance;
        }

        /**
         * No conversion or rounding is applied on the way out; the double comes back exactly as it
         * was set.
         */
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

        public Object getHlhtOperatorId() {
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

        /**
         * Raw value, possibly null; getBooleanCollection is the accessor that yields a boolean.
         */
        public String getIsCollection() {
            return isCollection;
        }

        /**
         * Calls equals on the literal so that a null field gives false instead of throwing. Only
         * the exact text "1" is true: "1" gives true, while "0", "true", " 1" and null all give
         * false.
         */
        public boolean getBooleanCollection() {
            return "1".equals(isCollection);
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

        /**
         * Returns the stored coordinate, including the 0.0 default when nothing was set.
         */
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

        /**
         * Returns the list held by the bean, or null if none was set, so callers iterating it must
         * handle null.
         */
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

        /**
         * Returns Object, unlike getStationImg1 to getStationImg3; a String is obtained only after
         * an instanceof check or a cast.
         */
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

        public String getTenantName() {
            return tenantName;
        }

        public String getTenantOperatorCode() {
            return tenantOperatorCode;
        }

        /**
         * Same shared-reference behavior as getPhotos: the caller gets the bean's own list or
         * null.
         */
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
         * Reads the add flag; false unless setAdd(true) has run on this same instance.
         */
        public boolean isAdd() {
            return isAdd;
        }

        /**
         * Only writer of isAdd; the flag lives on this DataBean instance, so a freshly built
         * DataBean starts at false again.
         */
        public void setAdd(boolean add) {
            isAdd = add;
        }

        /**
         * Each setter below stores its argument unchanged, with no validation, trimming or null
         * check, so null or empty strings are kept as given and overwrite any earlier value.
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

        /**
         * Stores the reference, so later changes to the passed object are visible through
         * getBestDiscount.
         */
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

        /**
         * Accepts any object; whatever runtime type is stored here is the type getDistance hands
         * back.
         */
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

        public void setHlhtOperatorId(Object hlhtOperatorId) {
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

        /**
         * Changes what getBooleanCollection reports: setting "1" makes it true, and any other
         * value, including null, makes it false.
         */
        public void setIsCollection(String isCollection) {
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

        /**
         * No range check: a latitude outside -90 to 90 is stored as given.
         */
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

        /**
         * Takes an int, so a double price must be cast first, which drops the fraction: (int) 2.9
         * gives 2.
         */
        public void setParkingPrice(int parkingPrice) {
            this.parkingPrice = parkingPrice;
        }

        public void setParkingRemark(String parkingRemark) {
            this.parkingRemark = parkingRemark;
        }

        /**
         * Stores the caller's list itself; later changes to that list show through getPhotos.
         */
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

        /**
         * No check keeps quickPileNum at or above usableQuickNum; each count is written on its
         * own.
         */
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

        /**
         * Accepts any object; getStationImg4 returns it with the same runtime type.
         */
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

        /**
         * Does not touch stationTypeName, which must be set separately to stay consistent.
         */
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

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public void setTenantOperatorCode(String tenantOperatorCode) {
            this.tenantOperatorCode = tenantOperatorCode;
        }

        /**
         * Like setPhotos, the list is kept by reference rather than copied.
         */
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

        /**
         * Static nested class with twenty private fields and matching accessors, holding an
         * activity type, begin and end strings, discount and price doubles, and several
         * Object-typed ids; it can be built without a DataBean instance.
         */
        public static class BestDiscountBean {
            public int getActivityType() {
                return activityType;
            }

            public String getBeginTime() {
                return beginTime;
            }

            /**
             * Returns the discount value as stored; nothing in this class relates it to
             * totalDiscountPrice or the other price fields.
             */
            public double getDiscount() {
                return discount;
            }

            public double getDiscountElecPrice() {
                return discountElecPrice;
            }

            public double getDiscountServicePrice() {
                return discountServicePrice;
            }

            /**
             * discountType is a string, not an enum, so any text set is returned and no value is
             * rejected.
             */
            public String getDiscountType() {
                return discountType;
            }

            public double getElecPrice() {
                return elecPrice;
            }

            public int getElecStationId() {
                return elecStationId;
            }

            /**
             * beginTime and endTime are strings; this class never checks whether a given moment
             * lies between them.
             */
            public String getEndTime() {
                return endTime;
            }

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public Object getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public Object getMemberId() {
                return memberId;
            }

            /**
             * pageNo and pageSize are Object here, so paging values, when present, need a cast
             * before use.
             */
            public Object getPageNo() {
                return pageNo;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public String getPolicyName() {
                return policyName;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public Object getTenantCode() {
                return tenantCode;
            }

            public Object getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            /**
             * Stored independently of discountElecPrice and discountServicePrice; the class does
             * not compute it from them.
             */
            public double getTotalDiscountPrice() {
                return totalDiscountPrice;
            }

            /**
             * Setters here, as in DataBean, store arguments unchanged with no checks.
             */
            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public void setDiscountElecPrice(double discountElecPrice) {
                this.discountElecPrice = discountElecPrice;
            }

            public void setDiscountServicePrice(double discountServicePrice) {
                this.discountServicePrice = discountServicePrice;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
            }

            public void setElecStationId(int elecStationId) {
                this.elecStationId = elecStationId;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setHlhtOperatorId(Object hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public void setMemberId(Object memberId) {
                this.memberId = memberId;
            }

            public void setPageNo(Object pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            public void setPolicyName(String policyName) {
                this.policyName = policyName;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setTenantCode(Object tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public void setTotalDiscountPrice(double totalDiscountPrice) {
                this.totalDiscountPrice = totalDiscountPrice;
            }

            /**
             * Fields placed after the accessors; moving them changes nothing, since Java resolves
             * field references regardless of declaration order inside a class.
             */
            private int activityType;
            private String beginTime;
            private double discount;
            private double discountElecPrice;
            private double discountServicePrice;
            private String discountType;
            private double elecPrice;
            private int elecStationId;
            private String endTime;
            private Object enterpriseId;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private Object memberId;
            private Object pageNo;
            private Object pageSize;
            private String policyName;
            private double servicePrice;
            private Object tenantCode;
            private Object tenantOperatorCode;
            private double totalDiscountPrice;

        }

        /**
         * Same twenty field names and types as BestDiscountBean, declared before the methods; the
         * two classes share no supertype, so one cannot be assigned to the other.
         */
        public static class EnterpriseBestDiscountBean {
            private int activityType;
            private String beginTime;
            private double discount;
            private double discountElecPrice;
            private double discountServicePrice;
            private String discountType;
            private double elecPrice;
            private int elecStationId;
            private String endTime;
            private Object enterpriseId;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private Object memberId;
            private Object pageNo;
            private Object pageSize;
            private String policyName;
            private double servicePrice;
            private Object tenantCode;
            private Object tenantOperatorCode;
            private double totalDiscountPrice;

            /**
             * Accessors here mirror BestDiscountBean one for one, each a direct read or write of
             * its field.
             */
            public int getActivityType() {
                return activityType;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public double getDiscount() {
                return discount;
            }

            public double getDiscountElecPrice() {
                return discountElecPrice;
            }

            public double getDiscountServicePrice() {
                return discountServicePrice;
            }

            public String getDiscountType() {
                return discountType;
            }

            public double getElecPrice() {
                return elecPrice;
            }

            public int getElecStationId() {
                return elecStationId;
            }

            public String getEndTime() {
                return endTime;
            }

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public Object getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public Object getMemberId() {
                return memberId;
            }

            public Object getPageNo() {
                return pageNo;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public String getPolicyName() {
                return policyName;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public Object getTenantCode() {
                return tenantCode;
            }

            public Object getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public double getTotalDiscountPrice() {
                return totalDiscountPrice;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public void setDiscountElecPrice(double discountElecPrice) {
                this.discountElecPrice = discountElecPrice;
            }

            public void setDiscountServicePrice(double discountServicePrice) {
                this.discountServicePrice = discountServicePrice;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
            }

            public void setElecStationId(int elecStationId) {
                this.elecStationId = elecStationId;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setHlhtOperatorId(Object hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public void setMemberId(Object memberId) {
                this.memberId = memberId;
            }

            public void setPageNo(Object pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            public void setPolicyName(String policyName) {
                this.policyName = policyName;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setTenantCode(Object tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public void setTotalDiscountPrice(double totalDiscountPrice) {
                this.totalDiscountPrice = totalDiscountPrice;
            }
        }

        /**
         * Same field names as the other nested discount classes, but elecStationId is Object here
         * instead of int.
         */
        public static class MemberLevelRecordBean {
            private int activityType;
            private String beginTime;
            private double discount;
            private double discountElecPrice;
            private double discountServicePrice;
            private String discountType;
            private double elecPrice;
            /**
             * As Object it can be null, whereas the int version in the sibling classes reads 0
             * when unset; copying between them needs a cast and unboxing, which throws
             * NullPointerException on null.
             */
            private Object elecStationId;
            private String endTime;
            private Object enterpriseId;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private Object memberId;
            private Object pageNo;
            private Object pageSize;
            private String policyName;
            private double servicePrice;
            private Object tenantCode;
            private Object tenantOperatorCode;
            private double totalDiscountPrice;

            public int getActivityType() {
                return activityType;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public double getDiscount() {
                return discount;
            }

            public double getDiscountElecPrice() {
                return discountElecPrice;
            }

            public double getDiscountServicePrice() {
                return discountServicePrice;
            }

            public String getDiscountType() {
                return discountType;
            }

            public double getElecPrice() {
                return elecPrice;
            }

            /**
             * Returns Object, so code written against the int getters of the sibling classes will
             * not compile against this one without a cast.
             */
            public Object getElecStationId() {
                return elecStationId;
            }

            public String getEndTime() {
                return endTime;
            }

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public Object getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public Object getMemberId() {
                return memberId;
            }

            public Object getPageNo() {
                return pageNo;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public String getPolicyName() {
                return policyName;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public Object getTenantCode() {
                return tenantCode;
            }

            public Object getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public double getTotalDiscountPrice() {
                return totalDiscountPrice;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public void setDiscountElecPrice(double discountElecPrice) {
                this.discountElecPrice = discountElecPrice;
            }

            public void setDiscountServicePrice(double discountServicePrice) {
                this.discountServicePrice = discountServicePrice;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
            }

            /**
             * Accepts any object, for example an Integer or a String, and returns it unchanged
             * from getElecStationId.
             */
            public void setElecStationId(Object elecStationId) {
                this.elecStationId = elecStationId;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setHlhtOperatorId(Object hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public void setMemberId(Object memberId) {
                this.memberId = memberId;
            }

            public void setPageNo(Object pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            public void setPolicyName(String policyName) {
                this.policyName = policyName;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setTenantCode(Object tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public void setTotalDiscountPrice(double totalDiscountPrice) {
                this.totalDiscountPrice = totalDiscountPrice;
            }
        }

        /**
         * Same layout as BestDiscountBean, with elecStationId as int; it is not the type of the
         * stationDiscount field above, which is DiscountPriceBean.
         */
        public static class StationDiscountBean {
            private int activityType;
            private String beginTime;
            private double discount;
            private double discountElecPrice;
            private double discountServicePrice;
            private String discountType;
            private double elecPrice;
            /**
             * int, so an unset station id reads as 0 here.
             */
            private int elecStationId;
            private String endTime;
            private Object enterpriseId;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private Object memberId;
            private Object pageNo;
            private Object pageSize;
            private String policyName;
            private double servicePrice;
            private Object tenantCode;
            private Object tenantOperatorCode;
            private double totalDiscountPrice;

            public int getActivityType() {
                return activityType;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public double getDiscount() {
                return discount;
            }

            public double getDiscountElecPrice() {
                return discountElecPrice;
            }

            public double getDiscountServicePrice() {
                return discountServicePrice;
            }

            public String getDiscountType() {
                return discountType;
            }

            public double getElecPrice() {
                return elecPrice;
            }

            public int getElecStationId() {
                return elecStationId;
            }

            public String getEndTime() {
                return endTime;
            }

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public Object getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public Object getMemberId() {
                return memberId;
            }

            public Object getPageNo() {
                return pageNo;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public String getPolicyName() {
                return policyName;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public Object getTenantCode() {
                return tenantCode;
            }

            public Object getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public double getTotalDiscountPrice() {
                return totalDiscountPrice;
            }

            /**
             * Setters in this class store their arguments unchanged, matching the sibling discount
             * classes.
             */
            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public void setDiscountElecPrice(double discountElecPrice) {
                this.discountElecPrice = discountElecPrice;
            }

            public void setDiscountServicePrice(double discountServicePrice) {
                this.discountServicePrice = discountServicePrice;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
            }

            public void setElecStationId(int elecStationId) {
                this.elecStationId = elecStationId;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setHlhtOperatorId(Object hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public void setMemberId(Object memberId) {
                this.memberId = memberId;
            }

            public void setPageNo(Object pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            public void setPolicyName(String policyName) {
                this.policyName = policyName;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setTenantCode(Object tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            /**
             * Last accessor of the nested classes; like the rest, it recomputes no other field
             * when the total changes.
             */
            public void setTotalDiscountPrice(double totalDiscountPrice) {
                this.totalDiscountPrice = totalDiscountPrice;
            }
        }
    }
}
