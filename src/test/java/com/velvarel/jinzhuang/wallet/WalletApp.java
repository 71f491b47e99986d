package com.velvarel.jinzhuang.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;

/** The way a member gets to the wallet screens: logged in, main screen, Mine tab. */
abstract class WalletApp extends AppTest {

    /** Logs the seed member in at the stand-in and keeps the token and member type as the app does. */
    static void login() {
        login(MEMBER);
        SpUtils.putString("memberType", "0");
        SpUtils.putBoolean("agree_protocol", true);
        SpUtils.putLong("getPermission_time", System.currentTimeMillis());
    }

    /** Opens the main screen, goes to the Mine tab and clicks the view there; returns the screen it started. */
    static <T extends Activity> T fromMine(int viewId, Class<T> expected) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMine).performClick();
        waitFor("the Mine tab", () -> main.findViewById(viewId) != null);
        main.findViewById(viewId).performClick();
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    static <T extends Activity> T click(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The text of the app's latest toast (ToastUtils shows its own view). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null && !t.isEmpty()) return t;
            }
        }
        return null;
    }

    /** The item view at this position of a list, laid out. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A private field of a screen (its lists are not reachable otherwise). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The member's balance as the stand-in keeps it. */
    static String balance() {
        String reply = post("memberAccount/selectMemberAccount", "");
        return reply.replaceAll("(?s).*\"account\":([0-9.]+).*", "$1");
    }

}
