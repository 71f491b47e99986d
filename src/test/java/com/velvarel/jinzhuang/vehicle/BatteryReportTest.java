/*
 * Drives the battery health and battery test report screens under Robolectric as a logged-in
 * member would, waiting with waitFor for each asynchronous load before asserting on views. The
 * health test reads the default plate's records, chart and history, opens a report from a history
 * row, then switches plates through the plate dialog. The second test deletes the member's plate
 * first, so the screen closes with a prompt. The report test steps the activity lifecycle by hand,
 * tells the web view the page has loaded, and calls the JavaScript bridge reflectively to reach
 * the share handler.
 */
package com.velvarel.jinzhuang.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.activity.BatteryHealthActivity;
import com.velvarel.jinzhuang.module.mine.activity.BatteryTestReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.dialog.CarNumberDialog;

import static com.velvarel.jinzhuang.vehicle.VehicleTest.count;
import static com.velvarel.jinzhuang.vehicle.VehicleTest.row;
import static com.velvarel.jinzhuang.vehicle.VehicleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Battery health (nothing starts it: opened by its intent) and the battery test report page.
 */
public class BatteryReportTest extends AppTest {

    /**
     * Reads the current text of a TextView on the health screen; the cast fails with
     * ClassCastException if the id names another view type.
     */
    private static String shown(BatteryHealthActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void batteryHealthShowsTheDefaultCarThenAChosenCarAndOpensAReport() {
        // The second plate is added before the screen launches, so the plate dialog later lists
        // two plates.
        login(MEMBER);
        VehicleTest.addPlate("粤", "B", "67890");
        BatteryHealthActivity health = launch(new Intent(RuntimeEnvironment.getApplication(), BatteryHealthActivity.class));
        // The screen fills its fields asynchronously, so the plate text is polled first; the
        // count, status and type checked next belong to that default plate.
        waitFor("the default car's records", () -> "粤A12345".equals(shown(health, R.id.tv_car_num)));
        assertEquals("3", shown(health, R.id.tv_check_count));
        assertEquals("93.0%", shown(health, R.id.tv_battery_status));
        assertEquals("磷酸铁锂", shown(health, R.id.tv_battery_type));
        assertEquals(View.GONE, health.findViewById(R.id.tv_empty).getVisibility());   // no "no records" line over the records
        // the chart: oldest record on the left
        List<Entry> points = ((LineChart) health.findViewById(R.id.line_chart)).getData().getDataSets().get(0).getValues();
        // Three records give three chart points: index 0 holds 95.5 and index 2 holds 93.0, the
        // same value the status field shows as 93.0%.
        assertEquals(3, points.size());
        assertEquals(95.5f, points.get(0).getY(), 0.01f);
        assertEquals(93.0f, points.get(2).getY(), 0.01f);

        RecyclerView history = health.findViewById(R.id.rv_history);
        assertEquals("2024-05-20", text(row(history, 0), R.id.tv_created_time));
        // Tapping the second history row starts the report screen with that record's order number
        // in outOrderNum; getNextStartedActivity takes the intent off the queue.
        row(history, 1).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BatteryTestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("BT2024041200002", report.getStringExtra("outOrderNum"));

        // choose another car: it has no records yet
        health.findViewById(R.id.cl_report_context).performClick();
        // The dialog appears asynchronously; the latest dialog is checked by type so that an
        // earlier dialog cannot satisfy the wait.
        waitFor("the car choice", () -> ShadowDialog.getLatestDialog() instanceof CarNumberDialog);
        RecyclerView cars = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        assertEquals(2, count(cars));
        // Row 1 is the plate added at the start; choosing it reloads the screen, and with zero
        // records both the no-report panel and the empty line become visible.
        row(cars, 1).performClick();
        waitFor("the chosen car", () -> "粤B67890".equals(shown(health, R.id.tv_car_num)));
        assertEquals("0", shown(health, R.id.tv_check_count));
        assertEquals(View.VISIBLE, health.findViewById(R.id.cl_no_report).getVisibility());
        assertEquals(View.VISIBLE, health.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void batteryHealthWithoutACarSendsTheMemberToTheLibrary() {
        login(MEMBER);
        // the seed member's only plate goes
        boolean[] done = new boolean[1];
        // The one-element array lets the subscribe lambda record completion, since a captured
        // local must be effectively final; the wait polls it.
        app.api.CarNumberApi.getInstance().deleteCarNumber(1).subscribe(s -> done[0] = true);
        waitFor("the plate deleted", () -> done[0]);
        BatteryHealthActivity empty = launch(new Intent(RuntimeEnvironment.getApplication(), BatteryHealthActivity.class));
        // With no plate the screen finishes itself and shows a toast, so the wait is on
        // isFinishing rather than on any field.
        waitFor("the screen to close", empty::isFinishing);
        assertEquals("请前往车牌库添加车辆信息", VehicleTest.toast());
    }

    @Test
    public void reportPageLoadsTheOrderAndSharesIt() throws Exception {
        // The lifecycle is stepped by hand, and visible is held back until after the load callback
        // below.
        ActivityController<BatteryTestReportActivity> controller = Robolectric.buildActivity(BatteryTestReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatteryTestReportActivity.class).putExtra("outOrderNum", "BT2024041200002"))
                .create().start().postCreate(null).resume();
        // The web view is not found by id; it is taken as the first child of ll_view.
        BridgeWebView web = (BridgeWebView) ((LinearLayout) controller.get().findViewById(R.id.ll_view)).getChildAt(0);
        // the page has loaded (it ends the print animation, which repeats until then)
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        controller.visible();
        // The order number reaches the page through a later URL load, so the last loaded URL is
        // polled until it contains the order number.
        waitFor("the order handed to the page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("BT2024041200002"));

        // the page calls the app's shareFun handler through the bridge
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeAndroid");
        // Calls the bridge object's send with a handler name, JSON data and a callback id, as the
        // page does; setAccessible allows the call even if the class is not public.
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "shareFun", "{}", "cb_1");
        // Sharing starts a chooser whose wrapped EXTRA_INTENT carries the text, and that text ends
        // with the report address for the same order number.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("index.jsp?outOrderNum=BT2024041200002"));

        // without an order number the page closes at once
        assertTrue(Robolectric.buildActivity(BatteryTestReportActivity.class).create().get().isFinishing());
    }
}
