/*
 * Drives a search screen that shows two kinds of result for one keyword: up to three matching map
 * places from the AMap POI search, and a paged list of charging stations from StakeApi. It also
 * shows a history of past keywords kept by the model. initRelatedAddress and initRelatedStations
 * must run before doSearch or a history tag click, because doSearch clears the adapters they
 * create. doSearch stores the keyword and filter, resets paging, records the keyword and starts
 * both searches at once. Load-more then repeats the station query with the stored keyword and
 * filter and the next page number.
 */
package com.velvarel.jinzhuang.module.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bratanix.study.latte.config.IntentKey;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.api.StakeApi;
import com.velvarel.jinzhuang.bean.RelatedAddressBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.mine.adapter.SearchRelatedAddressAdapter;
import com.velvarel.jinzhuang.module.stake.activity.MapStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.StakeDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.SearchStakeAdapter;
import com.velvarel.jinzhuang.module.stake.contract.SearchContract;
import com.velvarel.jinzhuang.module.stake.model.SearchModel;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.StakeListUtils;
import com.velvarel.jinzhuang.utils.map.GaoDeMapUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class SearchPresenter extends SearchContract.Presenter implements PoiSearch.OnPoiSearchListener {
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page cursor for station results; doSearch replaces it so each new keyword starts fresh, and
     * load-more steps it forward.
     */
    private PageInfoBean pageBean;
    private SearchStakeAdapter stationsAdapter;
    private SearchRelatedAddressAdapter addressAdapter;
    /**
     * Keyword of the latest doSearch, kept because load-more repeats the same query for later
     * pages.
     */
    private String mKey;
    private StakeFiltrateBean mStakeFiltrateBean;

    public SearchPresenter(Context context) {
        super(context);
        setModel(new SearchModel());
    }

    @Override
    public void initFlowLayout(TagFlowLayout tags, StakeFiltrateBean filtrateBean) {
        // Shows the stored keywords; the click handler below reads the list again at click time
        // and uses the tapped position as an index into it.
        getmView().showHistorySearch(getHistoryKey());

        tags.setOnTagClickListener((view, position, parent) -> {
            String key = getHistoryKey().get(position).getKey();
            getmView().setEditText(key);
            //此处允许点击历史记录的条目重复搜索
            doSearch(key, filtrateBean);
            return false;
        });
    }

    @Override
    public void initRelatedAddress(RecyclerView rv) {
        // Starts empty; rows come from onPoiSearched. A row tap passes the place's coordinates to
        // MapStakeActivity as searchLatitude/searchLongitude extras, and a child-view tap opens
        // the navigation dialog for the same coordinates.
        addressAdapter = new SearchRelatedAddressAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(addressAdapter);
        addressAdapter.bindToRecyclerView(rv);
        addressAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            Intent intent = new Intent(getContext(), MapStakeActivity.class);
            intent.putExtra("searchLatitude",addressAdapter.getData().get(position).getLatitude());
            intent.putExtra("searchLongitude",addressAdapter.getData().get(position).getLongitude());
            getContext().startActivity(intent);
        });
        addressAdapter.setOnItemChildClickListener((adapter,view,position)-> StakeListUtils.showNavDialog(getContext(), addressAdapter.getData().get(position).getLatitude(),addressAdapter.getData().get(position).getLongitude()));
    }

    @Override
    public void initRelatedStations(RecyclerView rv, SmartRefreshLayout refreshLayout, boolean isFromMap) {
        // The refresh layout is kept for the Rx callbacks, which end its load-more animation.
        // Pull-to-refresh is turned off here, so only load-more paging is used.
        smartRefreshLayout = refreshLayout;
        stationsAdapter = new SearchStakeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(stationsAdapter);
        stationsAdapter.bindToRecyclerView(rv);
        smartRefreshLayout.setEnableRefresh(false);
        pageBean = new PageInfoBean();
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Incrementing before the request makes it ask for the next page; the failure
            // callbacks step it back so another pull retries that page.
            pageBean.selfIncreasingBy1();
            searchRelatedStations(false);
        });
        stationsAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // When opened from the map, a tap hands the station id back through backToMap;
            // otherwise it opens StakeDetailsActivity for that id.
            if (isFromMap) {
                getmView().backToMap(stationsAdapter.getData().get(position).getElecStationId());
            } else {
                toDetailsPage(stationsAdapter.getData().get(position).getElecStationId());
            }
        });
        stationsAdapter.setOnItemChildClickListener((adapter,view,position)-> StakeListUtils.showNavDialog(getContext(), stationsAdapter.getData().get(position).getLatitude(),stationsAdapter.getData().get(position).getLongitude()));
    }

    private void toDetailsPage(int elecStationId) {
        // The station id travels under the name of IntentKey.DATA as the extra key.
        getContext().startActivity(new Intent(getContext(), StakeDetailsActivity.class).putExtra(IntentKey.DATA.name(), elecStationId));
    }

    @Override
    public void cleanHistory() {
        getModel().deleteAllKey();
        getmView().setHistoryVisible(false);
    }

    @Override
    public void doSearch(String key, StakeFiltrateBean bean) {
        this.mKey = key;
        this.mStakeFiltrateBean = bean;
        // A fresh PageInfoBean discards the previous keyword's page position, so the first request
        // asks for the bean's starting page.
        pageBean = new PageInfoBean();
        getModel().insertDaoKey(key);
        getmView().setHistoryVisible(false);
        // Both lists are emptied before the new requests start, so results for the previous
        // keyword are not shown while the two searches run.
        addressAdapter.setNewData(null);
        stationsAdapter.setNewData(null);
        getmView().setContentVisible(true);
        searchRelatedAddress();
        // true marks a first-page request: its result replaces the list, and the loading indicator
        // is shown.
        searchRelatedStations(true);
    }

    @Override
    public List<SearchKeyHistory> getHistoryKey() {
        return  getModel().getAllKey();
    }

    /**
     * Queries a page of 20 stations for mKey at the current page number. The callbacks use
     * showRefreshLoading to choose between replacing the list (new search) and appending to it
     * (load-more).
     */
    private void searchRelatedStations(boolean showRefreshLoading) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("keyWord", mKey);
        params.put("pageNum", pageBean.getPageNum());
        params.put("pageSize", 20);
        // Without a filter bean, only keyword and paging are sent.
        if(mStakeFiltrateBean!=null){
            if(mStakeFiltrateBean.isOnlyShowFreeStake()){
                params.put("stationBusyStatus", 1);
            }
            // pileType is sent only when exactly one gun type is chosen: fast alone gives 0, slow
            // alone gives 1, and both or neither send no pileType.
            if(!(mStakeFiltrateBean.isFastGun()&&mStakeFiltrateBean.isSlowGun())){
                if(mStakeFiltrateBean.isFastGun()){
                    params.put("pileType", 0);
                }
                if(mStakeFiltrateBean.isSlowGun()){
                    params.put("pileType", 1);
                }
            }
        }

        StakeApi.getInstance().searchStake(params)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeListBean>(getContext(), showRefreshLoading) {
                    @Override
                    public void onSuccess(StakeListBean data) {
                        super.onSuccess(data);
                        // The load-more animation ends on each success, even when data.getData()
                        // is null.
                        smartRefreshLayout.finishLoadMore();
                        if (data.getData() != null) {
                            // Load-more stays on while the server reports more pages than the one
                            // just fetched: with 3 pages, page 2 keeps it on and page 3 turns it
                            // off.
                            smartRefreshLayout.setEnableLoadMore(data.getData().getPages() > pageBean.getPageNum());
                            if (data.getData().getElecStationFindVos() != null && !data.getData().getElecStationFindVos().isEmpty()) {
                                if (showRefreshLoading) {
                                    stationsAdapter.setNewData(data.getData().getElecStationFindVos());
                                } else {
                                    stationsAdapter.addData(data.getData().getElecStationFindVos());
                                }
                                getmView().setNoStationsTipVisible(false);
                            }else {
                                // An empty or missing station list clears the adapter and shows
                                // the no-stations tip.
                                stationsAdapter.setNewData(null);
                                getmView().setNoStationsTipVisible(true);
                            }
                        }
                    }

                    @Override
                    public void onFailed(StakeListBean data) {
                        super.onFailed(data);
                        // A failed first-page request leaves paging alone. A failed load-more
                        // steps the page back so the next pull asks for the same page again, and
                        // ends the animation as failed.
                        if (!showRefreshLoading) {
                            pageBean.selfSubtractionBy1();
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!showRefreshLoading) {
                            pageBean.selfSubtractionBy1();
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Asks the AMap POI search for the first page of at most three places matching mKey, with the
     * city stored under the city preference (an empty string when none is stored). The answer
     * arrives asynchronously in onPoiSearched.
     */
    private void searchRelatedAddress() {
        PoiSearch.Query query = new PoiSearch.Query(mKey, "", PreferenceTool.getString("city", ""));
        query.setPageSize(3);
        query.setPageNum(1);
        PoiSearch search = new PoiSearch(getContext(), query);
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only result code 1000 is handled; other codes leave the address list and view untouched.
        if (rCode == 1000) {
            List<RelatedAddressBean.DataBean> data = new ArrayList<>();
            List<PoiItem> poiItems = poiResult.getPois();
            if (!poiItems.isEmpty()) {
                // Reading with a null default tells an absent city apart from a stored one. With a
                // stored city, the two-argument getDistance gets only the place's coordinates.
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
                    // data starts empty and gains one element per pass, so i always equals its
                    // size and add(i, ...) appends in POI order.
                    data.add(i, dataBean);
                }
                addressAdapter.setNewData(data);
                // The address area is enabled only when at least one place came back; an empty
                // result clears the list and disables it.
                getmView().setAddressEnable(true);
            }else {
                addressAdapter.setNewData(null);
                getmView().setAddressEnable(false);
            }
        }
    }

    /**
     * Only the list search searchPOIAsyn is started in this class, so this callback has nothing to
     * handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
