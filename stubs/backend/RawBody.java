/*
 * Stand-in for the app's server: reads a postRaw body. The app (app.common.util.EncryptUtils)
 * sends {data, dataSecret, dataSecretiv, sigSecret, operatorSecret, operatorId, seq, sig,
 * timeStamp}: data is the params' JSON, AES/CBC/PKCS5 with a random key and IV, Base64; the key,
 * IV and signing key are each RSA/PKCS1 with the server's public key, Base64; sig is
 * HMAC-MD5(operatorId + data + timeStamp + seq) in upper-case hex. A plain JSON object of params
 * is accepted as well.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class RawBody {

    private RawBody() {
    }

    static Map<String, String> decode(String body, PrivateKey key) {
        JsonObject o;
        try {
            o = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendServer.Fail(1, "请求体不是 JSON");
        }
        if (o.has("data") && o.has("dataSecret")) {
            o = decrypt(o, key);
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) {
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return params;
    }

    private static JsonObject decrypt(JsonObject o, PrivateKey key) {
        try {
            String dataKey = rsa(str(o, "dataSecret"), key);
            String iv = rsa(str(o, "dataSecretiv"), key);
            String sigKey = rsa(str(o, "sigSecret"), key);
            String data = str(o, "data");
            String signed = str(o, "operatorId") + data + str(o, "timeStamp") + str(o, "seq");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(sigKey.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(signed.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02X", b & 255));
            }
            if (!hex.toString().equals(str(o, "sig"))) {
                throw new BackendServer.Fail(1, "请求签名错误");
            }
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(dataKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            String json = new String(aes.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (BackendServer.Fail f) {
            throw f;
        } catch (Exception e) {
            throw new BackendServer.Fail(1, "请求无法解密（需用本服务的公钥加密）");
        }
    }

    private static String rsa(String base64, PrivateKey key) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, key);
        return new String(rsa.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
