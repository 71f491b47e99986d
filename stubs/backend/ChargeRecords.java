/*
 * Stand-in for the app's server: several charges on one account (apply, cancel), the carbon data
 * to share and a sub-account's charge records. An application with a reason waits for review
 * (status "0"); the operator's approval (status "1", outside the app) lets the member start more
 * than one charge; the same path with a reason cancels an approved one. Figures and records are
 * read from the stored orders.
 *
 * Paths (all [L]): member/applyOrCancelElecMany, app/shareAccount,
 * order/listPageSubMemberChargeRecord.
 */
package backend;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;
import static backend.Store.round2;
import static backend.Store.s;

final class ChargeRecords {

    private ChargeRecords() {
    }

    static void register(BackendServer server, Store store) {
        server.on("member/applyOrCancelElecMany", true, r -> {
            Store.Member m = r.me();
            r.need("reason");
            if ("1".equals(m.applyElecManyStatus)) {
                m.applyElecManyStatus = null;
                return "已取消多枪充电";
            }
            m.applyElecManyStatus = "0";
            return "申请已提交，等待审核";
        });
        server.on("app/shareAccount", true, r -> {
            Store.Member m = r.me();
            double power = 0;
            List<Store.Order> ended = store.ordersOf(m, true);
            for (Store.Order o : ended) {
                power += o.power;
            }
            long days = ChronoUnit.DAYS.between(LocalDate.parse(m.createdTime.substring(0, 10)), LocalDate.now(Store.ZONE)) + 1;
            return map("headImg", m.headImg, "nickname2", m.nickname, "mobile", m.mobile, "useDay", days,
                    "countCharge", ended.size(), "carbonEmission", round2(power * 0.785));
        });
        server.on("order/listPageSubMemberChargeRecord", true, r -> {
            r.me();
            Store.Member sub = store.members.get(r.num("memberId", -1));
            if (sub == null) {
                throw new Fail(1, "子账号不存在");
            }
            String month = month(r.need("months"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Order o : store.ordersOf(sub, true)) {
                if (o.startTime.startsWith(month)) {
                    rows.add(map("epNo", o.orderNum, "endTime", o.endTime, "epgName", s(o.station, "stationName"),
                            "payAmount", String.valueOf(o.payAmount), "carNumber", o.carNum));
                }
            }
            return BackendServer.pageInfo(rows, r.num("pageNum", 1), r.num("pageSize", 10));
        });
    }

    /** "2024-5" or "2024-05" as "2024-05". */
    private static String month(String text) {
        String[] p = text.split("\\D+");
        if (p.length < 2) {
            throw new Fail(1, "月份格式不正确: " + text);
        }
        return String.format("%s-%02d", p[0], Integer.parseInt(p[1]));
    }
}
