/*
 * Holds one station record as a mutable set of fields: counts of quick and slow piles with how
 * many of each are usable, station and tenant identifiers, coordinates, prices and parking flags.
 * Every field is private and reached only through a matching getter and setter pair, with no
 * constructor logic, validation or derived values, so an instance just keeps whatever was last
 * set. It is the element type of the list held by MapStakePageInfo.
 */
package com.velvarel.jinzhuang.bean;

public class MapStakeBean {

    /**
     * Numeric here, whereas PileFindVos in MapStakeListBean keeps its pvPrice as a String, so
     * moving values between the two types needs a conversion; an unset value reads as 0.0.
     */
    private double pvPrice;
    /**
     * Total pile counts sit apart from usableQuickNum and usableSlowNum, and nothing here checks
     * that a usable count stays at or below its total; unset counts read as 0.
     */
    private int quickPileNum;
    private int slowPileNum;
    private String stationName;
    private String stationType;
    private String stationTypeName;
    private String tenantCode;
    private String tenantOperatorCode;
    private int usableQuickNum;
    private int usableSlowNum;
    private String activityName;
    /**
     * Kept as text, unlike pvPrice, so no arithmetic can be done on it here without parsing; an
     * unset value is null.
     */
    private String activityPrice;
    private String addressDetail;
    /**
     * Held as an int here, while MemberLevelBean keeps its elecStationId as an untyped Object.
     */
    private int elecStationId;
    private String hint;
    private String hlhtOperatorId;
    private String hlhtTenantCode;
    /**
     * The parking flags are Strings rather than booleans and no accepted values are checked here,
     * so callers compare the text themselves and must allow for null.
     */
    private String isFreeParking;
    private String isSpecialParking;
    /**
     * Coordinates carry no range check; an unset one reads as 0.0, which cannot be told apart from
     * a real zero coordinate.
     */
    private double latitude;
    private double longitude;
    private String parkingPrice;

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

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public int getElecStationId() {
        return elecStationId;
    }

    public void setElecStationId(int elecStationId) {
        this.elecStationId = elecStationId;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHlhtOperatorId() {
        return hlhtOperatorId;
    }

    public void setHlhtOperatorId(String hlhtOperatorId) {
        this.hlhtOperatorId = hlhtOperatorId;
    }

    public String getHlhtTenantCode() {
        return hlhtTenantCode;
    }

    public void setHlhtTenantCode(String hlhtTenantCode) {
        this.hlhtTenantCode = hlhtTenantCode;
    }

    public String getIsFreeParking() {
        return isFreeParking;
    }

    public void setIsFreeParking(String isFreeParking) {
        this.isFreeParking = isFreeParking;
    }

    public String getIsSpecialParking() {
        return isSpecialParking;
    }

    public void setIsSpecialParking(String isSpecialParking) {
        this.isSpecialParking = isSpecialParking;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getParkingPrice() {
        return parkingPrice;
    }

    public void setParkingPrice(String parkingPrice) {
        this.parkingPrice = parkingPrice;
    }

    public double getPvPrice() {
        return pvPrice;
    }

    public void setPvPrice(double pvPrice) {
        this.pvPrice = pvPrice;
    }

    public int getQuickPileNum() {
        return quickPileNum;
    }

    public void setQuickPileNum(int quickPileNum) {
        this.quickPileNum = quickPileNum;
    }

    public int getSlowPileNum() {
        return slowPileNum;
    }

    public void setSlowPileNum(int slowPileNum) {
        this.slowPileNum = slowPileNum;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public String getStationTypeName() {
        return stationTypeName;
    }

    public void setStationTypeName(String stationTypeName) {
        this.stationTypeName = stationTypeName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantOperatorCode() {
        return tenantOperatorCode;
    }

    public void setTenantOperatorCode(String tenantOperatorCode) {
        this.tenantOperatorCode = tenantOperatorCode;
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
}
