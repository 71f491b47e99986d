/*
 * Holds the parsed body of an API reply as a tree of plain mutable beans laid out for Gson's
 * field-name mapping. The top-level class carries one DataBean, which in turn holds one
 * ElecGunBean, one ElecStationFindVoBean and a set of flag and code values. The station bean
 * further nests several DiscountPriceBean objects and two string lists. No method computes
 * anything and no state is shared between instances: getters return the stored field, setters
 * overwrite it. JSON keys missing from a reply leave references null and numbers at 0.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.network.ApiResponse;

/**
 * Top-level reply type: it inherits whatever ApiResponse declares and adds the payload under the
 * JSON key data. Gson matches keys to field names, so renaming the data field without adding a
 * SerializedName annotation would leave it null after every parse.
 */
public class ChargeDetailsBean extends ApiResponse {

    /**
     * Null when the reply has no data key or sends it as null. Nothing here supplies a default, so
     * a chain such as getData().getElecGun().getGunNo() needs a null check at each level.
     */
    private DataBean data;

    /**
     * Returns the same DataBean instance that was parsed or set, not a copy, so changes made
     * through it are seen by every holder of this reply.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it holds no reference to an outer instance and Gson can build it
     * with its implicit no-argument constructor. Its values mix int and String types for
     * similar-looking flags. An absent int reads 0, which cannot be told apart from a sent 0,
     * while an absent String reads null.
     */
    public static class DataBean {
        /**
         * Null when the reply omits the gun object; see ElecGunBean for how its loosely typed
         * members arrive.
         */
        private ElecGunBean elecGun;
        private ElecStationFindVoBean elecStationFindVo;
        /**
         * Held as raw text. Nothing in this class parses or checks it.
         */
        private String elecStationOutHit;
        /**
         * String here, while the same-named value inside ElecGunBean is typed Object. Comparing
         * the two needs a conversion first, because String.equals on a Double or a map is always
         * false.
         */
        private String hlhtOperatorId;
        private String hlhtTenantCode;
        /**
         * No check in this class links isLimitSoc to limitSoc. Both default to 0 when their keys
         * are missing, so a reader cannot tell "not sent" from "sent as 0".
         */
        private int isLimitSoc;
        private int isMemberType;
        /**
         * String, unlike the neighbouring is-prefixed int flags. Checks on it must be string
         * comparisons, and a missing key gives null rather than 0, so calling equals on the field
         * itself can throw NullPointerException.
         */
        private String isNeedNumber;
        /**
         * Int flag; JSON true or false cannot be read into it, because Gson's int parsing accepts
         * numbers, not booleans.
         */
        private int isShareAmount;
        private int isShowTicket;
        private int isTicket;
        private int limitSoc;
        private String tenantImg;

        public ElecGunBean getElecGun() {
            return elecGun;
        }

        public ElecStationFindVoBean getElecStationFindVo() {
            return elecStationFindVo;
        }

        public String getElecStationOutHit() {
            return elecStationOutHit;
        }

        public String getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public String getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public int getIsLimitSoc() {
            return isLimitSoc;
        }

        public int getIsMemberType() {
            return isMemberType;
        }

        /**
         * May return null; see the field for why a null-safe comparison is needed.
         */
        public String getIsNeedNumber() {
            return isNeedNumber;
        }

        public int getIsShareAmount() {
            return isShareAmount;
        }

        public int getIsShowTicket() {
            return isShowTicket;
        }

        public int getIsTicket() {
            return isTicket;
        }

        /**
         * Returns 0 both when the reply sends 0 and when the key is absent.
         */
        public int getLimitSoc() {
            return limitSoc;
        }

        public String getTenantImg() {
            return tenantImg;
        }

        /**
         * Replaces the whole gun record reference. The previous ElecGunBean is not touched, so
         * other holders of it keep their view.
         */
        public void setElecGun(ElecGunBean elecGun) {
            this.elecGun = elecGun;
        }

        public void setElecStationFindVo(ElecStationFindVoBean elecStationFindVo) {
            this.elecStationFindVo = elecStationFindVo;
        }

        public void setElecStationOutHit(String elecStationOutHit) {
            this.elecStationOutHit = elecStationOutHit;
        }

        public void setHlhtOperatorId(String hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public void setHlhtTenantCode(String hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public void setIsLimitSoc(int isLimitSoc) {
            this.isLimitSoc = isLimitSoc;
        }

        public void setIsMemberType(int isMemberType) {
            this.isMemberType = isMemberType;
        }

        public void setIsNeedNumber(String isNeedNumber) {
            this.isNeedNumber = isNeedNumber;
        }

        public void setIsShareAmount(int isShareAmount) {
            this.isShareAmount = isShareAmount;
        }

        public void setIsShowTicket(int isShowTicket) {
            this.isShowTicket = isShowTicket;
        }

        public void setIsTicket(int isTicket) {
            this.isTicket = isTicket;
        }

        public void setLimitSoc(int limitSoc) {
            this.limitSoc = limitSoc;
        }

        public void setTenantImg(String tenantImg) {
            this.tenantImg = tenantImg;
        }

        /**
         * Gun record. Every field typed Object receives whatever Gson's default untyped adapter
         * builds for the JSON value: null, String, Boolean, a Double for any number, a List for an
         * array or a map for an object. A JSON 7 arrives as Double 7.0, so casting it straight to
         * Integer throws ClassCastException; check the runtime type before casting.
         */
        public static class ElecGunBean {
            private String createdBy;
            /**
             * Timestamps here and below are kept as strings exactly as received; no parsing or
             * time-zone handling happens in this class.
             */
            private String createdTime;
            private Object current;
            /**
             * The identifiers are int, so they reach at most 2147483647. A JSON id such as
             * 3000000000 makes Gson throw during parsing instead of wrapping, and the whole reply
             * then fails to deserialize.
             */
            private int elecGunId;
            private int elecPileId;
            private int elecStationId;
            private Object gunBand;
            /**
             * gunNo and gunNum are separate Strings, and no check keeps them consistent. As text
             * they keep the value exactly, so "007" stays "007", where an int would become 7.
             */
            private String gunNo;
            private String gunNum;
            private Object gunType;
            /**
             * The hlht-prefixed values in this class are Object, while DataBean and the station
             * bean type their same-named values as String. A value read here may be a Double or a
             * map and needs converting, for example with String.valueOf, before it is compared
             * with those.
             */
            private Object hlhtGunNo;
            private Object hlhtOperatorId;
            private Object hlhtTenantCode;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            private Object lockStatus;
            private Object manufacturerId;
            private Object nationalStandard;
            /**
             * Int status value, defaulting to 0 when absent. It is separate from statusX below and
             * from the String operateStatus; no code here relates the three.
             */
            private int normalStatus;
            private String opCloseType;
            private String opPluginType;
            /**
             * String, unlike the int normalStatus and statusX. Callers compare it as text, and a
             * missing key gives null.
             */
            private String operateStatus;
            private Object parkNo;
            private Object parkStatus;
            private Object power;
            /**
             * Untyped. A numeric value arrives as Double, for example 80 becomes 80.0, so integer
             * arithmetic needs intValue() after a type check.
             */
            private Object soc;
            /**
             * Defaults to 0 when absent, so several guns without the key tie at 0 under any
             * ordering built on it.
             */
            private int sortNum;
            /**
             * Gson fills statusX from the JSON key status. Because of this annotation, renaming
             * the Java field does not affect parsing, but changing the annotation string does. The
             * getter and setter names follow statusX, not the JSON key.
             */
            @SerializedName("status")
            private int statusX;
            private String tenantCode;
            private Object tenantOperatorCode;
            /**
             * Lower and upper voltage limits are both untyped. No check here keeps the lower one
             * below the upper one, and either may be null, a Double or a String depending on the
             * reply.
             */
            private Object voltageLowerLimits;
            private Object voltageUpperLimits;

            public String getCreatedBy() {
                return createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            /**
             * Returns the untyped value as parsed, so the caller must check its type; see the
             * class comment for the possible runtime types.
             */
            public Object getCurrent() {
                return current;
            }

            public int getElecGunId() {
                return elecGunId;
            }

            public int getElecPileId() {
                return elecPileId;
            }

            public int getElecStationId() {
                return elecStationId;
            }

            public Object getGunBand() {
                return gunBand;
            }

            public String getGunNo() {
                return gunNo;
            }

            public String getGunNum() {
                return gunNum;
            }

            public Object getGunType() {
                return gunType;
            }

            public Object getHlhtGunNo() {
                return hlhtGunNo;
            }

            public Object getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public Object getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public String getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public String getLastUpdatedTime() {
                return lastUpdatedTime;
            }

            public Object getLockStatus() {
                return lockStatus;
            }

            public Object getManufacturerId() {
                return manufacturerId;
            }

            public Object getNationalStandard() {
                return nationalStandard;
            }

            /**
             * Returns 0 both for a sent 0 and for a missing key.
             */
            public int getNormalStatus() {
                return normalStatus;
            }

            public String getOpCloseType() {
                return opCloseType;
            }

            public String getOpPluginType() {
                return opPluginType;
            }

            public String getOperateStatus() {
                return operateStatus;
            }

            public Object getParkNo() {
                return parkNo;
            }

            public Object getParkStatus() {
                return parkStatus;
            }

            public Object getPower() {
                return power;
            }

            /**
             * May return null, a Double or another JSON-derived type; no conversion is done here.
             */
            public Object getSoc() {
                return soc;
            }

            public int getSortNum() {
                return sortNum;
            }

            /**
             * Returns the value Gson read from the JSON key status, or 0 when that key is absent.
             */
            public int getStatusX() {
                return statusX;
            }

            public String getTenantCode() {
                return tenantCode;
            }

            public Object getTenantOperatorCode() {
                return tenantOperatorCode;
            }

            public Object getVoltageLowerLimits() {
                return voltageLowerLimits;
            }

            public Object getVoltageUpperLimits() {
                return voltageUpperLimits;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            /**
             * Accepts any object. A later reader assuming a Double will fail on anything else, so
             * keep the stored type in line with what parsing produces.
             */
            public void setCurrent(Object current) {
                this.current = current;
            }

            public void setElecGunId(int elecGunId) {
                this.elecGunId = elecGunId;
            }

            public void setElecPileId(int elecPileId) {
                this.elecPileId = elecPileId;
            }

            public void setElecStationId(int elecStationId) {
                this.elecStationId = elecStationId;
            }

            public void setGunBand(Object gunBand) {
                this.gunBand = gunBand;
            }

            public void setGunNo(String gunNo) {
                this.gunNo = gunNo;
            }

            public void setGunNum(String gunNum) {
                this.gunNum = gunNum;
            }

            public void setGunType(Object gunType) {
                this.gunType = gunType;
            }

            public void setHlhtGunNo(Object hlhtGunNo) {
                this.hlhtGunNo = hlhtGunNo;
            }

            /**
             * Takes an Object, unlike the String setter of the same name in DataBean and the
             * station bean, so any value type is accepted and no conversion happens.
             */
            public void setHlhtOperatorId(Object hlhtOperatorId) {
                this.hlhtOperatorId = hlhtOperatorId;
            }

            public void setHlhtTenantCode(Object hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public void setLastUpdatedBy(String lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public void setLastUpdatedTime(String lastUpdatedTime) {
                this.lastUpdatedTime = lastUpdatedTime;
            }

            public void setLockStatus(Object lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setManufacturerId(Object manufacturerId) {
                this.manufacturerId = manufacturerId;
            }

            public void setNationalStandard(Object nationalStandard) {
                this.nationalStandard = nationalStandard;
            }

            public void setNormalStatus(int normalStatus) {
                this.normalStatus = normalStatus;
            }

            public void setOpCloseType(String opCloseType) {
                this.opCloseType = opCloseType;
            }

            public void setOpPluginType(String opPluginType) {
                this.opPluginType = opPluginType;
            }

            public void setOperateStatus(String operateStatus) {
                this.operateStatus = operateStatus;
            }

            public void setParkNo(Object parkNo) {
                this.parkNo = parkNo;
            }

            public void setParkStatus(Object parkStatus) {
                this.parkStatus = parkStatus;
            }

            public void setPower(Object power) {
                this.power = power;
            }

            public void setSoc(Object soc) {
                this.soc = soc;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            /**
             * Writes the field mapped to JSON status. A later serialization with Gson would emit
             * it under that key, not under statusX.
             */
            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public void setTenantCode(String tenantCode) {
                this.tenantCode = tenantCode;
            }

            public void setTenantOperatorCode(Object tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            public void setVoltageLowerLimits(Object voltageLowerLimits) {
                this.voltageLowerLimits = voltageLowerLimits;
            }

            /**
             * Accepts any object, including null, and does no range check against the lower limit.
             */
            public void setVoltageUpperLimits(Object voltageUpperLimits) {
                this.voltageUpperLimits = voltageUpperLimits;
            }
        }

        /**
         * Station record with a mix of String, int, double, Object, List and DiscountPriceBean
         * fields. Each DiscountPriceBean field is parsed on its own from its key, and any of them
         * may be null. Numeric fields typed double or int read 0 when absent, and Object fields
         * follow the same untyped rules as in ElecGunBean.
         */
        public static class ElecStationFindVoBean {
            private String address;
            private String area;
            private String areaId;
            /**
             * This and the other DiscountPriceBean fields below share one type but come from
             * separate JSON keys. Nothing here picks among them or checks that bestDiscount
             * matches any of the others.
             */
            private DiscountPriceBean bestDiscount;
            /**
             * Business start and end times are raw strings with no parsing or validation. An empty
             * or malformed value passes through unchanged, and no check keeps the start before the
             * end.
             */
            private String bizEndTime;
            private String bizStartTime;
            private String bizType;
            private String cityId;
            private Object countryCode;
            private String createdBy;
            private String createdTime;
            /**
             * Untyped. A numeric distance arrives as Double, while a quoted one arrives as String,
             * so both cases need handling before display or sorting.
             */
            private Object distance;
            /**
             * Prices typed double carry binary rounding: adding 0.1 and 0.2 gives
             * 0.30000000000000004. Totals shown to users need explicit rounding, and an absent
             * price reads 0.0.
             */
            private double elecPrice;
            private String elecServerDomain;
            private Object elecServerSpliter;
            private int elecStationId;
            private Object elecType;
            private DiscountPriceBean enterpriseBestDiscount;
            private DiscountPriceBean enterpriseDiscount;
            private String hint;
            private String hlhtOperatorId;
            private Object hlhtStationNo;
            private String hlhtTenantCode;
            /**
             * These is-prefixed values are Strings, unlike isDisplay just below, which is int.
             * Each needs the comparison that matches its type, and a missing String key gives
             * null.
             */
            private String is24h;
            private String isCollection;
            /**
             * Int flag that defaults to 0 when the key is missing.
             */
            private int isDisplay;
            private String isFreeParking;
            private String isSpecialParking;
            private String lastUpdatedBy;
            private String lastUpdatedTime;
            /**
             * An absent coordinate reads 0.0, which is a real point on the globe, so a missing
             * location cannot be detected from latitude and longitude alone. No range check is
             * applied.
             */
            private double latitude;
            private double longitude;
            private DiscountPriceBean memberLevelRecord;
            private DiscountPriceBean memberSuperLevel;
            private String operateStatus;
            /**
             * Int, while the other prices are double. A JSON value such as 5.5 cannot be read into
             * an int, so Gson throws and the whole reply fails to parse.
             */
            private int parkingPrice;
            private String parkingRemark;
            /**
             * Null when the key is absent rather than an empty list. Iterating without a null
             * check throws NullPointerException.
             */
            private List<String> photos;
            private Object printStatus;
            private String provinceId;
            private Object proxyType;
            private double pvPrice;
            /**
             * The totals here and the usable counts further down are independent ints. Nothing
             * keeps usableQuickNum at or below quickPileNum, or usableSlowNum at or below
             * slowPileNum.
             */
            private int quickPileNum;
            private Object rowid;
            private String servicePhone;
            private double servicePrice;
            private int slowPileNum;
            private Object sort;
            private Object stationContract;
            private DiscountPriceBean stationDiscount;
            /**
             * The first three images are Strings and the last two are Object. A text value sent
             * for image 4 or 5 still arrives as a String, but typed Object, so it needs a cast
             * before use.
             */
            private String stationImg1;
            private String stationImg2;
            private String stationImg3;
            private Object stationImg4;
            private Object stationImg5;
            private String stationName;
            private String stationNo;
            private String stationSource;
            private int stationType;
            private String stationTypeName;
            private DiscountPriceBean superDisplayDiscount;
            private String tenantCode;
            private Object tenantName;
            private String tenantOperatorCode;
            /**
             * Null when absent, like photos; the getter hands out the stored list itself.
             */
            private List<String> traits;
            private int usableQuickNum;
            private int usableSlowNum;
            /**
             * Untyped, so the caller must check the runtime type before use.
             */
            private Object wchint;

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

            /**
             * Returns the stored double unrounded; see the field for rounding effects.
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

            public String getHlhtOperatorId() {
                return hlhtOperatorId;
            }

            public Object getHlhtStationNo() {
                return hlhtStationNo;
            }

            public String getHlhtTenantCode() {
                return hlhtTenantCode;
            }

            public String getIs24h() {
                return is24h;
            }

            public String getIsCollection() {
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

            /**
             * Returns 0.0 both for a sent zero and for a missing key.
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
             * Returns the stored list, not a copy, so adding or removing entries changes this
             * bean's contents for every holder.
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

            /**
             * Same sharing as getPhotos: the returned list is the bean's own and may be null.
             */
            public List<String> getTraits() {
                return traits;
            }

            /**
             * Returns the usable quick count with no bounding against the total; see the field
             * comment.
             */
            public int getUsableQuickNum() {
                return usableQuickNum;
            }

            public int getUsableSlowNum() {
                return usableSlowNum;
            }

            public Object getWchint() {
                return wchint;
            }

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

            /**
             * Accepts any double, including negative values and NaN; no validation is done.
             */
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

            public void setHlhtTenantCode(String hlhtTenantCode) {
                this.hlhtTenantCode = hlhtTenantCode;
            }

            public void setIs24h(String is24h) {
                this.is24h = is24h;
            }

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
             * Stores the value unchecked, so 200.0 is accepted even though it lies outside the
             * valid latitude range.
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
             * Takes an int, so fractional parking prices cannot be stored through it.
             */
            public void setParkingPrice(int parkingPrice) {
                this.parkingPrice = parkingPrice;
            }

            public void setParkingRemark(String parkingRemark) {
                this.parkingRemark = parkingRemark;
            }

            /**
             * Stores the caller's list reference, not a copy. Later changes the caller makes to
             * that list show up in this bean.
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

            /**
             * Does not update stationTypeName; nothing here keeps the numeric type and its name in
             * agreement.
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

            public void setTenantName(Object tenantName) {
                this.tenantName = tenantName;
            }

            public void setTenantOperatorCode(String tenantOperatorCode) {
                this.tenantOperatorCode = tenantOperatorCode;
            }

            /**
             * Keeps the given list reference, as setPhotos does, so a caller that clears its list
             * also clears this bean's traits.
             */
            public void setTraits(List<String> traits) {
                this.traits = traits;
            }

            /**
             * Accepts any int, including negative values, and does no check against quickPileNum.
             */
            public void setUsableQuickNum(int usableQuickNum) {
                this.usableQuickNum = usableQuickNum;
            }

            public void setUsableSlowNum(int usableSlowNum) {
                this.usableSlowNum = usableSlowNum;
            }

            /**
             * Accepts any object, including null; readers of getWchint must check the type of
             * whatever is stored.
             */
            public void setWchint(Object wchint) {
                this.wchint = wchint;
            }
        }
    }

}
