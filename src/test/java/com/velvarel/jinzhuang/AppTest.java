package com.velvarel.jinzhuang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.velvarel.jinzhuang.module.main.activity.LaunchActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;

import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs on this machine for each test class and the
 * app's API host setting points at it; helpers wait for replies and follow started screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    /** One port for the whole run: the app reads its host once (a test under another graphics mode has
     *  classes of its own, and finds the port in the setting). */
    private static int port;
    protected static BackendServer server;

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        if (port == 0 && System.getProperty(MyApplication.API_HOST_PROPERTY) != null) {
            port = java.net.URI.create(System.getProperty(MyApplication.API_HOST_PROPERTY)).getPort();
        }
        if (port == 0) {
            BackendServer first = BackendServer.start(0);
            port = first.getPort();
            System.setProperty(MyApplication.API_HOST_PROPERTY, first.getBaseUrl());
            System.setProperty("jinzhuang.api.rsaKey", first.getRsaPublicKey());
            first.stop();
        }
    }

    /**
     * Each test gets a server with a fresh state from the seed, and clicks that pass ButterKnife's
     * shared debounce flag (a click at the end of an earlier test leaves it off).
     */
    @Before
    public void startServer() throws ReflectiveOperationException {
        server = BackendServer.start(port);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps its roots per authority, and each test has other folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * The app keeps its HTTP client, and the connections in its pool, across tests: they led to
     * the server that just stopped, so they go with it.
     */
    @After
    public void stopServer() throws ReflectiveOperationException {
        server.stop();
        java.lang.reflect.Field client = Class.forName("app.net.Api$OkHttpHolder").getDeclaredField("client");
        client.setAccessible(true);
        ((okhttp3.OkHttpClient) client.get(null)).connectionPool().evictAll();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The seed member (password 123456). */
    protected static final String MEMBER = "13800138000";

    /** Logs a member in (password 123456) through the app's own login call and keeps what the app keeps. */
    protected static void login(String phone) {
        String[] reply = new String[1];
        app.api.LoginApi.getInstance().loginByPassword(phone, "123456").subscribe(s -> reply[0] = s);
        waitFor("the login", () -> reply[0] != null);
        new app.account.UserInfoSaver().showUserInfo(new com.google.gson.Gson().fromJson(reply[0], com.velvarel.jinzhuang.bean.UserInfoBean.class));
    }

    /** A form POST to the stand-in from outside the app (a payment service, an operator), with the stored token. */
    protected static String post(String path, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.getBaseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (app.util.common.SpUtils.getString("token") != null) {
                c.setRequestProperty("Authorization", "Bearer " + app.util.common.SpUtils.getString("token"));
            }
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream(); java.util.Scanner sc = new java.util.Scanner(in, "UTF-8")) {
                return sc.useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks as a user: apart from the last click, then runs what the click posted. */
    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        pastTheClickFilter();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view with this id in a shown popup window (BasePopup adds its own window; its PopupDecorView is a
     *  root namespace, which a root's findViewById does not enter, so the search walks the children). */
    @SuppressWarnings("unchecked")
    protected static android.view.View popupView(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<android.view.View> roots = (java.util.List<android.view.View>) views.get(global);
            for (int k = roots.size() - 1; k >= 0; k--) {             // the latest window first
                android.view.View v = find(roots.get(k), id);
                if (v != null) return v;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no popup shows view " + id);
    }

    private static android.view.View find(android.view.View v, int id) {
        if (v.getId() == id) return v;
        for (int k = 0; v instanceof android.view.ViewGroup && k < ((android.view.ViewGroup) v).getChildCount(); k++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(k), id);
            if (f != null) return f;
        }
        return null;
    }

    /** The view as a user sees it on a phone: its window laid out at 1080x1920 and the view drawn inside it with a size (a 0 px box is not drawn). */
    protected static android.view.View onScreen(android.view.View v) {
        shownBox(v);
        return v;
    }

    /** A finger's tap on the middle of the view's drawn box: the window takes the touch, as the phone gives it. */
    protected static void tap(android.view.View v) {
        shadowOf(Looper.getMainLooper()).idle();
        pastTheClickFilter();
        android.graphics.Rect r = shownBox(v);
        android.view.View root = v.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        if (root.isAttachedToWindow()) {      // a window closed by the finger down gets no lift
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.graphics.Rect shownBox(android.view.View v) {
        android.view.View root = v.getRootView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        android.graphics.Rect r = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        boolean shown = v.isShown();
        for (android.view.View c = v; shown && c != root; c = (android.view.View) c.getParent()) {   // each parent clips it
            android.view.View p = (android.view.View) c.getParent();
            r.offset(c.getLeft() - p.getScrollX(), c.getTop() - p.getScrollY());
            shown = r.intersect(0, 0, p.getWidth(), p.getHeight());
        }
        assertTrue(v + " on the screen", shown && !r.isEmpty());
        return r;
    }

    /** The row at position of a list (a RecyclerView, or a GridView from its first row) on the phone's screen. */
    protected static android.view.View shownRow(android.view.ViewGroup list, int position) {
        onScreen(list);
        android.view.View row = list instanceof androidx.recyclerview.widget.RecyclerView
                ? ((androidx.recyclerview.widget.RecyclerView) list).getLayoutManager().findViewByPosition(position) : list.getChildAt(position);
        assertNotNull("row " + position + " laid out", row);
        return onScreen(row);
    }

    /** The app drops a second click on one view within 100 ms (ClickAgainClickAOP): lets them pass. */
    protected static void pastTheClickFilter() {
        try {
            Thread.sleep(110);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The next screen the app started, waiting for it if need be. */
    protected static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor("a started screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** LaunchActivity -> splash -> MainActivity, as on a later start (agreement given). */
    protected static MainActivity startApp() {
        SpUtils.putBoolean("is_first_start_app", false);
        SpUtils.putBoolean("agree_protocol", true);
        SpUtils.putLong("getPermission_time", System.currentTimeMillis());
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity splash = launch(nextStarted());
        splash.findViewById(R.id.btnFinish).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Android destroys the finished splash, which stops its countdown from starting the main screen again
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(splash);
        return launch(main);
    }

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        assertNotNull(intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
