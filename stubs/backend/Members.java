/*
 * Stand-in for the app's server: SMS codes, login (code, password, WeChat), tokens, phone
 * binding, password reset, person centre and profile, logout/logoff. A code login with an unknown
 * phone registers a new member, and so does a password set for an unknown phone. Tokens are random; "Authorization: Bearer <token>" names the
 * member until logout.
 */
package backend;

import java.util.Map;

import static backend.BackendServer.Fail;
import static backend.BackendServer.map;

final class Members {

    private Members() {
    }

    static void register(BackendServer server, Store store) {
        server.on("login/genAuthCodeForLogin", false, r -> sendCode(store, "login", r.need("mobile"), false));
        // Reset doubles as registration (SetPWDActivity): an unknown phone gets a code too.
        server.on("login/genAuthCodeForReset", false, r -> sendCode(store, "reset", r.need("mobile"), false));
        server.on("login/genAuthCodeForBind", false, r -> sendCode(store, "bind", r.need("mobile"), false));
        server.on("login/loginByAuthCode2", false, r -> {
            String mobile = Store.checkMobile(r.need("mobile"));
            store.checkSms("login", mobile, r.need("authCode"), true);
            Store.Member m = store.memberByMobile(mobile);
            return userInfo(store, m == null ? register(store, mobile) : m, null);
        });
        server.on("login/loginByPassword2", false, r -> {
            Store.Member m = store.memberByMobile(r.need("mobile"));
            if (m == null || m.password == null || !m.password.equals(r.need("password"))) {
                throw new Fail(1, "账号或密码错误");
            }
            return userInfo(store, m, null);
        });
        server.on("login/loginByWeChat2", false, r -> {
            String openid = r.need("openid");
            String unionid = r.str("unionid");
            // The member that signed in with this WeChat before, or that bound it (by its unionid).
            Store.Member m = null;
            for (Store.Member each : store.members.values()) {
                if (openid.equals(each.openid) || unionid != null && unionid.equals(each.unionid)) {
                    m = each;
                }
            }
            if (m == null) {
                m = register(store, null);
                m.openid = openid;
                m.unionid = unionid;
                m.nickname = r.str("nickname") == null ? m.nickname : r.str("nickname");
                m.headImg = r.str("headimgurl");
            }
            return userInfo(store, m, null);
        });
        server.on("login/bindPhone", true, r -> bindPhone(store, r, r.need("mobile"), "bind"));
        server.on("login/changeBindPhone", true, r -> bindPhone(store, r, r.need("newMobile"), "bind"));
        server.on("login/selectMemberInfoByMobile", true, r -> {
            // After "phone in use" (400) on binding: the WeChat account moves to that phone's member.
            Store.Member owner = store.memberByMobile(r.need("mobile"));
            if (owner == null) {
                throw new Fail(1, "该手机号未注册");
            }
            Store.Member me = r.me();
            if (owner != me && me.openid != null) {
                owner.openid = me.openid;
                owner.unionid = me.unionid;
                if (me.mobile == null) {
                    store.members.remove(me.id);
                    store.dropTokens(me);
                }
            }
            return userInfo(store, owner, null);
        });
        server.on("login/verifyAuthCodeForReset", false, r -> {
            store.checkSms("reset", r.need("mobile"), r.need("authCode"), true);
            store.resetVerified.add(r.need("mobile"));
            return null;
        });
        server.on("login/resetPassword", false, r -> {
            String mobile = r.need("mobile");
            Store.Member m = store.memberByMobile(mobile);
            if (!store.resetVerified.contains(mobile)) {
                throw new Fail(1, "请先验证手机验证码");
            }
            String p = r.need("password");
            if (!p.equals(r.str("password1"))) {
                throw new Fail(1, "两次输入的密码不一致");
            }
            if (p.length() < 6) {
                throw new Fail(1, "密码至少6位");
            }
            store.resetVerified.remove(mobile);
            if (m == null) {
                m = register(store, mobile);
            }
            m.password = p;
            return null;
        });
        server.on("login/logout", true, r -> {
            store.tokens.remove(r.token);
            return null;
        });
        server.on("login/logoff", true, r -> {
            store.dropTokens(r.me());
            store.members.remove(r.me().id);
            return null;
        });
        server.on("member/selectPersonCenter", true, r -> center(store, r.me()));
        server.on("member/selectProfile", true, r -> center(store, r.me()));
        server.on("member/updateProfile", true, r -> {
            Store.Member m = r.me();
            if (r.str("headImg") != null) {
                m.headImg = r.str("headImg");
            }
            if (r.str("nickname2") != null) {
                m.nickname = r.str("nickname2");
            }
            if (r.str("sex") != null) {
                m.sex = r.num("sex", 0);
            }
            if (r.str("birthday") != null) {
                m.birthday = r.str("birthday");
            }
            if (r.str("job") != null) {
                m.job = r.str("job");
            }
            return "修改成功";
        });
        server.on("member/bindOrUnboundUniond", true, r -> {
            Store.Member m = r.me();
            boolean bind = r.num("bindType", 0) == 1;
            m.unionid = bind ? r.need("wechatUnionid") : null;
            return bind ? "绑定成功" : "解绑成功";
        });
        server.on("member/memberData", true, r -> {
            Store.Member m = r.me();
            boolean many = "1".equals(m.applyElecManyStatus);
            boolean charging = !store.ordersOf(m, false).isEmpty();
            return map("chargeType", many ? "1" : "0", "chargeStatus", charging ? "1" : "0", "memberId", m.id);
        });
    }

    private static Object sendCode(Store store, String purpose, String mobile, boolean mustExist) {
        Store.checkMobile(mobile);
        if (mustExist && store.memberByMobile(mobile) == null) {
            throw new Fail(1, "该手机号未注册");
        }
        store.issueSms(purpose, mobile);
        return "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    private static Store.Member register(Store store, String mobile) {
        Store.Member m = store.newMember(mobile);
        if (store.seed.has("registerTicket")) {
            m.ticketCount += store.seed.getAsJsonObject("registerTicket").get("sendCount").getAsInt();
        }
        return m;
    }

    private static Object bindPhone(Store store, BackendServer.Req r, String mobile, String purpose) {
        Store.checkMobile(mobile);
        store.checkSms(purpose, mobile, r.need("authCode"), true);
        Store.Member me = r.me();
        Store.Member owner = store.memberByMobile(mobile);
        if (owner != null && owner != me) {
            throw new Fail(400, "该手机号已被其他账号使用", userInfo(store, me, r.token));
        }
        me.mobile = mobile;
        return userInfo(store, me, r.token);
    }

    /** UserInfoBean.Data; a new token unless one is given. */
    static Map<String, Object> userInfo(Store store, Store.Member m, String token) {
        return map("memberId", String.valueOf(m.id), "mobile", m.mobile, "nickname", m.nickname,
                "headImg", m.headImg, "memberType", m.memberType, "alias", "member_" + m.id,
                "carNum", defaultCarText(m), "tenantCode", Store.s(store.seed, "tenantCode"),
                "token", token != null ? token : store.newToken(m));
    }

    /** MyCenterBean.DataBean (person centre and profile). */
    static Map<String, Object> center(Store store, Store.Member m) {
        return map("memberId", m.id, "mobile", m.mobile, "nickname", m.nickname, "nickname2", m.nickname,
                "headImg", m.headImg, "sex", m.sex, "birthday", m.birthday, "job", m.job,
                "account", Store.round2(m.account), "ticketCount", store.usableTickets.applyAsInt(m), "point", 0,
                "carNumberSum", m.cars.size(), "carNumber", defaultCarText(m), "carNum", defaultCarText(m),
                "memberType", m.memberType, "chargeType", "1".equals(m.applyElecManyStatus) ? "1" : "0",
                "applyElecManyStatus", m.applyElecManyStatus, "applyElecManyType", "0",
                "isUnionid", m.unionid != null ? 1 : 0, "isTenantUser", 0, "redPacketCount", 0,
                "tenantCode", Store.s(store.seed, "tenantCode"), "createdTime", m.createdTime,
                "enterpriseMemberApplyStatus", m.enterpriseMemberApplyStatus,
                "enterpriseSubmemberApplyStatus", m.enterpriseSubmemberApplyStatus,
                "enterpriseMobile", m.enterpriseMobile, "enterpriseName", m.enterpriseName);
    }

    static String defaultCarText(Store.Member m) {
        for (Map<String, Object> car : m.cars) {
            if ("1".equals(car.get("isDefault"))) {
                return "" + car.get("carArea") + car.get("carLetter") + car.get("carNum");
            }
        }
        return null;
    }
}
