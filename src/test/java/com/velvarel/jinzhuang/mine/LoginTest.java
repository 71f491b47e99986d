/*
 * Drives the login screen through the shared helpers. Each test opens the screen from the Mine tab
 * of a started app, types into its fields, ticks the rule checkbox and clicks. It then checks the
 * next started activity, the values kept in SpUtils and what the test server recorded. The WeChat
 * cases chain three helpers in order: signInByWeChat reaches the bind screen, bindWithCode
 * requests and enters a code, and inUseQuestion waits for the dialog raised when the number is
 * taken. Each code typed is the one the server last sent to that number.
 */
package com.velvarel.jinzhuang.mine;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.BindPhoneActivity;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.constant.IntentKey;
import app.dialog.MessageDialog3;
import app.util.common.SpUtils;
import wechat.WeChatManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login by password, by SMS code and by WeChat, from the Mine tab of a started app. */
public class LoginTest extends MineTestBase {

    /**
     * Ticks the rule checkbox directly, because login clicks made while it is unticked are refused
     * with a message, as the input test shows.
     */
    private static void agree(LoginActivity login) {
        ((CheckBox) login.findViewById(R.id.cb_rule)).setChecked(true);
    }

    @Test
    public void byPasswordStoresTheMemberAndBindsPush() {
        LoginActivity login = openLogin();
        type(login, R.id.et_account, PHONE);
        type(login, R.id.et_password, PASSWORD);
        agree(login);
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(login.isFinishing());
        assertNotNull(SpUtils.getString("token"));
        assertEquals(PHONE, SpUtils.getString("phone"));
        // The push alias is the fixed prefix and the phone joined by a pipe, so for 13800138000 it
        // is T0001|13800138000.
        assertEquals("T0001|" + PHONE, SpUtils.getString("alias"));
        // The flag is read with false as its default, so only a stored true passes.
        assertTrue(SpUtils.getBoolean("login_agree_protocol", false));
    }

    @Test
    public void bySmsCodeWithItsCountdownRegistersANewMember() {
        LoginActivity login = openLogin();
        // The switch row has to be on screen before its login-by-code entry can be clicked.
        onScreen(login.findViewById(R.id.ll_switch_login));
        click(login, R.id.tv_login_by_code);
        assertFalse(login.findViewById(R.id.et_password).isShown());
        type(login, R.id.et_account, "13911112222");
        click(login, R.id.tv_get_code);
        // The send button turns disabled once the code is sent and the countdown starts, so the
        // text read next is the countdown's first value.
        waitFor("the code sent", () -> !login.findViewById(R.id.tv_get_code).isEnabled());
        assertEquals("59秒后重新发送", text(login.getWindow().getDecorView(), R.id.tv_get_code));
        type(login, R.id.et_code, server.lastSmsCode("13911112222"));
        agree(login);
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), started());
        assertEquals("13911112222", SpUtils.getString("phone"));
        assertNotNull(SpUtils.getString("memberId"));
    }

    @Test
    public void byWeChatWithoutAPhoneGoesOnToBindThePhone() {
        BindPhoneActivity bindPhone = signInByWeChat();
        bindWithCode(bindPhone, "13922223333");
        waitFor("the phone bound", () -> bindPhone.isFinishing());
        assertEquals("13922223333", SpUtils.getString("phone"));
        assertEquals("绑定成功", toast());
    }

    @Test
    public void aPhoneInUseGoesOverToTheNumberConfirmed() {
        BindPhoneActivity bindPhone = signInByWeChat();
        bindWithCode(bindPhone, PHONE);
        // The first number bound is PHONE, which is already in use, so the question appears. Its
        // second button turns the question down and leaves the bind screen open for another
        // number.
        inUseQuestion().findViewById(R.id.btn2).performClick();   // not this one
        bindWithCode(bindPhone, "13900139000");
        // The first button accepts, after which the stored phone changes to the confirmed number.
        inUseQuestion().findViewById(R.id.btn1).performClick();
        waitFor("the member of the number confirmed", () -> "13900139000".equals(SpUtils.getString("phone")));
    }

    private static android.app.Dialog inUseQuestion() {
        // Both checks are needed: the latest dialog must be the in-use question, and it must still
        // be showing rather than already dismissed.
        waitFor("the in-use question", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog3
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void bindWithCode(BindPhoneActivity bindPhone, String phone) {
        type(bindPhone, R.id.et_account, phone);
        click(bindPhone, R.id.tv_get_code);
        // Waits until the server holds a code for this number and the send button is disabled, so
        // the code typed next is the one just sent.
        waitFor("the bind code", () -> server.lastSmsCode(phone) != null && !bindPhone.findViewById(R.id.tv_get_code).isEnabled());
        type(bindPhone, R.id.et_code, server.lastSmsCode(phone));
        click(bindPhone, R.id.btn_sure);
    }

    private static BindPhoneActivity signInByWeChat() {
        LoginActivity login = openLogin();
        agree(login);
        click(login, R.id.tv_other_login);
        // WeChat can't answer here: deliver its sign-in the way the WeChat callback would
        WeChatUserInfoBean me = new WeChatUserInfoBean();
        me.setOpenid("o-wx-1");
        me.setUnionid("u-wx-1");
        me.setNickname("微信车主");
        // Calls the success callback held by the WeChat manager with a user carrying only an
        // openid, unionid and nickname, so no phone comes with it.
        WeChatManager.getInstance().getAuthListener().onSignInSuccess(me);
        Intent bind = nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertNotNull(SpUtils.getString("token"));
        return launch(bind);
    }

    @Test
    public void wrongOrEmptyInputAndNoAgreementGiveTheirMessages() {
        LoginActivity login = openLogin();
        // The refusals come in the screen's order: no phone, then no password, then no agreement,
        // each with its own toast.
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.please_input_phone), toast());
        type(login, R.id.et_account, PHONE);
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.hint_input_pwd), toast());

        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        assertTrue(toast().startsWith("请先勾选"));
        // No password login request may reach the server while the box is unticked.
        assertFalse(server.requestedPaths().contains("login/loginByPassword2"));
        agree(login);
        click(login, R.id.btn_login);
        waitForToast("账号或密码错误");

        click(login, R.id.tv_login_by_code);
        click(login, R.id.tv_get_code);
        waitFor("the code sent", () -> server.lastSmsCode(PHONE) != null && !login.findViewById(R.id.tv_get_code).isEnabled());
        // Picks a code that cannot match: if the server sent 000000 it types 111111, otherwise
        // 000000.
        type(login, R.id.et_code, "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        // Done before the wrong-code login, so the null account asserted at the end reflects this
        // attempt only.
        PushServiceFactory.getCloudPushService().unbindAccount(null);
        click(login, R.id.btn_login);
        waitForToast("验证码错误");
        assertNull(SpUtils.getString("token"));
        assertNull(PushServiceFactory.getCloudPushService().getAccount());   // no push for a refused login
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        LoginActivity login = openLogin();
        Spanned rule = (Spanned) ((CheckBox) login.findViewById(R.id.cb_rule)).getText();
        ClickableSpan[] links = rule.getSpans(0, rule.length(), ClickableSpan.class);
        // The rule text holds exactly two links, the first for the agreement page and the second
        // for the privacy page.
        assertEquals(2, links.length);
        links[0].onClick(login.findViewById(R.id.cb_rule));
        Intent agreement = nextStarted();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra(IntentKey.URL.name()).endsWith("jumpUseAgreement"));
        links[1].onClick(login.findViewById(R.id.cb_rule));
        assertTrue(nextStarted().getStringExtra(IntentKey.URL.name()).endsWith("privacyPolicy.jsp"));
    }
}
