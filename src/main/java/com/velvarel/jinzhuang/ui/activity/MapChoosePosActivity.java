/*
 * Lets the user pick a nearby place from a map. The map takes a single location fix and moves the
 * camera there at zoom 16. Each time camera movement finishes, the camera target becomes
 * centerPoint and a POI search runs within a 1000 radius around it. The results fill the list
 * through PoiSearchAdapter, and tapping an entry returns it with RESULT_OK and closes the screen.
 * centerPoint and poiQuery are shared by the camera listener, the location callback and the search
 * callback, and a pin is fixed at the map's screen centre once the map loads.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velvarel.jinzhuang.R;
import app.util.common.StatusBarHelper;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.adapter.PoiSearchAdapter;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import java.util.List;

public class MapChoosePosActivity extends BaseActivity implements AMapLocationListener, LocationSource, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.listview)
    ListView listview;
    private AMap aMap;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards a fix to it only while
     * it is non-null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_map_choose_pos;
    }

    /**
     * mapView is used only after super.onCreate, so it must be bound by then. mapView.onCreate
     * must run before getMap, and both the camera listener and setupMap depend on the aMap
     * obtained here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // Every finished pan or zoom replaces centerPoint with the new camera target and
            // starts a new search, so the list follows the area under the centre pin.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                centerPoint = new LatLonPoint(cameraPosition.target
                        .latitude, cameraPosition.target.longitude);
                searchPois();
            }
        });
        setupMap();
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

    /**
     * Besides forwarding the lifecycle to MapView, this releases a location client that deactivate
     * has not already destroyed and set to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initData() {
        titleBar.setTitle("地图选点");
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

    /**
     * setLocationSource(this) comes before setMyLocationEnabled(true), so enabling my-location
     * calls activate on this activity to start locating.
     */
    private void setupMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        // The centre pin waits for the map to load, because placing it needs the projection from
        // the camera target to screen pixels.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addCenterMarker();
            }
        });
    }

    /**
     * A new query is built on every call and kept in poiQuery, and onPoiSearched accepts only
     * results whose query equals it. Empty keyword, type and city combined with a bound give a
     * search around a point: page 0 of 20 items. Nothing runs until centerPoint has been set,
     * either by a location fix or by camera movement.
     */
    protected void searchPois() {
        poiQuery = new PoiSearch.Query("", "", "");
        poiQuery.setCityLimit(true);
        poiQuery.setPageSize(20);

        poiQuery.setPageNum(0);
        if (centerPoint != null) {
            try {
                PoiSearch poiSearch = new PoiSearch(this, poiQuery);
                poiSearch.setOnPoiSearchListener(this);
                PoiSearch.SearchBound centerSearch = new PoiSearch.SearchBound(centerPoint, 1000, true);
                poiSearch.setBound(centerSearch);  // 设置周边搜索的中心点以及半径
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    private LatLonPoint centerPoint;

    /**
     * The pin is placed by screen pixels rather than by coordinate, so it stays at the view's
     * centre while the map moves beneath it. Anchor 0.5, 0.5 centres the image on that point.
     */
    private void addCenterMarker() {
        LatLng latlng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection()
                .toScreenLocation(latlng);
        Marker centerMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.purple_pin)));
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        centerMarker.setZIndex(1.0f);
    }

    private List<PoiItem> poiItems;

    private PoiSearch.Query poiQuery;

    /**
     * Results for a different query are dropped without a message. A null result or query shows
     * the no-results toast, and so does an empty list. A new adapter is built for each accepted
     * result set.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only CODE_AMAP_SUCCESS is handled; any other code shows nothing and leaves the list as it was.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(poiQuery)) {
                    poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        PoiSearchAdapter adapter = new PoiSearchAdapter(this, poiItems, R.layout
                                .item_map_search);
                        // The tap hands back a Tip, not the PoiItem, as the "data" extra of the
                        // result Intent.
                        adapter.setOnButtonClickListener(new PoiSearchAdapter.OnTipClickListener() {
                            @Override
                            public void onTipClick(Tip tip) {
                                setResult(RESULT_OK, new Intent().putExtra("data", tip));
                                finish();
                            }
                        });
                        listview.setAdapter(adapter);
                    } else {
                        ToastUtils.showToastMessage("无搜索结果");
                    }
                }
            } else {
                ToastUtils.showToastMessage("无搜索结果");
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * A client is built only when none exists; otherwise only the listener is replaced. If
     * construction fails, the error is logged and locationClient stays null, so a later activate
     * tries again. setOnceLocation(true) asks for a single fix, so the camera moves to the device
     * once and later pans by the user are left alone.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setOnceLocation(true);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode
                    .Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * Nulling the client after destroying it makes the next activate build a fresh one and lets
     * onDestroy skip a second release.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Only successful fixes are used. The map's listener receives the fix, centerPoint is set to
     * it so a search has a centre, and the camera moves there at zoom 16.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (locationChangedListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                locationChangedListener.onLocationChanged(amapLocation);
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                centerPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        }
    }
}
