package com.velvarel.jinzhuang.invoice;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.main.activity.LaunchActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.main.fragment.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.api.LoginApi;
import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;

/** Helpers of the invoice and enterprise tests: login, charge orders made at the stand-in, the Mine tab. */
abstract class InvoiceBase extends AppTest {

    static final String MAIN = "13900139000";

    /** A charge of the logged-in member on a plugged-in gun: started, polled some minutes, stopped. */
    static void charge(String gunNo, int minutes) {
        server.setGunStatus(gunNo, 2);
        String seq = post("charge/query_start_charge2", "elecGunId=" + gunNo).replaceAll("(?s).*\"StartChargeSeq\":\"([^\"]+)\".*", "$1");
        for (int k = 0; k < minutes; k++) {
            post("charge/query_equip_charge_status", "outOrderNum=" + seq);
        }
        post("charge/query_stop_charge", "outOrderNum=" + seq);
    }

    /** LaunchActivity -> splash -> MainActivity (a later start) -> the Mine tab. */
    static MainActivity startAtMine() {
        MainActivity main = startApp();
        main.findViewById(R.id.rbMine).performClick();
        waitFor("the Mine tab", () -> mine(main) != null && mine(main).getView() != null
                && SpUtils.getString("memberType") != null);   // the person centre's reply, which company entries read
        return main;
    }

    static MineFragment mine(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        return null;
    }

    /** Clicks a view of the Mine tab and returns the screen it starts, built. */
    static <T extends Activity> T openFromMine(MainActivity main, int id) {
        ShadowLooper.idleMainLooper();
        mine(main).getView().findViewById(id).performClick();
        return launch(nextStarted());
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows a list holds (a BaseQuickAdapter's empty view is no row). */
    static int count(RecyclerView rv) {
        if (rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        }
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays out a list so its rows exist, then clicks row i's view with this id (or the row). */
    static void clickRow(RecyclerView rv, int i, int id) {
        android.view.View row = row(rv, i);
        (id == 0 ? row : row.findViewById(id)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Row i of a list, laid out anew (no frame runs while the looper is paused). */
    static android.view.View row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Picks a picture "from the album" for the view with this id: the app's chooser, the gallery (a device stand-in). */
    static void pickPicture(Activity a, int id, String name) throws java.io.IOException {
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        onScreen(a.findViewById(id));
        click(a, id);
        android.view.ViewGroup items = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.container_items);
        for (int k = 0; k < items.getChildCount(); k++) {
            if (items.getChildAt(k) instanceof TextView && ((TextView) items.getChildAt(k)).getText().toString().matches("(?is).*(album|相册).*")) {
                tap(items.getChildAt(k));
            }
        }
        Intent choose = nextStarted();
        Activity chooser = launch(choose);
        java.io.File picture = new java.io.File(a.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        }
        org.robolectric.Shadows.shadowOf(chooser).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.Shadows.shadowOf(a).receiveResult(choose, org.robolectric.Shadows.shadowOf(chooser).getResultCode(),
                org.robolectric.Shadows.shadowOf(chooser).getResultIntent());
    }

    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView v = t.getView() == null ? null : t.getView().findViewById(R.id.message);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
