/*
 * Stand-in for the app's server: gun lookup (gun number or QR text), start, status polls, stop,
 * exit info, receipt printing and the order lists. A start makes an order on a plugged-in gun;
 * each status poll counts as one minute of charging at the gun's power and the price of the
 * current period (SOC rises; a full battery or an empty account stops it); a stop settles the
 * order and takes the money from the member's account. Lists are read from the stored orders.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.round2;
import static backend.Store.s;

final class Charging {

    private static final String[] STOP_REASONS = {"用户主动停止", "电池已充满", "账户余额不足", "启动超时已取消"};
    private static final double BATTERY_KWH = 60;

    private Charging() {
    }

    static void register(BackendServer server, Store store) {
        server.on("charge/query_gun_detail", true, r -> gunDetail(store, r, findGun(store, r.str("gunNo"), r.str("qrCode"))));
        server.on("charge/query_start_charge2", true, r -> start(store, r));
        server.on("charge/query_equip_charge_status", true, r -> {
            Store.Order o = store.order(r.me(), r.need("outOrderNum"));
            if (!"2".equals(o.status)) {
                tick(store, r.me(), o);
            }
            return status(store, r.me(), o);
        });
        server.on("charge/query_stop_charge", true, r -> stop(store, r, 0));
        server.on("charge/query_suspend_charge", true, r -> stop(store, r, 3));
        server.on("charge/query_cancel_charge", true, r -> stop(store, r, 3));
        server.on("charge/refreshStop", true, r -> orderVo(store.order(r.me(), r.need("outOrderNum"))));
        server.on("elecStation/out/selectElecStationOutByOrderId", true, r -> {
            Store.Order o = store.order(r.me(), r.need("outOrderNum"));
            JsonObject st = o.station;
            return map("orderNum", o.orderNum, "stationName", s(st, "stationName"), "elecStationId", i(st, "elecStationId"),
                    "hint", s(st, "exitHint"), "isFreeParking", s(st, "isFreeParking"), "isNeedNumber", needCarNum(o),
                    "outType", s(st, "outType"), "printerType", s(st, "printerType"), "carNumber", o.carNum,
                    "qrcode", "2".equals(s(st, "printerType")) ? "EXIT|" + s(st, "stationNo") + "|" + o.outOrderNum : null,
                    "isCharge", "2".equals(o.status) ? "0" : "1", "hlhtOperatorId", s(st, "hlhtOperatorId"),
                    "tenantCode", s(store.seed, "tenantCode"));
        });
        server.on("printer/query_start_print", true, r -> {
            Store.Order o = store.order(r.me(), r.need("startChargeSeq"));
            if (!"2".equals(o.status)) {
                throw new Fail(1, "订单未结束，不能打印小票");
            }
            if (r.str("carNum") != null) {
                o.carNum = r.str("carNum");
            }
            o.printCount++;
            return o.printCount;
        });
        server.on("order/updateOrderCarNum", true, r -> {
            store.order(r.me(), r.need("outOrderNum")).carNum = r.need("carNum");
            return null;
        });
        server.on("order/listChargeOrder", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Order o : store.ordersOf(r.me(), false)) {
                list.add(map("outOrderNum", o.outOrderNum, "orderNum", o.orderNum, "chargeStatus", o.status,
                        "chargeType", o.accountType, "gunNo", s(o.gun, "gunNo"), "stationName", s(o.station, "stationName"),
                        "hlhtOperatorId", s(o.station, "hlhtOperatorId"), "hlhtTenantCode", tenantCode(store, o)));
            }
            return list;
        });
        server.on("charge/listPageOrder", true, r -> {
            List<Store.Order> all = store.ordersOf(r.me(), false);
            int size = r.num("pageSize", 10);
            List<Map<String, Object>> vos = new ArrayList<>();
            for (Store.Order o : BackendServer.page(all, r.num("pageNum", 1), size)) {
                vos.add(orderVo(o));
            }
            return map("OrderRefreshVos", vos, "pages", BackendServer.pages(all.size(), size));
        });
        server.on("order/listPageChargeDateRecord", true, r -> {
            Set<String> months = new LinkedHashSet<>();
            for (Store.Order o : store.ordersOf(r.me(), true)) {
                months.add(o.startTime.substring(0, 7));
            }
            return BackendServer.pageInfo(new ArrayList<>(months), r.num("pageNum", 1), r.num("pageSize", 10));
        });
        server.on("order/listPageChargeRecord", true, r -> {
            String month = month(r.need("months"));
            List<Store.Order> all = new ArrayList<>();
            double money = 0;
            double power = 0;
            for (Store.Order o : store.ordersOf(r.me(), true)) {
                if (o.startTime.startsWith(month)) {
                    all.add(o);
                    money += o.payAmount;
                    power += o.power;
                }
            }
            int size = r.num("pageSize", 10);
            List<Map<String, Object>> vos = new ArrayList<>();
            for (Store.Order o : BackendServer.page(all, r.num("pageNum", 1), size)) {
                vos.add(orderVo(o));
            }
            return map("orderChargeList", vos, "totalAmount", round2(money), "totalPower", round2(power),
                    "totalCount", all.size(), "pages", BackendServer.pages(all.size(), size));
        });
        server.on("order/orderAllData", true, r -> {
            double money = 0;
            double power = 0;
            List<Store.Order> ended = store.ordersOf(r.me(), true);
            for (Store.Order o : ended) {
                money += o.payAmount;
                power += o.power;
            }
            return map("count", ended.size(), "totalPower", round2(power), "totalMoney", round2(money));
        });
    }

    /** The gun named by number/id, else by QR text (containing gunNo=..., or ending in the number). */
    private static JsonObject findGun(Store store, String gunNo, String qrCode) {
        if (gunNo != null) {
            return store.gun(gunNo);
        }
        if (qrCode == null) {
            throw new Fail(1, "请输入枪号或扫描二维码");
        }
        Matcher q = Pattern.compile("gunNo=(\\d+)").matcher(qrCode);
        Matcher tail = Pattern.compile("(\\d+)\\s*$").matcher(qrCode);
        String no = q.find() ? q.group(1) : tail.find() ? tail.group(1) : null;
        if (no == null) {
            throw new Fail(99, "无法识别的二维码");
        }
        return store.gun(no);
    }

    /** ChargeDetailsBean.DataBean: the gun, its station and what the start page must ask. */
    private static Map<String, Object> gunDetail(Store store, BackendServer.Req r, JsonObject gun) {
        JsonObject st = store.stationOfGun(gun);
        Store.Member m = r.me();
        Map<String, Object> elecGun = map("elecGunId", i(gun, "elecGunId"), "elecStationId", i(st, "elecStationId"),
                "elecPileId", i(gun, "elecGunId"), "gunNo", s(gun, "gunNo"), "gunNum", s(gun, "gunNum"),
                "status", i(gun, "status"), "normalStatus", i(gun, "status") < 3 ? 1 : 0, "power", s(gun, "power"),
                "sortNum", i(gun, "elecGunId"), "tenantCode", s(store.seed, "tenantCode"));
        return map("elecGun", elecGun,
                "elecStationFindVo", Stations.stationVo(store, st, m, r.dbl("latitude", 0), r.dbl("longitude", 0)),
                "elecStationOutHit", s(st, "exitHint"), "hlhtOperatorId", s(st, "hlhtOperatorId"),
                "hlhtTenantCode", s(store.operator(s(st, "hlhtOperatorId")), "hlhtTenantCode"),
                "isNeedNumber", "1".equals(s(st, "isFreeParking")) ? "1" : "0",
                "isShowTicket", m.ticketCount > 0 ? 1 : 0, "isTicket", m.ticketCount > 0 ? 1 : 0,
                "isMemberType", "1".equals(m.applyElecManyStatus) ? 1 : 0, "isShareAmount", 0,
                "isLimitSoc", 1, "limitSoc", 100);
    }

    private static Object start(Store store, BackendServer.Req r) {
        Store.Member m = r.me();
        JsonObject gun = store.gun(r.need("elecGunId"));
        JsonObject st = store.stationOfGun(gun);
        int status = i(gun, "status");
        String fail = status == 0 ? "未插枪" : status == 1 ? "充电枪正在使用中" : status == 3 ? "充电枪故障" : status == 4 ? "充电枪离线" : null;
        if (fail != null) {
            return map("ConnectorID", s(gun, "gunNo"), "SuccStat", 1, "FailReason", status, "FailMsg", fail, "StartChargeSeqStat", 5);
        }
        if (!store.ordersOf(m, false).isEmpty() && !"1".equals(m.applyElecManyStatus)) {
            throw new Fail(1, "您有正在进行的充电订单");
        }
        if (m.account < 1) {
            throw new Fail(1, "账户余额不足，请先充值");
        }
        Store.Order o = store.newOrder(m, st, gun);
        o.accountType = r.str("accountType") == null ? "0" : r.str("accountType");
        o.carNum = r.str("carNum") != null ? r.str("carNum") : Members.defaultCarText(m);
        o.ticketUsingType = r.str("ticketUsingType");
        String limit = r.str("limitSoc");
        o.limitSoc = limit != null && limit.matches("\\d{1,3}") ? Integer.valueOf(limit) : null;
        gun.addProperty("status", 1);
        return map("StartChargeSeq", o.outOrderNum, "StartChargeSeqStat", 1, "ConnectorID", s(gun, "gunNo"),
                "SuccStat", 0, "FailReason", 0);
    }

    /** One poll = one minute of charging. */
    private static void tick(Store store, Store.Member m, Store.Order o) {
        o.status = "1";
        o.minutes++;
        JsonObject p = Store.currentPeriod(o.station);
        double limit = o.limitSoc == null ? 100 : Math.min(100, o.limitSoc);
        double kwh = Math.min(d(o.gun, "power") / 60, (limit - o.soc) / 100 * BATTERY_KWH);
        o.power += kwh;
        o.soc = Math.min(limit, o.soc + kwh / BATTERY_KWH * 100);
        o.elecMoney += kwh * d(p, "elecPrice");
        o.serviceMoney += kwh * d(p, "servicePrice");
        if (o.soc >= limit) {
            settle(store, m, o, 1);
        } else if (o.totalMoney() >= m.account) {
            settle(store, m, o, 2);
        }
    }

    private static Object stop(Store store, BackendServer.Req r, int reason) {
        Store.Order o = store.order(r.me(), r.need("outOrderNum"));
        if ("2".equals(o.status)) {
            throw new Fail(1, "订单已结束");
        }
        settle(store, r.me(), o, reason);
        return null;
    }

    private static void settle(Store store, Store.Member m, Store.Order o, int reason) {
        o.status = "2";
        o.endTime = Store.now();
        o.stopReason = String.valueOf(reason);
        o.payAmount = Math.min(o.totalMoney(), round2(m.account));
        m.account = round2(m.account - o.payAmount);
        o.gun.addProperty("status", 2);
    }

    /** ChargingDataBean.Data for a poll. */
    private static Map<String, Object> status(Store store, Store.Member m, Store.Order o) {
        boolean fast = i(o.gun, "pileType") == 0;
        boolean charging = "1".equals(o.status);
        double kw = charging ? d(o.gun, "power") : 0;
        double volt = charging ? (fast ? 380 : 220) : 0;
        return map("StartChargeSeq", o.outOrderNum, "StartChargeSeqStat", charging ? 2 : "2".equals(o.status) ? 4 : 1,
                "OrderStatus", o.status, "ConnectorID", s(o.gun, "gunNo"), "ConnectorStatus", charging ? 3 : 2,
                "VoltageA", volt, "CurrentA", volt == 0 ? 0 : round2(kw * 1000 / volt), "Power", String.valueOf(kw),
                "ratedPower", s(o.gun, "power"), "TotalPower", round2(o.power), "ElecMoney", round2(o.elecMoney),
                "SeviceMoney", round2(o.serviceMoney), "TotalMoney", o.totalMoney(), "ChargeAmount", String.valueOf(o.totalMoney()),
                "Soc", round2(o.soc), "Duration", duration(o.minutes), "StartTime", o.startTime, "EndTime", o.endTime,
                "StopReason", o.stopReason == null ? null : Integer.valueOf(o.stopReason), "CarNum", o.carNum,
                "NeedCarNum", needCarNum(o), "MemberId", m.id, "Mobile", m.mobile);
    }

    /** The order as ChargeOrderDetailsBean / ChargeHistoryOrder / ManyChargeList item. */
    private static Map<String, Object> orderVo(Store.Order o) {
        JsonObject st = o.station;
        int reason = o.stopReason == null ? -1 : Integer.parseInt(o.stopReason);
        return map("orderId", o.orderId, "orderNum", o.orderNum, "outOrderNum", o.outOrderNum, "memberId", o.memberId,
                "status", o.status, "accountType", o.accountType, "stationName", s(st, "stationName"),
                "elecStationId", i(st, "elecStationId"), "elecGunId", i(o.gun, "elecGunId"), "elecPileId", i(o.gun, "elecGunId"),
                "gunNo", s(o.gun, "gunNo"), "gunNum", s(o.gun, "gunNum"), "pileNo", s(o.gun, "gunNo"),
                "pileName", s(st, "stationName") + s(o.gun, "gunNum"), "carNum", o.carNum, "startType", "1",
                "startTime", o.startTime, "endTime", o.endTime, "createdTime", o.startTime, "sumPeriod", o.minutes,
                "chargeLastTime", duration(o.minutes), "totalPower", round2(o.power), "totalElecMoney", round2(o.elecMoney),
                "totalSeviceMoney", round2(o.serviceMoney), "totalMoney", o.totalMoney(), "payAmount", o.payAmount,
                "discountAmount", 0, "discountServiceAmount", 0, "soc", (int) o.soc, "beginSoc", "30",
                "carbonEmission", round2(o.power * 0.785), "billPrintCount", o.printCount, "orderSource", "1",
                "ticketUsingType", o.ticketUsingType, "stopReason", reason < 0 ? null : reason, "pileStopReason", Math.max(0, reason),
                "remark", reason < 0 ? null : STOP_REASONS[reason], "hlhtOperatorId", s(st, "hlhtOperatorId"),
                "orderDiscountVoList", "2".equals(o.status) ? new ArrayList<>() : null);
    }

    private static String needCarNum(Store.Order o) {
        return o.carNum == null && "1".equals(s(o.station, "isFreeParking")) ? "1" : "0";
    }

    private static String tenantCode(Store store, Store.Order o) {
        return s(store.operator(s(o.station, "hlhtOperatorId")), "hlhtTenantCode");
    }

    private static String duration(int minutes) {
        return String.format("%02d:%02d:00", minutes / 60, minutes % 60);
    }

    /** "2024-5" or "2024-05" (or a date in that month) as "2024-05". */
    private static String month(String text) {
        Matcher m = Pattern.compile("(\\d{4})\\D?(\\d{1,2})").matcher(text);
        if (!m.find()) {
            throw new Fail(1, "月份格式不正确: " + text);
        }
        return String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
    }
}
