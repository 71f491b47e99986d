package com.velvarel.jinzhuang.charge;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the charging tests: the seed member's login, orders made on the stand-in, the main
 * screen after the agreement, the next started screen of a given class.
 */
public abstract class ChargeAppTest extends AppTest {

    static final String PHONE = "13800138000";

    /** A form POST to the stand-in with the stored token; the reply's envelope. */
    static JsonObject call(String path, String... kv) {
        StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return new JsonParser().parse(post(path, form.toString())).getAsJsonObject();
    }

    /** Starts a charge on a plugged-in gun; its order number. */
    static String startOrder(String gunNo) {
        String gunId = call("charge/query_gun_detail", "gunNo", gunNo).getAsJsonObject("data")
                .getAsJsonObject("elecGun").get("elecGunId").getAsString();
        return call("charge/query_start_charge2", "elecGunId", gunId, "accountType", "0")
                .getAsJsonObject("data").get("StartChargeSeq").getAsString();
    }

    /** A charge of a few minutes, stopped and settled. */
    static String settledOrder(String gunNo) {
        String order = startOrder(gunNo);
        for (int i = 0; i < 3; i++) {
            call("charge/query_equip_charge_status", "outOrderNum", order);
        }
        call("charge/query_stop_charge", "outOrderNum", order);
        return order;
    }

    /** The main screen of a later start (agreement given), its charging orders loaded. */
    static MainActivity main() {
        SpUtils.putBoolean("agree_protocol", true);
        SpUtils.putLong("getPermission_time", System.currentTimeMillis());
        int before = count("order/listChargeOrder");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (SpUtils.getString("token") != null) {
            waitFor("the charging orders", () -> count("order/listChargeOrder") > before);
            idle(300);
        }
        return main;
    }

    static int count(String path) {
        int n = 0;
        for (String p : server.requestedPaths()) {
            if (p.equals(path)) n++;
        }
        return n;
    }

    /** Runs the main looper for a while (replies in flight land). */
    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor("time", () -> System.currentTimeMillis() >= end);
    }

    /** Lets time pass on the main looper (delayed work runs), then lets replies land. */
    static void passTime(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        idle(100);
    }

    /** The latest showing dialog of this type, or null. */
    static android.app.Dialog shown(Class<? extends android.app.Dialog> type) {
        android.app.Dialog found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = d;
        }
        return found;
    }

    /** The next started app screen (system screens are passed over), which must be of this class. */
    static Intent started(Class<? extends Activity> type) {
        Intent next = nextStarted();
        while (next.getComponent() == null) {
            next = nextStarted();
        }
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone is on silent: the scanner does not beep
        ((android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE))
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
    }
}
