/*
 * Stand-in for the app's server: the member's cars (plates, one of them the default), car brands
 * with their manufacturers and models, and the battery test records kept per plate (seed
 * "batteryReports") with their summary.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.objects;
import static backend.Store.s;

final class Vehicles {

    private Vehicles() {
    }

    static void register(BackendServer server, Store store) {
        // CarModelBean: brand, letter, manufacturers with their car types
        server.on("carBrand/listBrandAndTypeForAll2", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject b : objects(store.arr("carBrands"))) {
                List<Map<String, Object>> types = new ArrayList<>();
                for (JsonElement model : b.getAsJsonArray("models")) {
                    types.add(map("typeName", model.getAsString()));
                }
                list.add(map("brandId", i(b, "brandId"), "brandName", s(b, "brandName"), "brandImg", s(b, "brandImg"),
                        "letterSort", s(b, "letterSort"), "platformCarManufactorList",
                        java.util.Collections.singletonList(map("manufactor", s(b, "manufactor"), "platformCarTypeList", types))));
            }
            // in letter order, each letter's first brand carries the letter header
            list.sort(java.util.Comparator.comparing(b -> (String) b.get("letterSort")));
            for (int k = 0; k < list.size(); k++) {
                list.get(k).put("showFirst", k == 0 || !list.get(k).get("letterSort").equals(list.get(k - 1).get("letterSort")));
            }
            return list;
        });
        server.on("carNumber/selectDefaultCarNumber", true, r -> {
            for (Map<String, Object> car : r.me().cars) {
                if ("1".equals(car.get("isDefault"))) {
                    return car;
                }
            }
            return null;
        });
        server.on("carNumber/listPageCarNumber", true,
                r -> BackendServer.pageInfo(r.me().cars, r.num("pageNum", 1), r.num("pageSize", 10)));
        server.on("carNumber/saveOrUpdateCarNumber", true, r -> {
            Store.Member m = r.me();
            Integer id = r.str("numberId") == null ? null : r.num("numberId", 0);
            Map<String, Object> car = Store.car(store, m, id, r.need("carArea"), r.need("carLetter"), r.need("carNum"),
                    r.str("carProperties"), r.str("carType"));
            car.put("carVin", r.str("vin"));
            for (Map<String, Object> other : m.cars) {
                if (plate(other).equals(plate(car)) && !other.get("numberId").equals(car.get("numberId"))) {
                    throw new Fail(1, "车牌号已存在");
                }
            }
            boolean replaced = false;
            for (int k = 0; k < m.cars.size(); k++) {
                if (id != null && id.equals(m.cars.get(k).get("numberId"))) {
                    car.put("isDefault", m.cars.get(k).get("isDefault"));
                    m.cars.set(k, car);
                    replaced = true;
                }
            }
            if (!replaced) {
                car.put("isDefault", m.cars.isEmpty() ? "1" : "0");
                m.cars.add(car);
            }
            return car.get("numberId");
        });
        server.on("carNumber/deleteCarNumber", true, r -> {
            Map<String, Object> car = car(r);
            r.me().cars.remove(car);
            if ("1".equals(car.get("isDefault")) && !r.me().cars.isEmpty()) {
                r.me().cars.get(0).put("isDefault", "1");
            }
            return null;
        });
        server.on("carNumber/updateDefaultCarNumber", true, r -> {
            Map<String, Object> chosen = car(r);
            for (Map<String, Object> car : r.me().cars) {
                car.put("isDefault", car == chosen ? "1" : "0");
            }
            return null;
        });
        // BatteryHealthBean.DataBean: the plate's summary (count) and its test records, newest first
        server.on("battery/listPageByBatteryTotalDataRequestVo", true, r -> {
            String carNum = r.need("carNum");
            boolean own = false;
            for (Map<String, Object> car : r.me().cars) {
                own |= plate(car).equals(carNum);
            }
            if (!own) {
                throw new Fail(1, "车牌不存在: " + carNum);
            }
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject b : objects(store.arr("batteryReports"))) {
                if (carNum.equals(s(b, "carNum"))) {
                    records.add(b);
                }
            }
            records.sort((a, b) -> s(b, "createdTime").compareTo(s(a, "createdTime")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject b : records) {
                list.add(map("outOrderNum", s(b, "outOrderNum"), "createdTime", s(b, "createdTime"),
                        "overallPerformance", d(b, "overallPerformance"), "conclusion", s(b, "conclusion"),
                        "isError", i(b, "isError")));
            }
            JsonObject latest = records.isEmpty() ? null : records.get(0);
            Map<String, Object> count = map("batteryType", s(latest, "batteryType"), "detectNum", records.size(),
                    "score", latest == null ? null : String.valueOf(d(latest, "overallPerformance")));
            return map("count", count, "list", list);
        });
    }

    private static String plate(Map<String, Object> car) {
        return "" + car.get("carArea") + car.get("carLetter") + car.get("carNum");
    }

    private static Map<String, Object> car(BackendServer.Req r) {
        int id = r.num("numberId", -1);
        for (Map<String, Object> car : r.me().cars) {
            if (Integer.valueOf(id).equals(car.get("numberId"))) {
                return car;
            }
        }
        throw new Fail(1, "车牌不存在: " + id);
    }
}
