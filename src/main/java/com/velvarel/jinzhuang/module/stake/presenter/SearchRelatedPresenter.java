/*
 * Drives a paged list of AMap POI places for one keyword, at 15 places per page; the keyword is
 * fixed when initRecyclerView wires the list. Pull-to-refresh resets to page 1 and load-more steps
 * the page cursor. Both set isLoadMore and start an asynchronous POI search, and onPoiSearched
 * reads that flag to choose between replacing and appending rows and to pick which animation to
 * end. Tapping a row opens the map screen with the place's coordinates, and a child-view tap opens
 * the navigation dialog.
 */
package com.velvarel.jinzhuang.module.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.bean.RelatedAddressBean;
import com.velvarel.jinzhuang.module.mine.adapter.SearchRelatedAddressAdapter;
import com.velvarel.jinzhuang.module.stake.activity.MapStakeActivity;
import com.velvarel.jinzhuang.module.stake.contract.SearchRelatedContract;
import com.velvarel.jinzhuang.utils.StakeListUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.utils.map.GaoDeMapUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchRelatedPresenter extends SearchRelatedContract.Presenter implements PoiSearch.OnPoiSearchListener {
    private SearchRelatedAddressAdapter addressAdapter;
    private PageInfoBean pageBean;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set by the refresh and load-more listeners just before each search and read when the result
     * arrives, since both modes share one callback.
     */
    private boolean isLoadMore;

    public SearchRelatedPresenter(Context context) {
        super(context);
    }

    @Override
    public void initRecyclerView(RecyclerView rv, SmartRefreshLayout refreshLayout,String key) {
        this.refreshLayout = refreshLayout;
        addressAdapter = new SearchRelatedAddressAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(addressAdapter);
        addressAdapter.bindToRecyclerView(rv);
        pageBean = new PageInfoBean();
        refreshLayout.setEnableOverScrollDrag(true);

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            isLoadMore = false;
            // Refresh always asks for page 1, discarding whatever page load-more had reached.
            pageBean.setPageNum(1);
            searchRelatedAddress(key);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            isLoadMore = true;
            pageBean.selfIncreasingBy1();
            searchRelatedAddress(key);
        });
        addressAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            Intent intent = new Intent(getContext(), MapStakeActivity.class);
            intent.putExtra("searchLatitude",addressAdapter.getData().get(position).getLatitude());
            intent.putExtra("searchLongitude",addressAdapter.getData().get(position).getLongitude());
            getContext().startActivity(intent);
        });
        addressAdapter.setOnItemChildClickListener((adapter,view,position)-> StakeListUtils.showNavDialog(getContext(), addressAdapter.getData().get(position).getLatitude(),addressAdapter.getData().get(position).getLongitude()));
        // Triggers the refresh listener, so the first page is fetched as soon as the list is
        // wired.
        refreshLayout.autoRefresh();
    }

    private void searchRelatedAddress(String key) {
        // The key is the one captured at setup, the page number comes from pageBean, and the city
        // comes from the city preference (empty when none is stored).
        PoiSearch.Query query = new PoiSearch.Query(key, "", PreferenceTool.getString("city", ""));
        query.setPageSize(15);
        query.setPageNum(pageBean.getPageNum());
        PoiSearch search = new PoiSearch(getContext(), query);
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Code 1000 is handled as success; any other code goes to the failure branch below.
        if (rCode == 1000) {
            if(isLoadMore){
                refreshLayout.finishLoadMore();
            }else {
                refreshLayout.finishRefresh();
            }
            List<RelatedAddressBean.DataBean> data = new ArrayList<>();
            List<PoiItem> poiItems = poiResult.getPois();
            if (!poiItems.isEmpty()) {
                // A null default separates an absent city from a stored one; with a stored city,
                // only the place's coordinates go to getDistance.
                boolean noCity = PreferenceTool.getString("city", null) == null;
                for (int i = 0; i < poiItems.size(); i++) {
                    String distance;
                    if (noCity) {
                        // no stored city: measure from a fixed default location
                        distance = GaoDeMapUtils.getDistance(39.9, 116.3, poiItems.get(i).getLatLonPoint().getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude());
                    } else {
                        distance = GaoDeMapUtils.getDistance(poiItems.get(i).getLatLonPoint().getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude());
                    }
                    RelatedAddressBean.DataBean dataBean = new RelatedAddressBean.DataBean();
                    dataBean.setTitle(poiItems.get(i).getTitle());
                    dataBean.setSnippet(poiItems.get(i).getSnippet());
                    dataBean.setDistance(distance);
                    dataBean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude());
                    dataBean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude());
                    data.add(i, dataBean);
                }
                // Load-more appends the new page; refresh replaces the whole list.
                if(isLoadMore){
                    addressAdapter.addData(data);
                }else {
                    addressAdapter.setNewData(data);
                }
                // More pages remain while AMap's page count exceeds the page just shown: with 4
                // pages, loading page 4 turns load-more off.
                refreshLayout.setEnableLoadMore(poiResult.getPageCount() > pageBean.getPageNum());
            }else {
                // An empty page only shows a toast; the rows and the load-more setting stay as
                // they were.
                ToastUtil.initToast("无数据");
            }
        }else {
            if(isLoadMore){
                // Stepping the page back makes the next load-more request the same page again; a
                // failed refresh keeps page 1.
                pageBean.selfSubtractionBy1();
                refreshLayout.finishLoadMore(false);
            }else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
