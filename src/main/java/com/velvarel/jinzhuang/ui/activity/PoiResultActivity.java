/*
 * Shows points of interest for a keyword, both on a map and in a list. Once the map has loaded, a
 * keyword search runs within 1000 m of either the "posi" extra or the stored "lat"/"lon" values.
 * onPoiSearched then draws one marker per result, fills the list and centres the camera on that
 * same point. Tapping a marker hides the list and shows a detail panel whose navigation button
 * opens a NavigationDialog and whose detail view opens PoiDetailActivity, while tapping a list row
 * opens PoiDetailActivity directly. The search and its callback share aMap, keyword and posi, and
 * the activity forwards its lifecycle calls to the MapView.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.dialog.NavigationDialog;
import com.velvarel.jinzhuang.ui.adapter.PoiItemAdapter;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;

/**
 * Implementing OnPoiSearchListener lets searchPoi register the activity itself, so results arrive
 * in onPoiSearched.
 */
public class PoiResultActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener{

    /**
     * Taken from mapView once in onCreate; initMap and the search callback use it without a null
     * check, so onCreate has to set it first.
     */
    private AMap aMap;
    /**
     * Read from the "keyword" extra in initData; it is both the search text and the key for
     * choosing marker icons.
     */
    private String keyword;
    private String posi;//若坐标不为空，则去该点检索，否则为当前点检索
    @Bind(R.id.title) RelativeLayout title;
    @Bind(R.id.ibtn_back) ImageButton ibtn_back;
    @Bind(R.id.tv_keyword) TextView tv_keyword;

    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.ll_detail)
    LinearLayout ll_detail;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_distance)
    TextView tv_distance;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_detail)
    TextView tv_detail;
    @Bind(R.id.btn_navi)
    Button btn_navi;

    /**
     * The translucent status bar is set before the layout id is returned; initData then pads the
     * title row to make room for it.
     */
    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_poi_result;
    }

    @Override
    protected void initData() {
        // Top padding equal to the status bar height keeps the title row from sitting under the
        // translucent status bar.
        title.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) this),0,0);
        keyword = getIntent().getStringExtra("keyword");
        tv_keyword.setText(keyword);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        ibtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * mapView is used right after super.onCreate, so it must already be bound by then; the AMap
     * MapView needs the saved state here and every later lifecycle call forwarded to it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // initMap only registers a load listener, so the search starts when the map has loaded,
        // not here.
        initMap();
    }

    /**
     * onResume, onPause, onDestroy and onSaveInstanceState each pass the same event on to mapView
     * so the map follows the activity's state.
     */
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

    /**
     * Builds a query for the keyword with an empty city string and starts it; results come back
     * through onPoiSearched. With no "posi" and not both stored coordinates, no bound is set and
     * the query has no search area.
     */
    private void searchPoi(String keyword){
        PoiSearch.Query query = new PoiSearch.Query(keyword, "");
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Kept in the field so onPoiSearched centres the camera on the same point the search used.
        posi = getIntent().getStringExtra("posi");

        if (posi == null){
            // Both stored values must be non-null; each is parsed with Double.valueOf.
            if (SpUtil.getString(this,"lat")!= null && SpUtil.getString(this,"lon") != null){
                LatLonPoint centerPoint = new LatLonPoint(Double.valueOf(SpUtil.getString(this,"lat")), Double.valueOf(SpUtil.getString(this,"lon")));
                // A circle of 1000 m around the centre limits the results.
                PoiSearch.SearchBound poiBound = new PoiSearch.SearchBound(centerPoint, 1000);
                poiSearch.setBound(poiBound);
            }
        }else {
            // "posi" is split on commas into latitude then longitude, so "30.5,114.3" gives
            // LatLonPoint(30.5, 114.3).
            LatLonPoint centerPoint = new LatLonPoint(Double.valueOf(posi.split(",")[0]), Double.valueOf(posi.split(",")[1]));
            PoiSearch.SearchBound poiBound = new PoiSearch.SearchBound(centerPoint, 1000);
            poiSearch.setBound(poiBound);
        }

        poiSearch.searchPOIAsyn();
    }

    /**
     * Hides the zoom controls, shows the locate button, turns on the my-location layer with type
     * 1, and defers the search to the load callback so markers only follow a loaded map.
     */
    private void initMap(){
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(1);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                searchPoi(keyword);
            }
        });
    }

    /**
     * The second argument is not read. A null result, a null list or an empty list only shows a
     * toast: no markers are drawn and the list keeps its state.
     */
    @Override
    public void onPoiSearched(final PoiResult result, int i) {
        if (result == null || result.getPois() == null || result.getPois().size() == 0){
            ToastUtil.show(this,"暂无数据");
        }else {
            // The list is made visible again, since a marker tap hides it.
            listview.setVisibility(View.VISIBLE);
            for (final PoiItem item : result.getPois()) {
                MarkerOptions markerOption = new MarkerOptions()
                        .position(new LatLng(item.h().getLatitude(),
                                item.h().getLongitude()));
                // The icon comes from an exact match against six fixed keywords; any other keyword
                // gets marker_other.
                if (keyword.equals("美食")){
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_food));
                }else if(keyword.equals("洗手间")){
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_toilet));
                }else if (keyword.equals("酒店")){
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_hotel));
                }else if (keyword.equals("便利店")){
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_store));
                }else if (keyword.equals("商场")){
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_mall));
                }else if (keyword.equals("银行")){
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_bank));
                }else {
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_other));
                }
                Marker marker = aMap.addMarker(markerOption);
                // The PoiItem is attached to its marker so the click handler can cast it back.
                marker.setObject(item);
            }
            // One listener serves every marker, and each new result set replaces it.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // The name, address and distance views take the item's f(), g() and e()
                    // values; g() is also the navigation label below.
                    final PoiItem object = (PoiItem) marker.getObject();
                    tv_name.setText(object.f());
                    tv_address.setText(object.g());
                    tv_distance.setText(object.e() + "米");
                    // The detail panel and the list swap visibility, so only one of them shows.
                    ll_detail.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    // Both click listeners are set again on each marker tap, so they act on the
                    // item tapped last.
                    btn_navi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //弹出选择dialog
                            NavigationDialog navigationDialog = new NavigationDialog();
                            // The destination is the latitude and longitude of the item's h()
                            // point.
                            navigationDialog.setDestination(object.h().getLatitude(), object.h().getLongitude(),object.g());
                            navigationDialog.show(getFragmentManager(), null);
                        }
                    });
                    tv_detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole PoiItem goes to PoiDetailActivity under the "data" extra.
                            startActivity(new Intent(PoiResultActivity.this, PoiDetailActivity.class).putExtra("data",object));
                        }
                    });

                    // Returning false leaves the click unconsumed, so the map's own marker
                    // handling still runs.
                    return false;
                }
            });
            // The adapter and the row listener both read result.getPois(), so a row position
            // indexes that same list.
            PoiItemAdapter adapter = new PoiItemAdapter(this,result.getPois(),R.layout.item_poi_result);
            listview.setAdapter(adapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startActivity(new Intent(PoiResultActivity.this,PoiDetailActivity.class).putExtra("data",result.getPois().get(position)));
                }
            });
            //移到中心点
            LatLng latLng = null;
            if (posi == null){
                // With no "posi", the camera centres on the stored "lat"/"lon" when both are
                // stored. Otherwise it centres on the "posi" point. The zoom is 16 in both cases.
                if (SpUtil.getString(PoiResultActivity.this, "lat") != null && SpUtil.getString(PoiResultActivity.this, "lon") != null) {
                    latLng = new LatLng(Double.valueOf(SpUtil.getString(PoiResultActivity.this, "lat")),
                            Double.valueOf(SpUtil.getString(PoiResultActivity.this, "lon")));
                }
            }else {
                latLng = new LatLng(Double.valueOf(posi.split(",")[0]), Double.valueOf(posi.split(",")[1]));
            }
            if (latLng != null) {
                // The camera does not move when there is no "posi" and not both stored
                // coordinates.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,16));
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
