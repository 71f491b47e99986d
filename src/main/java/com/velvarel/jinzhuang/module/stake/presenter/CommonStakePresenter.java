/*
 * Manages two paged lists of charging stations, one for common stations and one for collected
 * ones. Each list has its own adapter, page info, refresh flag and refresh layout. A
 * pull-to-refresh resets the page number and marks the request as a refresh, and a load-more
 * raises the page number first. The response handler then either replaces or appends rows, closes
 * the matching refresh or load-more state, and enables load-more only while more pages remain.
 * Both init methods must run before refCollectData, which starts a refresh on both layouts.
 */
package com.velvarel.jinzhuang.module.stake.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.StakeApi;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.module.stake.contract.CommonStakeContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.StakeListUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 充电桩常用列表
 */
public class CommonStakePresenter extends CommonStakeContract.Presenter {
    private StakeListAdapter adapterCommon, adapterCollect;
    /**
     * Page size and current page for each list. The page number is changed before a request and
     * changed back if a load-more fails.
     */
    private PageInfoBean pageCollect = new PageInfoBean();
    private PageInfoBean pageCommon = new PageInfoBean();
    /**
     * True while a refresh request is in flight, so the shared callbacks know whether to replace
     * rows and close the refresh, or to append rows and close the load-more. Every outcome clears
     * it.
     */
    private boolean isRefCommon, isRefCollect;
    private SmartRefreshLayout srlCommon, srlCollect;


    public CommonStakePresenter(Context context) {
        super(context);
    }

    @Override
    public void initLatelyStakeList(RecyclerView mMyStakeRv, SmartRefreshLayout srlCommon) {
        this.srlCommon = srlCommon;
        adapterCommon = new StakeListAdapter(null);
        mMyStakeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mMyStakeRv.setAdapter(adapterCommon);
        adapterCommon.bindToRecyclerView(mMyStakeRv);
        adapterCommon.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.empty_common_stake)));
        srlCommon.setOnRefreshListener(refreshLayout -> {
            isRefCommon = true;
            // A new PageInfoBean supplies the default page number, so a refresh always starts from
            // that page.
            pageCommon.setPageNum(new PageInfoBean().getPageNum());
            getCommonData(false);
        });
        srlCommon.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, and the failure callbacks lower it again so
            // the next load-more asks for the same page. For example, with page 2 shown, load-more
            // asks for page 3; if that fails, the number returns to 2.
            pageCommon.setPageNum(pageCommon.getPageNum() + 1);
            getCommonData(false);
        });
        // Row clicks for this adapter are wired by StakeListUtils.
        StakeListUtils.setOnClick(getContext(), adapterCommon);
    }

    @Override
    public void initCollectStakeList(RecyclerView mMyCollectStakeRv, SmartRefreshLayout srlCollect) {
        this.srlCollect = srlCollect;
        adapterCollect = new StakeListAdapter(null);
        mMyCollectStakeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mMyCollectStakeRv.setAdapter(adapterCollect);
        adapterCollect.bindToRecyclerView(mMyCollectStakeRv);
        adapterCollect.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.empty_collect_stake)));
        srlCollect.setOnRefreshListener(refreshLayout -> {
            isRefCollect = true;
            pageCollect.setPageNum(new PageInfoBean().getPageNum());
            getCollectData(false);
        });
        srlCollect.setOnLoadMoreListener(refreshLayout -> {
            pageCollect.setPageNum(pageCollect.getPageNum() + 1);
            getCollectData(false);
        });
        StakeListUtils.setOnClick(getContext(), adapterCollect);
    }

    @Override
    public void refCollectData() {
        // autoRefresh runs the refresh listeners set in the init methods, so both of those methods
        // must have run before this is called.
        srlCommon.autoRefresh();
        srlCollect.autoRefresh();
    }

    private void getCollectData(boolean isDialog) {
        // isDialog is passed on to RxNetCallback; every listener in this class passes false.
        StakeApi.getInstance().getCollectStakeList(pageCollect.getPageSize(), pageCollect.getPageNum())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeListBean>(getContext(), isDialog) {
                    @Override
                    public void onSuccess(StakeListBean stakeListBean) {
                        super.onSuccess(stakeListBean);
                        optCollectData(stakeListBean);
                    }

                    @Override
                    public void onFailed(StakeListBean stakeListBean) {
                        super.onFailed(stakeListBean);
                        // A failed refresh keeps the old rows. A failed load-more rolls the page
                        // number back so that the page can be requested again.
                        if (isRefCollect){
                            isRefCollect = false;
                            srlCollect.finishRefresh(false);
                        }else {
                            pageCollect.setPageNum(pageCollect.getPageNum() - 1);
                            srlCollect.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same recovery as onFailed, used when the request ends in an error
                        // instead.
                        if (isRefCollect){
                            isRefCollect = false;
                            srlCollect.finishRefresh(false);
                        }else {
                            pageCollect.setPageNum(pageCollect.getPageNum() - 1);
                            srlCollect.finishLoadMore(false);
                        }
                    }
                });
    }

    private void optCollectData(StakeListBean stakeListBean) {
        // A refresh replaces all rows. A load-more appends the new page and skips a null list.
        if (isRefCollect) {
            srlCollect.finishRefresh();
            isRefCollect = false;
            adapterCollect.setNewData(stakeListBean.getData().getElecStationFindVos());
        } else {
            if (stakeListBean.getData().getElecStationFindVos() != null) {
                adapterCollect.addData(stakeListBean.getData().getElecStationFindVos());
            }
            srlCollect.finishLoadMore();
        }
        // Load-more stays enabled only while the server's page count is greater than the current
        // page. With 3 pages, page 2 enables it and page 3 disables it.
        srlCollect.setEnableLoadMore(stakeListBean.getData().getPages() > pageCollect.getPageNum());
    }

    private void getCommonData(boolean isDialog) {
        // Mirrors getCollectData for the common list, using pageCommon, isRefCommon and srlCommon.
        StakeApi.getInstance().getCommonStakeList(pageCommon.getPageSize(), pageCommon.getPageNum())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeListBean>(getContext(), isDialog) {
                    @Override
                    public void onSuccess(StakeListBean stakeListBean) {
                        super.onSuccess(stakeListBean);
                        optCommonData(stakeListBean);
                    }

                    @Override
                    public void onFailed(StakeListBean stakeListBean) {
                        super.onFailed(stakeListBean);
                        if (isRefCommon) {
                            isRefCommon = false;
                            srlCommon.finishRefresh(false);
                        } else {
                            // A failed load-more lowers pageCommon again, so the next load-more
                            // repeats the same page.
                            pageCommon.setPageNum(pageCommon.getPageNum() - 1);
                            srlCommon.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isRefCommon) {
                            isRefCommon = false;
                            srlCommon.finishRefresh(false);
                        } else {
                            pageCommon.setPageNum(pageCommon.getPageNum() - 1);
                            srlCommon.finishLoadMore(false);
                        }
                    }
                });
    }

    private void optCommonData(StakeListBean stakeListBean) {
        // Applies the same replace-or-append rule as optCollectData to the common list.
        if (isRefCommon) {
            srlCommon.finishRefresh();
            isRefCommon = false;
            adapterCommon.setNewData(stakeListBean.getData().getElecStationFindVos());
        } else {
            if (stakeListBean.getData().getElecStationFindVos() != null) {
                adapterCommon.addData(stakeListBean.getData().getElecStationFindVos());
            }
            srlCommon.finishLoadMore();
        }
        // For example, a page count of 1 with current page 1 turns load-more off, because no
        // further page exists.
        srlCommon.setEnableLoadMore(stakeListBean.getData().getPages() > pageCommon.getPageNum());
    }
}
