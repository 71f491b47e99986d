/*
 * Drives the recharge screen through the WalletApp helpers and checks what each payment channel
 * does, reading private views by field name. The WeChat test chooses a preset amount and pays. It
 * then pauses and resumes the screen to start the result query and posts the payment notification.
 * Next it advances the main looper in 500 ms steps until the result screen starts and the balance
 * shows the credit. The second test enters 88, tries the Alipay, UnionPay and ABC channels in
 * turn, then opens the holiday page. The last test only checks that two screens open without data.
 */
package com.velvarel.jinzhuang.wallet;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.activity.H5HolidayRcActivity;
import com.velvarel.jinzhuang.module.mine.activity.MyAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.MyWalletActivity;
import com.velvarel.jinzhuang.module.mine.activity.RechargeActivity;
import com.velvarel.jinzhuang.module.mine.activity.RechargeOrderDetailsActivity;
import com.velvarel.jinzhuang.module.mine.activity.RechargeStatusActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge: amounts, channels and offers, payment and its result, the holiday page. */
public class RechargeTest extends WalletApp {

    @Test
    public void rechargeByWeChatIsCreditedOncePaid() {
        login();
        RechargeActivity recharge = fromMine(R.id.tv_recharge, RechargeActivity.class);
        // The WeChat offer text and the holiday panel come from separate requests, so both are
        // polled in one condition.
        waitFor("the channels and offers", () -> "微信支付满100元送10元".equals(((android.widget.TextView) field(recharge, "tvWeChatRcInfo")).getText().toString()) && ((android.view.View) field(recharge, "clHolidayActivity")).getVisibility() == android.view.View.VISIBLE);
        // the amounts, the four channels, the amount field and Pay are drawn on the screen
        for (int id : new int[]{R.id.ll_pay_wx, R.id.ll_pay_zb, R.id.ll_pay_union, R.id.ll_pay_abc, R.id.et_price, R.id.btn_pay}) {
            onScreen(recharge.findViewById(id));
        }
        // The amount grid is a private field; its last cell is laid out to check that it renders.
        GridView amounts = field(recharge, "gvRechargePrice");
        shownRow(amounts, amounts.getCount() - 1);
        // an empty amount
        ((EditText) field(recharge, "etPrice")).requestFocus();
        // With the amount field focused and empty, Pay stops at a toast and starts nothing.
        recharge.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入充值金额", toast());
        // the preset 100 by WeChat: the offer shows, the order is made and stays unpaid
        // the offer for an amount comes with the page's ticket reply, which may come after the channels
        waitFor("the offer of 100", () -> {
            // Item 1 of the grid is the preset 100; the click is repeated in every poll so that
            // the tip is worked out again once the offer data arrives.
            amounts.performItemClick(null, 1, 1);
            return ((android.widget.TextView) field(recharge, "tvDiscountTip")).getText().toString().contains("10");
        });
        pastTheClickFilter();
        recharge.findViewById(R.id.btn_pay).performClick();
        Intent pay = nextStarted();
        assertTrue(pay.getDataString().startsWith("weixin://"));
        String tradeNo = pay.getData().getQueryParameter("pr");
        // Pausing and resuming, as on return from the payment app, makes the screen query the
        // payment result.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(recharge);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(recharge);
        waitFor("the result query", () -> server.requestedPaths().contains("wxBpPay/payResult"));
        // the payment service reports it paid; the next query shows the result
        post("wxBpPay/notify", "outTradeNo=" + tradeNo);
        // the app asks again after a while: its clock runs until the result screen opens
        Intent[] started = new Intent[1];
        waitFor("the result screen", () -> {
            // Each poll advances the paused main looper by 500 ms so the app's delayed retry can
            // run; the started intent is kept in the array because the lambda returns only a
            // boolean.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        Intent status = started[0];
        assertEquals(RechargeStatusActivity.class.getName(), status.getComponent().getClassName());
        // The result screen gets the amount as a double under DATA, and the balance then reads
        // 310.0.
        assertEquals(100.0, status.getDoubleExtra("DATA", 0), 0);
        assertEquals("310.0", balance());
    }

    @Test
    public void anotherAmountByAlipayUnionPayAbcAndTheHolidayPage() {
        login();
        // This path reaches recharge from the account screen's text view rather than from the mine
        // page's recharge button.
        RechargeActivity recharge = click(fromMine(R.id.tv_price, MyAccountActivity.class), R.id.text, RechargeActivity.class);
        waitFor("the holiday offer", () -> ((android.view.View) field(recharge, "clHolidayActivity")).getVisibility() == android.view.View.VISIBLE);
        ((EditText) field(recharge, "etPrice")).requestFocus();
        ((EditText) field(recharge, "etPrice")).setText("88");
        // Selecting a channel posts work to the main looper, so the looper is idled before Pay
        // reads the choice.
        recharge.findViewById(R.id.ll_pay_zb).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.btn_pay).performClick();
        String alipay = nextStarted().getDataString();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Alipay is opened by a platformapi URI that wraps a qr.alipay.com address.
        assertTrue(alipay.startsWith("alipays://platformapi/startapp?appId=20000067&url=https://qr.alipay.com/"));
        recharge.findViewById(R.id.ll_pay_union).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.btn_pay).performClick();
        // The UnionPay order is requested asynchronously and ends in the toast polled for here.
        waitFor("the UnionPay order", () -> "请下载安装云闪付APP".equals(toast()));
        recharge.findViewById(R.id.ll_pay_abc).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.btn_pay).performClick();
        // The ABC channel ends in the toast checked here.
        waitFor("the ABC payment", () -> "取消支付".equals(toast()));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping iv_holiday_close on the holiday panel opens the holiday web page.
        H5HolidayRcActivity page = click(recharge, R.id.iv_holiday_close, H5HolidayRcActivity.class);
        assertTrue(page.findViewById(R.id.web_view_h5_holiday) != null);
    }

    @Test
    public void layoutOnlyWalletScreensOpen() {
        // Neither screen is given a login or data; setup runs each through to visible, and both
        // decor views are shown.
        ActivityController<MyWalletActivity> wallet = Robolectric.buildActivity(MyWalletActivity.class).setup();
        ActivityController<RechargeOrderDetailsActivity> order = Robolectric.buildActivity(RechargeOrderDetailsActivity.class).setup();
        assertTrue(wallet.get().getWindow().getDecorView().isShown() && order.get().getWindow().getDecorView().isShown());
    }
}
