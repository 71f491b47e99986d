package com.velvarel.jinzhuang.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.main.activity.LaunchActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.main.fragment.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.api.LoginApi;
import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;

/** Helpers of the mine tests: the app's start, a login through the app's API, clicks and toasts. */
abstract class MineTestBase extends AppTest {

    static final String PHONE = "13800138000";
    static final String PASSWORD = "123456";

    /** The login screen as a logged-out user gets there: the Mine tab of a started app. */
    static com.velvarel.jinzhuang.module.mine.activity.LoginActivity openLogin() {
        MainActivity main = startApp();
        main.findViewById(R.id.rbMine).performClick();
        return launch(nextStarted());
    }

    /** The settings screen of the logged-in seed member: Mine tab -> settings. */
    static com.velvarel.jinzhuang.module.mine.activity.ToolActivity openSettings() {
        login(PHONE);
        MineFragment mine = openMineTab(startApp());
        mine.getView().findViewById(R.id.iv_tool).performClick();
        return launch(nextStarted());
    }

    /** The Mine tab of a started app (logged in). */
    static MineFragment openMineTab(MainActivity main) {
        main.findViewById(R.id.rbMine).performClick();
        waitFor("the Mine tab", () -> mine(main) != null && mine(main).getView() != null);
        return mine(main);
    }

    static MineFragment mine(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : text(t.getView(), R.id.message);
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    static String started() {
        return nextStarted().getComponent().getClassName();
    }
}
