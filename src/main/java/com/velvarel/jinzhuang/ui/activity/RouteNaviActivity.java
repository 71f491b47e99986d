/*
 * Shows a navigation route taken from the map SDK's shared AMapNavi instance. The camera fits the
 * route, the route is drawn as an overlay, and a text line gives its labels, length and time. Each
 * lifecycle step of the activity is passed on to the MapView, which needs these calls to create,
 * draw, pause and free itself.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.view.RouteOverLay;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

/**
 * 导航: the route selected on RoutePlanResultActivity, drawn on the map with its length and time.
 */
public class RouteNaviActivity extends BaseActivity {

    private MapView mapView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_navi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.mapView);
        // This call must come before getMap and before the other forwarded calls. It receives the
        // saved state that onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        AMapNaviPath path = AMapNavi.getInstance(getApplicationContext()).getNaviPath();
        // With no path computed, the map opens at its default view with no route and no info text.
        if (path != null) {
            // The padding of 100 keeps the route's bounding box inset from the map edges.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(path.getBoundsForPath(), 100));
            new RouteOverLay(aMap, path, this).addToMap();
            ((TextView) findViewById(R.id.tv_info)).setText(path.getLabels() + "  " + path.getAllLength() / 1000 + "公里  "
                    + path.getAllTime() / 60 + "分钟");
        }
    }

    @Override
    protected void initData() {
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle("导航");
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
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
