/*
 * Robolectric tests feed JPush intents into the app through JPushInterface.deliver and check the
 * results: local broadcasts, the screens started, the Mine tab's unread dot, and the cloud push
 * account bound at login and cleared at logout. Each delivery is followed by a wait before any
 * assertion. Broadcasts are read back from the shadow application's recorded list. The
 * package-visible shown helper finds a visible dialog by type and is also used by
 * UploadClickHotFixTest.
 */
package com.velvarel.jinzhuang.handlers;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.main.activity.ActivityNoticeActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.module.mine.activity.ToolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.constant.IntentKey;
import app.push.core.PushManager;
import app.dialog.AgreementDialog;
import app.dialog.MessageDialog;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push: messages JPush delivers to the app's receiver; the push account at login and logout. */
public class PushTest extends AppTest {

    @Test
    public void deliveredMessagesBroadcastAndOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // A custom message of "1" yields an unread-message broadcast whose data extra is "1".
        deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "1"));
        // broadcast returns the first recorded intent with the action, so this checks the earliest
        // unread broadcast of the test.
        assertTrue(broadcast("key_is_unread_message") != null
                && "1".equals(broadcast("key_is_unread_message").getStringExtra("data")));

        // A message of "2" whose extra carries occupyStop sends the finish-charge broadcast and
        // opens order details for that order number, here SEQ42.
        deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "2")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"occupyStop\":\"SEQ42\"}"));
        assertNotNull(broadcast("key_finish_charge"));
        Intent order = nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("SEQ42", ((ToChargingPageBean) order.getSerializableExtra(IntentKey.DATA.name())).getOutOrderNum());

        // For opened notifications the extra's page chooses the screen: "2" opens the web screen
        // with the given url, and "1" opens the activity-notice screen even when the url is empty.
        deliver(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"page\":\"2\",\"url\":\"https://example.org/a\"}"));
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/a", web.getStringExtra(IntentKey.URL.name()));
        deliver(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"page\":\"1\",\"url\":\"\"}"));
        assertEquals(ActivityNoticeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The intent has extras but no EXTRA_EXTRA, and in that case the main screen is opened.
        deliver(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra("x", ""));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unreadMessagePushesShowAndHideTheMineTabsNoticeDot() {
        login(MEMBER);
        MainActivity main = startApp();
        main.findViewById(R.id.rbMine).performClick();
        // The Mine tab's views are inflated only after the tab is selected, so the dot is looked
        // up after the wait.
        waitFor("the Mine tab", () -> main.findViewById(R.id.iv_notification_red_point) != null);
        android.view.View dot = main.findViewById(R.id.iv_notification_red_point);
        // The same dot view is kept across the deliveries, so each assertion sees the state the
        // receiver left: hidden at first, shown after "1", hidden again after "0".
        assertEquals(android.view.View.GONE, dot.getVisibility());
        deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "1"));
        assertEquals(android.view.View.VISIBLE, dot.getVisibility());
        deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "0"));
        assertEquals(android.view.View.GONE, dot.getVisibility());
    }

    @Test
    public void agreementMakesTheChannelLoginBindsTheAccountLogoutUnbindsIt() {
        // Clearing the flag makes the agreement step create the notification channel again, as on
        // a first launch.
        PushManager.getInstance().setChannelCreated(false); // a fresh process
        Robolectric.buildActivity(MainActivity.class).setup();
        shown(AgreementDialog.class).findViewById(R.id.btn_confirm).performClick();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Confirming the agreement must create the named notification channel.
        waitFor("the push channel", () -> nm.getNotificationChannel("Heytap PUSH") != null);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_rule)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Login must call the password endpoint and bind a push account ending in "|" plus the
        // phone number.
        waitFor("the login", () -> server.requestedPaths().contains("login/loginByPassword2")
                && String.valueOf(PushServiceFactory.getCloudPushService().getAccount()).endsWith("|13800138000"));

        // Resetting drops the dialogs recorded so far, so shown looks only at dialogs from the
        // logout flow.
        ShadowDialog.reset();
        ToolActivity tool = Robolectric.buildActivity(ToolActivity.class).setup().get();
        tool.findViewById(R.id.tv_logout).performClick();
        shown(MessageDialog.class).findViewById(R.id.tv_android_custom_yes).performClick();
        // Confirming logout must call the logout endpoint and clear the push account to null.
        waitFor("the logout", () -> server.requestedPaths().contains("login/logout")
                && PushServiceFactory.getCloudPushService().getAccount() == null);
        assertNull(PushServiceFactory.getCloudPushService().getAccount());
    }

    /**
     * The delivery is followed by a wait whose condition is already true, so the caller's checks
     * run only after that wait returns.
     */
    private static void deliver(Intent intent) {
        JPushInterface.deliver(RuntimeEnvironment.getApplication(), intent);
        waitFor("the receiver", () -> true);
    }

    /**
     * Returns the first recorded broadcast with the given action, or null when none was sent.
     */
    private static Intent broadcast(String action) {
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) return i;
        }
        return null;
    }

    /**
     * Returns the first recorded dialog of the type that is still showing; dialogs that were
     * dismissed are skipped, and none found raises an AssertionError naming the type.
     */
    static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return d;
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
