package com.velvarel.jinzhuang.stake;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;

import org.robolectric.Robolectric;

import app.api.LoginApi;
import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;

/** Shared steps of the station tests: the main screen past its start dialogs, a login, lookups. */
public abstract class StationsBase extends AppTest {

    /** The main screen as a returning user sees it (agreement accepted, location asked today). */
    protected static MainActivity startMain() {
        SpUtils.putBoolean("agree_protocol", true);
        SpUtils.putLong("getPermission_time", System.currentTimeMillis());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Like waitFor, but lets the screen's clock run too (delayed posts, refresh animations). */
    protected static void waitRunning(String what, java.util.function.BooleanSupplier condition) {
        waitFor(what, () -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return condition.getAsBoolean();
        });
    }

    /** Types the keyword into the search screen and presses the keyboard's search key. */
    protected static void search(Activity s, String keyword) {
        android.widget.EditText field = s.findViewById(com.velvarel.jinzhuang.R.id.et_search);
        field.setText(keyword);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** The dialog of that type now showing, or null. */
    protected static android.app.Dialog shown(Class<?> type) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return d;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the screen out so lists and pagers make their rows. */
    protected static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Clicks the row at position as a user would (laying the list out first). */
    protected static void clickRow(Activity a, RecyclerView rv, int position) {
        layout(a);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    protected static View child(ViewGroup g, int i) {
        return g.getChildAt(i);
    }
}
