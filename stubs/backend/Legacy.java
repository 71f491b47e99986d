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
 * Points (积分商城): each settled charge earns one point per whole yuan paid, on its end time:
 * [L] integral/listPageIntegralDetail (pageNum 1-based, pageSize; newest first, lastPage).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;
import static backend.BackendServer.page;
import static backend.BackendServer.pages;
import static backend.Store.round2;
import static backend.Store.s;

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
        server.on("paymentMsg/listPagePaymentMsg", true, r -> {
            List<Store.Order> paid = store.ordersOf(r.me(), true);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Order o : page(paid, r.num("pageNum", 1), PAGE_SIZE)) {
                list.add(map("id", String.valueOf(o.orderId), "amount", String.valueOf(round2(o.payAmount)),
                        "endTime", o.endTime));
            }
            return map("total", pages(paid.size(), PAGE_SIZE), "paymentMsgVoList", list);
        });
        server.on("integral/listPageIntegralDetail", true, r -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Store.Order o : store.ordersOf(r.me(), true)) {
                records.add(map("addTime", o.endTime, "recordType", "0", "amount", String.valueOf((int) o.payAmount)));
            }
            int size = r.num("pageSize", PAGE_SIZE);
            int pageNum = r.num("pageNum", 1);
            return map("lastPage", pageNum >= pages(records.size(), size), "list", page(records, pageNum, size));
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

    private static List<String> photos(BackendServer.Req r) {
        List<String> photos = new ArrayList<>();
        for (int i = 1; i <= 4 && r.str("photo" + i) != null; i++) {
            photos.add(r.str("photo" + i));
        }
        return photos;
    }
}
