/*
 * Drives the nearby-services map screen: a horizontal row of service types chooses what to search
 * for, the map fragment runs a nearby search around a stored point, and the results fill a
 * vertical list and marker info panels. initFragment stores the fragment and the search centre and
 * registers the map callbacks, and initFiltrationList builds the type row. Both must run before
 * the map reports that drawing has finished, because that callback reads the first type and type
 * clicks search through the stored fragment. List rows and marker panels offer the same two
 * actions: open the details screen with the PoiItem, or open the navigation dialog with its
 * coordinates.
 */
package com.velvarel.jinzhuang.module.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.AroundServiceTypeBean;
import com.velvarel.jinzhuang.module.stake.activity.AroundServiceDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.AroundServiceAdapter;
import com.velvarel.jinzhuang.module.stake.adapter.AroundTypeAdapter;
import com.velvarel.jinzhuang.module.stake.contract.AroundMapContract;
import com.velvarel.jinzhuang.module.stake.fragment.AroundMapFragment;
import com.velvarel.jinzhuang.type.AroundServiceType;
import com.velvarel.jinzhuang.utils.StakeListUtils;
import com.velvarel.jinzhuang.utils.map.GaoDeMapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近服务附近地图的presenter
 */
public class AroundMapPresenter extends AroundMapContract.Presenter {

    /**
     * Holds the PoiItem results; both click listeners use the tapped position to look up the item
     * in this adapter's data.
     */
    private AroundServiceAdapter serviceAdapter;
    /**
     * Set by initFiltrationList. finishMapView reads its first entry, so it must exist before the
     * map finishes drawing.
     */
    private AroundTypeAdapter typeAdapter;
    /**
     * Search centre, stored by initFragment and reused by every search this presenter starts.
     */
    private double lat, lon;
    private AroundMapFragment mapFragment;
    /**
     * Radius passed to the fragment's doSearch, both for the first search and for each type
     * change.
     */
    private final int SEARCH_RADIUS = 1000;

    public AroundMapPresenter(Context context) {
        super(context);
    }

    @Override
    public void initFragment(AroundMapFragment aroundMapFragment, RecyclerView recyclerView, double lat, double lon) {
        serviceAdapter = new AroundServiceAdapter(null);
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the distance view opens the navigation dialog with that row's coordinates;
            // clicks on other child views of a row do nothing here.
            if (view.getId() == R.id.tv_distance){
                StakeListUtils.showNavDialog(getContext(),
                        serviceAdapter.getData().get(position).getLatLonPoint().getLatitude(),
                        serviceAdapter.getData().get(position).getLatLonPoint().getLongitude());
            }
        });
        // A plain row click opens the details screen and passes that row's PoiItem under the DATA
        // intent key.
        serviceAdapter.setOnItemClickListener((adapter, view, position) ->
                getContext().startActivity(new Intent(getContext(), AroundServiceDetailsActivity.class)
                        .putExtra(IntentKey.DATA.name(), serviceAdapter.getData().get(position))));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(serviceAdapter);
        // The type row's click handler in initFiltrationList also searches through this stored
        // fragment.
        this.mapFragment = aroundMapFragment;
        this.lat = lat;
        this.lon = lon;

        aroundMapFragment.setOnDataListener(new AroundMapFragment.OnDataListener() {
            @Override
            public void showMakerInfo(Marker marker) {
                // The cast requires every marker that the fragment reports to carry a PoiItem as
                // its object.
                PoiItem poiItem = (PoiItem) marker.getObject();
                // The third text is the area name, a " | " separator and the text from getDistance
                // for the POI's point. The two listeners open details and navigation for this same
                // POI.
                getmView().showMakerInfo(
                        poiItem.getTitle(),
                        poiItem.getSnippet(),
                        poiItem.getAdName() + " | "
                                + GaoDeMapUtils.getDistance(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()),
                        v -> getContext().startActivity(new Intent(getContext(), AroundServiceDetailsActivity.class)
                                .putExtra(IntentKey.DATA.name(), poiItem)),
                        v -> StakeListUtils.showNavDialog(getContext(),
                                poiItem.getLatLonPoint().getLatitude(),
                                poiItem.getLatLonPoint().getLongitude())
                );
            }

            @Override
            public void showSearchList(PoiResult searchResult) {
                // Each result replaces the whole list instead of adding to it, and then the view
                // is asked to show the list.
                serviceAdapter.setNewData(searchResult.getPois());
                getmView().showServiceList();
            }

            /**
             *附近地图结束绘制的回调
             */
            @Override
            public void finishMapView() {
                // The first search uses entry 0, FOOD, which is also the only entry built with the
                // true flag in initFiltrationList.
                mapFragment.doSearch(lat, lon, SEARCH_RADIUS, typeAdapter.getData().get(0).getName());
            }


        });
    }

    @Override
    public void initFiltrationList(RecyclerView recyclerView) {
        List<AroundServiceTypeBean> types = new ArrayList<>();
        // FOOD is listed first and is the only entry given the extra true argument. finishMapView
        // searches for entry 0, so reordering this list changes the first search.
        types.add(new AroundServiceTypeBean(R.mipmap.food_normal, R.mipmap.food_choose, AroundServiceType.FOOD.getType(), true));
        types.add(new AroundServiceTypeBean(R.mipmap.toilet_normal, R.mipmap.toilet_choose, AroundServiceType.TOILET.getType()));
        types.add(new AroundServiceTypeBean(R.mipmap.store_normal, R.mipmap.store_choose, AroundServiceType.STORE.getType()));
        types.add(new AroundServiceTypeBean(R.mipmap.supermarket_normal, R.mipmap.supermarket_choose, AroundServiceType.SUPERMARKET.getType()));
        types.add(new AroundServiceTypeBean(R.mipmap.bank_normal, R.mipmap.bank_choose, AroundServiceType.BANK.getType()));

        typeAdapter = new AroundTypeAdapter(types);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the types form a single scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        typeAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The choice is updated before getNowChoose is read, so the search uses the type that
            // was just tapped.
            typeAdapter.updateOnlyChoose(position);
            mapFragment.doSearch(lat, lon, SEARCH_RADIUS, typeAdapter.getNowChoose());
        });

        recyclerView.setAdapter(typeAdapter);
    }
}
