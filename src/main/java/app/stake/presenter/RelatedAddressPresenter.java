/*
 * Runs a keyword place search through the AMap POI service and pages the results 15 at a time into
 * a pull-to-refresh list, where a tapped row opens the map screen or a navigation chooser.
 * searchStakes wires the list and refresh layout, then autoRefresh triggers refresh. refresh and
 * loadMore set the page number and the loadingMore flag, and searchPoi then starts an asynchronous
 * query. onPoiSearched reads the same flag to decide whether to finish a refresh or a load-more,
 * and whether to replace or append the rows. The callback relies on the flag and counter still
 * holding the values set for the request that produced it.
 */
package app.stake.presenter;

import app.map.cluster.MapHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.RelatedAddressBean;
import com.velvarel.jinzhuang.module.mine.adapter.SearchRelatedAddressAdapter;
import com.velvarel.jinzhuang.module.stake.activity.MapStakeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.stake.StakeSearchPresenter;

import app.util.common.SpUtils;

import app.common.util.ToastUtils;
import app.common.util.StakeUiHelper;

/**
 * Registers itself as the POI search listener, so each page result comes back through
 * onPoiSearched.
 */
public class RelatedAddressPresenter extends StakeSearchPresenter implements PoiSearch.OnPoiSearchListener {

    private SmartRefreshLayout refreshLayout;
    private SearchRelatedAddressAdapter adapter;

    /**
     * Page numbers start at 1: refresh resets the counter to 1, loadMore advances it before
     * querying, and a failed load-more steps it back so a retry asks for the same page.
     */
    private PageCounter pageCounter;
    /**
     * True while the pending request is a load-more; it picks finishLoadMore over finishRefresh
     * and addData over setNewData in the callback.
     */
    private boolean loadingMore;

    public RelatedAddressPresenter(Context context) {
        super(context);
    }

    /**
     * Must run before anything else here because it creates the adapter and page counter the
     * callbacks use; both refresh listeners capture this keyword, so a different keyword needs
     * another call.
     */
    @Override
    public void searchStakes(RecyclerView recyclerView, SmartRefreshLayout refreshLayout, String keyword) {
        this.refreshLayout = refreshLayout;

        // Created with no rows; rows arrive only through onPoiSearched.
        adapter = new SearchRelatedAddressAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);

        pageCounter = new PageCounter();

        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(event -> refresh(keyword, event));
        refreshLayout.setOnLoadMoreListener(event -> loadMore(keyword, event));

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));

        // autoRefresh fires the refresh listener, which loads page 1 for the keyword.
        refreshLayout.autoRefresh();
    }


    private void refresh(String keyword, RefreshLayout event) {
        loadingMore = false;
        pageCounter.setPage(1);
        searchPoi(keyword);
    }

    private void loadMore(String keyword, RefreshLayout event) {
        loadingMore = true;
        pageCounter.nextPage();
        searchPoi(keyword);
    }


    /**
     * Sends the tapped row's coordinates to the map screen under the searchLatitude and
     * searchLongitude extras.
     */
    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        Intent intent = new Intent(getContext(), MapStakeActivity.class);
        intent.putExtra("searchLatitude",adapter.getData().get(position).getLatitude());
        intent.putExtra("searchLongitude",adapter.getData().get(position).getLongitude());
        getContext().startActivity(intent);
    }

    /**
     * Taps on a child view inside a row open a navigation chooser for that row's coordinates.
     */
    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        StakeUiHelper.openNavigationChooser(getContext(), adapter.getData().get(position).getLatitude(), adapter.getData().get(position).getLongitude());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Uses no category and the saved city, or an empty string when none is saved, as the city
     * filter; results arrive in onPoiSearched. If building the query throws, the same rollback as
     * a failed callback runs.
     */
    private void searchPoi(String keyword) {
        try {
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", SpUtils.getString("city", ""));
            query.setPageSize(15);
            query.setPageNum(pageCounter.getPage());
            PoiSearch search = new PoiSearch(getContext(), query);
            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            if (loadingMore) {
                pageCounter.previousPage();
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiSearchResult, int resultCode) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            // The spinner is finished before parsing, so it also stops when the page has no
            // results.
            if (loadingMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            List<RelatedAddressBean.DataBean> data = new ArrayList<>();
            List<PoiItem> poiItems = poiSearchResult.getPois();

            RelatedAddressBean.DataBean item;
            // On an empty page the rows and the load-more switch are left as they were, and only a
            // toast is shown.
            if (!poiItems.isEmpty()) {

                // 没有保存城市时按默认坐标计算距离
                boolean loseLocation = SpUtils.getString("city", null) == null;

                for (int i = 0; i < poiItems.size(); i++) {
                    // Distance is measured from the fixed point 39.9, 116.3 when no city is saved,
                    // and through MapHelper.getDistanceFromSaved otherwise; either way it arrives
                    // as ready-made text.
                    String distance = loseLocation ?
                            MapHelper.getDistanceText(39.9, 116.3,
                                    poiItems.get(i).getLatLonPoint().getLatitude(),
                                    poiItems.get(i).getLatLonPoint().getLongitude()) :
                            MapHelper.getDistanceFromSaved(
                                    poiItems.get(i).getLatLonPoint().getLatitude(),
                                    poiItems.get(i).getLatLonPoint().getLongitude()
                            );

                    item = new RelatedAddressBean.DataBean();
                    item.setTitle(poiItems.get(i).getTitle());
                    item.setSnippet(poiItems.get(i).getSnippet());
                    item.setDistance(distance);
                    item.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude());
                    item.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude());

                    // At each step i equals the list size, so this appends in result order.
                    data.add(i, item);
                }
                if (loadingMore) {
                    adapter.addData(data);
                } else {
                    adapter.setNewData(data);
                }
                // Load-more stays on only while pages remain: with a page count of 3, page 2
                // leaves it on and page 3 turns it off.
                refreshLayout.setEnableLoadMore(poiSearchResult.getPageCount() > pageCounter.getPage());
            } else {
                ToastUtils.showToastMessage("无数据");
            }
        } else {
            // A failed load-more steps the counter back so a retry asks for the same page; a
            // failed refresh keeps page 1.
            if (loadingMore) {
                pageCounter.previousPage();
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

}
