/*
 * Stand-in for the app's server: the member's notice lists, paged from the seed's published
 * notices, newest first: activity notices (noticeType "1", with their link) and tenant notices
 * (noticeType "0"), each with its informType (the kind its row names), as {pages, total, tenantNoticeList}.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.map;
import static backend.Store.i;
import static backend.Store.objects;
import static backend.Store.s;

final class Notices {

    private Notices() {
    }

    static void register(BackendServer server, Store store) {
        server.on("msg/listPageActivityNotice", true, r -> page(store, r, "1"));
        server.on("msg/listPageTenantNotice", true, r -> page(store, r, "0"));
    }

    private static Map<String, Object> page(Store store, BackendServer.Req r, String noticeType) {
        List<JsonObject> all = objects(store.arr("notices"));
        all.sort((a, b) -> s(b, "publishTime").compareTo(s(a, "publishTime")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject n : all) {
            if ("1".equals(s(n, "status")) && noticeType.equals(s(n, "noticeType"))) {
                list.add(map("noticeId", i(n, "noticeId"), "title", s(n, "title"), "content", s(n, "content"),
                        "noticeType", s(n, "noticeType"), "informType", s(n, "informType"), "publishTime", s(n, "publishTime"),
                        "createdTime", s(n, "publishTime"), "accessUrl", n.has("accessUrl") ? s(n, "accessUrl") : "",
                        "imgUrl", n.has("imgUrl") ? s(n, "imgUrl") : "", "status", "1",
                        "tenantCode", s(store.seed, "tenantCode")));
            }
        }
        int pageSize = r.num("pageSize", 10);
        return map("pages", BackendServer.pages(list.size(), pageSize), "total", list.size(),
                "tenantNoticeList", BackendServer.page(list, r.num("pageNum", 1), pageSize));
    }
}
