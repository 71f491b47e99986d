/*
 * Shows the driving routes between two Tips on a map, lets the user choose one, and places
 * charging-station markers that can be added as a waypoint. onCreate turns the Tips into one-point
 * start and end lists, builds a strategy from four saved flags, and asks the shared AMapNavi to
 * calculate. onCalculateRouteSuccess draws one overlay per route id in routeOverlays and adds one
 * row per route to ll_result, with the id as the row tag. selectRoute uses that tag to highlight
 * the row, bring the overlay forward and tell the navigator. After the map loads, stations are
 * fetched and drawn as markers carrying their data. Choosing "navigate" on a station recalculates
 * with that station as the only waypoint.
 */
package com.velvarel.jinzhuang.ui.activity;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.help.Tip;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.StakeMoudle;
import com.velvarel.jinzhuang.ui.dialog.StakeDetailDialog;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 路线规划结果页
 */

public class RoutePlanResultActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMapNaviListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    @BindView(R.id.btn_start_navi)
    Button btn_start_navi;
    private AMapNavi naviManager;
    private AMap aMap;
    /**
     * The start and end lists each hold one point; wayPoints is empty at first and holds one
     * station after onNavigate.
     */
    private List<NaviLatLng> startPoints, endPoints, wayPoints;
    /**
     * Computed once in onCreate and reused for every recalculation, so changed settings only apply
     * when the screen is reopened.
     */
    private int strategy;

    /**
     * Keyed by the route id from the navigator, not by row position.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * The row index in ll_result of the highlighted route.
     */
    private int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its lifecycle calls forwarded; onCreate must reach it before getMap is
        // called.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMapLoadedListener(this);

        // The navigator is a process-wide instance obtained with the application context, so this
        // listener is removed again in onDestroy.
        naviManager = AMapNavi.getInstance(getApplicationContext());
        naviManager.addAMapNaviListener(this);

        Tip startTip = getIntent().getParcelableExtra("startTip");
        Tip endTip = getIntent().getParcelableExtra("endTip");
        wayPoints = new ArrayList<>();
        startPoints = new ArrayList<>();
        endPoints = new ArrayList<>();
        startPoints.add(new NaviLatLng(startTip.getPoint().getLatitude(), startTip.getPoint().getLongitude()));
        endPoints.add(new NaviLatLng(endTip.getPoint().getLatitude(), endTip.getPoint().getLongitude()));

        // Each preference key defaults to false when it is unset.
        strategy = naviManager.strategyConvert(SpUtils.getBoolean("congestion", false),
                SpUtils.getBoolean("avoidspeed", false), SpUtils.getBoolean("cost", false), SpUtils.getBoolean("hightspeed", false), true);
        // The result comes back asynchronously through onCalculateRouteSuccess or
        // onCalculateRouteFailure.
        naviManager.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);
    }


    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_route_plan_result;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("路线规划");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        btn_start_navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the screen is started here; the route passed on is the one last given to
                // naviManager.selectRouteId.
                startActivity(new Intent(RoutePlanResultActivity.this,RouteNaviActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        naviManager.removeAMapNaviListener(this);
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // ints holds the calculated route ids, which are looked up in the navigator's path map;
        // ids with no path are skipped.
        HashMap<Integer, AMapNaviPath> paths = naviManager.getNaviPaths();
        for (int i = 0; i < ints.length; i++) {
            AMapNaviPath path = paths.get(ints[i]);
            if (path != null) {
                addRouteOverlay(ints[i], path);
                View itemView = getLayoutInflater().inflate(R.layout.item_route_result, null);
                // The row's tag is its route id, which selectRoute uses as the key into
                // routeOverlays.
                itemView.setTag(ints[i]);
                TextView tv_time = itemView.findViewById(R.id.tv_time);
                TextView tv_lenth = itemView.findViewById(R.id.tv_lenth);
                TextView tv_title = itemView.findViewById(R.id.tv_title);
                tv_title.setText(path.getLabels());
                // Integer division truncates the values, e.g. 1999 s gives "33分钟" and 15800 m
                // gives "15公里".
                tv_time.setText(path.getAllTime() / 60 + "分钟");
                tv_lenth.setText(path.getAllLength() / 1000 + "公里");
                // Zero width with weight 1 splits the row evenly among all the route items.
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.weight = 1;
                ll_result.addView(itemView, p);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the row's position; selectRoute turns it into a route id through
                        // the row's tag.
                        selectRoute(ll_result.indexOfChild(view));
                    }
                });
            }
        }
        // The first row is selected by default once every route has been drawn.
        selectRoute(0);
        // Station markers only react to clicks after a route exists, because onNavigate depends on
        // the start and end being set.
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    /**
     * Each call moves the camera to that path's bounds with 100 px padding, so the view ends on
     * the last path added.
     */
    private void addRouteOverlay(int routeId, AMapNaviPath path) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(path.getBoundsForPath(), 100));
        RouteOverLay routeOverlay = new RouteOverLay(aMap, path, this);
        // Traffic colouring is turned off, so each overlay is a plain line that transparency can
        // dim or highlight.
        routeOverlay.setTrafficLine(false);
        routeOverlay.addToMap();
        routeOverlays.put(routeId, routeOverlay);
    }


    /**
     * 选择路线
     */
    public void selectRoute(int index) {
        // Only the row at index gets the theme colour, and every other row is reset to white.
        for (int i = 0; i < ll_result.getChildCount(); i++) {
            View childAt = ll_result.getChildAt(i);
            if (index == i) {
                childAt.setBackgroundResource(R.color.theme_color);
            } else {
                childAt.setBackgroundResource(R.color.white);
            }
        }
        selectedIndex = index;
        int key = (int) ll_result.getChildAt(index).getTag();
        // Every overlay is dimmed to 0.2 first, then the chosen one is restored to 1.0, so exactly
        // one route stands out.
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key2 = routeOverlays.keyAt(i);
            routeOverlays.get(key2).setTransparency(0.2f);
        }
        routeOverlays.get(key).setTransparency(1.0f);
        // Tells the navigator which calculated route the navigation screen should use.
        naviManager.selectRouteId(key);
    }

    /**
     * Navigation-session callbacks are left empty; only the route-calculation result is handled
     * here.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }


    @Override
    public void onMapLoaded() {
        // Stations are loaded only after the map has finished loading, so the markers can be added
        // to it.
        loadStakeMarkers();
    }

    /**
     * 加载充电站点Marker
     */
    private void loadStakeMarkers() {
        // The request is tagged with this activity so OkGo can match or cancel it by tag.
        PostRequest request = (PostRequest) OkGo.post(ApiUrls.STAKE_LIST).tag(this);
        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                StakeMoudle stakeMoudle = GsonUtils.fromJson(s, StakeMoudle.class);
                // Markers are drawn only when the response status is 200.
                if (stakeMoudle.getStatus() == 200) {
                    for (final StakeMoudle.Data data : stakeMoudle.getData()) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(new LatLng(data.getLatitude(), data.getLongitude()));
                        // The label is the total charger count, e.g. 3 slow plus 2 quick gives
                        // "5".
                        markerOptions.icon(createMarkerIcon("" + (data.getSlowNum() + data.getQuickNum())));
                        Marker marker = aMap.addMarker(markerOptions);
                        // The station data rides on the marker and is read back in onMarkerClick.
                        marker.setObject(data);
                    }
                }
            }
        });
    }

    /**
     * Renders a TextView with the count on the marker background into a bitmap: black 10 sp text,
     * centred horizontally, with 5 dp of top padding.
     */
    private BitmapDescriptor createMarkerIcon(String num) {
        TextView mTextView = new TextView(this);
        mTextView.setText(num);
        mTextView.setTextColor(Color.BLACK);
        mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTextView.setPadding(0, SizeUtils.dp2px(5), 0, 0);
        mTextView.setBackgroundResource(R.mipmap.marker);
        return BitmapDescriptorFactory.fromView(mTextView);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers with no attached object are skipped, so only station markers open the dialog.
        final StakeMoudle.Data data = (StakeMoudle.Data) marker.getObject();
        if (data != null) {
            StakeDetailDialog stakeDetailDialog = new StakeDetailDialog();
            stakeDetailDialog.showStake(data, new StakeDetailDialog.OnNavigateListener() {
                @Override
                public void onNavigate() {
                    // Removes the old overlays and rows before recalculating, so
                    // onCalculateRouteSuccess rebuilds both from the new ids.
                    for (int i = 0; i < routeOverlays.size(); i++) {
                        routeOverlays.valueAt(i).destroy();
                    }
                    ll_result.removeAllViews();
                    wayPoints.clear();
                    routeOverlays.clear();
                    // The station becomes the only waypoint between the unchanged start and end.
                    wayPoints.add(new NaviLatLng(data.getLatitude(), data.getLongitude()));
                    naviManager.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);
                    aMap.clear();
                    btn_start_navi.setEnabled(true);
                }
            });
            stakeDetailDialog.show(getFragmentManager(), null);
        }
        // Returning true consumes the click for every marker, including those skipped by the null
        // check.
        return true;
    }
}
