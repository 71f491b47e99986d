/*
 * Lists points of interest found by the map library's PoiSearch around one fixed point. setupMap
 * stores the centre coordinates, builds the adapter with a waiting hint and wires its taps; it
 * must run before loadMarkers, since searchAround uses both the centre and the adapter.
 * loadMarkers passes its type straight on as the search keyword. The search runs asynchronously
 * within a 5000 metre radius, and its result replaces the list. Tapping the distance view opens a
 * navigation chooser for that place, and tapping a row opens its details screen.
 */
package app.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.stake.activity.AroundServiceDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.AroundServiceAdapter;
import com.velvarel.jinzhuang.widget.view.EmptyView;

import app.constant.IntentKey;

import app.stake.MapMarkerPresenter;

import app.common.util.StakeUiHelper;

public class AroundSearchPresenter extends MapMarkerPresenter {

    /**
     * Centre of every later search; stays 0 until setupMap stores it.
     */
    private double latitude;
    private double longitude;

    private AroundServiceAdapter adapter;

    public AroundSearchPresenter(Context context) {
        super(context);
    }

    @Override
    public void setupMap(RecyclerView recyclerView, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;

        adapter = new AroundServiceAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.waiting_for_results)));

        // Both handlers read this.adapter's data rather than the adapter passed to the lambda.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onNavigateClick(adapter1, view, position));
        adapter.setOnItemClickListener((adapter1, view, position) -> onDetailsClick(adapter1, view, position));
    }

    @Override
    public void loadMarkers(String type) {
        searchAround(type);
    }

    private void onNavigateClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the distance child starts navigation, using the item's latitude and longitude from
        // its LatLonPoint.
        if (view.getId() == R.id.distance) {
            StakeUiHelper.openNavigationChooser(getContext(), this.adapter.getData().get(position).getLatLonPoint().getLatitude(), this.adapter.getData().get(position).getLatLonPoint().getLongitude());
        }
    }

    private void onDetailsClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is put into the intent as a Parcelable extra under IntentKey.DATA's name for
        // the details screen to read.
        getContext().startActivity(new Intent(getContext(), AroundServiceDetailsActivity.class)
                .putExtra(IntentKey.DATA.name(), (Parcelable) this.adapter.getData().get(position)));
    }

    /**
     * 搜索周边
     *
     * @param searchKey 搜索关键字
     */
    public void searchAround(String searchKey) {
        try {
            // The keyword becomes the query text; a new query and PoiSearch are built on each
            // call, so no search state carries over.
            PoiSearch.Query query = new PoiSearch.Query(searchKey, "");
            PoiSearch search = new PoiSearch(getContext(), query);
            search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }

                @Override
                public void onPoiSearched(PoiResult poiSearchResult, int resultCode) {
                    // The result code is not read; any non-null result replaces the list with its
                    // POIs and a null result sets null data.
                    adapter.setNewData(poiSearchResult != null ? poiSearchResult.getPois() : null);
                }
            });
            // SearchBound takes its radius in metres, so results are limited to 5 km around the
            // stored centre.
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 5000));
            search.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            // A failure to set up the search swaps the waiting hint for the error message, so the
            // user sees why the list stays empty.
            adapter.setEmptyView(new EmptyView(getContext(), e.getErrorMessage()));
        }
    }
}
