/*
 * Shows stations on an AMap MapView as clustered markers and supplies the map's my-location layer
 * with fixes. initMap, run from initView and again from showStations, enables my-location with
 * this fragment as LocationSource. AMap then calls activate, startLocation creates an
 * AMapLocationClient, and each fix reaches onLocationChanged, which saves and forwards it until
 * deactivate stops the client. showStations replaces the ClusterMarkerManager, whose cluster
 * clicks land in onClusterClick and go to the MapStakeListener. locateStation pans to a station
 * and polls until its marker can be clicked.
 */
package com.velvarel.jinzhuang.module.stake.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.MapStakeBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import io.reactivex.functions.Consumer;

import app.map.cluster.ClusterMarkerManager;
import app.map.cluster.MapHelper;
import app.map.cluster.OnClusterClickListener;
import app.util.common.DensityUtils;
import app.util.common.SpUtils;
import lazyfragment.BaseLazyFragment;
import app.base.BasePresenter;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.network.MessageView;

/**
 * 电站地图
 */

public class MapStakeFragment extends BaseLazyFragment implements CancelAdapt, LocationSource, AMapLocationListener, OnClusterClickListener {

    @BindView(R.id.map_stake_mapView)
    MapView mapView;
    private Bundle savedState;

    private AMap aMap;
    /**
     * Polling subscription from locateStation; it is disposed before a new poll starts and in
     * onDestroy.
     */
    private Disposable subscription;
    /**
     * Last successful fix; stays null until onLocationChanged receives one.
     */
    private LatLng currentLatLng;
    private OnLocationChangedListener locationListener;
    private AMapLocationClient locationClient;
    /**
     * Set once the first location callback since creation or since the last showStations has been
     * handled, so the delayed marker is scheduled at most once per cycle.
     */
    private boolean located = false;
    private MapStakeListener stationListener;

    private ClusterMarkerManager markerManager;
    /**
     * Coordinates from the two-argument constructor. Both zero, the default, means none were given
     * and no marker is added.
     */
    private double latitude, longitude;

    public MapStakeFragment() {
    }

    @SuppressLint("ValidFragment")
    public MapStakeFragment(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_stake;
    }

    @Override
    public MessageView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        initMap();
    }

    private void initMap() {
        AutoSize.cancelAdapt(Objects.requireNonNull(getActivity()));
        mapView.onCreate(savedState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1500, false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // With this fragment as location source, enabling my-location makes AMap call activate.
        // The camera then zooms to 13.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
    }

    @Override
    public void onClusterClick(Marker marker, List<MapStakeBean> stakes) {
        // The listener always hears onClusterCleared first. A one-stake cluster goes to
        // onStationClick only if a listener exists. Otherwise, and for larger clusters, the camera
        // animates to the smallest bounds holding every stake, with 100 dp padding.
        if (stationListener != null) {
            stationListener.onClusterCleared();
        }
        if (stakes.size() == 1 && stationListener != null) {
            stationListener.onStationClick(marker, stakes.get(0));
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MapStakeBean stake : stakes) {
            LatLng coord = new LatLng(stake.getLatitude(), stake.getLongitude());
            builder.include(coord);
        }
        final LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, AutoSizeUtils.dp2px
                (Objects.requireNonNull(getContext()), 100)));
    }

    public void setStationListener(MapStakeListener listener) {
        this.stationListener = listener;
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        // The listener AMap passes here receives each successful fix from onLocationChanged.
        startLocation();
    }

    public void addCurrentLocationMarker() {
        // Adds a default marker at the constructor coordinates and pans there with changeLatLng,
        // keeping the zoom. Each call adds a further marker.
        MarkerOptions options = new MarkerOptions();
        LatLng me = new LatLng(latitude, longitude);
        options.position(me);
        aMap.addMarker(options);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(me));
    }

    public void locateStation(int id) {
        if (markerManager == null) {
            return;
        }
        MapStakeBean located = null;
        // Linear scan over the manager's stakes; if several share the id, the last one wins. An id
        // absent from the current list shows a toast and leaves the camera alone.
        for (MapStakeBean stake : markerManager.getStakes()) {
            if (stake.getElecStationId() == id) {
                located = stake;
            }
        }
        if (located == null) {
            ToastUtils.showCenteredToastMessage("请在左下角按钮内重置筛选信息");
            return;
        }
        final LatLng target = new LatLng(located.getLatitude(), located.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLng(target));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // Disposing the previous poll keeps only one running. A poll whose marker never appears
        // runs until the next locateStation or onDestroy.
        if (subscription != null) {
            subscription.dispose();
        }
        // Poll until the station's marker has been rendered, then open it
        subscription = Observable.interval(100, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new Consumer<Long>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Long ignored) throws Exception {
                        Marker marker = markerManager.findMarker(target);
                        if (marker != null) {
                            // The found marker goes to the manager's click handler, and the poll
                            // then disposes itself so the click happens only once.
                            markerManager.onMarkerClick(marker);
                            if (subscription != null) {
                                subscription.dispose();
                            }
                        }
                    }
                });
    }

    @Override
    public void deactivate() {
        // Releases the client fully and nulls it, so the next activate builds a new one in
        // startLocation.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    public void showStations(final List<MapStakeBean> stakes) {
        // The old manager is destroyed before replacement. The new one clusters the given stakes
        // with a 70 dp size converted to pixels and reports clicks here. located is reset so the
        // next location callback schedules the constructor marker again, and initMap reruns to
        // reapply the map settings and zoom 13.
        if (markerManager != null) {
            markerManager.destroy();
        }
        if (aMap != null && getContext() != null) {
            int clusterMaxSize = DensityUtils.dip2px(getContext(), 70);
            markerManager = new ClusterMarkerManager(aMap, stakes, clusterMaxSize, getContext());
            markerManager.setClickListener(this);
            located = false;
            initMap();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        if (markerManager != null) {
            markerManager.destroy();
        }
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are saved and forwarded only while AMap's listener is attached, and failures are
        // logged with their code and info. Coordinates are stored as floats, so near longitude 121
        // the stored step is about 0.0000076 degrees.
        if (locationListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                SpUtils.putFloat("lat", ((float) amapLocation.getLatitude()));
                SpUtils.putFloat("lon", ((float) amapLocation.getLongitude()));
                SpUtils.putString("curAddress", amapLocation.getAddress());
                locationListener.onLocationChanged(amapLocation);
                currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            } else {
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
        // Runs on the first callback of a cycle, whether or not the fix succeeded. A latitude or
        // longitude of exactly 0 counts as absent, so for (31.2, 0) no marker is scheduled.
        // Otherwise the marker is added one second later, with the timer bound to the fragment
        // lifecycle.
        if (!located) {
            located = true;
            if (latitude != 0 && longitude != 0) {
                Observable.timer(1, TimeUnit.SECONDS)
                        .compose(bindToLifecycle())
                        .compose(RxUtils.ioMainTransformer())
                        .subscribe(this::onLocatedDelayed);
            }
        }
    }

    private void onLocatedDelayed(Long counter) throws Exception {
        addCurrentLocationMarker();
    }

    /**
     * Exceptions here are only printed, so a setup failure means no fixes reach onLocationChanged.
     */
    private void startLocation() {
        try {
            locationClient = new AMapLocationClient(getContext());
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(MapHelper.createLocationOption());
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void recenterToCurrentLocation() {
        // Pans to the last successful fix, keeping the zoom; currentLatLng stays null until one
        // has arrived.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
    }

    /**
     * Callbacks from cluster clicks: onClusterCleared precedes every click, and onStationClick
     * follows only for one-stake clusters.
     */
    public interface MapStakeListener {
        void onStationClick(Marker marker, MapStakeBean station);

        void onClusterCleared();
    }
}
