/*
 * Stand-in for WeChat's open API (api.weixin.qq.com): the two calls of a WeChat sign-in, served
 * beside the backend at http://127.0.0.1:<port>/sns/. sns/oauth2/access_token exchanges the code the
 * WeChat app handed back for an access token and the openid of the WeChat user (the same code is the
 * same user); sns/userinfo answers that user's info for a token it issued. Replies are WeChat's own
 * flat JSON; errors are {"errcode":...,"errmsg":...}.
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class WeChatOAuth {

    private WeChatOAuth() {
    }

    static void register(HttpServer http) {
        // access token -> openid, for the tokens this instance issued
        Map<String, String> tokens = new ConcurrentHashMap<>();
        http.createContext("/sns/", ex -> {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            Map<String, Object> reply = new LinkedHashMap<>();
            if (path.equals("/sns/oauth2/access_token")) {
                String code = q.get("code");
                if (q.get("appid") == null || code == null || code.isEmpty()
                        || !"authorization_code".equals(q.get("grant_type"))) {
                    reply.put("errcode", 40029);
                    reply.put("errmsg", "invalid code");
                } else {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, "o-" + code);
                    reply.put("access_token", token);
                    reply.put("expires_in", 7200);
                    reply.put("refresh_token", UUID.randomUUID().toString());
                    reply.put("openid", "o-" + code);
                    reply.put("scope", "snsapi_userinfo");
                    reply.put("unionid", "u-" + code);
                }
            } else if (path.equals("/sns/userinfo")) {
                String openid = tokens.get(String.valueOf(q.get("access_token")));
                if (openid == null || !openid.equals(q.get("openid"))) {
                    reply.put("errcode", 40001);
                    reply.put("errmsg", "invalid credential, access_token is invalid or not latest");
                } else {
                    String code = openid.substring(2);
                    reply.put("openid", openid);
                    reply.put("nickname", "微信用户" + code);
                    reply.put("sex", 1);
                    reply.put("province", "Guangdong");
                    reply.put("city", "Guangzhou");
                    reply.put("country", "CN");
                    reply.put("headimgurl", "");
                    reply.put("unionid", "u-" + code);
                }
            } else {
                reply.put("errcode", 40066);
                reply.put("errmsg", "invalid url");
            }
            byte[] out = BackendServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }
}
