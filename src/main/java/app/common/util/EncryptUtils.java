/*
 * Builds an encrypted request body. encryptPayload makes fresh 16-character random keys and
 * serializes the parameters to JSON. It AES-CBC encrypts that JSON, signs the operator id,
 * ciphertext, timestamp and sequence with HMAC-MD5, and RSA-encrypts each random key with the
 * public key. The static helpers can be used alone and return an empty string on any failure
 * instead of throwing. encryptPayload is an instance method because it depends on the instance
 * method randomKey.
 */
package app.common.util;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvarel.jinzhuang.bean.EncryptBean;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * EncryptUtils
 * 加密工具类
 *
 */
public class EncryptUtils {

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Masking with 255 turns the signed byte into 0..255, and values below 16 get a leading
        // zero. So byte -1 becomes "ff" and byte 10 becomes "0a".
        for (int b : bytes) {
            if ((b & 255) < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(b & 255));
        }
        return sb.toString();
    }

    /**
     * AES加密
     *
     * @param s   需要加密的字符串
     * @param key 密钥
     * @param iv  初始化向量
     * @return Base64编码后的加密字符串
     */
    public static String aesEncrypt(String s, String key, String iv) {
        // The check counts characters, not UTF-8 bytes. Keys from randomKey are 16 ASCII hex
        // characters, which gives the 16 bytes AES-128 needs.
        if (key.length() != 16 || iv.length() != 16) {
            return "";
        }
        try {
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            byte[] ivBs = iv.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec iv1 = new IvParameterSpec(ivBs);
            SecretKeySpec sKeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, iv1);
            byte[] encrypted = cipher.doFinal(s.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 text on a single line with no inserted newlines.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * HMAC MD5加密
     *
     * @param s   需要加密的字符串
     * @param key 密钥
     * @return 服务器端验证时的String类型密文
     */
    public static String hmacMd5(String s, String key) {
        try {
            byte[] secretBytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec signingKey = new SecretKeySpec(secretBytes, "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(signingKey);
            // An HMAC-MD5 digest is 16 bytes, so the result is 32 uppercase hex characters.
            return bytesToHex(mac.doFinal(s.getBytes(StandardCharsets.UTF_8))).toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * RSA加密
     *
     * @param s 需要加密的字符串
     * @return Base64编码后的加密字符串
     */
    public static String rsaEncrypt(String s) {
        try {
            // The server's key; the system property of this name points it at another server's.
            String publicKeyBase64 = System.getProperty("jinzhuang.api.rsaKey", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAiyDYUjceypte1x1XAASSBNXAetbO+VtZk7+1cIIdA/ipKKu/l6IQRxejg2XipzWwaaYQ0K5/k74V97m8Q7ZuxY9GKZu6jJzc2gq140INX9TLGOPiHJtt5p3A8iVTVwb5S69mnie27Wfg7SzsEBiTmaVHxHdlyTU5vpxyEyuMgifKNV943ThsSycPcv2iIYzYDG7+d+3HmxpDCKoGRJR1g08M2Jxrb68oE47QoXjG5i8HOI5NdbHfCEoL+RJ4szwUBWCwgDt1DPRg3LiKmjV5s292ahSNVP73kKligv3gxR37zJbBsZjWlufUWuRJwv3rXAedGgoMkm/thZ7JDfIMXwIDAQAB");

            // Base64.DEFAULT decoding skips line breaks in the key text.
            byte[] decoded = Base64.decode(publicKeyBase64, Base64.DEFAULT);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decoded);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] encryptedBytes = cipher.doFinal(s.getBytes(StandardCharsets.UTF_8));

            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 生成key
    private String randomKey() {
        // A UUID without dashes is 32 hex characters. Keeping the first 16 gives exactly the
        // length aesEncrypt requires.
        return UUID.randomUUID().toString().replaceAll("-", "").substring(0, 16);
    }

    /**
     * 加密消息体
     *
     * @param b 参数
     */
    public String encryptPayload(WeakHashMap<String, Object> b) {
        // 1. 生成随机A组key（用于AES加密）
        String dataSecret = randomKey();
        // 2. 生成随机A组向量（用于AES加密）
        String dataSecretiv = randomKey();
        // 3. 生成随机B组key（用于sig，MD5计算）
        String sigSecret = randomKey();
        // 4. 生成随机C组key
        String operatorSecret = randomKey();
        // 5. 序列化 b 参数
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();// 禁用 HTML 转义

        // 6. 将序列化后的数据通过AES-CBC加密，并Base64编码
        String data = aesEncrypt(gson.toJson(b), dataSecret, dataSecretiv);

        String timeStamp = System.currentTimeMillis() + "";
        String operatorId = "YOUR_OPERATOR_ID";
        String seq = "0001";
        // The signature input is the plain concatenation operatorId + data + timeStamp + seq,
        // keyed with the random sigSecret.
        String sig = hmacMd5(operatorId + data + timeStamp + seq, sigSecret);
        EncryptBean result = new EncryptBean();
        result.setTimeStamp(timeStamp);
        result.setData(data);
        // Each random secret is sent only in RSA-encrypted form. A failed encryption leaves an
        // empty string in that field.
        result.setDataSecret(rsaEncrypt(dataSecret));
        result.setDataSecretiv(rsaEncrypt(dataSecretiv));
        result.setSigSecret(rsaEncrypt(sigSecret));
        result.setOperatorSecret(rsaEncrypt(operatorSecret));
        result.setOperatorId(operatorId);
        result.setSeq(seq);
        result.setSig(sig);

        return gson.toJson(result);
    }
}
