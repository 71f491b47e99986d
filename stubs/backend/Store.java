/*
 * Stand-in for the app's server: the in-memory state of one server instance, seeded from
 * seed.json (cities, operators, stations with guns and prices, banners, notices, versions, URLs,
 * register tickets, car brands, members and the stand-in's RSA key). Members, tokens, SMS codes,
 * favourites, cars and charge orders made by requests live here until the server stops.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A member (account) of the app. */
    static final class Member {
        int id;
        String mobile;
        String password;
        String nickname;
        String headImg;
        int sex;
        String birthday;
        String job;
        double account;
        String memberType = "0";
        String openid;
        String unionid;
        String applyElecManyStatus;
        String enterpriseMemberApplyStatus; // main-account application: 0 pending, 1 passed, 2 rejected (Invoices)
        String enterpriseSubmemberApplyStatus; // sub-member application, same codes (Invoices)
        String enterpriseMobile; // the main account's phone of a sub-member (Invoices)
        String enterpriseName;
        boolean newlyRegistered;
        boolean registerTicketShown;
        int ticketCount;
        String createdTime;
        final Set<Integer> favourites = new LinkedHashSet<>();
        final List<Map<String, Object>> cars = new ArrayList<>();
    }

    /** A charge order: made by a start, grown by status polls, settled by a stop. */
    static final class Order {
        int orderId;
        String orderNum;
        String outOrderNum;
        int memberId;
        JsonObject station;
        JsonObject gun;
        String accountType;
        String carNum;
        String ticketUsingType;
        Integer limitSoc;
        String status = "0"; // 0 started, 1 charging, 2 ended
        int minutes;
        double power;
        double elecMoney;
        double serviceMoney;
        double soc = 30;
        String startTime;
        String endTime;
        String stopReason;
        int printCount;
        double payAmount;

        double totalMoney() {
            return round2(elecMoney + serviceMoney);
        }
    }

    final JsonObject seed;
    final PrivateKey privateKey;
    final String publicKey;
    final Map<Integer, Member> members = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    final Set<String> resetVerified = new java.util.HashSet<>();
    private final Random random = new Random();
    private int nextMemberId = 2001;
    private int nextOrderId = 1;
    int nextCarId = 1;
    java.util.function.ToIntFunction<Member> usableTickets = m -> m.ticketCount;   // Wallet counts the member's coupons

    private Store(JsonObject seed, PrivateKey privateKey, String publicKey) {
        this.seed = seed;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        for (JsonElement e : arr("members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = new Member();
            m.id = o.get("memberId").getAsInt();
            m.mobile = s(o, "mobile");
            m.password = s(o, "password");
            m.nickname = s(o, "nickname");
            m.account = o.has("account") ? o.get("account").getAsDouble() : 0;
            m.createdTime = now();
            String car = s(o, "carNum");
            if (car != null && car.length() > 2) {
                m.cars.add(car(this, m, null, car.substring(0, 1), car.substring(1, 2), car.substring(2), "0", null));
                m.cars.get(0).put("isDefault", "1");
            }
            members.put(m.id, m);
            nextMemberId = Math.max(nextMemberId, m.id + 1);
        }
    }

    static Store load(String path, String origin) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)
                .replace("\"/img/", "\"" + origin + "/img/");
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        try {
            JsonObject rsa = seed.has("rsa") ? seed.getAsJsonObject("rsa") : null;
            if (rsa != null && rsa.has("privateKey")) {
                byte[] der = Base64.getDecoder().decode(rsa.get("privateKey").getAsString());
                PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
                return new Store(seed, key, s(rsa, "publicKey"));
            }
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            KeyPair pair = gen.generateKeyPair();
            return new Store(seed, pair.getPrivate(), Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("bad RSA key in seed: " + e, e);
        }
    }

    PrivateKey rsaPrivateKey() {
        return privateKey;
    }

    String rsaPublicKey() {
        return publicKey;
    }

    // ---- seed access ----

    JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static double d(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static int i(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    List<JsonObject> stations() {
        return objects(arr("stations"));
    }

    JsonObject station(int id) {
        for (JsonObject st : stations()) {
            if (i(st, "elecStationId") == id) {
                return st;
            }
        }
        throw new BackendServer.Fail(1, "电站不存在: " + id);
    }

    /** The gun with this number or id, or a Fail with status 99. */
    JsonObject gun(String gunNoOrId) {
        for (JsonObject st : stations()) {
            for (JsonObject g : objects(st.getAsJsonArray("guns"))) {
                if (gunNoOrId.equals(s(g, "gunNo")) || gunNoOrId.equals(s(g, "elecGunId"))) {
                    return g;
                }
            }
        }
        throw new BackendServer.Fail(99, "未找到该充电枪: " + gunNoOrId);
    }

    JsonObject stationOfGun(JsonObject gun) {
        for (JsonObject st : stations()) {
            if (st.getAsJsonArray("guns").contains(gun)) {
                return st;
            }
        }
        throw new BackendServer.Fail(99, "充电枪不属于任何电站");
    }

    JsonObject operator(String hlhtOperatorId) {
        for (JsonObject op : objects(arr("operators"))) {
            if (hlhtOperatorId != null && hlhtOperatorId.equals(s(op, "hlhtOperatorId"))) {
                return op;
            }
        }
        return null;
    }

    /** The station's price period that holds this time of day ("HH:mm"). */
    static JsonObject period(JsonObject station, String hhmm) {
        List<JsonObject> periods = objects(station.getAsJsonArray("periods"));
        for (JsonObject p : periods) {
            if (hhmm.compareTo(s(p, "beginTime")) >= 0 && hhmm.compareTo(s(p, "endTime")) < 0) {
                return p;
            }
        }
        return periods.get(periods.size() - 1);
    }

    static JsonObject currentPeriod(JsonObject station) {
        return period(station, LocalDateTime.now(ZONE).toLocalTime().toString().substring(0, 5));
    }

    // ---- members, tokens, SMS ----

    Member memberByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : members.get(id);
    }

    Member memberByMobile(String mobile) {
        for (Member m : members.values()) {
            if (mobile != null && mobile.equals(m.mobile)) {
                return m;
            }
        }
        return null;
    }

    Member newMember(String mobile) {
        Member m = new Member();
        m.id = nextMemberId++;
        m.mobile = mobile;
        m.nickname = mobile == null ? "微信用户" : "用户" + mobile.substring(mobile.length() - 4);
        m.account = seed.has("newMemberAccount") ? seed.get("newMemberAccount").getAsDouble() : 0;
        m.newlyRegistered = true;
        m.createdTime = now();
        members.put(m.id, m);
        return m;
    }

    String newToken(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.id);
        return token;
    }

    void dropTokens(Member m) {
        tokens.values().removeIf(id -> id == m.id);
    }

    static String checkMobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new BackendServer.Fail(1, "手机号码格式不正确");
        }
        return mobile;
    }

    /** Issues a new 6-digit code for this purpose and phone; only the newest one is valid. */
    String issueSms(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(purpose + ":" + mobile, code);
        lastSms.put(mobile, code);
        return code;
    }

    /** Checks (and, if consume, uses up) the code sent to this phone for this purpose. */
    void checkSms(String purpose, String mobile, String code, boolean consume) {
        String sent = sms.get(purpose + ":" + mobile);
        if (sent == null) {
            throw new BackendServer.Fail(1, "请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new BackendServer.Fail(1, "验证码错误");
        }
        if (consume) {
            sms.remove(purpose + ":" + mobile);
        }
    }

    String lastSmsCode(String phone) {
        synchronized (this) {
            return lastSms.get(phone);
        }
    }

    // ---- orders ----

    Order newOrder(Member m, JsonObject station, JsonObject gun) {
        Order o = new Order();
        o.orderId = nextOrderId++;
        String stamp = LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        o.orderNum = "CD" + stamp + String.format("%04d", o.orderId);
        o.outOrderNum = s(station, "hlhtOperatorId") + stamp + String.format("%04d", o.orderId);
        o.memberId = m.id;
        o.station = station;
        o.gun = gun;
        o.startTime = now();
        orders.add(o);
        return o;
    }

    Order order(Member m, String outOrderNum) {
        for (Order o : orders) {
            if (o.outOrderNum.equals(outOrderNum) && o.memberId == m.id) {
                return o;
            }
        }
        throw new BackendServer.Fail(1, "订单不存在: " + outOrderNum);
    }

    List<Order> ordersOf(Member m, boolean ended) {
        List<Order> list = new ArrayList<>();
        for (int k = orders.size() - 1; k >= 0; k--) {
            Order o = orders.get(k);
            if (o.memberId == m.id && "2".equals(o.status) == ended) {
                list.add(o);
            }
        }
        return list;
    }

    // ---- small shared helpers ----

    static Map<String, Object> car(Store store, Member m, Integer id, String area, String letter, String num,
                                   String properties, String type) {
        Map<String, Object> car = BackendServer.map("numberId", id == null ? store.nextCarId++ : id,
                "memberId", m.id, "carArea", area, "carLetter", letter, "carNum", num, "carBelong", area,
                "carProperties", properties, "carType", type, "isDefault", "0", "createdTime", now());
        return car;
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
