/*
 * Runs a keyword search for points of interest around a stored location and shows the results in a
 * list. initList must run first, because it stores the centre and builds the adapter that doSearch
 * fills. Each search is asynchronous. Only a successful, non-null result replaces the list, and a
 * failed search leaves the previous rows in place.
 */
package com.velvarel.jinzhuang.module.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.stake.activity.AroundServiceDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.AroundServiceAdapter;
import com.velvarel.jinzhuang.module.stake.contract.AroundSearchContract;
import com.velvarel.jinzhuang.utils.StakeListUtils;
import com.velvarel.jinzhuang.widget.view.EmptyView;

/**
 * 附近服务搜索
 */
public class AroundSearchPresenter extends AroundSearchContract.Presenter {

    private AroundServiceAdapter aroundServiceAdapter;
    /**
     * Centre of the search bound, set by initList.
     */
    private double lat, lon;

    public AroundSearchPresenter(Context context) {
        super(context);
    }

    @Override
    public void search(String key) {
        doSearch(key);
    }

    @Override
    public void initList(RecyclerView recyclerView, double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        aroundServiceAdapter = new AroundServiceAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(aroundServiceAdapter);
        aroundServiceAdapter.bindToRecyclerView(recyclerView);
        // Shown while the adapter has no rows, which includes the time before the first search
        // returns.
        aroundServiceAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.empty_data)));
        aroundServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the distance view opens navigation with that row's coordinates.
            if (view.getId() == R.id.tv_distance){
                StakeListUtils.showNavDialog(getContext(),
                        aroundServiceAdapter.getData().get(position).getLatLonPoint().getLatitude(),
                        aroundServiceAdapter.getData().get(position).getLatLonPoint().getLongitude());
            }
        });
        // A row click opens the details screen with that row's PoiItem under the DATA key.
        aroundServiceAdapter.setOnItemClickListener((adapter, view, position) ->
                getContext().startActivity(new Intent(getContext(), AroundServiceDetailsActivity.class)
                        .putExtra(IntentKey.DATA.name(), aroundServiceAdapter.getData().get(position))));
    }


    public void doSearch(String key) {
        // Each call builds a new query and a new search object, so no search state is kept between
        // calls.
        PoiSearch.Query query = new PoiSearch.Query(key, "");
        PoiSearch poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Any other result code, or a null result, leaves the current list untouched.
                if (i == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
                    aroundServiceAdapter.setNewData(poiResult.getPois());
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // The search is limited to a circle of radius 5000 around the point stored by initList.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 5000));
        // Returns at once; the results arrive later in onPoiSearched above.
        poiSearch.searchPOIAsyn();

    }
}
