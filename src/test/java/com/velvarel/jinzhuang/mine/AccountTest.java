/*
 * Robolectric tests of the account flows: registering, changing the bound phone, binding and
 * unbinding WeChat, and logging off. Each flow walks its screens through the MineTestBase helpers
 * and checks its outcome. SMS codes are read back from the server, which also records every
 * requested path. The WeChat sign-in is delivered by calling the auth listener WeChatManager
 * holds, and results between screens are passed with receiveResult.
 */
package com.velvarel.jinzhuang.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.AccountAndBindActivity;
import com.velvarel.jinzhuang.module.mine.activity.BindPhoneActivity;
import com.velvarel.jinzhuang.module.mine.activity.BindPhoneStatusActivity;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.module.mine.activity.SetPWDActivity;
import com.velvarel.jinzhuang.module.mine.activity.ToolActivity;
import com.velvarel.jinzhuang.module.mine.activity.UnregisterActivity;
import com.velvarel.jinzhuang.widget.view.VerificationCodeInput;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.util.common.SpUtils;
import wechat.WeChatManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register or reset the password, bind or change the phone, WeChat bind and unbind, log off. */
public class AccountTest extends MineTestBase {

    @Test
    public void registerWithCodeAndPasswordThenLogIn() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        Intent setPwd = nextStarted();
        SetPWDActivity set = launch(setPwd);
        type(set, R.id.et_phone, "13933334444");
        click(set, R.id.btn_next);
        // The next button hidden marks the code step.
        waitFor("the code step", () -> set.findViewById(R.id.btn_next).getVisibility() == View.GONE);
        // The code is read from the last SMS the server recorded for the number.
        String code = server.lastSmsCode("13933334444");
        VerificationCodeInput input = set.findViewById(R.id.vci_code);
        assertEquals(code.length(), input.getChildCount());     // one box a digit
        // Each box takes one digit. Filling every box completes the code and brings the next
        // button back.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        waitFor("the password step", () -> set.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        // two passwords that differ stop at the toast; nothing is sent
        type(set, R.id.et_password, "abc123");
        type(set, R.id.et_again_password, "abc124");
        click(set, R.id.btn_next);
        waitForToast("两次输入的密码不一致");
        type(set, R.id.et_password, "abc123");
        type(set, R.id.et_again_password, "abc123");
        click(set, R.id.btn_next);
        waitFor("the password set", set::isFinishing);
        // Exactly one reset request proves the mismatching attempt sent nothing.
        assertEquals(1, java.util.Collections.frequency(server.requestedPaths(), "login/resetPassword"));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());

        // Returning the result fills the new password into the login form.
        shadowOf(login).receiveResult(setPwd, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        assertEquals("abc123", text(login.getWindow().getDecorView(), R.id.et_password));
        ((CheckBox) login.findViewById(R.id.cb_rule)).setChecked(true);
        click(login, R.id.btn_login);
        // The main screen is started once login succeeds.
        assertEquals(MainActivity.class.getName(), started());
        assertEquals("13933334444", SpUtils.getString("phone"));
    }

    /**
     * The account screen is reached from settings, as a member would reach it.
     */
    private static AccountAndBindActivity openAccount() {
        ToolActivity tool = openSettings();
        click(tool, R.id.tv_account_bind);
        return launch(nextStarted());
    }

    @Test
    public void showTheBoundPhoneAndChangeIt() {
        AccountAndBindActivity account = openAccount();
        click(account, R.id.btn_bind_phone);
        BindPhoneStatusActivity status = launch(nextStarted());
        assertEquals(PHONE, text(status.getWindow().getDecorView(), R.id.tv_phone));
        click(status, R.id.btn_change_bind_phone_status);
        BindPhoneActivity change = launch(nextStarted());
        type(change, R.id.et_account, "13944445555");
        click(change, R.id.tv_get_code);
        // Waits until the code is recorded and the get-code button is disabled, so the code being
        // typed is the current one.
        waitFor("the code", () -> server.lastSmsCode("13944445555") != null && !change.findViewById(R.id.tv_get_code).isEnabled());
        type(change, R.id.et_code, server.lastSmsCode("13944445555"));
        click(change, R.id.btn_sure);
        waitFor("the phone changed", change::isFinishing);
        assertEquals("换绑成功", toast());
        // Running onStart again makes the status screen show the changed phone.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(status);
        assertEquals("13944445555", text(status.getWindow().getDecorView(), R.id.tv_phone));
    }

    @Test
    public void bindAndUnbindWeChat() {
        AccountAndBindActivity account = openAccount();
        click(account, R.id.btn_bind_wechat);
        WeChatUserInfoBean me = new WeChatUserInfoBean();
        me.setOpenid("o-wx-2");
        me.setUnionid("u-wx-2");
        me.setNickname("老车主的微信");
        // The bind click must register the listener first; calling it delivers the signed-in
        // WeChat user.
        WeChatManager.getInstance().getAuthListener().onSignInSuccess(me);
        waitFor("bound", () -> "老车主的微信".equals(text(account.getWindow().getDecorView(), R.id.tv_wechat_name)));
        // Once bound, the action label switches to unbind.
        assertEquals(account.getString(R.string.unbind), text(account.getWindow().getDecorView(), R.id.tv_wechat_bind_type));

        click(account, R.id.btn_bind_wechat);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_android_custom_yes).performClick();
        waitFor("unbound", () -> account.getString(R.string.bind).equals(text(account.getWindow().getDecorView(), R.id.tv_wechat_bind_type)));
        // The default true means the assertion passes only if false was written.
        assertEquals(false, SpUtils.getBoolean("bindWeChat", true));
    }

    @Test
    public void logOffTheAccount() {
        ToolActivity tool = openSettings();
        click(tool, R.id.btn_unregister);
        UnregisterActivity unregister = launch(nextStarted());
        click(unregister, R.id.btn_next_step);
        // The log-off returns to the main screen at once and removes the stored token.
        assertEquals(MainActivity.class.getName(), started());
        assertNull(SpUtils.getString("token"));
        // the member is gone: its password no longer logs in
        LoginActivity login = openLogin();
        type(login, R.id.et_account, PHONE);
        type(login, R.id.et_password, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_rule)).setChecked(true);
        click(login, R.id.btn_login);
        // The same phone and password are rejected once the account is gone.
        waitForToast("账号或密码错误");
    }
}
