/*
 * Robolectric tests that open each screen from an explicit Intent, drive its views and wait for
 * the replies that come back from the server the base class exposes as server, using the launch,
 * waitFor, click, login and nextStarted helpers it inherits. Tests that need payment, points or
 * fault data first call paidCharge. paidCharge logs in over HTTP, stores the token in SpUtils,
 * where call also reads it, and runs one charge from start to stop. Screens that return results to
 * each other are chained by launching the started intent by hand and feeding the child's result
 * back with receiveResult. A location placed in the amap.location system property is cleared after
 * every test by noLocation.
 */
package com.velvarel.jinzhuang.legacy;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.activity.ScannerErrorActivity;
import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.activity.CityActivity;
import com.velvarel.jinzhuang.integralMall.AddReceiveAddressActivity;
import com.velvarel.jinzhuang.integralMall.ExchangeRecordActivity;
import com.velvarel.jinzhuang.integralMall.IMCreatOrderActivity;
import com.velvarel.jinzhuang.integralMall.IMDetailActivity;
import com.velvarel.jinzhuang.integralMall.IMGoodsDetailActivity;
import com.velvarel.jinzhuang.integralMall.IMHomeActivity;
import com.velvarel.jinzhuang.integralMall.IMOrderDetailActivity;
import com.velvarel.jinzhuang.integralMall.MakeOrderSucActivity;
import com.velvarel.jinzhuang.integralMall.ReceivingAddressActivity;
import com.velvarel.jinzhuang.ui.activity.FaultReportActivity;
import com.velvarel.jinzhuang.ui.activity.MapChoosePosActivity;
import com.velvarel.jinzhuang.ui.activity.SearchPoiActivity;
import com.velvarel.jinzhuang.ui.activity.SuggestActivity;
import com.velvarel.jinzhuang.ui.dialog.LicensePickerDialog;
import com.velvarel.jinzhuang.ui.activity.PayHelperActivity;
import com.velvarel.jinzhuang.ui.activity.PayHelperDetailActivity;
import com.velvarel.jinzhuang.ui.activity.RouteNaviActivity;
import com.velvarel.jinzhuang.ui.activity.RoutePlanActivity;
import com.velvarel.jinzhuang.ui.activity.RoutePlanResultActivity;
import com.velvarel.jinzhuang.ui.activity.RouteSettingActivity;
import com.velvarel.jinzhuang.ui.activity.SuccessCarTypeActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import app.util.common.FileHelper;
import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older version's own screens, each opened from the intent the code gives it. */
public class LegacyScreensTest extends AppTest {

    /**
     * Targets the class directly against the Robolectric application context, so no intent
     * resolution is involved.
     */
    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** A form POST to the stand-in with the stored token. */
    static JsonObject call(String path, String... kv) throws Exception {
        // kv is read as name, value pairs. A trailing odd element is dropped because the loop
        // needs i + 1 < length. For example ("gunNo", "1 2", "x", "y") gives gunNo=1+2&x=y, since
        // only values are URL-encoded and URLEncoder turns a space into +.
        StringBuilder q = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            q.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        // The parameters go in the query string although the method is POST. With no kv the URL
        // ends in a bare "?".
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path + "?" + q).openConnection();
        c.setRequestMethod("POST");
        // The header is added only when a token is stored, so the login call in paidCharge, which
        // runs before any token exists, goes out without one.
        if (SpUtils.getString("token") != null) {
            c.setRequestProperty("Authorization", "Bearer " + SpUtils.getString("token"));
        }
        // The "\\A" delimiter makes Scanner return the whole body as one token. The body must be a
        // JSON object or getAsJsonObject throws, and an empty body makes next() throw.
        // HttpURLConnection's getInputStream throws on an error status, which fails the test.
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** The seed member logged in, with one settled charge; its order. */
    static JsonObject paidCharge() throws Exception {
        // The token from the login reply is stored before any other call, so every later call in
        // this method sends it.
        SpUtils.putString("token", call("login/loginByPassword2", "mobile", "13800138000", "password", "123456")
                .getAsJsonObject("data").get("token").getAsString());
        // The gun's status is set on the server before its details are queried.
        server.setGunStatus("10200101", 2);
        // The gun number resolves to the elecGunId that the start call takes.
        String gunId = call("charge/query_gun_detail", "gunNo", "10200101").getAsJsonObject("data")
                .getAsJsonObject("elecGun").get("elecGunId").getAsString();
        // The StartChargeSeq from the start reply is the order number that both following calls
        // use.
        String order = call("charge/query_start_charge2", "elecGunId", gunId, "accountType", "0")
                .getAsJsonObject("data").get("StartChargeSeq").getAsString();
        // The status query runs between start and stop; its reply is ignored.
        call("charge/query_equip_charge_status", "outOrderNum", order);
        // The stop reply's data is returned, but every caller here ignores it and relies only on
        // the side effects.
        return call("charge/query_stop_charge", "outOrderNum", order).getAsJsonObject("data");
    }

    /**
     * Covers the list screen of settled charges and its hand-off to the detail screen.
     */
    @Test
    public void payHelperListsPaidChargesAndOpensOne() throws Exception {
        paidCharge();
        PayHelperActivity list = launch(intent(PayHelperActivity.class));
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        // The list fills asynchronously, so the first holder must exist before it can be clicked.
        waitFor("the payment messages", () -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(PayHelperDetailActivity.class.getName(), next.getComponent().getClassName());
        // The single charge from paidCharge is expected to be order "1", which is also the id
        // payHelperDetailShowsTheOrder passes in.
        assertEquals("1", next.getStringExtra("orderId"));
    }

    @Test
    public void payHelperDetailShowsTheOrder() throws Exception {
        paidCharge();
        PayHelperDetailActivity detail = launch(intent(PayHelperDetailActivity.class).putExtra("orderId", "1"));
        TextView orderNum = detail.findViewById(R.id.tv_order_num);
        // The order number field passes only once the loaded order's number, beginning with "CD",
        // replaces whatever the layout shows.
        waitFor("the order", () -> orderNum.getText().toString().startsWith("CD"));
    }

    @Test
    public void routeSettingKeepsTheChoices() {
        RouteSettingActivity a = launch(intent(RouteSettingActivity.class));
        ((Switch) a.findViewById(R.id.switch_cost)).setChecked(true);
        // Toggling the switch writes "cost" straight into SpUtils; no save step is involved.
        assertTrue(SpUtils.getBoolean("cost", false));
    }

    @After
    public void noLocation() {
        // Clearing the property after every test keeps a location set by one test from reaching
        // the next.
        System.clearProperty("amap.location");
    }

    @Test
    public void routePlanTakesMyPositionAndThePickedPlace() {
        login(MEMBER);
        // The property carries latitude, longitude and city; the city is what the screen passes on
        // to the place search.
        System.setProperty("amap.location", "23.1066,113.2720,广州市");
        RoutePlanActivity a = launch(intent(RoutePlanActivity.class));
        click(a, R.id.tv_endpos);
        // Picking the end point starts a search for result. The test launches that intent itself
        // and later returns its result with receiveResult, because Robolectric does not run the
        // round trip.
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("广州市", search.getStringExtra("city"));
        SearchPoiActivity poi = launch(search);
        ListView list = poi.findViewById(R.id.resultList);
        ((EditText) poi.findViewById(R.id.et_search)).setText("天河城");
        // Tips arrive asynchronously after the text changes.
        waitFor("the tips", () -> list.getAdapter().getCount() > 0);
        // Picking row 0 sets the search screen's result intent, which the next line hands back.
        list.performItemClick(null, 0, 0);
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, shadowOf(poi).getResultIntent());
        assertEquals("天河城", ((TextView) a.findViewById(R.id.tv_endpos)).getText().toString());
        click(a, R.id.btn_start);
        Intent result = nextStarted();
        assertEquals(RoutePlanResultActivity.class.getName(), result.getComponent().getClassName());
        // The start tip carries the latitude from the property, checked to within 1e-6.
        assertEquals(23.1066, ((Tip) result.getParcelableExtra("startTip")).getPoint().getLatitude(), 1e-6);
        assertEquals("天河城", ((Tip) result.getParcelableExtra("endTip")).getName());
    }

    @Test
    public void routePlanResultRoutesThroughATappedStationThenNavigates() {
        login(MEMBER);
        Tip start = new Tip();
        start.setName("我的位置");
        start.setPostion(new LatLonPoint(23.1066, 113.2720));
        Tip end = new Tip();
        end.setName("天河城");
        end.setPostion(new LatLonPoint(23.1325, 113.3229));
        // buildActivity(...).setup() creates, starts and resumes the screen. The controller is
        // kept so the screen can be recreated below.
        ActivityController<RoutePlanResultActivity> screen = Robolectric.buildActivity(RoutePlanResultActivity.class,
                intent(RoutePlanResultActivity.class).putExtra("startTip", start).putExtra("endTip", end)).setup();
        // After the first tap the station dialog of the first screen is showing.
        tapTheStation(screen.get());
        screen.recreate();   // a rotation: the new screen plans anew and shows no station of the old one
        // After recreate the latest dialog is the old screen's one, and it must no longer be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RoutePlanResultActivity a = screen.get();
        // The recreated screen has planned its route again, so the station is tapped anew on it.
        LinearLayout routes = tapTheStation(a);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming routes through the station. The single route grows from 5公里 to 6公里 and must
        // still be the only child.
        waitFor("the route through it", () -> routes.getChildCount() == 1
                && ((TextView) routes.getChildAt(0).findViewById(R.id.tv_lenth)).getText().toString().equals("6公里"));
        click(a, R.id.btn_start_navi);
        RouteNaviActivity navi = launch(nextStarted());
        // The navigation screen joins the label, the distance and the time of the confirmed route
        // with two spaces each.
        assertEquals("推荐  6公里  11分钟", ((TextView) navi.findViewById(R.id.tv_info)).getText().toString());
    }

    /** The planned route, then a tap on the station beside it; returns the route list. */
    private static LinearLayout tapTheStation(RoutePlanResultActivity a) {
        // Returns only once a single 5公里 route is shown, station markers are on the map and a
        // dialog is showing.
        LinearLayout routes = a.findViewById(R.id.ll_result);
        waitFor("the route", () -> routes.getChildCount() == 1);
        // The direct route must be 5公里 before the station detour makes it 6公里.
        assertEquals("5公里", ((TextView) routes.getChildAt(0).findViewById(R.id.tv_lenth)).getText().toString());
        MapView mapView = a.findViewById(R.id.mapView);   // the laid-out map reports itself loaded
        // Station markers count only after the station list was requested, so both conditions are
        // checked together.
        waitFor("the stations", () -> server.requestedPaths().contains("pileGroup/open/listPileGroup")
                && mapView.getMap().getMapScreenMarkers().size() > 0);
        // The station's coordinate is converted to a pixel on the map view, so the touch lands
        // where its marker is drawn.
        Point at = mapView.getMap().getProjection().toScreenLocation(new LatLng(23.1375, 113.3245));
        // A single ACTION_UP event at that pixel is dispatched to the map view; no ACTION_DOWN
        // precedes it.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at.x, at.y, 0));
        // A dialog that exists but is no longer showing does not count, so a stale dialog cannot
        // satisfy this wait.
        waitFor("the station", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return routes;
    }

    @Test
    public void cityListsHotCitiesThenLetters() {
        CityActivity a = launch(intent(CityActivity.class));
        // The 27 rows cover the hot-city rows and the letter rows together, so a change to either
        // list changes this count.
        assertEquals(27, ((ListView) a.findViewById(R.id.mListViw)).getAdapter().getCount());
    }

    @Test
    public void successCarTypeShowsItsTitle() {
        SuccessCarTypeActivity a = launch(intent(SuccessCarTypeActivity.class));
        // Only checks that the title bar view is a TitleBar.
        assertTrue(a.findViewById(R.id.titleBar) instanceof TitleBar);
    }

    @Test
    public void scannerErrorShowsTheMessage() {
        ScannerErrorActivity a = launch(intent(ScannerErrorActivity.class).putExtra("status", 1).putExtra("message", "枪不存在"));
        // The message extra is shown verbatim.
        assertEquals("枪不存在", ((TextView) a.findViewById(R.id.tv_message)).getText().toString());
    }

    /** Ticks fault/suggestion type 1, writes the remark and submits; the screen closes on success. */
    private static void submitForm(Activity a) {
        ((CheckBox) a.findViewById(R.id.cb_fault1)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_remark)).setText("扫码后一直连接不上充电桩");
        // A click on a disabled button does nothing, so the fields set above must complete the
        // form.
        a.findViewById(R.id.btn_submit).performClick();
        // The screen finishing is the only sign of a successful reply that is checked.
        waitFor("the reply", a::isFinishing);
    }

    @Test
    public void faultReportSendsTheGunsFault() throws Exception {
        paidCharge();
        // paidCharge has logged in the member whose fault is sent.
        FaultReportActivity a = launch(intent(FaultReportActivity.class));
        assertFalse(a.findViewById(R.id.btn_submit).isEnabled());          // until the form is complete
        ((CheckBox) a.findViewById(R.id.cb_fault1)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_remark)).setText("扫码后一直连接不上充电桩");
        ((EditText) a.findViewById(R.id.et_epNo)).setText("   ");
        assertFalse(a.findViewById(R.id.btn_submit).isEnabled());          // blanks are no gun number
        ((EditText) a.findViewById(R.id.et_epNo)).setText("10200101");
        // The helper sets the same fault box and remark again and then submits with the gun number
        // typed here.
        submitForm(a);
    }

    @Test
    public void suggestUploadsItsPhotoAndSends() throws Exception {
        paidCharge();
        // The upload path is stored before launch, so it is already in place when the screen
        // starts.
        SpUtils.putString("upload_head_image_path", "personal/");
        SuggestActivity a = launch(intent(SuggestActivity.class));
        assertFalse(a.findViewById(R.id.btn_submit).isEnabled());          // until the form is complete
        GridView grid = a.findViewById(R.id.gv_pic);
        // Tapping cell 0 of the photo grid opens the photo source picker.
        grid.performItemClick(null, 0, 0);
        waitFor("the photo source picker", () -> ShadowDialog.getLatestDialog() != null);
        // The picker is found among the fragments to read its cameraPath, the file the camera
        // result is read from.
        LicensePickerDialog picker = (LicensePickerDialog) a.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LicensePickerDialog).findFirst().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Choosing the first picker entry starts a camera intent for result.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        // An 8 by 8 bitmap is saved via FileHelper at quality 80 and moved to cameraPath, so the
        // file exists when the result arrives.
        FileHelper.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), a.getCacheDir().getPath(), 80)
                .renameTo(new File(picker.cameraPath));
        // The result carries no data; the screen must take the photo from cameraPath.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // The grid goes from one cell to two once the photo is added.
        waitFor("the photo", () -> grid.getAdapter().getCount() == 2);
        submitForm(a);
    }

    @Test
    public void searchPoiSuggestsPlacesAndKeepsThePickedOne() {
        SearchPoiActivity a = launch(intent(SearchPoiActivity.class).putExtra("city", "广州市"));
        ListView list = a.findViewById(R.id.resultList);
        ((EditText) a.findViewById(R.id.et_search)).setText("天河");
        waitFor("the tips", () -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        Tip picked = shadowOf(a).getResultIntent().getParcelableExtra("data");
        // The picked tip is stored at the head of the "poiHis" history list.
        assertEquals(picked.getName(), SpUtils.getList("poiHis", Tip.class).get(0).getName());
        // A second search screen, opened without a city or text, lists the stored history.
        SearchPoiActivity again = launch(intent(SearchPoiActivity.class));
        assertEquals(2, ((ListView) again.findViewById(R.id.resultList)).getAdapter().getCount()); // history + clear footer
    }

    @Test
    public void mapChoosePosListsPlacesAroundTheCentreAndReturnsOne() throws Exception {
        MapChoosePosActivity a = launch(intent(MapChoosePosActivity.class));
        MapView mapView = a.findViewById(R.id.map);   // the laid-out map reports itself loaded: the centre pin
        // A single marker, the centre pin, shows the map has loaded.
        waitFor("the centre pin", () -> mapView.getMap().getMapScreenMarkers().size() == 1);
        // the camera stops over 天河城 (AMap draws nothing off a device, so its listener gets the event here)
        Constructor<?> cameraListener = Class.forName(MapChoosePosActivity.class.getName() + "$1")
                .getDeclaredConstructor(MapChoosePosActivity.class);
        // "$1" is the first anonymous class compiled in MapChoosePosActivity. Adding an anonymous
        // class before the camera listener would bind this reflection to a different class. Its
        // constructor is not public, hence setAccessible.
        cameraListener.setAccessible(true);
        ((AMap.OnCameraChangeListener) cameraListener.newInstance(a))
                .onCameraChangeFinish(new CameraPosition(new LatLng(23.1325, 113.3229), 16, 0, 0));
        ListView list = a.findViewById(R.id.listview);
        // The adapter stays null until the places around the centre arrive, so both are checked.
        waitFor("the places around", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // getView builds a fresh row, and clicking it must finish the screen with that place as
        // the result.
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(a.isFinishing());
        assertEquals("天河城", ((Tip) shadowOf(a).getResultIntent().getParcelableExtra("data")).getName());
    }

    @Test
    public void pointsDetailListsWhatAChargeEarned() throws Exception {
        paidCharge();
        IMDetailActivity a = launch(intent(IMDetailActivity.class));
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        waitFor("the points records", () -> rv.findViewHolderForAdapterPosition(0) != null);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The first points record must be the one the charge from paidCharge earned.
        assertEquals("充电消费收入", ((TextView) row.findViewById(R.id.tv_record_type)).getText().toString());
    }

    /** The seed member's mall orders; the shipped one's row. */
    private static View exchangeRecordRow() {
        // Lists the logged-in member's orders and returns the first row's view once it is bound.
        login(MEMBER);
        ExchangeRecordActivity a = launch(intent(ExchangeRecordActivity.class));
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        waitFor("the orders", () -> rv.findViewHolderForAdapterPosition(0) != null);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void exchangeRecordConfirmsTheShippedOrder() {
        View row = exchangeRecordRow();
        // The total line shows item count and points together: 2 items for 600 points.
        assertEquals("共2件商品  积分：600", ((TextView) row.findViewById(R.id.tv_total)).getText().toString());
        // The received button opens a confirmation; the positive button sends the receipt.
        row.findViewById(R.id.btn_received).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView status = row.findViewById(R.id.tv_status);
        // The status text changes in place on the same row view.
        waitFor("the receipt", () -> status.getText().toString().equals("已收货"));
    }

    @Test
    public void orderDetailShowsTheListedOrder() {
        View row = exchangeRecordRow();
        pastTheClickFilter();
        // Clicking the row starts the order detail screen.
        row.performClick();
        IMOrderDetailActivity a = launch(nextStarted());
        // The logistics line joins the carrier name and the waybill number with no separator.
        assertEquals("顺丰速运SF1234567890", ((TextView) a.findViewById(R.id.tv_logistics)).getText().toString());
    }

    /** The view under root showing this text. */
    private static View withText(View root, String text) {
        // Depth-first search in child order that returns the first view whose whole text equals
        // text. It returns null when nothing matches; the instanceof test in the loop condition
        // keeps leaves out of the loop.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int k = 0; root instanceof android.view.ViewGroup && k < ((android.view.ViewGroup) root).getChildCount(); k++) {
            View found = withText(((android.view.ViewGroup) root).getChildAt(k), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void addressListAddsAnAddressWithTheAreaPicker() {
        login(MEMBER);
        ReceivingAddressActivity list = launch(intent(ReceivingAddressActivity.class));
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        // The member's one seed address sits at position 0, so the new one is expected at position
        // 1.
        waitFor("the seed address", () -> rv.findViewHolderForAdapterPosition(0) != null);
        // The title bar's right action opens the add form.
        click(list, R.id.right);
        Intent add = nextStarted();
        AddReceiveAddressActivity form = launch(add);
        ((EditText) form.findViewById(R.id.et_name)).setText("王女士");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700137000");
        ((EditText) form.findViewById(R.id.et_address)).setText("长安街1号");
        // The area row opens a picker dialog, and its confirm button is found by its text.
        click(form, R.id.ll_area);
        // Confirming without scrolling keeps the picker's default area, which the address check
        // below expects to be 北京市 北京市 东城区.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(form, R.id.right);
        waitFor("the address saved", form::isFinishing);
        // The form's result code and intent are handed back to the list, which must then reload.
        shadowOf(list).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Both the holder and its address view must exist before reading the text.
        waitFor("the new address", () -> rv.findViewHolderForAdapterPosition(1) != null
                && rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_address) != null);
        // The address reads province, city, district and street run together.
        assertEquals("北京市北京市东城区长安街1号", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void pointsOrderToTheDefaultAddressIsListed() {
        login(MEMBER);
        IMCreatOrderActivity order = launch(intent(IMCreatOrderActivity.class).putExtra("goodsId", "1"));
        TextView consignee = order.findViewById(R.id.tv_consignee);
        // The consignee line comes from the member's default address, so the wait covers both the
        // goods load and the address load.
        waitFor("the goods and the default address", () -> consignee.getText().toString().equals("收货人：李先生"));
        ((EditText) order.findViewById(R.id.et_mark)).setText("请尽快发货");
        // The view onScreen reports for the submit control must be a Button.
        assertTrue(onScreen(order.findViewById(R.id.tv_submit)) instanceof android.widget.Button);   // drawn as a button
        // Submitting opens the success screen right away.
        click(order, R.id.tv_submit);
        assertEquals(MakeOrderSucActivity.class.getName(), nextStarted().getComponent().getClassName());
        String orders = post("integral/listPageExchangeOrder", "pageNum=1&pageSize=10");
        // The stored order must carry the remark typed above and an orderStatus of 1.
        assertTrue(orders, orders.contains("\"memberRemark\":\"请尽快发货\"") && orders.contains("\"orderStatus\":1"));
        // A points record of type "1" for 300 must follow the order.
        assertTrue(post("integral/listPageIntegralDetail", "pageNum=1&pageSize=10").contains("\"recordType\":\"1\",\"amount\":\"300\""));
    }

    /** The grid's first goods (position 0 is the header) once the list has come. */
    private static View firstGoods(Activity a) {
        // Position 1 is waited for because position 0 is the header.
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        waitFor("the goods", () -> rv.findViewHolderForAdapterPosition(1) != null);
        return rv.findViewHolderForAdapterPosition(1).itemView;
    }

    @Test
    public void mallHomeShowsPointsAndGoodsAndOpensOne() {
        login(MEMBER);
        IMHomeActivity a = launch(intent(IMHomeActivity.class));
        View goods = firstGoods(a);
        assertEquals("车载手机支架", ((TextView) goods.findViewById(R.id.tv_goods_name)).getText().toString());
        // 400 is 1000 minus the two orders of 300 each.
        assertEquals("400积分", ((TextView) a.findViewById(R.id.btn_point)).getText().toString()); // 1000 less 2 × 300
        assertEquals("汽车香薰", ((TextView) a.findViewById(R.id.tv_recommend_name3)).getText().toString());
        goods.performClick();
        Intent next = nextStarted();
        assertEquals(IMGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("goodsId"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndItsImages() {
        login(MEMBER);
        IMGoodsDetailActivity a = launch(intent(IMGoodsDetailActivity.class).putExtra("goodsId", "1"));
        TextView name = a.findViewById(R.id.tv_goods_name);
        waitFor("the goods", () -> name.getText().toString().equals("车载手机支架"));
        assertEquals("库存：120", ((TextView) a.findViewById(R.id.tv_storage)).getText().toString());
        assertEquals("300 积分兑换", ((TextView) a.findViewById(R.id.tv_buy_by_point)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_buy_by_money).getVisibility()); // points only
        // The banner's first child is its ViewPager, holding the goods' two banner images.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.mybanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount()); // head, 3 images, footer
    }

    @Test
    public void orderSuccessListsRecommendedGoodsAndOpensOne() {
        login(MEMBER);
        MakeOrderSucActivity a = launch(intent(MakeOrderSucActivity.class).putExtra("type", 1));
        View goods = firstGoods(a);
        // Type 1 selects the purchase success message.
        assertEquals("购买成功，尽快为你发货~", ((TextView) a.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount()); // head, 3 goods, footer
        goods.performClick();
        Intent next = nextStarted();
        assertEquals(IMGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The recommended goods open the same detail screen with the goods id as a string.
        assertEquals("1", next.getStringExtra("goodsId"));
    }
}
