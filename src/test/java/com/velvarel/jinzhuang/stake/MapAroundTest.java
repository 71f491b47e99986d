/*
 * Exercises the map tab, the full-screen station map and the screens for services around a
 * station, all reached from a main screen already past its start dialogs. Map steps find a station
 * marker by its exact position, convert that position to a screen point and dispatch a touch
 * there. They then wait while the main looper runs so that cards, photos and the camera can
 * settle. A system property gives the map-tab test a fixed location of its own, and it is cleared
 * after every test. Installing two map packages through the shadow package manager gives
 * navigation an app sheet with choices.
 */
package com.velvarel.jinzhuang.stake;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.common.activity.PhotoActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.main.fragment.MapFragment;
import com.velvarel.jinzhuang.module.stake.activity.AroundMapActivity;
import com.velvarel.jinzhuang.module.stake.activity.AroundSearchActivity;
import com.velvarel.jinzhuang.module.stake.activity.AroundServiceDetailsActivity;
import com.velvarel.jinzhuang.module.stake.activity.MapStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.NearestStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.SearchActivity;
import com.velvarel.jinzhuang.module.stake.activity.StakeDetailsActivity;

import org.junit.After;
import org.junit.Test;
import android.app.Activity;
import android.graphics.Point;
import android.view.MotionEvent;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import static org.junit.Assert.assertTrue;
import org.robolectric.RuntimeEnvironment;

import app.constant.IntentKey;
import app.dialog.ActionSheetDialog;
import app.dialog.MessageDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The map tab, the full-screen map and the services around a station. */
public class MapAroundTest extends StationsBase {

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pretends the Baidu and AMap apps are installed, so navigation offers both. */
    private static void installMaps() {
        // Each package is registered only by name with Robolectric's shadow package manager, which
        // is enough for a lookup by package name to find it.
        for (String name : new String[]{"com.baidu.BaiduMap", "com.autonavi.minimap"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
    }

    /** The station marker at that spot, once the map shows it (the map's markers stand for clusters). */
    private static Marker marker(AMap map, double lat, double lon) {
        // A one-element array lets the lambda hand its result out, since a lambda can only capture
        // effectively final locals.
        Marker[] found = new Marker[1];
        waitRunning("the marker at " + lat + "," + lon, () -> {
            for (Marker m : map.getMapScreenMarkers()) {
                // The coordinates are compared with exact double equality, so the caller must pass
                // the very values the server returned. Markers without an object attached are
                // skipped, and if several markers match, the last one wins.
                if (m.getObject() != null && m.getPosition().latitude == lat && m.getPosition().longitude == lon) found[0] = m;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the map where the marker is drawn. */
    private static void tap(MapView view, Marker marker) {
        // The projection turns the marker's latitude and longitude into a pixel point on the map
        // view.
        Point at = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        // A down event at time 0 followed by an up event 10 ms later at the same point forms a tap
        // and not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    /**
     * Runs after every test, so a location set by one test never reaches the next one.
     */
    @After
    public void noLocation() {
        System.clearProperty("amap.location");
    }

    @Test
    public void mapTabShowsATappedStationsCardThatLeadsOn() {
        // The map tab later expects the camera at exactly this longitude, 113.3200, after the
        // locate button is pressed.
        System.setProperty("amap.location", "23.1290,113.3200");  // my location: near the Tianhe station
        MainActivity main = startMain();
        main.findViewById(R.id.rb_maps).performClick();
        View tab = fragment(main, MapFragment.class).getView();
        MapView mapView = tab.findViewById(R.id.map_stake_mapView);
        AMap map = mapView.getMap();
        // marker() waits until the station at 23.1375,113.3245 is drawn; the tap then selects it
        // and shows its card.
        tap(mapView, marker(map, 23.1375, 113.3245));
        View card = tab.findViewById(R.id.item_stake);
        waitRunning("the station card", () -> card.getVisibility() == View.VISIBLE);
        assertEquals("天河体育中心充电站", text(tab, R.id.tv_name));

        card.performClick();
        Intent details = nextStarted();
        assertStarted(StakeDetailsActivity.class, details);
        // The details intent carries the station id 101 under IntentKey.DATA; the default of 0
        // would mean the extra is missing.
        assertEquals(101, details.getIntExtra(IntentKey.DATA.name(), 0));
        tab.findViewById(R.id.iv_stake).performClick();
        PhotoActivity photos = launch(nextStarted());
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.view_page)).getAdapter().getCount());
        ImageView photo = photos.findViewById(R.id.photo_view);     // the station's own 16:9 picture, not the square placeholder
        // Checks for a 16:9 bitmap with integer arithmetic: width*9 and height*16 must differ by
        // less than 16. For 1600x900, 14400-14400 gives 0 and passes; for a 100x100 square,
        // 900-1600 gives 700 and fails.
        waitRunning("the station photo", () -> photo.getDrawable() instanceof BitmapDrawable && Math.abs(
                ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() * 9 - ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight() * 16) < 16);
        tab.findViewById(R.id.tv_around).performClick();
        assertStarted(AroundMapActivity.class, nextStarted());
        installMaps();
        // installMaps has to run before this click for the sheet to list the map apps; child 1 is
        // the second entry.
        tab.findViewById(R.id.tv_distance).performClick();
        android.view.ViewGroup apps = shown(ActionSheetDialog.class).findViewById(R.id.container_items);
        assertEquals("高德地图", ((TextView) apps.getChildAt(1)).getText().toString());
        tap(apps.getChildAt(1));                                  // the second map app navigates
        // Choosing that entry starts an intent whose data uses the map app's navigation scheme.
        assertTrue(nextStarted().getDataString().startsWith("androidamap://navi"));
        // the locate button brings the map back to my location
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.54, 113.95)));
        tab.findViewById(R.id.iv_loc).performClick();
        // The camera returns to the longitude set by the property, within 1e-5.
        assertEquals(113.3200, map.getCameraPosition().target.longitude, 1e-5);
        // Runs the tasks posted by the locate step before the search field is clicked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // search for a result: the search screen opens for one; the station it returns is located
        tab.findViewById(R.id.et_search).performClick();
        Intent search = nextStarted();
        assertStarted(SearchActivity.class, search);
        // DATA set to true marks the search as started for a result.
        assertTrue(search.getBooleanExtra(IntentKey.DATA.name(), false));
        // Feeds the result back as if the search screen had returned station 102. The card then
        // switches to that station and the camera moves to its longitude, 113.272.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(IntentKey.DATA.name(), 102));
        waitRunning("the found station's card", () -> "海珠广场充电站".equals(text(tab, R.id.tv_name)));
        assertEquals(113.272, map.getCameraPosition().target.longitude, 1e-5);
    }

    @Test
    public void fullScreenMapShowsStationsAndSwitchesToTheList() {
        MainActivity main = startMain();
        main.findViewById(R.id.tv_find_stake).performClick();
        MapStakeActivity map = launch(nextStarted());
        AMap amap = ((MapView) map.findViewById(R.id.map_stake_mapView)).getMap();
        // Centring on 23.13,113.32 brings the station at 23.1375,113.3245 into view, so its marker
        // can be found.
        amap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(23.13, 113.32)));
        marker(amap, 23.1375, 113.3245);
        map.findViewById(R.id.tv_near_by).performClick();
        Intent list = nextStarted();
        assertStarted(NearestStakeActivity.class, list);
        // The list screen is started with the string extra lastIsSite set to "1".
        assertEquals("1", list.getStringExtra("lastIsSite"));
    }

    @Test
    public void servicesAroundAStationByTypeAndKeywordWithDetails() {
        MainActivity main = startMain();
        RecyclerView stations = main.findViewById(R.id.rv_recommend_stake);
        waitFor("the station list", () -> count(stations) == 3);
        // The rows must be laid out before findViewHolderForAdapterPosition can return the first
        // station's holder.
        layout(main);
        stations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_info).performClick();
        AroundMapActivity around = launch(nextStarted());
        RecyclerView services = around.findViewById(R.id.rv_service);
        // The around screen opens on the first type and expects two places.
        waitRunning("the food within 1 km", () -> count(services) == 2);
        RecyclerView types = around.findViewById(R.id.rv_type);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> typeAdapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) types.getAdapter();
        // The type list's click listener is called directly with position 1, which narrows the
        // list to one place; position 0 then restores the two.
        typeAdapter.getOnItemClickListener().onItemClick(typeAdapter, types, 1);
        waitRunning("the toilets", () -> count(services) == 1);
        typeAdapter.getOnItemClickListener().onItemClick(typeAdapter, types, 0);
        waitRunning("the food again", () -> count(services) == 2);
        clickRow(around, services, 0);
        AroundServiceDetailsActivity d = launch(nextStarted());
        assertEquals("陶陶居(体育西店)", text(d.getWindow().getDecorView(), R.id.tv_name));
        // CALL_PHONE is granted before the call button is pressed, and the test then waits for a
        // MessageDialog to show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        d.findViewById(R.id.iv_call).performClick();
        waitRunning("the call dialog", () -> shown(MessageDialog.class) != null);

        tap(around.findViewById(R.id.et_search));
        AroundSearchActivity search = launch(nextStarted());
        ((TextView) search.findViewById(R.id.et_search)).setText("美食");
        RecyclerView results = search.findViewById(R.id.recycle_view);
        waitRunning("the food within 5 km", () -> count(results) == 2);
        installMaps();
        layout(search);
        // With the map apps installed, the distance view of the first result opens the action
        // sheet.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.distance).performClick();
        assertNotNull(shown(ActionSheetDialog.class));
    }
}
