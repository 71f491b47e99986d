/*
 * Stand-in for the app's server: the member's wallet. Balance (Store.Member.account), payment
 * channels and recharge offers (seed "wallet"), pre-pay orders for WeChat/Alipay/UnionPay/ABC that
 * stay unpaid until the payment service's notify (wxBpPay/notify) arrives, which credits the
 * balance; refunds of paid recharges, withdrawals (SMS checked) to the bound WeChat account,
 * account records by month, coupons (usable/expired), VIP level, super VIP prices, savings and
 * purchases (a purchase is a pre-pay order too), invite counts and records.
 *
 * Paths (all [L] but the notify): memberAccount/selectMemberAccount|listPageAccountDate|
 * listPageAccountDetail, tenantPaymentActivity/listTenantPaymentActivity, ticket/listActivityTicket,
 * wxBpPay/prePay2|payResult|notify, unionPay/unionPrePay, abcpay/abcPrePay,
 * wxBpRefund/listMemberRefundOrderVo|apply2, transfer/selectMemberTransfer|saveAndUpdateTransferWays|
 * getIdAuthCode|saveMemberRefundApply|listPageTransferDetail, ticket/listPageTicket|
 * listPageExpiredTicket, ugs/isLevelAndIsSvip|selectVipSaveInfo|listSuperVipPrice|
 * listPageSuperVipPayRecord, level/showSignIn|submitTicket0|showMemberLevelAndVip,
 * open/wxBpVipPay/prePay3, vip/alipay/alipayPrePay, vip/wxpay/wxPrePay,
 * invite/getInviteCount|getInviteRecord.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;
import static backend.BackendServer.pageInfo;
import static backend.Store.round2;
import static backend.Store.s;

/**
 * Keeps all wallet state in memory. There is a purse per member id, built on first access from
 * that member's seeded entry, or from the register coupons. There is also one map of pre-pay
 * orders keyed by trade number, which later calls look up. A recharge order credits the balance,
 * and any offer reward, only when the notify route marks it paid. Refunds and withdrawals debit
 * the balance at once and queue a transfer under review. Listing coupons rewrites each coupon's
 * status flags and the member's usable-coupon count.
 */
final class Wallet {

    /** One member's wallet records. */
    private static final class Purse {
        final List<Map<String, Object>> records = new ArrayList<>();   // RechargeListBean, newest first
        final List<Map<String, Object>> transfers = new ArrayList<>(); // WithdrawalDetailsBean.ListBean
        final List<Map<String, Object>> tickets = new ArrayList<>();   // DiscountTicketBean
        final List<Map<String, Object>> invites = new ArrayList<>();   // InviteRecordBean.DataBean
        final List<Map<String, Object>> vipPurchases = new ArrayList<>();
        Map<String, Object> transferWays;
        LocalDate vipEnd;
        boolean signedToday;
        int activityUses;
    }

    /** A pre-pay order: a recharge (kind "recharge") or a super VIP card (kind "vip"). */
    private static final class PrePay {
        String outTradeNo;
        int memberId;
        String kind;
        String channel;
        double amount;
        double giveAmount;
        JsonObject vipPrice;
        boolean paid;
        boolean refunded;
        String createdTime;
    }

    private final Store store;
    private final JsonObject seed;
    private final Map<Integer, Purse> purses = new HashMap<>();
    private final Map<String, PrePay> orders = new LinkedHashMap<>();
    private int nextId = 1;

    private Wallet(Store store) {
        this.store = store;
        this.seed = store.seed.has("wallet") ? store.seed.getAsJsonObject("wallet") : new JsonObject();
        store.usableTickets = m -> tickets(m, false).size();
    }

    static void register(BackendServer s, Store store) {
        new Wallet(store).routes(s);
    }

    private void routes(BackendServer s) {
        // ---- balance and records ----
        s.on("memberAccount/selectMemberAccount", true, r -> {
            Store.Member m = r.me();
            purse(m);
            return map("account", round2(m.account), "enterpriseAccount", 0, "totalAccount", round2(m.account),
                    "isMemberType", 0, "isShareAmount", 0, "shareAccount", 0, "sharePower", 0,
                    "tenantCode", s(store.seed, "tenantCode"));
        });
        s.on("memberAccount/listPageAccountDate", true, r -> {
            List<String> months = new ArrayList<>();
            for (Map<String, Object> rec : purse(r.me()).records) {
                String month = ((String) rec.get("createdTime")).substring(0, 7);
                if (!months.contains(month)) {
                    months.add(month);
                }
            }
            return pageInfo(months, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        s.on("memberAccount/listPageAccountDetail", true, r -> {
            String month = r.need("yearMonth");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : purse(r.me()).records) {
                if (((String) rec.get("createdTime")).startsWith(month)) {
                    list.add(rec);
                }
            }
            return pageInfo(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        // ---- recharge ----
        s.on("tenantPaymentActivity/listTenantPaymentActivity", true, r -> json(seed.get("paymentChannels")));
        s.on("ticket/listActivityTicket", true, r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("count", purse(r.me()).activityUses);
                list.add(json(a));
            }
            return map("marketActivityVos", list);
        });
        s.on("wxBpPay/prePay2", true, r -> {
            String type = r.need("type");
            if (!"2".equals(type) && !"3".equals(type)) {
                throw new Fail(1, "不支持的支付方式 " + type);
            }
            PrePay o = recharge(r, r.dbl("amount", 0), "2".equals(type) ? "WXPAY" : "ALIPAY");
            String qr = "2".equals(type) ? "weixin://wxpay/bizpayurl?pr=" + o.outTradeNo
                    : "https://qr.alipay.com/" + o.outTradeNo;
            return map("qrCode", qr, "outTradeNo", o.outTradeNo);
        });
        s.on("unionPay/unionPrePay", true, r -> {
            PrePay o = recharge(r, r.dbl("totalMoney", 0), "UNIONPAY");
            return map("tenantPaymemntType", "UNIONPAY", "tn", o.outTradeNo);
        });
        s.on("abcpay/abcPrePay", true, r -> {
            PrePay o = recharge(r, r.dbl("totalMoney", 0), "ABCPAY");
            return map("appid", "abc-app", "random", o.outTradeNo, "timestamp", String.valueOf(System.currentTimeMillis()),
                    "sign", Integer.toHexString(o.outTradeNo.hashCode()), "rst", "0000");
        });
        s.on("wxBpPay/payResult", true, r -> {
            PrePay o = order(r.me(), r.need("outTradeNo"));
            // The app reads the result from the reply's message.
            throw new Fail(200, o.paid ? "已到账" : "未支付", o.outTradeNo);
        });
        // The payment service's notice that an order was paid (no stand-in billing service sends it).
        s.on("wxBpPay/notify", false, r -> {
            PrePay o = orders.get(r.need("outTradeNo"));
            if (o == null) {
                throw new Fail(1, "订单不存在");
            }
            if (!o.paid) {
                paid(o);
            }
            return o.outTradeNo;
        });

        // ---- refunds of paid recharges ----
        s.on("wxBpRefund/listMemberRefundOrderVo", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (PrePay o : refundable(r.me())) {
                list.add(map("refundOrderId", o.outTradeNo, "outOrderNum", o.outTradeNo, "createdTime", o.createdTime,
                        "paymentType", o.channel, "rechargeAmount", money(o.amount), "refundGiveAmount", money(o.giveAmount),
                        "refundFactAmount", money(o.amount), "refundType", "WXPAY".equals(o.channel) ? "1" : "2"));
                total += o.amount;
            }
            int size = Math.max(1, r.num("pageSize", 10));
            int from = Math.min(list.size(), Math.max(0, r.num("pageNo", 0)) * size); // pageNo counts from 0
            return map("isChanges", 0, "isWx", purse(r.me()).transferWays == null ? "0" : "1",
                    "totalRefundMoney", money(total),
                    "memberRefundApplyVoPageInfo", map("list", list.subList(from, Math.min(list.size(), from + size))));
        });
        s.on("wxBpRefund/apply2", true, r -> {
            Store.Member m = r.me();
            PrePay o = order(m, r.need("refundOrderId"));
            if (!o.paid || o.refunded || !"recharge".equals(o.kind)) {
                throw new Fail(1, "该订单不可退款");
            }
            if (!"WXPAY".equals(o.channel) && purse(m).transferWays == null) {
                throw new Fail(1, "请先绑定收款微信");
            }
            double back = round2(o.amount + o.giveAmount);
            if (m.account < back) {
                throw new Fail(1, "余额不足，不可退款");
            }
            o.refunded = true;
            m.account = round2(m.account - back);
            record(m, "15", -o.amount, "余额退款", o.outTradeNo);
            if (o.giveAmount > 0) {
                record(m, "7", -o.giveAmount, "退款收回赠送金额", o.outTradeNo);
            }
            transfer(m, o.amount, "余额退款", o.outTradeNo, null);
            return "退款申请已提交";
        });

        // ---- withdrawals ----
        s.on("transfer/selectMemberTransfer", true, r -> {
            Store.Member m = r.me();
            JsonObject t = seed.getAsJsonObject("transfer");
            return map("status", "1", "showForApp", s(t, "showForApp"), "showForWx", "1", "isVerification", "1",
                    "memberTransferMin", Store.d(t, "memberTransferMin"), "memberTransferMax", Store.d(t, "memberTransferMax"),
                    "residueCount", Math.max(0, Store.i(t, "monthCount") - withdrawalsThisMonth(m)),
                    "sumRefundAmount", sumRefundable(m), "transferType", "1", "transferForWx", "0", // "0": WeChat on, as the app reads it
                    "memberMonthTransferMax", Store.d(t, "memberTransferMax"),
                    "memberAutoTransfer", "0", "transferHint", s(t, "transferHint"),
                    "transferWays", purse(m).transferWays, "tenantCode", s(store.seed, "tenantCode"));
        });
        s.on("transfer/saveAndUpdateTransferWays", true, r -> {
            Store.Member m = r.me();
            if (r.str("wxName") == null && r.str("wxOpenid") == null) {
                purse(m).transferWays = null;
                return "已删除";
            }
            purse(m).transferWays = map("memberId", m.id, "wxName", r.str("wxName"), "wxRealName", r.str("wxRealName"),
                    "wxMobile", r.str("wxMobile"), "wxOpenid", r.str("wxOpenid"), "wxUnionid", r.str("wxUnionid"),
                    "createdTime", Store.now(), "lastUpdatedTime", Store.now(), "tenantCode", s(store.seed, "tenantCode"));
            return "保存成功";
        });
        s.on("transfer/getIdAuthCode", true, r -> {
            store.issueSms("withdraw", r.me().mobile);
            return "验证码已发送";
        });
        s.on("transfer/saveMemberRefundApply", true, r -> {
            Store.Member m = r.me();
            store.checkSms("withdraw", m.mobile, r.need("authCode"), true);
            JsonObject t = seed.getAsJsonObject("transfer");
            double amount = round2(r.dbl("refundAmount", 0));
            if (amount < Store.d(t, "memberTransferMin") || amount > Store.d(t, "memberTransferMax")) {
                throw new Fail(1, "提现金额需在" + money(Store.d(t, "memberTransferMin")) + "到" + money(Store.d(t, "memberTransferMax")) + "元之间");
            }
            if (amount > m.account) {
                throw new Fail(1, "余额不足");
            }
            if (withdrawalsThisMonth(m) >= Store.i(t, "monthCount")) {
                throw new Fail(1, "本月提现次数已用完");
            }
            if (r.str("wxOpenid") == null && purse(m).transferWays == null) {
                throw new Fail(1, "请先添加提现账户");
            }
            m.account = round2(m.account - amount);
            String no = "TX" + stamp() + String.format("%04d", nextId++);
            record(m, "14", -amount, "余额提现", no);
            transfer(m, amount, "余额提现", no, r.str("memberRealName"));
            return "提现申请已提交";
        });
        s.on("transfer/listPageTransferDetail", true, r ->
                pageInfo(purse(r.me()).transfers, r.num("pageNum", 1), r.num("pageSize", 10)));

        // ---- coupons ----
        s.on("ticket/listPageTicket", true, r -> pageInfo(tickets(r.me(), false), r.num("pageNum", 1), r.num("pageSize", 10)));
        s.on("ticket/listPageExpiredTicket", true, r -> pageInfo(tickets(r.me(), true), r.num("pageNum", 1), r.num("pageSize", 10)));

        // ---- VIP ----
        s.on("ugs/isLevelAndIsSvip", true, r -> map("isLevel", true, "isSvip", svip(r.me()),
                "tenantUgsLevelGrowing", seed.getAsJsonObject("vip").get("levelGrowing").getAsInt()));
        s.on("level/showSignIn", true, r -> map("isSignIn", purse(r.me()).signedToday, "time", 1,
                "tenantUgsLevelGrowing", map("growingType", "1", "growingTypeName", "签到", "experienceValue", 5)));
        s.on("level/submitTicket0", true, r -> {
            Purse p = purse(r.me());
            if (p.signedToday) {
                throw new Fail(1, "今日已签到");
            }
            p.signedToday = true;
            return "签到成功";
        });
        s.on("level/showMemberLevelAndVip", true, r -> {
            Store.Member m = r.me();
            JsonObject vip = seed.getAsJsonObject("vip");
            Object memberVip = !svip(m) ? null : map("memberId", m.id, "status", "1", "superLevelType", "4",
                    "beginTime", purse(m).vipPurchases.isEmpty() ? null : purse(m).vipPurchases.get(0).get("beginTime"),
                    "endTime", purse(m).vipEnd + " 23:59:59", "totalAmount", vipPaid(m));
            return map("memberLevel", map("memberId", m.id, "levelType", "1", "signinDay", purse(m).signedToday ? 1 : 0),
                    "memberVip", memberVip, "LevelType", json(vip.get("levelType")), "tenantUgsLevelGains", json(vip.get("gains")));
        });
        s.on("ugs/selectVipSaveInfo", true, r -> {
            Store.Member m = r.me();
            JsonObject vip = seed.getAsJsonObject("vip");
            long days = svip(m) ? java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(Store.ZONE), purse(m).vipEnd) + 1 : 0;
            return map("endDays", String.valueOf(days), "isDisplay", "1", "orderCount", String.valueOf(store.ordersOf(m, true).size()),
                    "predictMoney", s(vip, "predictMoney"), "saveMoney", money(0), "sumDiscountAmount", money(0));
        });
        s.on("ugs/listSuperVipPrice", true, r -> {
            String type = r.str("superCardType");
            List<Object> prices = new ArrayList<>();
            for (JsonObject p : Store.objects(seed.getAsJsonObject("vip").getAsJsonArray("prices"))) {
                if (type == null || type.equals(s(p, "superCardType")) || "4".equals(type)) {
                    prices.add(json(p));
                }
            }
            return map("tenantUgsSuperLevelPrices", prices, "tenantUgsLevelGains", json(seed.getAsJsonObject("vip").get("gains")));
        });
        s.on("open/wxBpVipPay/prePay3", true, r -> {
            JsonObject price = vipPrice(r.need("superCardType"));
            PrePay o = newOrder(r.me(), "vip", r.num("type", 2) == 3 ? "ALIPAY" : "WXPAY", vipAmount(r.me(), price));
            o.vipPrice = price;
            String qr = "ALIPAY".equals(o.channel) ? "https://qr.alipay.com/" + o.outTradeNo : "weixin://wxpay/bizpayurl?pr=" + o.outTradeNo;
            return map("qrCode", qr, "outTradeNo", o.outTradeNo);
        });
        s.on("vip/alipay/alipayPrePay", true, r -> {
            PrePay o = vipOrder(r, "ALIPAY");
            return "alipay_sdk=stand-in&out_trade_no=" + o.outTradeNo + "&total_amount=" + money(o.amount);
        });
        s.on("vip/wxpay/wxPrePay", true, r -> {
            PrePay o = vipOrder(r, "WXPAY");
            return map("appid", "wx-stand-in", "partnerid", "1900000109", "prepayid", o.outTradeNo,
                    "package", "Sign=WXPay", "noncestr", o.outTradeNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString(o.outTradeNo.hashCode()));
        });
        s.on("ugs/listPageSuperVipPayRecord", true, r -> {
            String now = Store.now();
            for (Map<String, Object> v : purse(r.me()).vipPurchases) {   // dateType "0" in progress, "1" not started, "2" expired
                v.put("dateType", now.compareTo((String) v.get("beginTime")) < 0 ? "1" : now.compareTo((String) v.get("endTime")) > 0 ? "2" : "0");
            }
            return pageInfo(purse(r.me()).vipPurchases, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        // ---- invite ----
        s.on("invite/getInviteCount", true, r -> {
            Store.Member m = r.me();
            JsonObject inv = seed.getAsJsonObject("invite");
            int tickets = 0;
            int money = 0;
            for (Map<String, Object> rec : purse(m).invites) {
                tickets += Integer.parseInt((String) rec.get("tickets"));
                money += Store.i(inv, "discountAmount") * Integer.parseInt((String) rec.get("tickets"));
            }
            return map("memberId", String.valueOf(m.id), "nickName", m.nickname, "mobile", m.mobile, "headImg", m.headImg,
                    "inviteCount", purse(m).invites.size(), "tickets", tickets, "gainMoney", money, "allDiscountAmount", money,
                    "discountAmount", Store.i(inv, "discountAmount"), "status", "1", "ruleRemark", s(inv, "ruleRemark"),
                    "shareLink", s(inv, "shareLink") + "?inviteCode=" + m.id);
        });
        s.on("invite/getInviteRecord", true, r -> {
            // inviteGainType 1: the invited members; 2: those that brought coupons.
            int type = r.num("inviteGainType", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : purse(r.me()).invites) {
                if (type != 2 || Integer.parseInt((String) rec.get("tickets")) > 0) {
                    list.add(rec);
                }
            }
            return list;
        });
    }

    // ---- state ----

    private Purse purse(Store.Member m) {
        Purse p = purses.get(m.id);
        if (p != null) {
            return p;
        }
        p = new Purse();
        purses.put(m.id, p);
        JsonObject mine = null;
        if (seed.has("members")) {
            for (JsonObject o : Store.objects(seed.getAsJsonArray("members"))) {
                if (Store.i(o, "memberId") == m.id) {
                    mine = o;
                }
            }
        }
        if (mine != null) {
            // Recharges already paid: the seeded balance holds them.
            for (JsonObject o : Store.objects(mine.getAsJsonArray("recharges"))) {
                PrePay pre = newOrder(m, "recharge", s(o, "channel"), Store.d(o, "amount"));
                pre.createdTime = s(o, "createdTime");
                pre.paid = true;
                p.records.add(0, map("recordType", "0", "amount", pre.amount, "createdTime", pre.createdTime,
                        "accountType", "0", "localTradeNo", pre.outTradeNo, "remark", "余额充值"));
            }
            for (JsonObject o : Store.objects(mine.getAsJsonArray("tickets"))) {
                p.tickets.add(ticket(s(o, "ticketName"), Store.d(o, "discountAmount"), Store.d(o, "useRequireAmount"),
                        LocalDate.parse(s(o, "endDate"))));
            }
            if (mine.has("transferWays")) {
                p.transferWays = map("memberId", m.id, "wxName", s(mine.getAsJsonObject("transferWays"), "wxName"),
                        "wxRealName", s(mine.getAsJsonObject("transferWays"), "wxRealName"),
                        "wxMobile", m.mobile, "wxOpenid", s(mine.getAsJsonObject("transferWays"), "wxOpenid"),
                        "wxUnionid", s(mine.getAsJsonObject("transferWays"), "wxUnionid"), "createdTime", Store.now());
            }
            for (JsonObject o : Store.objects(mine.getAsJsonArray("invites"))) {
                p.invites.add(map("nickName", s(o, "nickName"), "mobile", s(o, "mobile"), "headImg", null,
                        "inviteTime", s(o, "inviteTime"), "tickets", s(o, "tickets"), "ticketDetail", s(o, "ticketDetail")));
            }
        } else if (m.ticketCount > 0 && store.seed.has("registerTicket")) {
            // The coupons a new member got on registering.
            JsonObject type = store.seed.getAsJsonObject("registerTicket").getAsJsonArray("tenantTicketTypes").get(0).getAsJsonObject();
            for (int k = 0; k < m.ticketCount; k++) {
                p.tickets.add(ticket(s(type, "ticketName"), Store.d(type, "discountAmount"), Store.d(type, "useRequireAmount"),
                        LocalDate.now(Store.ZONE).plusDays(Store.i(type, "validDays"))));
            }
        }
        return p;
    }

    private Map<String, Object> ticket(String name, double discountAmount, double require, LocalDate end) {
        return map("memberTicketId", nextId++, "ticketName", name, "discountType", "0", "discount", 0,
                "discountAmount", discountAmount, "useRequireAmount", require, "ticketStatus", 0, "ticketStype", 1,
                "gainTime", end.minusDays(30) + " 00:00:00", "endTime", end + " 23:59:59", "validTime", end.toString(),
                "stationCount", String.valueOf(store.stations().size()), "remark", "满" + money(require) + "元可用",
                "tenantTicketType", map("ticketName", name, "discountType", "0", "discountAmount", money(discountAmount),
                        "useRequireAmount", money(require), "ticketSuitType", "1", "ticketType", "1", "ticketTypeId", "1"));
    }

    private List<Map<String, Object>> tickets(Store.Member m, boolean expired) {
        List<Map<String, Object>> list = new ArrayList<>();
        String today = LocalDate.now(Store.ZONE).toString();
        int usable = 0;
        for (Map<String, Object> t : purse(m).tickets) {
            boolean isExpired = ((String) t.get("validTime")).compareTo(today) < 0;
            // ticketStatus 2 is expired; isExpire 1 marks a usable ticket ending within 3 days.
            t.put("ticketStatus", isExpired ? 2 : 0);
            t.put("isExpire", !isExpired && ((String) t.get("validTime")).compareTo(LocalDate.now(Store.ZONE).plusDays(3).toString()) <= 0 ? 1 : 0);
            usable += isExpired ? 0 : 1;
            if (isExpired == expired) {
                list.add(t);
            }
        }
        m.ticketCount = usable;
        return list;
    }

    private PrePay newOrder(Store.Member m, String kind, String channel, double amount) {
        PrePay o = new PrePay();
        o.outTradeNo = ("vip".equals(kind) ? "VP" : "CZ") + stamp() + String.format("%04d", nextId++);
        o.memberId = m.id;
        o.kind = kind;
        o.channel = channel;
        o.amount = round2(amount);
        o.createdTime = Store.now();
        orders.put(o.outTradeNo, o);
        return o;
    }

    private PrePay recharge(BackendServer.Req r, double amount, String channel) {
        if (amount <= 0) {
            throw new Fail(1, "请输入充值金额");
        }
        return newOrder(r.me(), "recharge", channel, amount);
    }

    private PrePay vipOrder(BackendServer.Req r, String channel) {
        String id = r.need("scheduleId");
        for (JsonObject p : Store.objects(seed.getAsJsonObject("vip").getAsJsonArray("prices"))) {
            if (id.equals(s(p, "superLevelPriceId"))) {
                PrePay o = newOrder(r.me(), "vip", channel, vipAmount(r.me(), p));
                o.vipPrice = p;
                return o;
            }
        }
        throw new Fail(1, "会员卡不存在: " + id);
    }

    /** The first card a member buys costs the first-purchase price (when there is one). */
    private double vipAmount(Store.Member m, JsonObject price) {
        String first = s(price, "firstPurchasePrice");
        boolean firstBuy = purse(m).vipPurchases.isEmpty();
        return firstBuy && first != null && Double.parseDouble(first) > 0 ? Double.parseDouble(first)
                : Double.parseDouble(s(price, "superLevelPrice"));
    }

    private JsonObject vipPrice(String superCardType) {
        for (JsonObject p : Store.objects(seed.getAsJsonObject("vip").getAsJsonArray("prices"))) {
            if (superCardType.equals(s(p, "superCardType"))) {
                return p;
            }
        }
        throw new Fail(1, "会员卡类型不存在: " + superCardType);
    }

    private PrePay order(Store.Member m, String outTradeNo) {
        PrePay o = orders.get(outTradeNo);
        if (o == null || o.memberId != m.id) {
            throw new Fail(1, "订单不存在: " + outTradeNo);
        }
        return o;
    }

    /** A paid order: a recharge credits the balance (and any offer), a VIP card extends the VIP. */
    private void paid(PrePay o) {
        o.paid = true;
        Store.Member m = store.members.get(o.memberId);
        Purse p = purse(m);
        if ("vip".equals(o.kind)) {
            LocalDate from = svip(m) ? p.vipEnd.plusDays(1) : LocalDate.now(Store.ZONE);
            p.vipEnd = from.plusDays(Long.parseLong(s(o.vipPrice, "cardExpireDay")) - 1);
            p.vipPurchases.add(0, map("beginTime", from + " 00:00:00", "endTime", p.vipEnd + " 23:59:59",
                    "displayPayAmount", money(o.amount),
                    "superLevelType", "V" + s(o.vipPrice, "superCardType"), "outTradeNo", o.outTradeNo));
            return;
        }
        m.account = round2(m.account + o.amount);
        record(m, "0", o.amount, "余额充值", o.outTradeNo);
        for (JsonObject a : Store.objects(seed.getAsJsonArray("activities"))) {
            String flag = "WXPAY".equals(o.channel) ? "wxPay" : "ALIPAY".equals(o.channel) ? "aliPay"
                    : "UNIONPAY".equals(o.channel) ? "unPay" : "abcPay";
            if (Store.i(a, flag) == 1 && o.amount >= Store.d(a, "requireAmount") && p.activityUses < Store.i(a, "maxDiscountCount")) {
                p.activityUses++;
                if ("4".equals(s(a, "rewardType"))) {
                    o.giveAmount = Store.d(a, "sendAmount");
                    m.account = round2(m.account + o.giveAmount);
                    record(m, "5", o.giveAmount, "充值赠送", o.outTradeNo);
                } else if ("2".equals(s(a, "rewardType"))) {
                    JsonObject t = a.getAsJsonObject("tenantTicketType");
                    for (int k = 0; k < Store.i(a, "sendCount"); k++) {
                        p.tickets.add(ticket(s(t, "ticketName"), Store.d(t, "discountAmount"), Store.d(t, "useRequireAmount"),
                                LocalDate.now(Store.ZONE).plusDays(Store.i(t, "effectDay"))));
                    }
                }
            }
        }
    }

    private List<PrePay> refundable(Store.Member m) {
        List<PrePay> list = new ArrayList<>();
        for (PrePay o : orders.values()) {
            if (o.memberId == m.id && "recharge".equals(o.kind) && o.paid && !o.refunded) {
                list.add(0, o);
            }
        }
        return list;
    }

    private double sumRefundable(Store.Member m) {
        double sum = 0;
        for (PrePay o : refundable(m)) {
            sum += o.amount;
        }
        return round2(Math.min(sum, m.account));
    }

    private boolean svip(Store.Member m) {
        LocalDate end = purse(m).vipEnd;
        return end != null && !end.isBefore(LocalDate.now(Store.ZONE));
    }

    private double vipPaid(Store.Member m) {
        double sum = 0;
        for (PrePay o : orders.values()) {
            if (o.memberId == m.id && "vip".equals(o.kind) && o.paid) {
                sum += o.amount;
            }
        }
        return round2(sum);
    }

    private int withdrawalsThisMonth(Store.Member m) {
        int n = 0;
        String month = Store.now().substring(0, 7);
        for (Map<String, Object> t : purse(m).transfers) {
            if ("余额提现".equals(t.get("remark")) && ((String) t.get("createdTime")).startsWith(month)) {
                n++;
            }
        }
        return n;
    }

    private void record(Store.Member m, String type, double amount, String remark, String tradeNo) {
        purse(m).records.add(0, map("recordType", type, "amount", round2(amount), "createdTime", Store.now(),
                "accountType", "0", "localTradeNo", tradeNo, "remark", remark));
    }

    /** A refund or withdrawal from the charging balance (refundType "0") to WeChat (refundBy "0"): under review ("0") until paid out. */
    private void transfer(Store.Member m, double amount, String remark, String tradeNo, String realName) {
        Map<String, Object> wx = purse(m).transferWays;
        purse(m).transfers.add(0, map("status", "0", "refundAmount", round2(amount), "createdTime", Store.now(),
                "refundType", "0", "remark", remark, "refundSource", "1", "outTradeNo", tradeNo,
                "refundBy", "0", "memberRealName", realName != null ? realName : wx == null ? null : wx.get("wxRealName"),
                "paymentTime", null));
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String stamp() {
        return LocalDateTime.now(Store.ZONE).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }

    private static Object json(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e;
    }
}
