/*
 * Stand-in for the app's server: the member's real-name record and SOC limit, the business
 * cooperation form, and the APK file that a version check points at (served as bytes under
 * download/, not in the envelope). Everything is kept per server instance.
 */
package backend;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;

final class Account {

    private Account() {
    }

    static void register(BackendServer server, Store store) {
        Map<Integer, Map<String, Object>> auth = new HashMap<>();
        Map<Integer, Integer> soc = new HashMap<>();
        List<Map<String, Object>> cooperation = new ArrayList<>();

        server.on("member/selectMemberAuthentication", true, r -> {
            Map<String, Object> a = auth.get(r.me().id);
            if (a == null) {
                throw new Fail(1, "尚未填写实名信息");
            }
            return a;
        });
        server.on("member/saveMemberAuthentication", true, r -> {
            String card = r.need("identityCard");
            if (!card.matches("\\d{17}[\\dXx]")) {
                throw new Fail(1, "身份证号码格式不正确");
            }
            auth.put(r.me().id, map("memberId", r.me().id, "realName", r.need("realName"), "identityCard", card,
                    "occupation", r.need("occupation"), "company", r.need("company")));
            return "保存成功";
        });
        server.on("member/updateSoc", true, r -> {
            int value = r.num("soc", -1);
            if (value < 1 || value > 100) {
                throw new Fail(1, "SOC须在1-100之间");
            }
            soc.put(r.me().id, value);
            return value;
        });
        server.on("cooperation/saveCooperation", false, r -> {
            cooperation.add(map("linkMan", r.need("linkMan"), "linkWay", r.need("linkWay"), "city", r.need("city"),
                    "content", r.need("content"), "createdTime", Store.now()));
            return "提交成功";
        });
        // The APK a version's appLocation names: a small zip holding the version in its manifest.
        server.onRaw("download/", ex -> {
            String name = ex.getRequestURI().getPath().replaceFirst(".*/", "");
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"com.velvarel.jinzhuang\"><!-- " + name + " --></manifest>")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            byte[] apk = bytes.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(apk);
            }
        });
    }
}
