/*
 * Follows the coupon, super VIP, VIP card web page and invite screens from the mine page for a
 * logged-in user. Lists load asynchronously, so each test polls adapter data or server request
 * paths with waitFor before reading rows, and private views are read by field name. A super VIP
 * purchase completes after a WeChat notification is posted and the pay screen is paused and
 * resumed. On the VIP card page the JavaScript bridge is called reflectively. A WeChat package
 * info is installed in the shadow package manager, so the WeChat SDK goes on to send its pay
 * request.
 */
package com.velvarel.jinzhuang.wallet;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.mine.activity.DiscountTicketActivity;
import com.velvarel.jinzhuang.module.mine.activity.H5VipActivity;
import com.velvarel.jinzhuang.module.mine.activity.InviteActivity;
import com.velvarel.jinzhuang.module.mine.activity.InviteDataActivity;
import com.velvarel.jinzhuang.module.mine.activity.InviteLinkActivity;
import com.velvarel.jinzhuang.module.mine.activity.OpenSuperVipActivity;
import com.velvarel.jinzhuang.module.mine.activity.OpenSuperVipSecondActivity;
import com.velvarel.jinzhuang.module.mine.activity.SuperVipPayHistoryActivity;

import org.junit.Test;

import java.lang.reflect.Method;

import app.constant.IntentKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons, super VIP, the VIP card page and invite. */
public class VipInviteTest extends WalletApp {

    @Test
    public void couponsUsableAndExpired() {
        login();
        DiscountTicketActivity tickets = fromMine(R.id.tv_ticket, DiscountTicketActivity.class);
        // Usable and expired coupons sit in two private RecyclerViews.
        RecyclerView usable = field(tickets, "firstRecyclerView");
        RecyclerView expired = field(tickets, "secondRecyclerView");
        // an empty list counts its empty view as an item: the data is what counts
        waitFor("both tabs", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) usable.getAdapter()).getData().size() == 1
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) expired.getAdapter()).getData().size() == 1);
        // The expired label comes from the single expired coupon; the amount and station count
        // checked next come from the single usable one.
        assertEquals("已过期", ((android.widget.TextView) row(expired, 0).findViewById(R.id.text_almost_out_of_date)).getText().toString());
        assertEquals("5", ((android.widget.TextView) row(usable, 0).findViewById(R.id.text_charge_fee)).getText().toString());   // 5 yuan off
        assertEquals("3个可用站点", ((android.widget.TextView) row(usable, 0).findViewById(R.id.text_station_num)).getText().toString());   // all three stations
    }

    @Test
    public void superVipPricesPayAndHistory() {
        login();
        OpenSuperVipActivity open = fromMine(R.id.tv_svip_to_open, OpenSuperVipActivity.class);
        // The savings text and the price list come from different requests; the request path shows
        // that the price list was asked for.
        waitFor("prices and savings", () -> text(open, R.id.tv_vip_most_price).contains("38.50") && server.requestedPaths().contains("ugs/listSuperVipPrice"));
        waitFor("the prices", () -> text(open, R.id.tv_vip_to_open).contains("9.90"));
        // Tapping the open button carries the selected price to the pay screen, shown there as
        // ￥9.90.
        OpenSuperVipSecondActivity pay = click(open, R.id.tv_vip_to_open, OpenSuperVipSecondActivity.class);
        assertEquals("￥9.90", text(pay, R.id.tv_total_price));
        onScreen(pay.findViewById(R.id.ll_pay_wx));
        onScreen(pay.findViewById(R.id.ll_pay_zb));
        onScreen(pay.findViewById(R.id.btn_to_pay));
        shownRow(pay.findViewById(R.id.rv_super_price), 0);          // the first price card
        pay.findViewById(R.id.btn_to_pay).performClick();
        Intent wx = nextStarted();
        assertTrue(wx.getDataString().startsWith("weixin://"));
        post("wxBpPay/notify", "outTradeNo=" + wx.getData().getQueryParameter("pr"));
        // The pause and resume pair makes the screen query the result, and a paid order finishes
        // the screen.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        waitFor("the opened VIP", pay::isFinishing);

        // History is opened from the first screen, which is still running, and lists the one
        // purchase.
        SuperVipPayHistoryActivity history = click(open, R.id.tv_pay_history, SuperVipPayHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_list);
        waitFor("the purchase", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("月卡（进行中）", ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void vipCardPagePaysByAlipayOrWeChat() throws Exception {
        login();
        H5VipActivity page = fromMine(R.id.tv_vip_privilege, H5VipActivity.class);
        // The web view is a private field; its JavaScript interface is what the page calls into.
        WebView web = field(page, "bridgeWebView");
        // the page asks for an Alipay payment of the month card
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeAndroid");
        assertNotNull(bridge);
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        // paymentType 1 leads to the Alipay prepay request and 0 to the WeChat one, both for price
        // id 11; the callback id is null because no reply is read.
        send.invoke(bridge, "ObjCEcho", "{\"paymentType\":\"1\",\"superLevelPriceId\":\"11\"}", null);
        waitFor("the Alipay order", () -> server.requestedPaths().contains("vip/alipay/alipayPrePay"));
        // by WeChat: the pay request goes to WeChat (on the device, as its SDK checks it) with the order's prepay fields
        java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) signature.get(null))};
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new android.os.Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(page.getPackageManager()).installPackage(weChat);
        send.invoke(bridge, "ObjCEcho", "{\"paymentType\":\"0\",\"superLevelPriceId\":\"11\"}", null);
        Intent[] pay = new Intent[1];
        // Other activity starts may come first, so the queue is drained until one targets the pay
        // entry class; that intent carries Sign=WXPay as its package value.
        waitFor("the WeChat pay request", () -> (pay[0] = shadowOf(page.getApplication()).getNextStartedActivity()) != null
                && pay[0].getComponent() != null && "com.tencent.mm.PayEntry".equals(pay[0].getComponent().getClassName()));
        assertEquals("Sign=WXPay", pay[0].getStringExtra("_wxapi_payreq_packagevalue"));
        assertTrue(server.requestedPaths().contains("vip/wxpay/wxPrePay"));
    }

    @Test
    public void vipCardPageCustomerServiceCloseAndBack() {
        login();
        H5VipActivity page = fromMine(R.id.tv_vip_privilege, H5VipActivity.class);
        onScreen(page.findViewById(R.id.tv_cs));
        // The customer service text opens a WebActivity whose URL ends in memberSystem0.jsp.
        click(page, R.id.tv_cs);
        Intent rules = nextStarted();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra(IntentKey.URL.name()).endsWith("memberSystem0.jsp"));
        onScreen(page.findViewById(R.id.iv_close));
        click(page, R.id.iv_close);
        assertTrue(page.isFinishing());
        // A copy of the first intent launches the page again, so the back icon is tested on a
        // screen that has not finished.
        H5VipActivity again = launch(new Intent(page.getIntent()));
        onScreen(again.findViewById(R.id.iv_back));
        click(again, R.id.iv_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void inviteCountRecordsAndLink() {
        login();
        InviteActivity invite = fromMine(R.id.tv_to_invite, InviteActivity.class);
        android.graphics.drawable.Drawable bar = invite.findViewById(R.id.title_bar).getBackground();      // the white title stands out
        // The title text must contrast with the bar's solid colour at a ratio of at least 3,
        // measured with ColorUtils.
        assertTrue(bar instanceof android.graphics.drawable.ColorDrawable && androidx.core.graphics.ColorUtils.calculateContrast(
                ((android.widget.TextView) invite.findViewById(R.id.title)).getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) bar).getColor()) >= 3);
        // Both counts load asynchronously: 2 invitees and 1 ticket.
        waitFor("the counts", () -> "2".equals(text(invite, R.id.tv_invite_count)) && "1".equals(text(invite, R.id.tv_tickets)));
        onScreen(invite.findViewById(R.id.rl_headcount));
        InviteDataActivity records = click(invite, R.id.rl_headcount, InviteDataActivity.class);
        RecyclerView list = records.findViewById(R.id.r_view);
        // The records screen lists the two invitees counted above; each row is laid out with
        // shownRow.
        waitFor("the invitees", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shownRow(list, 0);
        shownRow(list, 1);
        InviteLinkActivity link = click(invite, R.id.btn_go_invite, InviteLinkActivity.class);
        // The link screen draws a QR code image and shows the user's name.
        assertNotNull(((android.widget.ImageView) link.findViewById(R.id.iv_qr_code)).getDrawable());
        assertEquals("老车主", text(link, R.id.tv_name));
    }
}
