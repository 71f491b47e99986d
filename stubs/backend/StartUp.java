/*
 * Stand-in for the app's server: the start-up paths (start image, flash ad, home banners,
 * notices, version check, upload URLs, register ticket). Data comes from the seed, filtered by
 * the request (osType, the caller's account).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.map;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.objects;
import static backend.Store.s;

final class StartUp {

    private StartUp() {
    }

    static void register(BackendServer server, Store store) {
        server.on("msg/open/selectStartImg", false, r -> banners(store, "start", "appStartImg"));
        server.on("msg/open/selectFlashAdImg", false, r -> banners(store, "flash", "appFlashAdImg"));
        server.on("msg/open/selectAdvBanner", false, r -> banners(store, "adv", "appIndexImg"));
        server.on("msg/open/notice", false, r -> notices(store));
        server.on("app/checkVersion", false, r -> version(store, r.need("osType")));
        server.on("app/open/listUrl", false, r -> urls(store));
        server.on("ticket/open/selectRegisterTicket", false, r -> registerTicket(store, r.member));
    }

    /** Enabled banners of one kind; the image goes in the field the app reads for that kind. */
    private static List<Map<String, Object>> banners(Store store, String kind, String imageField) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject b : objects(store.arr("banners"))) {
            if (kind.equals(s(b, "kind")) && "1".equals(s(b, "status"))) {
                Map<String, Object> m = map("bannerId", i(b, "bannerId"), "accessUrl", s(b, "accessUrl"),
                        "status", s(b, "status"), "tenantCode", s(store.seed, "tenantCode"));
                m.put(imageField, s(b, "img"));
                list.add(m);
            }
        }
        return list;
    }

    /** Published notices, newest first (HomeNotificationBean.DataBean). */
    private static List<Map<String, Object>> notices(Store store) {
        List<JsonObject> all = objects(store.arr("notices"));
        all.sort((a, b) -> s(b, "publishTime").compareTo(s(a, "publishTime")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject n : all) {
            if ("1".equals(s(n, "status"))) {
                list.add(map("noticeId", i(n, "noticeId"), "title", s(n, "title"), "content", s(n, "content"),
                        "noticeType", s(n, "noticeType"), "publishTime", s(n, "publishTime"),
                        "createdTime", s(n, "publishTime"), "status", "1", "tenantCode", s(store.seed, "tenantCode")));
            }
        }
        return list;
    }

    /** The newest version for this OS (AppVersionBean.Data: appVersion is compared with versionCode). */
    private static Map<String, Object> version(Store store, String osType) {
        JsonObject best = null;
        for (JsonObject v : objects(store.arr("appVersions"))) {
            if (osType.equals(s(v, "osType")) && (best == null || i(v, "appVersion") > i(best, "appVersion"))) {
                best = v;
            }
        }
        if (best == null) {
            throw new BackendServer.Fail(1, "没有该系统的版本: osType=" + osType);
        }
        return map("osType", osType, "appVersion", i(best, "appVersion"), "versionName", s(best, "versionName"),
                "versionDesc", s(best, "versionDesc"), "isMustUpdate", s(best, "isMustUpdate"),
                "appLocation", s(best, "appLocation"));
    }

    private static Map<String, Object> urls(Store store) {
        JsonObject u = store.seed.getAsJsonObject("urls");
        String root = s(u, "rootPath");
        return map("rootPath", root, "enterprisePath", s(u, "enterprisePath"), "personalPath", s(u, "personalPath"),
                "completeEnterprisePath", root + s(u, "enterprisePath"),
                "completePersonalPath", root + s(u, "personalPath"));
    }

    /**
     * The register gift, once, for a member who registered on this server and has not seen it;
     * null otherwise. The tickets were added to the member when it registered.
     */
    private static Map<String, Object> registerTicket(Store store, Store.Member m) {
        if (m == null || !m.newlyRegistered || m.registerTicketShown || !store.seed.has("registerTicket")) {
            return null;
        }
        m.registerTicketShown = true;
        JsonObject t = store.seed.getAsJsonObject("registerTicket");
        List<Map<String, Object>> types = new ArrayList<>();
        for (JsonObject type : objects(t.getAsJsonArray("tenantTicketTypes"))) {
            types.add(map("ticketTypeId", i(type, "ticketTypeId"), "ticketName", s(type, "ticketName"),
                    "discount", d(type, "discount"), "discountAmount", d(type, "discountAmount"),
                    "useRequireAmount", d(type, "useRequireAmount"), "validDays", i(type, "validDays")));
        }
        return map("sendPrompt", s(t, "sendPrompt"), "sendCount", i(t, "sendCount"), "tenantTicketTypes", types);
    }
}
