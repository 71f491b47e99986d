/*
 * Drives two independent paged station lists, nearby and station, each with its own refresh
 * layout, adapter, page counter and refreshing flag. setupRefresh binds the nearby list and
 * loadList the station list; refreshList auto-refreshes both, so both must be bound first. A
 * pull-to-refresh replaces the counter and sets the flag, while a load-more moves the counter one
 * page on; either way the matching load method requests the counter's page. On success a refresh
 * replaces the adapter data and a load-more appends it; on failure a load-more steps the page back
 * so the next attempt asks for it again. Load-more stays on while the server's page count is
 * greater than the current page.
 */
package app.stake.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.api.ApiManager;

import app.stake.StakeListPresenter;

import app.common.util.RxUtils;
import app.common.util.StakeUiHelper;

public class CommonStakePresenter extends StakeListPresenter {

    private SmartRefreshLayout nearbyRefreshLayout;

    private SmartRefreshLayout stationRefreshLayout;

    private StakeListAdapter nearbyAdapter;

    private StakeListAdapter stationAdapter;

    /**
     * Replaced by a new instance on every refresh, so its starting page and page size come from
     * PageCounter's defaults.
     */
    private PageCounter nearbyPageCounter = new PageCounter();

    private PageCounter stationPageCounter = new PageCounter();

    /**
     * True from a pull-to-refresh until its response arrives. It decides whether data replaces or
     * appends, and which layout call reports an error.
     */
    private boolean nearbyRefreshing;

    /**
     * Same rule as nearbyRefreshing, for the station list.
     */
    private boolean stationRefreshing;

    public CommonStakePresenter(Context context) {
        super(context);
    }

    @Override
    public void setupRefresh(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        nearbyRefreshLayout = refreshLayout;
        nearbyAdapter = new StakeListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(nearbyAdapter);
        recyclerView.setAdapter(nearbyAdapter);
        nearbyAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.stake_list_empty_hint)));

        // The listeners ignore the layout passed in; each one drives the nearby counter and flag
        // held by this presenter.
        refreshLayout.setOnRefreshListener(event -> refreshNearby(event));
        refreshLayout.setOnLoadMoreListener(event -> loadMoreNearby(event));

        // Shares the click handling in StakeUiHelper with the station list.
        StakeUiHelper.bindAdapterListeners(getContext(), nearbyAdapter);
    }

    @Override
    public void loadList(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        stationRefreshLayout = refreshLayout;
        stationAdapter = new StakeListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(stationAdapter);
        recyclerView.setAdapter(stationAdapter);
        stationAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.other_stake_empty_hint)));

        refreshLayout.setOnRefreshListener(event -> refreshStations(event));
        refreshLayout.setOnLoadMoreListener(event -> loadMoreStations(event));

        // the adapter is the same in both lists
        StakeUiHelper.bindAdapterListeners(getContext(), stationAdapter);
    }

    @Override
    public void refreshList() {
        // Both layouts are dereferenced here, so setupRefresh and loadList must both have run
        // before this is called.
        stationRefreshLayout.autoRefresh();
        nearbyRefreshLayout.autoRefresh();
    }

    private void refreshNearby(RefreshLayout refreshEvent) {
        nearbyRefreshing = true;
        // A fresh counter replaces the old one rather than resetting its page, so a load-more that
        // fails after this steps back from the new counter.
        nearbyPageCounter = new PageCounter();
        loadNearby(false);
    }

    private void loadMoreNearby(RefreshLayout refreshEvent) {
        // The page moves forward before the request; a failure steps it back, e.g. page 3 fails,
        // the page returns to 2, and the next load-more asks for 3 again.
        nearbyPageCounter.setPage(nearbyPageCounter.getPage() + 1);
        loadNearby(false);
    }

    private void refreshStations(RefreshLayout refreshEvent) {
        stationRefreshing = true;
        stationPageCounter = new PageCounter();
        loadStations(false);
    }

    private void loadMoreStations(RefreshLayout refreshEvent) {
        stationPageCounter.setPage(stationPageCounter.getPage() + 1);
        loadStations(false);
    }

    /**
     * Every caller here passes false for showLoading.
     */
    private void loadNearby(boolean showLoading) {
        ApiManager.getInstance().getNearbyStakeList(nearbyPageCounter.getPageSize(), nearbyPageCounter.getPage())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeListBean>(getContext(), showLoading) {
                    @Override
                    public void showError(StakeListBean bean) {
                        super.showError(bean);
                        // On a failed refresh only the flag is cleared; the fresh counter keeps
                        // its starting page.
                        if (nearbyRefreshing) {
                            nearbyRefreshing = false;
                            nearbyRefreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the increment from loadMoreNearby, so the failed page is
                            // asked for again next time.
                            nearbyPageCounter.setPage(nearbyPageCounter.getPage() - 1);
                            nearbyRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(StakeListBean bean) {
                        super.onSuccess(bean);
                        showNearby(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (nearbyRefreshing) {
                            nearbyRefreshing = false;
                            nearbyRefreshLayout.finishRefresh(false);
                        } else {
                            nearbyPageCounter.setPage(nearbyPageCounter.getPage() - 1);
                            nearbyRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void loadStations(boolean showLoading) {
        ApiManager.getInstance().getStationList(stationPageCounter.getPageSize(), stationPageCounter.getPage())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeListBean>(getContext(), showLoading) {
                    @Override
                    public void showError(StakeListBean bean) {
                        super.showError(bean);
                        if (stationRefreshing) {
                            stationRefreshing = false;
                            stationRefreshLayout.finishRefresh(false);
                        } else {
                            stationPageCounter.setPage(stationPageCounter.getPage() - 1);
                            stationRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(StakeListBean bean) {
                        super.onSuccess(bean);
                        showStations(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (stationRefreshing) {
                            stationRefreshing = false;
                            stationRefreshLayout.finishRefresh(false);
                        } else {
                            stationPageCounter.setPage(stationPageCounter.getPage() - 1);
                            stationRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void showNearby(StakeListBean bean) {
        if (nearbyRefreshing) {
            nearbyRefreshLayout.finishRefresh();
            nearbyRefreshing = false;
            // Data replaces the list even when the page is null or empty, so the empty hint can
            // show after a refresh.
            nearbyAdapter.setNewData(bean.getData().getElecStationFindVos());
        } else {
            // Only the append path checks for null, so a load-more that returns no rows still
            // finishes cleanly.
            if (bean.getData().getElecStationFindVos() != null) {
                nearbyAdapter.addData(bean.getData().getElecStationFindVos());
            }
            nearbyRefreshLayout.finishLoadMore();
        }
        // E.g. with 5 pages from the server, load-more stays on after page 4 and turns off once
        // page 5 is shown.
        nearbyRefreshLayout.setEnableLoadMore(bean.getData().getPages() > nearbyPageCounter.getPage());
    }

    private void showStations(StakeListBean bean) {
        if (stationRefreshing) {
            stationRefreshLayout.finishRefresh();
            stationRefreshing = false;
            // As in the nearby list, a refresh replaces the station rows and clears the flag
            // first, before the load-more check below.
            stationAdapter.setNewData(bean.getData().getElecStationFindVos());
        } else {
            if (bean.getData().getElecStationFindVos() != null) {
                stationAdapter.addData(bean.getData().getElecStationFindVos());
            }
            stationRefreshLayout.finishLoadMore();
        }
        // Same rule as the nearby list: load-more stays on while the server reports more pages
        // than the station counter has reached.
        stationRefreshLayout.setEnableLoadMore(bean.getData().getPages() > stationPageCounter.getPage());
    }
}
