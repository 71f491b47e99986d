/*
 * Drives the app's charging screens under Robolectric against the local backend server. Tests log
 * in the seed member, build the main screen, and follow each screen the app starts by launching
 * its intent. They check both the views and the server's state, which they read back through
 * call(). Scanning is simulated by raising the preview surface and handing the scanner a QR
 * picture drawn with zxing. One test swaps RxJava's computation scheduler for a TestScheduler so
 * it can move the polling clock, and resetRx restores the default after every test.
 */
package com.velvarel.jinzhuang.charge;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargeDetailsActivity;
import com.velvarel.jinzhuang.module.charge.activity.ChargingActivity;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.charge.activity.OutStakeQrCodeActivity;
import com.velvarel.jinzhuang.module.charge.activity.ScanActivity;
import com.velvarel.jinzhuang.module.charge.activity.ScanChargeActivity;
import com.velvarel.jinzhuang.module.charge.activity.ScanFailedActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.CarNumLibraryActivity;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.common.util.NumberFormatUtils;
import app.constant.IntentKey;
import app.dialog.MessageDialog;
import app.dialog.NumberPickerDialog;
import barcode.camera.CameraManager;
import barcode.camera.FrameFeeder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Charging from the main screen: the charge and scan buttons, scanning or typing a gun number,
 * confirming and starting, the charge itself, stopping and the settlement.
 */
public class ChargeFlowTest extends ChargeAppTest {

    /**
     * RxJavaPlugins is static and outlives the activities, so a TestScheduler left installed would
     * keep later tests' timers from ever firing.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void chargeButtonsNeedLoginThenOpenScanChargingOrManyCharge() {
        // With no stored token, the charge button leads to the login screen instead of the
        // scanner.
        main().findViewById(R.id.rvCharge).performClick();
        started(LoginActivity.class);

        login(PHONE);
        main().findViewById(R.id.rvCharge).performClick();
        started(ScanChargeActivity.class);

        // An order already running makes the main screen show the floating button. It also sends
        // the charge button to the charging page of that order instead of the scanner.
        String order = startOrder("10100101");
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.floatActionButton).getVisibility());
        main.findViewById(R.id.rvCharge).performClick();
        Intent charging = started(ChargingActivity.class);
        // The charging page receives the running order inside a ToChargingPageBean stored under
        // IntentKey.DATA.
        assertEquals(order, ((ToChargingPageBean) charging.getSerializableExtra(IntentKey.DATA.name())).getOutOrderNum());
        // Lets 100 ms pass on the main looper so the earlier click's posted work runs and the next
        // click is not dropped.
        idle(100);
        main.findViewById(R.id.floatActionButton).performClick();
        started(ChargingActivity.class);
        // dragged to the left edge, where the finger rests before it lifts: the button docks there and opens nothing
        TextView button = main.findViewById(R.id.floatActionButton);
        // Each row is {action, x} and y stays just inside the button's top. An x of -1000 lies far
        // past the left edge, so the finger goes down on the button, moves off it twice and lifts
        // there.
        float y = button.getY() + 1;
        float[][] steps = {{MotionEvent.ACTION_DOWN, button.getX() + 1}, {MotionEvent.ACTION_MOVE, -1000},
                {MotionEvent.ACTION_MOVE, -1000}, {MotionEvent.ACTION_UP, -1000}};
        for (float[] step : steps) {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) step[0], step[1], y, 0));
        }
        // Advances the looper clock by 600 ms so the docking's delayed steps run, then lets any
        // replies land.
        passTime(600);
        // The label is unchanged and no screen was started, which shows the drag was not taken as
        // a click.
        assertEquals(main.getString(R.string.charging), button.getText().toString());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a second charge at once needs the many-charge approval
        server.approveElecMany(PHONE);
        // With the approval in place, a second order can start while the first is still running.
        startOrder("10300101");
        main().findViewById(R.id.rvCharge).performClick();
        // A default of -1 makes a missing int extra fail the check.
        assertEquals(1, started(ManyChargeActivity.class).getIntExtra(IntentKey.DATA.name(), -1));
    }

    @Test
    public void scanAKnownAndAnUnknownCodeTypeAGunNumberAndToggleTheTorch() throws Exception {
        login(PHONE);
        grantCamera();
        main().findViewById(R.id.rvCharge).performClick();
        ScanChargeActivity scan = launch(started(ScanChargeActivity.class));
        // The server knows no gun numbered 2023, so the lookup fails and the scanner finishes into
        // the failure page, which shows that number.
        feed(scan, "https://pay.example/charge?gunNo=2023");
        // The lookup reply comes back on another thread, so the test waits for the scanner to
        // finish before reading the started screen.
        waitFor("the lookup", () -> scan.isFinishing());
        ScanFailedActivity failed = launch(started(ScanFailedActivity.class));
        assertEquals("未找到该充电枪: 2023", ((TextView) failed.findViewById(R.id.tv_hint)).getText().toString());

        failed.findViewById(R.id.tv_re_scan).performClick();
        ScanChargeActivity again = launch(started(ScanChargeActivity.class));
        again.findViewById(R.id.tv_light).performClick();
        // The light toggle switches the open camera's flash to torch mode and relabels itself with
        // the close text.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, CameraManager.get().getCamera().getParameters().getFlashMode());
        assertEquals(again.getString(R.string.text_close), ((TextView) again.findViewById(R.id.tv_light)).getText().toString());
        feed(again, "https://pay.example/charge?gunNo=10100101");
        // A known gun opens the confirm page with the whole scanned text under QR_CODE, not just
        // the number.
        assertEquals("https://pay.example/charge?gunNo=10100101", started(ChargeDetailsActivity.class).getStringExtra(IntentKey.QR_CODE.name()));

        main().findViewById(R.id.rvCharge).performClick();
        ScanChargeActivity typed = launch(started(ScanChargeActivity.class));
        // The number field stays hidden until tv_opt switches modes, and that switch also hides
        // the scanner container.
        assertFalse(typed.findViewById(R.id.et_gun_num).isShown());      // the scanner frame alone
        typed.findViewById(R.id.tv_opt).performClick();
        assertEquals(View.GONE, typed.findViewById(R.id.fl_zxing_container).getVisibility());
        idle(50);
        ((EditText) typed.findViewById(R.id.et_gun_num)).setText("10100102");
        typed.findViewById(R.id.btn_sure).performClick();
        // A typed number reaches the confirm page under GUN_NO instead of QR_CODE.
        assertEquals("10100102", started(ChargeDetailsActivity.class).getStringExtra(IntentKey.GUN_NO.name()));
    }

    /** The camera shows its preview, then delivers a picture of a QR code. */
    private static void feed(ScanChargeActivity scan, String text) throws Exception {
        openCamera(scan);
        // The matrix is requested at the same 240x240 as the picture, so every pixel set below has
        // a module value.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The scanner receives the picture as if it were a camera frame; a false return fails the
        // test before any screen is awaited.
        assertTrue(FrameFeeder.feed(picture));
    }

    /** The preview surface comes up: the scanner opens the camera. */
    private static void openCamera(android.app.Activity scan) {
        SurfaceView preview = scan.findViewById(R.id.preview_view);
        // Robolectric's fake holder keeps the callbacks the scanner registered. Calling
        // surfaceCreated on each one stands for the surface coming up, and the camera must be open
        // before feed or before the torch is toggled.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
    }

    @Test
    public void scanActivitySwitchesToNumberInputAndTogglesTheTorch() {
        grantCamera();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertEquals(View.GONE, scan.findViewById(R.id.clInputNum).getVisibility());
        // onScreen lays the window out at 1080x1920 and asserts llType is visible with a nonzero
        // box before it is clicked.
        onScreen(scan.findViewById(R.id.llType));
        scan.findViewById(R.id.llType).performClick();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.clInputNum).getVisibility());
        // Moves the looper clock and real time past 100 ms so the second click on the same view
        // gets through the click filter.
        passTime(100);
        scan.findViewById(R.id.llType).performClick();
        assertEquals(View.GONE, scan.findViewById(R.id.clInputNum).getVisibility());
        // The torch works only on an open camera, so the surface is raised first.
        openCamera(scan);
        idle(50);
        onScreen(scan.findViewById(R.id.llLight));
        scan.findViewById(R.id.llLight).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, CameraManager.get().getCamera().getParameters().getFlashMode());
    }

    /** Main screen → scan → typed gun number → the confirm page, loaded. */
    private static ChargeDetailsActivity details(String gunNo) {
        main().findViewById(R.id.rvCharge).performClick();
        ScanChargeActivity scan = launch(started(ScanChargeActivity.class));
        // Switches to number input; idle(50) then keeps the next click on the same page from being
        // dropped.
        scan.findViewById(R.id.tv_opt).performClick();
        idle(50);
        ((EditText) scan.findViewById(R.id.et_gun_num)).setText(gunNo);
        scan.findViewById(R.id.btn_sure).performClick();
        ChargeDetailsActivity details = launch(started(ChargeDetailsActivity.class));
        // Waits for both the station name and the server's gun-tips request, because the charge
        // click later shows those tips.
        waitFor("the gun", () -> text(details, R.id.tv_stake_name).length() > 0 && count("elecGun/open/gunTips") > 0);
        // Gives other replies that are still in flight 200 ms to land before the page is used.
        idle(200);
        return details;
    }

    static void assertHint(Dialog hint, String tips) {
        // The title is fixed, and only the body comes from the given tips.
        assertEquals("温馨提示", ((TextView) hint.findViewById(R.id.tv_android_custom_title)).getText().toString());
        assertEquals(tips, ((TextView) hint.findViewById(R.id.tv_android_custom_text)).getText().toString());
    }

    static String text(android.app.Activity a, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmPageShowsTheGunTakesSocAndPlateThenStarts() {
        login(PHONE);
        ChargeDetailsActivity details = details("10100101");
        // Seed data for gun 10100101: the station name, the gun label, the member's default plate,
        // and no company-charge option.
        assertEquals("天河体育中心充电站", text(details, R.id.tv_stake_name));
        assertEquals("枪编码 10100101", text(details, R.id.tv_gun_num));
        assertEquals("粤A12345", text(details, R.id.et_car_num_hint));
        assertEquals(View.GONE, details.findViewById(R.id.rb_company_charge).getVisibility());

        // tap sends a down and an up at the field's drawn center, so the field must be laid out
        // and visible.
        tap(details.findViewById(R.id.et_soc));
        NumberPickerDialog soc = (NumberPickerDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = soc.findViewById(R.id.number_picker);
        picker.setValue(80);
        // NumberPicker.setValue does not notify the listener, so the change from 100 to 80 is
        // passed to it by hand.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 100, 80);
        soc.findViewById(R.id.btn_sure).performClick();
        assertEquals("80%", text(details, R.id.et_soc));

        idle(50);
        details.findViewById(R.id.tv_car_num).performClick();
        Intent pick = started(CarNumLibraryActivity.class);
        // receiveResult delivers the plate page's RESULT_OK, with the chosen plate under DATA, to
        // the confirm page.
        shadowOf(details).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putExtra(IntentKey.DATA.name(), "粤B54321"));
        assertEquals("粤B54321", text(details, R.id.et_car_num_hint));

        idle(50);
        // The charge click first shows the operator's tips in a MessageDialog, and only its yes
        // button starts the charge.
        details.findViewById(R.id.btn_charge).performClick();
        // the operator's hint first
        Dialog hint = shown(MessageDialog.class);
        hint.findViewById(R.id.tv_android_custom_yes).performClick();
        ToChargingPageBean page = (ToChargingPageBean) started(ChargingActivity.class).getSerializableExtra(IntentKey.DATA.name());
        assertEquals("粤B54321", page.getCarNum());
        // Once the charge has started, the confirm page finishes itself.
        assertTrue(details.isFinishing());
        // Reading the order back from the server shows that the start request carried the chosen
        // plate.
        assertEquals("粤B54321", call("charge/refreshStop", "outOrderNum", page.getOutOrderNum()).getAsJsonObject("data").get("carNum").getAsString());
    }

    @Test
    public void aStationThatNeedsNoPlateStartsWithoutOne() {
        login(PHONE);
        ChargeDetailsActivity details = details("10300101");
        // For gun 10300101 the plate field is not shown, and the started page below gets an empty
        // plate.
        assertFalse(details.findViewById(R.id.et_car_num_hint).isShown());
        details.findViewById(R.id.btn_charge).performClick();
        Dialog hint = shown(MessageDialog.class);   // the operator's hint, under a fixed title
        assertHint(hint, "本站充电结束后15分钟内请驶离车位。");
        hint.findViewById(R.id.tv_android_custom_yes).performClick();
        assertEquals("", ((ToChargingPageBean) started(ChargingActivity.class).getSerializableExtra(IntentKey.DATA.name())).getCarNum());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chargingPollsGrowsChangesThePlateAndStopsToTheSettlement() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets the TestScheduler, so the poll runs
        // only when advanceTimeBy moves its clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        login(PHONE);
        startOrder("10100101");
        main().findViewById(R.id.rvCharge).performClick();
        ChargingActivity charging = launch(started(ChargingActivity.class));
        // Waits until the first status and the banner request have both arrived, so the later
        // checks compare against loaded data.
        waitFor("the first status", () -> !text(charging, R.id.tv_charge_quantity).isEmpty() && count("msg/open/selectAdvBanner") > 0);
        double first = Double.parseDouble(text(charging, R.id.tv_charge_quantity));
        // Moving the clock 5 s lets the next poll come due, after which the charged energy must
        // exceed the first reading.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        waitFor("the next poll", () -> Double.parseDouble(text(charging, R.id.tv_charge_quantity)) > first);
        // Removing ".0" lets both 60 and 60.0 match.
        assertEquals("60", text(charging, R.id.tv_power).replace(".0", ""));
        // the page draws as a device renders it, the charge ball's gradient ring included
        View page = charging.getWindow().getDecorView();
        // Under NATIVE graphics this measures, lays out and draws the page at 1080x1920. The
        // drawing code really runs, and the test fails if it throws; the bitmap itself is never
        // checked.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        page.draw(new android.graphics.Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));

        charging.findViewById(R.id.tv_alter_car_num).performClick();
        shadowOf(charging).receiveResult(started(CarNumLibraryActivity.class), android.app.Activity.RESULT_OK,
                new Intent().putExtra(IntentKey.DATA.name(), "粤C11111"));
        // The new plate appears only after the server's reply, so the test waits for it.
        waitFor("the new plate", () -> text(charging, R.id.et_car_num).equals("粤C11111"));

        idle(50);
        charging.findViewById(R.id.ivBanner).performClick();
        assertEquals(View.VISIBLE, charging.findViewById(R.id.clBanner).getVisibility());

        idle(50);
        charging.findViewById(R.id.btn_finish).performClick();
        // The stop button asks first in a MessageDialog carrying the fixed stop tips, and its yes
        // button sends the stop request.
        Dialog stop = shown(MessageDialog.class);
        assertHint(stop, "请将车辆停入车位后再插枪，充电结束请归还充电枪。");
        stop.findViewById(R.id.tv_android_custom_yes).performClick();
        waitFor("the stop", () -> count("charge/query_stop_charge") > 0);
        idle(200);
        // After the stop request, advancing the clock lets the scheduled work open the settlement
        // page.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        OrderDetailsActivity settled = launch(started(OrderDetailsActivity.class));
        assertTrue(charging.isFinishing());
        // Price and CO2 text show up only after the settlement reply, and the CO2 text must carry
        // its kg unit.
        waitFor("the settlement", () -> !text(settled, R.id.tvShouldPrice).isEmpty() && text(settled, R.id.tvCo2).contains("kg"));
        assertEquals("粤C11111", text(settled, R.id.tvCarNum));
        String order = ((ToChargingPageBean) settled.getIntent().getSerializableExtra(IntentKey.DATA.name())).getOutOrderNum();
        double energy = call("charge/refreshStop", "outOrderNum", order).getAsJsonObject("data").get("totalPower").getAsDouble();
        // The server's totalPower is formatted through format3Decimals and followed by the unit
        // character.
        assertEquals(NumberFormatUtils.format3Decimals(energy) + "度", text(settled, R.id.tvChargeEle));   // the order's own energy
        assertTrue(((RecyclerView) settled.findViewById(R.id.rcPrice)).getAdapter().getItemCount() >= 1);
        settled.findViewById(R.id.tvCopyOrderNum).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the displayed order number on the clipboard, and that number starts
        // with "CD".
        assertEquals(text(settled, R.id.tvOrderNum), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(text(settled, R.id.tvOrderNum).startsWith("CD"));
    }

    @Test
    public void settlementPrintsTheTicketOrShowsTheExitQrCode() {
        login(PHONE);
        // Sets gun 10200101 to status 2 on the server before its order is made, and only this
        // gun's order is later expected to print a ticket.
        server.setGunStatus("10200101", 2);
        String ticketOrder = settledOrder("10200101");
        String qrOrder = settledOrder("10300101");

        OrderDetailsActivity exit = launch(settlementOf(qrOrder));
        waitFor("the exit button", () -> exit.findViewById(R.id.btnOpt).getVisibility() == View.VISIBLE
                && !text(exit, R.id.tvCarNum).isEmpty());
        idle(200);
        exit.findViewById(R.id.btnOpt).performClick();
        Intent qr = started(OutStakeQrCodeActivity.class);
        // The exit code text is "EXIT|SZ0103|" followed by the order number, handed whole to the
        // QR page.
        assertEquals("EXIT|SZ0103|" + qrOrder, qr.getStringExtra(IntentKey.DATA.name()));
        OutStakeQrCodeActivity code = launch(qr);
        // The QR page must show a bitmap in ivQrCode; a null drawable there throws before the
        // assert.
        assertNotNull(((BitmapDrawable) ((ImageView) code.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap());

        OrderDetailsActivity ticket = launch(settlementOf(ticketOrder));
        waitFor("the print button", () -> ticket.findViewById(R.id.btnOpt).getVisibility() == View.VISIBLE
                && text(ticket, R.id.tvCarNum).equals("粤A12345"));
        idle(200);
        ticket.findViewById(R.id.btnOpt).performClick();
        // the reply shows the printing dialog, whose animation runs until it is closed: the main
        // looper is not run after this
        long end = System.currentTimeMillis() + 10000;
        // Polls the server's recorded paths without idling the looper, yielding between checks for
        // up to 10 s. If time runs out, the print-count check below decides the outcome.
        while (count("printer/query_start_print") == 0 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // Exactly one print request leaves the order's print count at 1.
        assertEquals(1, call("charge/refreshStop", "outOrderNum", ticketOrder).getAsJsonObject("data").get("billPrintCount").getAsInt());
    }


    /** The settlement page as the charging page opens it when a charge ends. */
    private static Intent settlementOf(String order) {
        // The bean holds only the order number, and the settlement page loads the rest from the
        // server.
        ToChargingPageBean page = new ToChargingPageBean();
        page.setOutOrderNum(order);
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra(IntentKey.DATA.name(), page);
    }
}
