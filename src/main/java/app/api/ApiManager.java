package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

import java.util.WeakHashMap;

/**
 * Station, gun, price, operator and area calls (the station endpoints of the old StakeApi).
 */
public class ApiManager extends HttpRequester {

    public static ApiManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Station list for the home and station-list screens. A null params sends no parameters.
     */
    public Observable<String> getStationList(WeakHashMap<String, Object> params) {
        return post("elecStation/open/findElecStation", params);
    }

    public Observable<String> getStakeList(WeakHashMap<String, Object> params) {
        return post("elecStation/open/findElecStation", params);
    }

    /**
     * Keyword search over stations.
     */
    public Observable<String> getElecStationList(WeakHashMap<String, Object> params) {
        return post("elecStation/open/findElecStation", params);
    }

    /**
     * Stations shown on the map.
     */
    public Observable<String> getMapStations(WeakHashMap<String, Object> params) {
        return post("elecStation/open/listElecStation", params);
    }

    /**
     * The member's recently used stations, one page.
     */
    public Observable<String> getStationList(int pageSize, int pageNum) {
        return post("elecStation/listPageHistoryElecStation",
                buildParamsMap(new String[]{"pageSize", "pageNum"}, new Object[]{pageSize, pageNum}));
    }

    /**
     * The member's favourite stations, one page.
     */
    public Observable<String> getNearbyStakeList(int pageSize, int pageNum) {
        return post("elecStation/collect/listCollectStation",
                buildParamsMap(new String[]{"pageSize", "pageNum"}, new Object[]{pageSize, pageNum}));
    }

    /**
     * Cities that have stations. Sent as GET.
     */
    public Observable<String> getCityList() {
        return get("area/open/listTenantCity", null);
    }

    public Observable<String> getCities() {
        return getCityList();
    }

    /**
     * Areas of one city. Sent as GET.
     */
    public Observable<String> getAreaList(String cityId) {
        return get("area/open/listTenantAreaByCityId", buildParams("cityId", cityId));
    }

    public Observable<String> getAreas(String cityId) {
        return getAreaList(cityId);
    }

    /**
     * Network operators, for the filter.
     */
    public Observable<String> getOperatorList() {
        return post("elecStation/open/listTenantSaas", null);
    }

    public Observable<String> getOperators() {
        return getOperatorList();
    }

    public Observable<String> getStakeDetails(int elecStationId) {
        return post("elecStation/open/selectElecStationDetail", buildParams("elecStationId", elecStationId));
    }

    /**
     * opType "1" adds the station to the favourites, "0" removes it.
     */
    public Observable<String> changeCollection(int elecStationId, String opType) {
        return post("elecStation/collect/updateCollectStation",
                buildParamsMap(new String[]{"elecStationId", "opType"}, new Object[]{elecStationId, opType}));
    }

    public Observable<String> getGunList(int elecStationId) {
        return post("elecGun/open/listElecStationGun", buildParams("elecStationId", elecStationId));
    }

    /**
     * Time-of-use prices of the station, one entry per period.
     */
    public Observable<String> getPriceList(int elecStationId) {
        return post("elecPile/open/selectTimeDiscount", buildParams("elecStationId", elecStationId));
    }

    /**
     * The price of the period running now.
     */
    public Observable<String> getCurrentPrice(int elecStationId) {
        return post("elecPile/open/selectNowTimeDiscount", buildParams("elecStationId", elecStationId));
    }

    /**
     * The member's data used on the charge screen.
     */
    public Observable<String> getChargeType() {
        return post("member/memberData", null);
    }

    /**
     * Surcharge hint of one operator.
     */
    public Observable<String> getOperatorHint(String hlhtOperatorId) {
        return post("elecGun/open/gunTips", buildParams("hlhtOperatorId", hlhtOperatorId));
    }

    private static class SingletonHolder {
        private static final ApiManager INSTANCE = new ApiManager();
    }
}
