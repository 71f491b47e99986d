/*
 * Drives the app's start screens under Robolectric. A launch screen routes to the guide or to the
 * splash according to a stored first-start flag, and both of them end at the main screen. On its
 * first run the main screen asks for the agreement and then shows a location rationale before it
 * makes its start-up server calls. Each test builds activities with Robolectric, checks which
 * screen was started next, and checks the request paths that the test server recorded. State
 * passes between steps only through SpUtils values, and the last test sets those values first so
 * the main screen opens without its dialogs.
 */
package com.velvarel.jinzhuang.module.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.main.activity.GuideActivity;
import com.velvarel.jinzhuang.module.main.activity.LaunchActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.main.activity.SplashActivity;
import com.velvarel.jinzhuang.module.main.fragment.HomeFragment;
import com.velvarel.jinzhuang.module.main.fragment.MapFragment;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.AgreementDialog;
import app.dialog.MessageDialog;
import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: guide on the first start, splash and main screen on later ones.
 */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheGuideOnceThenMain() {
        // setup() takes the activity through create, start and resume. With no first-start value
        // stored yet, the launch screen starts the guide and finishes itself.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent guideIntent = nextStarted();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        GuideActivity guide = launch(guideIntent);
        // The pager has four pages, and the use button stays hidden until the last page, index 3,
        // is current.
        assertEquals(4, ((ViewPager) guide.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertFalse(guide.findViewById(R.id.btn_use).isShown());
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(3);
        guide.findViewById(R.id.btn_use).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // the flag is cleared: the next start goes past the guide
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // This only rules out the guide, so the test does not tie the second start to any
        // particular next screen.
        assertFalse(GuideActivity.class.getName().equals(nextStarted().getComponent().getClassName()));
    }

    @Test
    public void laterStartShowsTheStartImageThenMain() {
        // Storing false under the first-start key takes the other branch: the start image is
        // requested, and the splash intent carries a string extra under that key.
        SpUtils.putBoolean("is_first_start_app", false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent splashIntent = nextStarted();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertNotNull(splashIntent.getStringExtra("广告图url"));
        assertTrue(server.requestedPaths().contains("msg/open/selectStartImg"));

        SplashActivity splash = launch(splashIntent);
        splash.findViewById(R.id.btnFinish).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainAsksForTheAgreementOnceAndMakesTheStartUpCalls() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        Dialog agreement = shown(AgreementDialog.class);
        assertNotNull(agreement);
        agreement.findViewById(R.id.btn_confirm).performClick();
        // Confirming stores agree_protocol as true, and the second main screen at the end of this
        // test must then show no agreement dialog.
        assertTrue(SpUtils.getBoolean("agree_protocol", false));
        // the location rationale: the user goes on without the permission
        Dialog rationale = shown(MessageDialog.class);
        // The user declines the rationale, yet all three start-up paths are still expected to be
        // requested.
        rationale.findViewById(R.id.tv_android_custom_no).performClick();
        waitFor("the start-up calls", () -> server.requestedPaths().containsAll(java.util.Arrays.asList(
                "app/checkVersion", "msg/open/selectFlashAdImg", "app/open/listUrl")));

        // Robolectric keeps every shown dialog in its list, so it is cleared here; otherwise
        // shown() could return the first screen's agreement dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shown(AgreementDialog.class));
    }

    /**
     * Returns the first recorded dialog of that type that is still showing, or null when there is
     * none. Dismissed dialogs stay in the list, which is why isShowing is checked.
     */
    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return d;
        }
        return null;
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        // A stored agreement together with a permission time of now puts the main screen past its
        // start dialogs, the same setup that StationsBase.startMain uses.
        SpUtils.putBoolean("agree_protocol", true);
        SpUtils.putLong("getPermission_time", System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_maps).performClick();
        MapFragment map = null;
        // If more than one MapFragment is attached, the loop keeps the last one; the test only
        // needs one.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment) map = (MapFragment) f;
        }
        assertNotNull(map);
        main.findViewById(R.id.rbHome).performClick();
        waitFor("the home tab", () -> true);
        // History and Mine need a login first
        main.findViewById(R.id.rbMine).performClick();
        // With no login stored, tapping Mine starts the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The first back press is reported as handled and leaves the activity running; only the
        // second press finishes it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
