/*
 * Hosts an AMap MapView that shows points of interest around a given point. After the lazy
 * fragment's initView runs initMap, a caller registers an AroundMapListener and calls
 * searchAround. searchAround stores the category, starts an asynchronous POI search and moves the
 * camera. The search callback onPoiSearched redraws one marker per result with a category icon and
 * reports the result. Marker clicks reach the listener through onMarkerClicked, and the host's
 * lifecycle calls are forwarded to the MapView.
 */
package com.velvarel.jinzhuang.module.stake.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velvarel.jinzhuang.R;

import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.utils.AutoSizeUtils;

import app.constant.ShopCategory;
import lazyfragment.BaseLazyFragment;
import app.base.BasePresenter;
import app.network.MessageView;

/**
 * 周边地图
 */

public class AroundMapFragment extends BaseLazyFragment implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.map_stake_mapView)
    MapView mapView;

    private AMap aMap;
    /**
     * Holds the bundle from onCreateView so that initMap, which runs later from initView, can hand
     * it to mapView.onCreate.
     */
    private Bundle savedState;

    private AroundMapListener dataListener;
    /**
     * Category of the latest searchAround call; onPoiSearched reads it to pick the marker icon for
     * every result.
     */
    private String category;

    private void initMap() {
        // AutoSize adaptation is cancelled for the activity while the MapView is created and its
        // map obtained, then reapplied with autoConvertDensity. Only these map setup calls run
        // without the adapted density.
        AutoSize.cancelAdapt(Objects.requireNonNull(getActivity()));
        mapView.onCreate(savedState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1500, false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(4);
        aMap.setMyLocationStyle(style);
        // onMapReady fires synchronously at the end of initMap, telling a listener registered
        // before initView that aMap now exists and searchAround may be called.
        if (dataListener != null) dataListener.onMapReady();
    }

    public interface AroundMapListener {
        void onMarkerClick(Marker marker);

        void onMapReady();

        void onSearchResult(PoiResult result);
    }

    public void setOnDataListener(AroundMapListener listener) {
        dataListener = listener;
    }

    private boolean onMarkerClicked(Marker marker) {
        if (dataListener != null) dataListener.onMarkerClick(marker);
        // Returning true consumes the click, so the map skips its default marker handling. The
        // listener gets the marker, whose object is the PoiItem attached in onPoiSearched.
        return true;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // A failed code, a null result or zero POIs shows a message and returns before clear. In
        // that case the previous search's markers stay on the map and the listener is not called.
        if (rcode != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois().size() <= 0) {
            showMessage("暂无相关数据");
            return;
        }
        aMap.clear();
        for (PoiItem poiItem : poiResult.getPois()) {
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            // Categories other than the four listed keep this generic shop icon. The chosen icon
            // is put in a 72 by 82 mm-sized ImageView, which fromView renders to a bitmap.
            int drawableRes = R.drawable.ic_shop;
            switch (ShopCategory.getByType(category)) {
                case STORE:
                    drawableRes = R.drawable.ic_store_black_24dp;
                    break;
                case BANK:
                    drawableRes = R.drawable.ic_account_balance_black_24dp;
                    break;
                case SUPERMARKET:
                    drawableRes = R.drawable.ic_local_grocery_store_black_24dp;
                    break;
                case TOILET:
                    drawableRes = R.drawable.ic_wc_black_24dp;
                    break;
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new ConstraintLayout.LayoutParams(AutoSizeUtils.mm2px
                    (getContext(), 72f), AutoSizeUtils.mm2px(getContext(), 82f)));
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
            options.icon(BitmapDescriptorFactory.fromView(imageView));
            Marker marker = aMap.addMarker(options);
            marker.setObject(poiItem);
        }
        aMap.setOnMarkerClickListener(marker -> onMarkerClicked(marker));
        if (dataListener == null) return;
        dataListener.onSearchResult(poiResult);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * aMap is used without a null check, so this must be called after initMap has run. If the
     * search setup throws AMapException, the camera move is skipped too. Otherwise the camera
     * jumps to the center at zoom 15, and results arrive later through onPoiSearched.
     */
    public void searchAround(double lat, double lng, int meters, String category) {
        this.category = category;
        try {
            PoiSearch.Query query = new PoiSearch.Query(category, "");
            PoiSearch search = new PoiSearch(getContext(), query);
            search.setOnPoiSearchListener(this);
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), meters));
            search.searchPOIAsyn();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
        } catch (AMapException e) {
            e.printStackTrace();
        }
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
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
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

    @Override
    public void initView(View rootView) {
        initMap();
    }

}
