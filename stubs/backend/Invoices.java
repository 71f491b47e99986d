/*
 * Stand-in for the app's server: invoices and enterprise accounts.
 * Personal invoices: the member's ended, paid charge orders not yet invoiced (from Store's orders,
 * filtered by the operator company), the paid super VIP orders of the seed, applications made from
 * them (an e-invoice is issued at once: state 1 and a PDF at /files/invoice/<id>.pdf beside the
 * backend), titles looked up by keyword in the seed's tax registry and the members' saved titles.
 * Enterprise invoices: the main account's company title (three licence image keys from UpYun),
 * mailing addresses, months with orders of the enterprise (main account and its sub-members) not yet
 * invoiced, applications by months (state 0 until reviewed) and their orders.
 * Enterprise accounts: main-account applications (state 0), SMS codes to bind to a main account,
 * sub-member applications that the main account approves (the member becomes a sub-account) or
 * rejects, the sub-members with a keyword search, and unbinding.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.objects;
import static backend.Store.round2;
import static backend.Store.s;

final class Invoices {

    private static final String[] TITLE_FIELDS = {"invoiceType", "invoiceTitle", "companyCredit", "companyAddress",
            "companyTel", "companyBank", "companyBankAccount", "registerAddress", "registerTel", "companyEmail",
            "licenseImg1", "licenseImg2", "licenseImg3"};
    private static final String[] APPLY_FIELDS = {"invoiceType", "invoiceTitle", "companyCredit", "companyAddress",
            "companyTel", "companyBank", "companyBankAccount", "registerAddress", "registerTel", "companyEmail",
            "licenseImg1", "licenseImg2", "licenseImg3", "address", "addressee", "addresseeTel", "postcode"};

    /** The state of one server instance. */
    private static final class State {
        final Set<Integer> invoicedOrders = new LinkedHashSet<>();
        final Set<Integer> invoicedSuperOrders = new LinkedHashSet<>();
        final List<Map<String, Object>> applications = new ArrayList<>();   // personal and enterprise
        final Map<Integer, List<Integer>> applicationOrders = new LinkedHashMap<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final Map<Integer, Map<String, Object>> titles = new LinkedHashMap<>(); // memberId -> company title
        final List<Map<String, Object>> enterprises = new ArrayList<>();
        final List<Map<String, Object>> subApplications = new ArrayList<>();
        final Map<Integer, String> remarks = new LinkedHashMap<>();
        int nextApplyId = 1;
        int nextAddressId = 1;
        int nextSubApplyId = 1;
    }

    private Invoices() {
    }

    static void register(BackendServer server, Store store, HttpServer http) {
        State st = new State();
        String files = "http://127.0.0.1:" + http.getAddress().getPort() + "/files/invoice/";
        JsonObject seed = store.seed.has("invoices") ? store.seed.getAsJsonObject("invoices") : new JsonObject();
        for (JsonObject e : objects(seed.has("enterprises") ? seed.getAsJsonArray("enterprises") : new com.google.gson.JsonArray())) {
            Store.Member main = store.memberByMobile(s(e, "mainMobile"));
            if (main != null) {
                main.memberType = "1";
                main.enterpriseMemberApplyStatus = "1";
                main.enterpriseName = s(e, "enterpriseName");
                st.enterprises.add(map("enterpriseId", i(e, "enterpriseId"), "memberId", main.id,
                        "enterpriseName", s(e, "enterpriseName"), "address", s(e, "address"), "status", "1"));
            }
        }
        http.createContext("/files/invoice/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/files/invoice/".length());
            Map<String, Object> a = null;
            synchronized (store) {
                for (Map<String, Object> x : st.applications) {
                    if (name.equals(x.get("invoiceApplyId") + ".pdf") && x.get("pdfUrl") != null) {
                        a = x;
                    }
                }
            }
            byte[] out = a == null ? new byte[0] : pdf(a);
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(a == null ? 404 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });

        // ---- personal invoices ----
        server.on("invoice/listTenantCompanyInfo", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject op : objects(store.arr("operators"))) {
                list.add(map("companyName", s(op, "operatorName"), "tenantCompanyId", s(op, "hlhtOperatorId")));
            }
            return list;
        });
        server.on("invoice/listQueryInvoiceOrder", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Order o : openOrders(store, st, Arrays.asList(r.me()))) {
                String company = r.str("tenantCompanyId");
                if (company == null || company.equals(s(o.station, "hlhtOperatorId"))) {
                    list.add(orderVo(store, o));
                }
            }
            return BackendServer.pageInfo(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        server.on("invoiceVas/listPageSuperOrderWithoutInvoice", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : superOrders(seed, r.me())) {
                if (!st.invoicedSuperOrders.contains(i(o, "superLevelOrderId"))) {
                    list.add(map("superLevelOrderId", String.valueOf(i(o, "superLevelOrderId")), "superOrderNum", s(o, "superOrderNum"),
                            "finishTime", s(o, "finishTime"), "displayPayAmount", String.valueOf(d(o, "payAmount")),
                            "superLevelType", s(o, "superLevelType")));
                }
            }
            return BackendServer.pageInfo(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        server.on("invoice/queryInvoiceInfo", true, r -> {
            String key = r.need("companyName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : objects(seed.has("titles") ? seed.getAsJsonArray("titles") : new com.google.gson.JsonArray())) {
                if (s(t, "unitName").contains(key)) {
                    list.add(map("unitName", s(t, "unitName"), "unitTaxNo", s(t, "unitTaxNo"),
                            "invoiceTitle", s(t, "unitName"), "companyCredit", s(t, "unitTaxNo")));
                }
            }
            for (Map<String, Object> t : st.titles.values()) {
                Object title = t.get("invoiceTitle");
                if (title != null && title.toString().contains(key)) {
                    Map<String, Object> m = new LinkedHashMap<>(t);
                    m.put("unitName", title);
                    m.put("unitTaxNo", t.get("companyCredit"));
                    list.add(m);
                }
            }
            return list;
        });
        server.on("invoice/addInvoice", true, r -> applyPersonal(store, st, r, false, files));
        server.on("invoiceVas/addPersonalInvoice", true, r -> applyPersonal(store, st, r, true, files));
        server.on("invoice/listPageQueryInvoiceRecord", true, r -> {
            String type = r.num("invoiceServiceType", 0) == 1 ? "1" : "0";
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = st.applications.size() - 1; k >= 0; k--) {
                Map<String, Object> a = st.applications.get(k);
                if (a.get("memberId").equals(r.me().id) && type.equals(a.get("invoiceServiceType"))) {
                    list.add(a);
                }
            }
            return history(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        // ---- enterprise invoices ----
        server.on("tenantSetting/currentSetting", true, r -> map("invoiceEnterpriseAmountMin", i(seed, "invoiceEnterpriseAmountMin"),
                "invoiceMemberAmountMin", i(seed, "invoiceMemberAmountMin"), "tenantCode", s(store.seed, "tenantCode")));
        server.on("invoice/selectMemberInvoiceInfoById", true, r -> st.titles.get(r.me().id));
        server.on("invoice/saveOrUpdateMemberInvoiceInfo", true, r -> {
            r.need("invoiceTitle");
            r.need("companyCredit");
            Map<String, Object> t = map("memberId", r.me().id);
            for (String f : TITLE_FIELDS) {
                t.put(f, r.str(f));
            }
            st.titles.put(r.me().id, t);
            return "保存成功";
        });
        server.on("invoice/getInvoiceAddressListByMemberId", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : st.addresses) {
                if (a.get("memberId").equals(r.me().id)) {
                    list.add(a);
                }
            }
            return BackendServer.pageInfo(list, r.num("pageNum", 1), r.num("pageSize", 999));
        });
        server.on("invoice/saveInvoiceAddress", true, r -> {
            Map<String, Object> a;
            if (r.str("invoiceAddressId") == null) {
                a = map("invoiceAddressId", st.nextAddressId++, "memberId", r.me().id);
                st.addresses.add(a);
            } else {
                a = address(st, r);
            }
            a.put("address", r.need("address"));
            a.put("addressee", r.need("addressee"));
            a.put("addresseeTel", r.need("addresseeTel"));
            a.put("postcode", r.need("postcode"));
            return "保存成功";
        });
        server.on("invoice/deleteInvoiceAddress", true, r -> {
            st.addresses.remove(address(st, r));
            return "删除成功";
        });
        server.on("invoice/listPageEntOrdertDateRecord", true, r -> {
            Set<String> months = new LinkedHashSet<>();
            for (Store.Order o : openOrders(store, st, enterpriseMembers(store, st, mainOf(st, r.me())))) {
                months.add(o.startTime.substring(0, 7));
            }
            return BackendServer.pageInfo(new ArrayList<>(months), r.num("pageNum", 1), r.num("pageSize", 999));
        });
        server.on("invoice/listEntQueryInvoiceOrder", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            double sum = 0;
            for (Store.Order o : monthOrders(store, st, r.me(), r.need("yearMonth"))) {
                list.add(orderVo(store, o));
                sum += o.payAmount;
            }
            return map("listOrder", BackendServer.pageInfo(list, 1, Math.max(1, list.size())), "pages", 1, "sumAmount", round2(sum));
        });
        server.on("invoice/addEntInvoice", true, r -> {
            Store.Member m = r.me();
            List<Integer> ids = new ArrayList<>();
            double sum = 0;
            for (String ym : r.need("yearMonth").split("\\s*,\\s*")) {
                for (Store.Order o : monthOrders(store, st, m, ym)) {
                    ids.add(o.orderId);
                    sum += o.payAmount;
                }
            }
            if (ids.isEmpty()) {
                throw new Fail(1, "所选月份没有可开票的订单");
            }
            if (sum < i(seed, "invoiceEnterpriseAmountMin")) {
                throw new Fail(1, "开票金额不能低于" + i(seed, "invoiceEnterpriseAmountMin") + "元");
            }
            if (Math.abs(Double.parseDouble(r.need("amount")) - sum) > 0.005) {
                throw new Fail(1, "开票金额与所选月份不符");
            }
            r.need("invoiceTitle");
            if ("1".equals(r.str("invoiceType"))) {
                r.need("address");   // a paper special invoice is mailed; the e-invoice goes by e-mail
            }
            Map<String, Object> a = map("invoiceApplyId", st.nextApplyId++, "memberId", m.id, "invoiceServiceType", "2",
                    "amount", round2(sum), "status", "0", "createdTime", Store.now(), "lastUpdatedTime", Store.now(),
                    "companyName", r.str("invoiceTitle"), "tenantCode", s(store.seed, "tenantCode"));
            for (String f : APPLY_FIELDS) {
                a.put(f, r.str(f));
            }
            st.applications.add(a);
            st.applicationOrders.put((Integer) a.get("invoiceApplyId"), ids);
            st.invoicedOrders.addAll(ids);
            return "申请成功";
        });
        server.on("invoice/listPageEntQueryInvoiceRecord", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = st.applications.size() - 1; k >= 0; k--) {
                Map<String, Object> a = st.applications.get(k);
                if (a.get("memberId").equals(r.me().id) && "2".equals(a.get("invoiceServiceType"))) {
                    list.add(a);
                }
            }
            return history(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        server.on("invoice/listInvoiceOrderDetailDate", true, r -> {
            Set<String> months = new LinkedHashSet<>();
            for (Store.Order o : applicationOrders(store, st, r)) {
                months.add(o.startTime.substring(0, 7));
            }
            return new ArrayList<>(months);
        });
        server.on("invoice/listPageInvoiceOrderDetail", true, r -> {
            String ym = r.need("yearMonth");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Order o : applicationOrders(store, st, r)) {
                if (o.startTime.startsWith(ym)) {
                    list.add(orderVo(store, o));
                }
            }
            return BackendServer.pageInfo(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        // ---- enterprise accounts ----
        server.on("enterpriseMember/applyEnterprise", true, r -> {
            Store.Member m = r.me();
            if ("1".equals(m.memberType) || "2".equals(m.memberType)) {
                throw new Fail(1, "您已是企业账户");
            }
            st.enterprises.add(map("enterpriseId", st.enterprises.size() + 1, "memberId", m.id,
                    "enterpriseName", r.need("enterpriseName"), "address", r.need("address"), "licenseImg", r.need("file0"),
                    "status", "0", "createdTime", Store.now()));
            m.enterpriseMemberApplyStatus = "0";
            m.enterpriseName = r.need("enterpriseName");
            return "申请已提交";
        });
        server.on("enterpriseMember/sendAuthCodeForBindEnt", true, r -> {
            store.issueSms("bindEnt", Store.checkMobile(r.need("mobile")));
            return "验证码已发送";
        });
        server.on("enterpriseMember/subMember/applyEntSubmember", true, r -> {
            Store.Member m = r.me();
            String mobile = Store.checkMobile(r.need("mobile"));
            store.checkSms("bindEnt", mobile, r.need("authCode"), false);
            Store.Member main = store.memberByMobile(r.need("entMobile"));
            if (main == null || !"1".equals(main.memberType)) {
                throw new Fail(1, "该手机号不是企业主账户");
            }
            if (main.id == m.id || "2".equals(m.memberType) || "0".equals(m.enterpriseSubmemberApplyStatus)) {
                throw new Fail(1, "您已申请或绑定企业账户");
            }
            store.checkSms("bindEnt", mobile, r.need("authCode"), true);   // used up once the application is made
            st.subApplications.add(map("submemberApplyId", st.nextSubApplyId++, "mainMemberId", main.id, "memberId", m.id,
                    "submemberNickname", m.nickname, "submemberMobile", mobile, "status", "0", "createdTime", Store.now()));
            m.enterpriseSubmemberApplyStatus = "0";
            m.enterpriseMobile = main.mobile;
            return "申请已提交";
        });
        server.on("enterpriseMember/subMember/listPageSubmemberApply", true, r -> {
            Store.Member main = mainOf(st, r.me());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = st.subApplications.size() - 1; k >= 0; k--) {
                if (st.subApplications.get(k).get("mainMemberId").equals(main.id)) {
                    list.add(st.subApplications.get(k));
                }
            }
            return BackendServer.pageInfo(list, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        server.on("enterpriseMember/subMember/reviewSubmemberApply", true, r -> {
            Store.Member main = mainOf(st, r.me());
            int id = r.num("submemberApplyId", 0);
            String status = r.need("status");
            if (!"1".equals(status) && !"2".equals(status)) {
                throw new Fail(1, "审核状态不正确");
            }
            for (Map<String, Object> a : st.subApplications) {
                if (a.get("submemberApplyId").equals(id) && a.get("mainMemberId").equals(main.id)) {
                    if (!"0".equals(a.get("status"))) {
                        throw new Fail(1, "该申请已审核");
                    }
                    a.put("status", status);
                    Store.Member sub = store.members.get((Integer) a.get("memberId"));
                    sub.enterpriseSubmemberApplyStatus = status;
                    if ("1".equals(status)) {
                        sub.memberType = "2";
                        sub.enterpriseName = main.enterpriseName;
                    }
                    return null;
                }
            }
            throw new Fail(1, "申请不存在: " + id);
        });
        server.on("enterpriseMember/subMember/listPageSubMember", true, r -> {
            Store.Member main = mainOf(st, r.me());
            String key = r.str("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Member m : enterpriseMembers(store, st, main)) {
                String remark = st.remarks.get(m.id);
                if (m.id != main.id && (key == null || m.mobile.contains(key) || m.nickname.contains(key)
                        || remark != null && remark.contains(key))) {
                    List<Store.Order> charging = store.ordersOf(m, false);
                    list.add(map("memberId", m.id, "nickName2", m.nickname, "mobile", m.mobile, "memberRemark", remark,
                            "soc", charging.isEmpty() ? null : (int) charging.get(0).soc,
                            "chargeStatus", charging.isEmpty() ? "0" : "1"));
                }
            }
            Map<String, Object> page = BackendServer.pageInfo(list, r.num("pageNum", 1), r.num("pageSize", 10));
            page.put("enterpriseOrderVos", page.get("list"));
            return page;
        });
        server.on("enterpriseMember/untying", true, r -> {
            Store.Member m = r.me();
            if (!"2".equals(m.memberType) && m.enterpriseSubmemberApplyStatus == null) {
                throw new Fail(1, "您未绑定企业账户");
            }
            m.memberType = "0";
            m.enterpriseSubmemberApplyStatus = null;
            m.enterpriseMobile = null;
            m.enterpriseName = null;
            return null;
        });
    }

    private static Object applyPersonal(Store store, State st, BackendServer.Req r, boolean superVip, String files) {
        Store.Member m = r.me();
        List<Integer> ids = new ArrayList<>();
        double sum = 0;
        for (String idText : r.need("orderIdStr").split("\\s*,\\s*")) {
            int id = Integer.parseInt(idText.trim());
            if (superVip) {
                JsonObject o = null;
                for (JsonObject x : superOrders(store.seed.getAsJsonObject("invoices"), m)) {
                    if (i(x, "superLevelOrderId") == id && !st.invoicedSuperOrders.contains(id)) {
                        o = x;
                    }
                }
                if (o == null) {
                    throw new Fail(1, "订单不可开票: " + id);
                }
                sum += d(o, "payAmount");
            } else {
                Store.Order o = null;
                for (Store.Order x : openOrders(store, st, Arrays.asList(m))) {
                    if (x.orderId == id) {
                        o = x;
                    }
                }
                if (o == null) {
                    throw new Fail(1, "订单不可开票: " + id);
                }
                sum += o.payAmount;
            }
            ids.add(id);
        }
        String[] required = {"invoiceType", "invoiceTitle", "companyCredit", "addressee", "addresseeTel", "address", "companyEmail"};
        for (String f : required) {
            r.need(f);
        }
        int applyId = st.nextApplyId++;
        Map<String, Object> a = map("invoiceApplyId", applyId, "memberId", m.id, "invoiceServiceType", superVip ? "1" : "0",
                "amount", String.valueOf(round2(sum)), "createdTime", Store.now(), "status", "1",
                "invoiceType", r.str("invoiceType"), "companyName", r.str("invoiceTitle"), "companyCredit", r.str("companyCredit"),
                "addressee", r.str("addressee"), "addresseeTel", r.str("addresseeTel"), "address", r.str("address"),
                "companyEmail", r.str("companyEmail"), "companyTel", r.str("companyTel"), "companyAddress", r.str("companyAddress"),
                "companyBank", r.str("companyBank"), "companyBankAccount", r.str("companyBankAccount"),
                "pdfUrl", files + applyId + ".pdf");
        st.applications.add(a);
        st.applicationOrders.put(applyId, ids);
        (superVip ? st.invoicedSuperOrders : st.invoicedOrders).addAll(ids);
        return map("invoiceApplyId", applyId);
    }

    private static Map<String, Object> history(List<Map<String, Object>> list, int pageNum, int pageSize) {
        return map("invoiceApplyVos", BackendServer.page(list, pageNum, pageSize), "pages", BackendServer.pages(list.size(), pageSize));
    }

    /** Ended, paid orders of these members that no application holds, newest first. */
    private static List<Store.Order> openOrders(Store store, State st, List<Store.Member> members) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Member m : members) {
            for (Store.Order o : store.ordersOf(m, true)) {
                if (o.payAmount > 0 && !st.invoicedOrders.contains(o.orderId)) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    private static List<Store.Order> monthOrders(Store store, State st, Store.Member m, String yearMonth) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : openOrders(store, st, enterpriseMembers(store, st, mainOf(st, m)))) {
            if (o.startTime.startsWith(yearMonth)) {
                list.add(o);
            }
        }
        return list;
    }

    private static List<Store.Order> applicationOrders(Store store, State st, BackendServer.Req r) {
        List<Integer> ids = st.applicationOrders.get(r.num("invoiceApplyId", 0));
        if (ids == null) {
            throw new Fail(1, "开票申请不存在");
        }
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : store.orders) {
            if (ids.contains(o.orderId)) {
                list.add(o);
            }
        }
        return list;
    }

    /** The member as a main account, or a Fail. */
    private static Store.Member mainOf(State st, Store.Member m) {
        if (!"1".equals(m.memberType)) {
            throw new Fail(1, "您不是企业主账户");
        }
        return m;
    }

    /** The main account and its approved sub-members. */
    private static List<Store.Member> enterpriseMembers(Store store, State st, Store.Member main) {
        List<Store.Member> list = new ArrayList<>();
        list.add(main);
        for (Map<String, Object> a : st.subApplications) {
            Store.Member sub = store.members.get((Integer) a.get("memberId"));
            if (a.get("mainMemberId").equals(main.id) && "1".equals(a.get("status")) && "2".equals(sub.memberType)
                    && main.mobile.equals(sub.enterpriseMobile) && !list.contains(sub)) {
                list.add(sub);
            }
        }
        return list;
    }

    private static Map<String, Object> address(State st, BackendServer.Req r) {
        int id = r.num("invoiceAddressId", 0);
        for (Map<String, Object> a : st.addresses) {
            if (a.get("invoiceAddressId").equals(id) && a.get("memberId").equals(r.me().id)) {
                return a;
            }
        }
        throw new Fail(1, "地址不存在: " + id);
    }

    private static List<JsonObject> superOrders(JsonObject seed, Store.Member m) {
        List<JsonObject> list = new ArrayList<>();
        if (seed != null && seed.has("superLevelOrders")) {
            for (JsonObject o : objects(seed.getAsJsonArray("superLevelOrders"))) {
                if (i(o, "memberId") == m.id) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    /** A charge order as ChargeOrderBean / the enterprise order beans read it. */
    private static Map<String, Object> orderVo(Store store, Store.Order o) {
        return map("orderId", o.orderId, "orderNum", o.orderNum, "outOrderNum", o.outOrderNum, "memberId", o.memberId,
                "status", o.status, "stationName", s(o.station, "stationName"), "elecStationId", i(o.station, "elecStationId"),
                "elecGunId", i(o.gun, "elecGunId"), "gunNo", s(o.gun, "gunNo"), "carNum", o.carNum,
                "startTime", o.startTime, "endTime", o.endTime, "createdTime", o.startTime, "payAmount", o.payAmount,
                "totalMoney", o.totalMoney(), "totalPower", round2(o.power), "totalElecMoney", round2(o.elecMoney),
                "totalSeviceMoney", round2(o.serviceMoney), "sumPeriod", o.minutes, "hlhtOperatorId", s(o.station, "hlhtOperatorId"),
                "hlhtTenantCode", s(store.operator(s(o.station, "hlhtOperatorId")), "hlhtTenantCode"));
    }

    /** A one-page PDF naming the invoice. */
    private static byte[] pdf(Map<String, Object> a) {
        String text = "Invoice " + a.get("invoiceApplyId") + "  amount " + a.get("amount") + "  tax no " + a.get("companyCredit");
        String stream = "BT /F1 12 Tf 50 750 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objs.length; k++) {
            offsets.add(pdf.length());
            pdf.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
