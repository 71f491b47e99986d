package com.velvarel.jinzhuang.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.bratanix.study.latte.wx.template.WXEntryTemplate;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.activity.AccountAndBindActivity;
import com.velvarel.jinzhuang.module.mine.activity.BindPhoneActivity;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.wxapi.WXEntryActivity;
import com.velvarel.jinzhuang.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat's answers come back through the wxapi screens to the listener the waiting screen set. */
public class WeChatTest extends AppTest {

    /** Signs in with WeChat from the login screen, WeChat handing back the code of its user. */
    private static void signIn(String code) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_rule)).setChecked(true);
        login.findViewById(R.id.tv_other_login).performClick();
        authorise(code);
    }

    /** WeChat hands the app the code of its user, as after an authorisation the app asked for. */
    private static void authorise(String code) {
        System.setProperty(WXEntryTemplate.HOST_PROPERTY, "http://127.0.0.1:" + server.getPort() + "/");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void signInFromTheLoginScreenLogsInWithTheWeChatUser() {
        signIn("wxcode1");
        // a new WeChat member has no phone yet: the app asks to bind one
        assertEquals(BindPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(server.requestedPaths().contains("login/loginByWeChat2"));
    }

    @Test
    public void aBoundWeChatSignsInAsItsMember() {
        login(MEMBER);   // the member binds a WeChat user on the account screen
        Robolectric.buildActivity(AccountAndBindActivity.class).setup().get().findViewById(R.id.btn_bind_wechat).performClick();
        authorise("wxcode2");
        waitFor("the binding", () -> app.util.common.SpUtils.getBoolean("bindWeChat", false));
        app.util.common.SpUtils.remove("token");
        app.util.common.SpUtils.remove("phone");
        signIn("wxcode2");
        waitFor("the member's login", () -> MEMBER.equals(app.util.common.SpUtils.getString("phone")));
    }

    @Test
    public void payResultsReachThePayListener() {
        final String[] heard = new String[1];
        wechat.WeChatManager.getInstance().setPayListener(new com.bratanix.study.latte.wx.callback.IWeChatPayCallBack() {
            public void PaySuccess() { heard[0] = "ok"; }
            public void PayFailed() { heard[0] = "failed"; }
        });
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, cancelled)).setup();
        assertEquals("failed", heard[0]);
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, new PayResp())).setup();
        assertEquals("ok", heard[0]);
    }

    /** The intent the WeChat app starts the app's wxapi screen with, carrying its answer. */
    static Intent fromWeChat(Class<?> screen, BaseResp resp) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        int sdk = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }
}
