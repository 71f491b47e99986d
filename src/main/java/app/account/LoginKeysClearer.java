package app.account;

import app.util.common.SpUtils;
import app.presenter.TaskCallbackModel;

public class LoginKeysClearer implements TaskCallbackModel {
    /**
     * Clears the keys written at login and by the profile, the VIP flag, plus the request-signing
     * values appid, random, timestamp and sign. Names must match the writers exactly.
     */
    @Override
    public void onClick() {
        SpUtils.remove("token");
        SpUtils.remove("phone");
        SpUtils.remove("alias");
        SpUtils.remove("memberId");
        SpUtils.remove("carNum");
        SpUtils.remove("bindWeChat");
        SpUtils.remove("wx_nickname");
        SpUtils.remove("nickname");
        SpUtils.remove("head_image");
        SpUtils.remove("memberType");
        SpUtils.remove("many_charge");
        SpUtils.remove("TenantUser");
        SpUtils.remove("COMPANY_NAME");
        SpUtils.remove("isSuperVip");
        SpUtils.remove("tenant_code");
        SpUtils.remove("login_agree_protocol");
        SpUtils.remove("appid");
        SpUtils.remove("random");
        SpUtils.remove("timestamp");
        SpUtils.remove("sign");
    }
}
