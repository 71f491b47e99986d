/*
 * Stand-in for the app's server: operators, cities, areas, station lists (filtered, sorted,
 * paged), map stations, station details, guns with their live states, time-of-day prices,
 * operator tips, favourites and recently used stations (car brands and car numbers: Vehicles).
 * Prices are those of the seed period that holds the current time (Asia/Shanghai); distances
 * are computed from the request's latitude/longitude.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.objects;
import static backend.Store.s;

final class Stations {

    private Stations() {
    }

    static void register(BackendServer server, Store store) {
        server.on("elecStation/open/listTenantSaas", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject op : objects(store.arr("operators"))) {
                list.add(map("hlhtOperatorId", s(op, "hlhtOperatorId"), "hlhtTenantCode", s(op, "hlhtTenantCode"),
                        "operatorName", s(op, "operatorName"), "tenantName", s(op, "operatorName"),
                        "name", s(op, "operatorName"), "choose", false));
            }
            return list;
        });
        server.on("area/open/listTenantCity", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : objects(store.arr("cities"))) {
                list.add(map("cityId", s(c, "cityId"), "cityName", s(c, "cityName"), "choose", false));
            }
            return list;
        });
        server.on("area/open/listTenantAreaByCityId", false, r -> {
            String cityId = r.need("cityId");
            for (JsonObject c : objects(store.arr("cities"))) {
                if (cityId.equals(s(c, "cityId"))) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (JsonObject a : objects(c.getAsJsonArray("areas"))) {
                        list.add(map("areaId", s(a, "areaId"), "areaName", s(a, "areaName"), "cityId", cityId, "choose", false));
                    }
                    return list;
                }
            }
            throw new Fail(1, "城市不存在: " + cityId);
        });
        server.on("elecStation/open/findElecStation", false, r -> pagedStations(store, r, filter(store, r)));
        server.on("elecStation/open/listElecStation", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject st : filter(store, r)) {
                list.add(mapStation(store, st));
            }
            return list;
        });
        server.on("elecStation/open/selectElecStationDetail", false, r -> {
            JsonObject st = store.station(r.num("elecStationId", -1));
            return stationVo(store, st, r.member, r.dbl("latitude", 0), r.dbl("longitude", 0));
        });
        server.on("elecStation/collect/updateCollectStation", true, r -> {
            int id = i(store.station(r.num("elecStationId", -1)), "elecStationId");
            if ("1".equals(r.need("opType"))) {
                r.me().favourites.add(id);
                return "收藏成功";
            }
            r.me().favourites.remove(id);
            return "已取消收藏";
        });
        server.on("elecStation/collect/listCollectStation", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : r.me().favourites) {
                list.add(store.station(id));
            }
            return pagedStations(store, r, list);
        });
        server.on("elecStation/listPageHistoryElecStation", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.Order o : store.orders) {
                if (o.memberId == r.me().id) {
                    list.remove(o.station);
                    list.add(0, o.station);
                }
            }
            return pagedStations(store, r, list);
        });
        server.on("elecGun/open/listElecStationGun", false, r -> {
            JsonObject st = store.station(r.num("elecStationId", -1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject g : objects(st.getAsJsonArray("guns"))) {
                list.add(map("elecGunId", i(g, "elecGunId"), "gunNo", s(g, "gunNo"), "gunNum", s(g, "gunNum"),
                        "pileType", i(g, "pileType"), "pileElecType", i(g, "pileType") == 0 ? "1" : "2",
                        "power", s(g, "power"), "usingStatus", i(g, "status"), "sortNum", s(g, "gunNo"),
                        "soc", soc(store, g), "hlhtOperatorId", s(st, "hlhtOperatorId"),
                        "tenantCode", s(store.seed, "tenantCode")));
            }
            return list;
        });
        server.on("elecPile/open/selectTimeDiscount", false, r -> {
            JsonObject st = store.station(r.num("elecStationId", -1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : objects(st.getAsJsonArray("periods"))) {
                list.add(periodVo(st, p));
            }
            return list;
        });
        server.on("elecPile/open/selectNowTimeDiscount", false,
                r -> {
                    JsonObject st = store.station(r.num("elecStationId", -1));
                    return periodVo(st, Store.currentPeriod(st));
                });
        server.on("elecGun/open/gunTips", false, r -> {
            JsonObject op = store.operator(r.str("hlhtOperatorId"));
            return op == null ? "" : s(op, "gunTips");
        });
    }

    /** Stations that pass the request's filters, sorted as asked (distance by default). */
    static List<JsonObject> filter(Store store, BackendServer.Req r) {
        String cityId = r.str("cityId");
        String areaId = r.str("areaId");
        String keyWord = r.str("keyWord");
        int pileType = r.num("pileType", -1);
        boolean freeOnly = r.num("stationBusyStatus", 0) == 1;
        List<String> operatorIds = split(r.str("hlhtOperatorIds"));
        List<String> tenantCodes = split(r.str("hlhtTenantCodes"));
        boolean superOnly = r.num("isSuper", 0) == 1;
        boolean couponOnly = r.num("availableCoupon", 0) == 1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : store.stations()) {
            JsonObject op = store.operator(s(st, "hlhtOperatorId"));
            boolean ok = cityId == null || cityId.equals(String.valueOf(Integer.MAX_VALUE)) || cityId.equals(s(st, "cityId"));
            ok &= areaId == null || areaId.equals(s(st, "areaId"));
            ok &= keyWord == null || s(st, "stationName").contains(keyWord) || s(st, "address").contains(keyWord);
            ok &= pileType < 0 || count(st, pileType, false) > 0;
            ok &= !freeOnly || count(st, 0, true) + count(st, 1, true) > 0;
            ok &= !superOnly || st.has("superDiscount");
            ok &= !couponOnly || st.has("couponUsable");
            ok &= (operatorIds.isEmpty() && tenantCodes.isEmpty()) || operatorIds.contains(s(st, "hlhtOperatorId"))
                    || tenantCodes.contains(s(op, "hlhtTenantCode"));
            if (ok) {
                list.add(st);
            }
        }
        double lat = r.dbl("latitude", 0);
        double lon = r.dbl("longitude", 0);
        Comparator<JsonObject> byDistance = Comparator.comparingDouble(st -> distance(st, lat, lon));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(Stations::price);
        int orderBy = r.num("orderBy", 0);
        list.sort(orderBy == 1 ? byPrice.thenComparing(byDistance)
                : orderBy == 2 ? byPrice.reversed().thenComparing(byDistance) : byDistance);
        return list;
    }

    private static Map<String, Object> pagedStations(Store store, BackendServer.Req r, List<JsonObject> all) {
        int pageSize = r.num("pageSize", 10);
        List<Map<String, Object>> vos = new ArrayList<>();
        for (JsonObject st : BackendServer.page(all, r.num("pageNum", 1), pageSize)) {
            vos.add(stationVo(store, st, r.member, r.dbl("latitude", 0), r.dbl("longitude", 0)));
        }
        return map("elecStationFindVos", vos, "pages", BackendServer.pages(all.size(), pageSize), "total", all.size());
    }

    /** The station as ElecStationFindVo (list item, details and the gun page's station). */
    static Map<String, Object> stationVo(Store store, JsonObject st, Store.Member m, double lat, double lon) {
        JsonObject op = store.operator(s(st, "hlhtOperatorId"));
        JsonObject p = Store.currentPeriod(st);
        JsonArray photos = st.has("photos") ? st.getAsJsonArray("photos") : new JsonArray();
        int id = i(st, "elecStationId");
        return map("elecStationId", id, "stationName", s(st, "stationName"), "stationNo", s(st, "stationNo"),
                "address", s(st, "address"), "provinceId", s(st, "provinceId"), "cityId", s(st, "cityId"),
                "areaId", s(st, "areaId"), "area", areaName(store, s(st, "areaId")),
                "latitude", d(st, "latitude"), "longitude", d(st, "longitude"),
                "distance", lat == 0 && lon == 0 ? null : Store.round2(distance(st, lat, lon)),
                "bizStartTime", s(st, "bizStartTime"), "bizEndTime", s(st, "bizEndTime"), "bizType", "1",
                "is24h", s(st, "is24h"), "isFreeParking", s(st, "isFreeParking"), "isSpecialParking", "0",
                "parkingPrice", i(st, "parkingPrice"), "parkingRemark", s(st, "parkingRemark"),
                "servicePhone", s(st, "servicePhone"), "photos", photos, "traits", st.get("traits"),
                "stationImg1", photos.size() > 0 ? photos.get(0).getAsString() : null,
                "elecPrice", d(p, "elecPrice"), "servicePrice", d(p, "servicePrice"), "pvPrice", price(st),
                "bestDiscount", normalPrice(st, p),
                "quickPileNum", count(st, 0, false), "slowPileNum", count(st, 1, false),
                "usableQuickNum", count(st, 0, true), "usableSlowNum", count(st, 1, true),
                "hlhtOperatorId", s(st, "hlhtOperatorId"), "hlhtTenantCode", s(op, "hlhtTenantCode"),
                "tenantName", s(op, "operatorName"), "tenantCode", s(store.seed, "tenantCode"),
                "isCollection", m != null && m.favourites.contains(id) ? "1" : "0", "isDisplay", 1,
                "operateStatus", "1", "stationType", 1, "stationTypeName", "公共", "hint", s(st, "exitHint"));
    }

    /** The station as MapStakeBean (map markers). */
    private static Map<String, Object> mapStation(Store store, JsonObject st) {
        JsonObject op = store.operator(s(st, "hlhtOperatorId"));
        return map("elecStationId", i(st, "elecStationId"), "stationName", s(st, "stationName"),
                "addressDetail", s(st, "address"), "latitude", d(st, "latitude"), "longitude", d(st, "longitude"),
                "pvPrice", price(st), "quickPileNum", count(st, 0, false), "slowPileNum", count(st, 1, false),
                "usableQuickNum", count(st, 0, true), "usableSlowNum", count(st, 1, true),
                "isFreeParking", s(st, "isFreeParking"), "isSpecialParking", "0",
                "parkingPrice", String.valueOf(i(st, "parkingPrice")), "hint", s(st, "exitHint"),
                "hlhtOperatorId", s(st, "hlhtOperatorId"), "hlhtTenantCode", s(op, "hlhtTenantCode"),
                "stationType", "1", "stationTypeName", "公共", "tenantCode", s(store.seed, "tenantCode"));
    }

    /** One price period (StakeSubsectionPriceSecond(Now)Bean.DataBean). */
    private static Map<String, Object> periodVo(JsonObject st, JsonObject p) {
        return map("beginTime", s(p, "beginTime"), "endTime", s(p, "endTime"),
                "costPrice", Arrays.asList(normalPrice(st, p)));
    }

    /** A DiscountPriceBean for the plain price of a period (activityType 5 = normal). */
    static Map<String, Object> normalPrice(JsonObject st, JsonObject p) {
        double total = Store.round2(d(p, "elecPrice") + d(p, "servicePrice"));
        return map("activityType", 5, "policyName", "标准价", "beginTime", s(p, "beginTime"), "endTime", s(p, "endTime"),
                "elecPrice", d(p, "elecPrice"), "servicePrice", d(p, "servicePrice"), "discount", 1,
                "discountElecPrice", d(p, "elecPrice"), "discountServicePrice", d(p, "servicePrice"),
                "totalDiscountPrice", total, "elecStationId", i(st, "elecStationId"));
    }

    /** Price per kWh now (electricity + service). */
    static double price(JsonObject st) {
        JsonObject p = Store.currentPeriod(st);
        return Store.round2(d(p, "elecPrice") + d(p, "servicePrice"));
    }

    /** Guns of a pile type (0 fast, 1 slow); usable = free (0) or plugged in and idle (2). */
    static int count(JsonObject st, int pileType, boolean usableOnly) {
        int n = 0;
        for (JsonObject g : objects(st.getAsJsonArray("guns"))) {
            int status = i(g, "status");
            if (i(g, "pileType") == pileType && (!usableOnly || status == 0 || status == 2)) {
                n++;
            }
        }
        return n;
    }

    /** The SOC of the car on a gun that is charging (its order's, or the seed's for a car charging there from the start), else null. */
    private static Object soc(Store store, JsonObject gun) {
        for (Store.Order o : store.orders) {
            if (o.gun == gun && !"2".equals(o.status)) {
                return String.valueOf((int) o.soc);
            }
        }
        return gun.has("soc") ? s(gun, "soc") : null;
    }

    static double distance(JsonObject st, double lat, double lon) {
        double dLat = Math.toRadians(d(st, "latitude") - lat);
        double dLon = Math.toRadians(d(st, "longitude") - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(d(st, "latitude"))) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String areaName(Store store, String areaId) {
        for (JsonObject c : objects(store.arr("cities"))) {
            for (JsonObject a : objects(c.getAsJsonArray("areas"))) {
                if (a.get("areaId").getAsString().equals(areaId)) {
                    return s(a, "areaName");
                }
            }
        }
        return null;
    }

    private static List<String> split(String csv) {
        List<String> list = new ArrayList<>();
        if (csv != null) {
            for (String part : csv.split(",")) {
                if (!part.trim().isEmpty()) {
                    list.add(part.trim());
                }
            }
        }
        return list;
    }
}
