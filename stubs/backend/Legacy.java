/*
 * Stand-in for the app's server: the paths only the older screens call (ui.activity, integralMall).
 * Payment messages (支付助手) are the member's settled charge orders, newest first; a message's
 * detail is its order.
 *
 * Paths: [L] paymentMsg/listPagePaymentMsg (pageNum, 1-based; data.total = pages),
 * [L] paymentMsg/selectPaymentMsgDetail (orderId).
 * Fault reports and suggestions are kept in this instance's lists: [L] fault/saveFaultReport
 * (faultType "1, 3", epNO = a known gun number, remark, photo1..4), [L] advice/saveAdvice
 * (adviceType, remark, photo1..4; at least one photo).
 * Points (积分商城): each settled charge earns one point per whole yuan paid, on its end time; each
 * points goods order spends goodsNum x goodsPoint on its creation time; the balance is the member's
 * seed point plus these: [L] integral/listPageIntegralDetail (pageNum 1-based, pageSize; newest
 * first, lastPage).
 * Mall orders (seed integralOrders, with their integralGoods and shoppingAddresses), newest first:
 * [L] integral/listPageExchangeOrder (pageNum, pageSize; hasNextPage), [L] integral/confirmReceipt
 * (orderId; a shipped order (2) becomes received (3)), [L] integral/selectChooseGoods (goodsId; the
 * goods and the member's default address), [L] integral/createIntegralOrder (shoppingAddrId,
 * memberRemark, goodsId, goodsNum; a points goods, paid from the member's points: to ship (1)),
 * [L] integral/createWeChatOrder and [L] integral/createAlipayOrder (same params; a cash goods: an
 * unpaid order (0) and the pay request for the stand-in SDKs, which leave it unpaid).
 * Shipping addresses (seed shoppingAddresses): [L] shoppingAddress/listShoppingAddress,
 * [L] shoppingAddress/saveOrUpdateShoppingAddress (addressId to update, else new; person, mobile,
 * province, city, county, address; a member's first address is the default),
 * [L] shoppingAddress/deleteShoppingAddress (addressId; gone from the list, kept for its orders),
 * [L] shoppingAddress/updateDefaultShoppingAddress (addressId).
 * Goods (seed integralGoods): [L] integral/listPageGoods and [L] integral/listPageRecommendGoods
 * (the goods with recommend true) (pageNum, pageSize; lastPage), [L] integral/selectRecommendGoods
 * (the member's points: the seed's opening point, plus what charges earned, less what points-only
 * goods ordered cost; the enabled banners of kind "mall"; the recommended goods),
 * [L] integral/selectGoodsDetail (goodsId; imageBroadcast1..3 and imageDetail1..3 from its lists).
 * Route planning's station markers: [L] pileGroup/open/listPileGroup (every station, its place and its
 * fast/slow gun counts, all and usable).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;
import static backend.BackendServer.page;
import static backend.BackendServer.pages;
import static backend.Store.round2;
import static backend.Store.s;

/**
 * Registers each path's handler on the server, and the handlers share state set up once in
 * register. Fault reports and suggestions go into two local lists. Mall orders live in a Gson deep
 * copy of the seed array, so new orders and receipt confirmations change only that copy, while
 * addresses are edited in the array store.arr returns. The points balance and points records are
 * never stored: points and pointRecords recompute them on each call from settled charges and
 * points-goods orders. Unknown goods, order or address ids end in a Fail thrown by byId or
 * myAddress.
 */
final class Legacy {

    private static final int PAGE_SIZE = 10;
    private static final String[] STOP_REASONS = {"用户主动停止", "电池已充满", "账户余额不足", "启动超时已取消"};

    private Legacy() {
    }

    static void register(BackendServer server, Store store) {
        List<Map<String, Object>> faultReports = new ArrayList<>();
        List<Map<String, Object>> advices = new ArrayList<>();
        server.on("fault/saveFaultReport", true, r -> {
            store.gun(r.need("epNO"));
            faultReports.add(map("memberId", r.me().id, "faultType", r.need("faultType"), "epNO", r.str("epNO"),
                    "remark", r.need("remark"), "photos", photos(r)));
            return null;
        });
        server.on("advice/saveAdvice", true, r -> {
            List<String> photos = photos(r);
            if (photos.isEmpty()) {
                throw new Fail(1, "请上传图片");
            }
            advices.add(map("memberId", r.me().id, "adviceType", r.need("adviceType"), "remark", r.need("remark"),
                    "photos", photos));
            return null;
        });
        server.on("pileGroup/open/listPileGroup", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject st : store.stations()) {
                list.add(map("id", String.valueOf(Store.i(st, "elecStationId")), "epgName", s(st, "stationName"),
                        "addressDetail", s(st, "address"), "latitude", Store.d(st, "latitude"),
                        "longitude", Store.d(st, "longitude"), "pvPrice", String.valueOf(Stations.price(st)),
                        "quickNum", Stations.count(st, 0, false), "slowNum", Stations.count(st, 1, false),
                        "usableQuickNum", Stations.count(st, 0, true), "usableSlowNum", Stations.count(st, 1, true),
                        "isFreeParking", s(st, "isFreeParking"), "parkingPrice", String.valueOf(Store.i(st, "parkingPrice")),
                        "hint", s(st, "exitHint")));
            }
            return list;
        });
        server.on("paymentMsg/listPagePaymentMsg", true, r -> {
            List<Store.Order> paid = store.ordersOf(r.me(), true);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Order o : page(paid, r.num("pageNum", 1), PAGE_SIZE)) {
                list.add(map("id", String.valueOf(o.orderId), "amount", String.valueOf(round2(o.payAmount)),
                        "endTime", o.endTime));
            }
            return map("total", pages(paid.size(), PAGE_SIZE), "paymentMsgVoList", list);
        });
        JsonArray mallOrders = store.arr("integralOrders").deepCopy();
        JsonArray addresses = store.arr("shoppingAddresses");
        server.on("integral/listPageIntegralDetail", true, r -> {
            List<Map<String, Object>> records = pointRecords(store, mallOrders, r.me());
            int size = r.num("pageSize", PAGE_SIZE);
            int pageNum = r.num("pageNum", 1);
            return map("lastPage", pageNum >= pages(records.size(), size), "list", page(records, pageNum, size));
        });
        server.on("integral/listPageExchangeOrder", true, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : mallOrders) {
                if (Store.i(e.getAsJsonObject(), "memberId") == r.me().id) {
                    mine.add(0, e.getAsJsonObject());
                }
            }
            int size = r.num("pageSize", PAGE_SIZE);
            int pageNum = r.num("pageNum", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : page(mine, pageNum, size)) {
                list.add(exchangeOrder(store, o));
            }
            return map("hasNextPage", pageNum < pages(mine.size(), size), "list", list);
        });
        server.on("integral/confirmReceipt", true, r -> {
            JsonObject o = byId(mallOrders, "orderId", r.need("orderId"));
            if (Store.i(o, "memberId") != r.me().id || Store.i(o, "orderStatus") != 2) {
                throw new Fail(1, "订单未发货");
            }
            o.addProperty("orderStatus", 3);
            return null;
        });
        server.on("integral/selectChooseGoods", true, r -> {
            JsonObject g = byId(store.arr("integralGoods"), "goodsId", r.need("goodsId"));
            JsonObject addr = null;
            for (JsonObject a : myAddresses(addresses, r.me())) {
                if ("1".equals(s(a, "isDefault"))) {
                    addr = a;
                }
            }
            return map("goodsName", s(g, "goodsName"), "goodsImage", s(g, "goodsImage"),
                    "goodsPoint", s(g, "goodsPoint"), "goodsPrice", s(g, "goodsPrice"),
                    "addressId", s(addr, "addressId"), "person", s(addr, "person"), "mobile", s(addr, "mobile"),
                    "address", addr == null ? null : s(addr, "province") + s(addr, "city") + s(addr, "county") + s(addr, "address"));
        });
        server.on("integral/createIntegralOrder", true, r -> {
            JsonObject o = mallOrder(store, mallOrders, addresses, r, "0");
            JsonObject g = byId(store.arr("integralGoods"), "goodsId", s(o, "goodsId"));
            int cost = Store.i(o, "goodsNum") * Store.i(g, "goodsPoint");
            if (cost > points(store, r.me(), mallOrders)) {
                throw new Fail(1, "积分不足");
            }
            o.addProperty("orderStatus", 1);
            mallOrders.add(o);
            return null;
        });
        server.on("integral/createWeChatOrder", true, r -> {
            JsonObject o = mallOrder(store, mallOrders, addresses, r, "1");
            mallOrders.add(o);
            String trade = s(o, "orderNum");
            return map("appid", "wx-stand-in", "partnerid", "1900000109", "prepayid", trade, "package", "Sign=WXPay",
                    "noncestr", trade, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString(trade.hashCode()));
        });
        server.on("integral/createAlipayOrder", true, r -> {
            JsonObject o = mallOrder(store, mallOrders, addresses, r, "2");
            mallOrders.add(o);
            JsonObject g = byId(store.arr("integralGoods"), "goodsId", s(o, "goodsId"));
            return "alipay_sdk=stand-in&out_trade_no=" + s(o, "orderNum") + "&total_amount="
                    + round2(Store.i(o, "goodsNum") * Store.d(g, "goodsPrice"));
        });
        server.on("shoppingAddress/listShoppingAddress", true, r -> myAddresses(addresses, r.me()));
        server.on("shoppingAddress/saveOrUpdateShoppingAddress", true, r -> {
            JsonObject a;
            if (r.str("addressId") != null) {
                a = myAddress(addresses, r);
            } else {
                a = new JsonObject();
                a.addProperty("addressId", String.valueOf(nextId(addresses, "addressId")));
                a.addProperty("memberId", r.me().id);
                a.addProperty("isDefault", myAddresses(addresses, r.me()).isEmpty() ? "1" : "0");
                addresses.add(a);
            }
            for (String key : new String[]{"person", "mobile", "province", "city", "county", "address"}) {
                a.addProperty(key, r.need(key));
            }
            return null;
        });
        server.on("shoppingAddress/deleteShoppingAddress", true, r -> {
            myAddress(addresses, r).addProperty("deleted", true);
            return null;
        });
        server.on("shoppingAddress/updateDefaultShoppingAddress", true, r -> {
            JsonObject chosen = myAddress(addresses, r);
            for (JsonObject a : myAddresses(addresses, r.me())) {
                a.addProperty("isDefault", a == chosen ? "1" : "0");
            }
            return null;
        });
        List<JsonObject> allGoods = Store.objects(store.arr("integralGoods"));
        List<JsonObject> recommended = new ArrayList<>();
        for (JsonObject g : allGoods) {
            if (g.get("recommend").getAsBoolean()) {
                recommended.add(g);
            }
        }
        server.on("integral/listPageGoods", true, r -> goodsPage(r, allGoods));
        server.on("integral/listPageRecommendGoods", true, r -> goodsPage(r, recommended));
        server.on("integral/selectRecommendGoods", true, r -> {
            List<Map<String, Object>> banner = new ArrayList<>();
            for (JsonObject b : Store.objects(store.arr("banners"))) {
                if ("mall".equals(s(b, "kind")) && "1".equals(s(b, "status"))) {
                    banner.add(map("imgUrl", s(b, "img"), "accessUrl", s(b, "accessUrl")));
                }
            }
            return map("point", String.valueOf(points(store, r.me(), mallOrders)), "banner", banner,
                    "recommandGoods", goodsItems(recommended));
        });
        server.on("integral/selectGoodsDetail", true, r -> {
            JsonObject g = byId(store.arr("integralGoods"), "goodsId", r.need("goodsId"));
            Map<String, Object> detail = map("goodsName", s(g, "goodsName"),
                    "goodsExchangeType", s(g, "goodsExchangeType"), "goodsPrice", s(g, "goodsPrice"),
                    "goodsPoint", s(g, "goodsPoint"), "goodsOrigin", s(g, "goodsOrigin"),
                    "goodsStorage", s(g, "goodsStorage"), "goodsRestrictions", s(g, "goodsRestrictions"),
                    "goodsContext", s(g, "goodsContext"));
            for (int k = 1; k <= 3; k++) {
                detail.put("imageBroadcast" + k, nth(g.getAsJsonArray("imageBroadcast"), k));
                detail.put("imageDetail" + k, nth(g.getAsJsonArray("imageDetail"), k));
            }
            return detail;
        });
        server.on("paymentMsg/selectPaymentMsgDetail", true, r -> {
            int id = r.num("orderId", -1);
            for (Store.Order o : store.ordersOf(r.me(), true)) {
                if (o.orderId == id) {
                    return map("epgName", s(o.station, "stationName"), "orderNum", o.orderNum,
                            "epNo", s(o.gun, "gunNo"), "power", String.valueOf(round2(o.power)),
                            "startTime", o.startTime, "endTime", o.endTime,
                            "chargeTime", o.minutes + "分钟", "soc", (int) o.soc + "%", "carNum", o.carNum,
                            "stopReason", o.stopReason == null ? null : STOP_REASONS[Integer.parseInt(o.stopReason)],
                            "ticketNum", o.printCount > 0 ? "1" : "0",
                            "payAmount", String.valueOf(round2(o.payAmount)),
                            "discountAmount", String.valueOf(round2(o.totalMoney() - o.payAmount)));
                }
            }
            throw new Fail(1, "订单不存在: " + r.str("orderId"));
        });
    }

    /** A mall order as the app lists it: its goods, totals and shipping address filled in from the seed. */
    private static Map<String, Object> exchangeOrder(Store store, JsonObject o) {
        JsonObject goods = byId(store.arr("integralGoods"), "goodsId", s(o, "goodsId"));
        JsonObject addr = byId(store.arr("shoppingAddresses"), "addressId", s(o, "addressId"));
        int num = Store.i(o, "goodsNum");
        boolean points = "0".equals(s(goods, "goodsExchangeType"));
        return map("orderId", s(o, "orderId"), "orderNum", s(o, "orderNum"), "createdTime", s(o, "createdTime"),
                "orderStatus", Store.i(o, "orderStatus"), "goodsName", s(goods, "goodsName"),
                "goodsImage", s(goods, "goodsImage"), "goodsPoint", s(goods, "goodsPoint"),
                "goodsPrice", s(goods, "goodsPrice"), "goodsExchangeType", Store.i(goods, "goodsExchangeType"),
                "goodsNum", String.valueOf(num),
                "orderPoint", points ? String.valueOf(num * Store.i(goods, "goodsPoint")) : null,
                "orderPayAmount", points ? null : String.valueOf(round2(num * Store.d(goods, "goodsPrice"))),
                "paymentType", s(o, "paymentType"), "memberRemark", s(o, "memberRemark"),
                "person", s(addr, "person"), "mobile", s(addr, "mobile"),
                "address", s(addr, "province") + s(addr, "city") + s(addr, "county") + s(addr, "address"),
                "expId", s(o, "expId"), "shippingSn", s(o, "shippingSn"));
    }

    /** The member's points records, newest first: charges earned, points goods ordered spent. */
    private static List<Map<String, Object>> pointRecords(Store store, JsonArray mallOrders, Store.Member me) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Store.Order o : store.ordersOf(me, true)) {
            records.add(map("addTime", o.endTime, "recordType", "0", "amount", String.valueOf((int) o.payAmount)));
        }
        for (JsonElement e : mallOrders) {
            JsonObject o = e.getAsJsonObject();
            JsonObject goods = byId(store.arr("integralGoods"), "goodsId", s(o, "goodsId"));
            if (Store.i(o, "memberId") == me.id && "0".equals(s(goods, "goodsExchangeType"))) {
                records.add(map("addTime", s(o, "createdTime"), "recordType", "1",
                        "amount", String.valueOf(Store.i(o, "goodsNum") * Store.i(goods, "goodsPoint"))));
            }
        }
        records.sort((a, b) -> ((String) b.get("addTime")).compareTo((String) a.get("addTime")));
        return records;
    }

    /** One page of goods as the mall lists them. */
    private static Map<String, Object> goodsPage(BackendServer.Req r, List<JsonObject> goods) {
        return BackendServer.pageInfo(goodsItems(goods), r.num("pageNum", 1), r.num("pageSize", PAGE_SIZE));
    }

    private static List<Map<String, Object>> goodsItems(List<JsonObject> goods) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject g : goods) {
            items.add(map("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"),
                    "goodsImage", s(g, "goodsImage"), "goodsPoint", s(g, "goodsPoint")));
        }
        return items;
    }

    /** The member's points balance. */
    private static int points(Store store, Store.Member me, JsonArray mallOrders) {
        int points = 0;
        for (JsonObject m : Store.objects(store.arr("members"))) {
            if (Store.i(m, "memberId") == me.id) {
                points = Store.i(m, "point");
            }
        }
        for (Store.Order o : store.ordersOf(me, true)) {
            points += (int) o.payAmount;
        }
        for (JsonElement e : mallOrders) {
            JsonObject o = e.getAsJsonObject();
            JsonObject g = byId(store.arr("integralGoods"), "goodsId", s(o, "goodsId"));
            if (Store.i(o, "memberId") == me.id && "0".equals(s(g, "goodsExchangeType"))) {
                points -= Store.i(o, "goodsNum") * Store.i(g, "goodsPoint");
            }
        }
        return points;
    }

    /** A new mall order from the request, not yet stored: paymentType "0" points, "1" WeChat, "2" Alipay. */
    private static JsonObject mallOrder(Store store, JsonArray mallOrders, JsonArray addresses, BackendServer.Req r,
                                        String paymentType) {
        JsonObject goods = byId(store.arr("integralGoods"), "goodsId", r.need("goodsId"));
        boolean cashGoods = "1".equals(s(goods, "goodsExchangeType"));
        if (cashGoods == "0".equals(paymentType)) {
            throw new Fail(1, "0".equals(paymentType) ? "该商品不能用积分兑换" : "该商品只能用积分兑换");
        }
        int num = r.num("goodsNum", 0);
        if (num < 1) {
            throw new Fail(1, "商品数量有误");
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", String.valueOf(nextId(mallOrders, "orderId")));
        o.addProperty("memberId", r.me().id);
        o.addProperty("orderNum", "JF" + Store.now().replaceAll("\\D", "") + o.get("orderId").getAsString());
        o.addProperty("goodsId", s(goods, "goodsId"));
        o.addProperty("goodsNum", num);
        o.addProperty("addressId", s(myAddress(addresses, r.params.get("shoppingAddrId"), r.me()), "addressId"));
        o.addProperty("paymentType", paymentType);
        o.addProperty("memberRemark", r.str("memberRemark"));
        o.addProperty("createdTime", Store.now());
        o.addProperty("orderStatus", 0);
        return o;
    }

    private static List<JsonObject> myAddresses(JsonArray addresses, Store.Member me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : addresses) {
            JsonObject a = e.getAsJsonObject();
            if (Store.i(a, "memberId") == me.id && !a.has("deleted")) {
                mine.add(a);
            }
        }
        return mine;
    }

    private static JsonObject myAddress(JsonArray addresses, BackendServer.Req r) {
        return myAddress(addresses, r.need("addressId"), r.me());
    }

    private static JsonObject myAddress(JsonArray addresses, String id, Store.Member me) {
        for (JsonObject a : myAddresses(addresses, me)) {
            if (s(a, "addressId").equals(id)) {
                return a;
            }
        }
        throw new Fail(1, "收货地址不存在");
    }

    private static int nextId(JsonArray all, String key) {
        int max = 0;
        for (JsonElement e : all) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    /** The k-th (1-based) string of a list, or null past its end. */
    private static String nth(JsonArray list, int k) {
        return list != null && list.size() >= k ? list.get(k - 1).getAsString() : null;
    }

    private static JsonObject byId(JsonArray all, String key, String id) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(1, "不存在: " + id);
    }

    private static List<String> photos(BackendServer.Req r) {
        List<String> photos = new ArrayList<>();
        for (int i = 1; i <= 4 && r.str("photo" + i) != null; i++) {
            photos.add(r.str("photo" + i));
        }
        return photos;
    }
}
