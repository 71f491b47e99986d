/*
 * Drives the recharge history list, where each row is a date and tapping a row shows that date's
 * recharge orders. initList wires the adapter and the refresh and load-more listeners, then
 * requests the first page. getData fetches a page of dates, and dataDispose either replaces or
 * appends rows depending on isRef. getDetailsData fetches the orders for a date once and caches
 * them as an adapter on that row's bean, so later taps only call showView.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.MyWalletApi;
import com.velvarel.jinzhuang.bean.RechargeDateBean;
import com.velvarel.jinzhuang.bean.RechargeListPageInfo;
import com.velvarel.jinzhuang.bean.StringPageInfo;
import com.velvarel.jinzhuang.module.mine.adapter.RechargeDetailsAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.RechargeDetailsDateAdapter;
import com.velvarel.jinzhuang.module.mine.contract.RechargeDetailsContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RechargeDetailsPresenter extends RechargeDetailsContract.Presenter {

    private PageInfoBean pageInfoBean;
    private RechargeDetailsDateAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * True while the next response should replace the list rather than append to it. It starts
     * true so the first load counts as a refresh, and it is cleared only after a refresh succeeds.
     */
    private boolean isRef = true;

    public RechargeDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void initList(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
        pageInfoBean = new PageInfoBean();
        adapter = new RechargeDetailsDateAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(new EmptyView(getContext(), StringUtils.getString(R.string.empty_recharge_detalis)));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRef = true;
            // A refresh marks the next response as a replacement and restarts from page 1.
            pageInfoBean.setPageNum(1);
            getData(false);

        });
        smartRefreshLayout.setEnableAutoLoadMore(true);

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before requesting it; a failed request steps it back.
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            getData(false);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
                    // Rows without a cached order adapter fetch their orders first; rows that have
                    // one are shown at once.
                    if (this.adapter.getData().get(position).getRechargeDetailsAdapter() == null) {
                        getDetailsData(position);
                    } else {
                        this.adapter.showView(position);
                    }
                }

        );
        getData(true);
    }

    private void getData(boolean showLoading) {
        MyWalletApi.getInstance().getRechargeDate(pageInfoBean.getPageNum(), pageInfoBean.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringPageInfo>(getContext(), showLoading) {
                    @Override
                    public void onSuccess(StringPageInfo response) {
                        super.onSuccess(response);
                        dataDispose(response);
                    }

                    @Override
                    public void onFailed(StringPageInfo response) {
                        super.onFailed(response);
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            // Undo the increment made by the load-more listener so the same page
                            // is asked for again: if loading page 3 fails, pageNum returns to 2
                            // and the next load-more requests 3 again.
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                });


    }

    private void dataDispose(StringPageInfo response) {
        List<RechargeDateBean> dateList = new ArrayList<>();
        for (int i = 0; i < response.getData().getList().size(); i++) {
            RechargeDateBean rechargeDateList = new RechargeDateBean();
            rechargeDateList.setDate(response.getData().getList().get(i));
            dateList.add(rechargeDateList);
        }
        if (isRef) {
            smartRefreshLayout.finishRefresh();
            isRef = false;
            adapter.setNewData(dateList);
            // After a refresh, the first date's orders are fetched straight away; an empty result
            // skips this.
            if (adapter.getData().size() >= 1) {
                getDetailsData(0);
            }
        } else {
            adapter.addData(dateList);
            smartRefreshLayout.finishLoadMore();
        }
        // Load-more stays enabled only while pages remain: with 3 pages it is on after page 2 and
        // off after page 3.
        smartRefreshLayout.setEnableLoadMore(response.getData().getPages() > pageInfoBean.getPageNum());

    }

    private void getDetailsData(int position) {
        // Page 1 with a size of Integer.MAX_VALUE asks for every order of that date in one
        // response.
        MyWalletApi.getInstance().getRechargeOrderWithDate(1, Integer.MAX_VALUE, adapter.getData().get(position).getDate()).compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<RechargeListPageInfo>(getContext(), true) {
                    @Override
                    public void onSuccess(RechargeListPageInfo response) {
                        super.onSuccess(response);
                        RechargeDetailsAdapter adapter = new RechargeDetailsAdapter(
                                response.getData().getList());
                        // The outer adapter is named explicitly because the local detail adapter
                        // shadows the field. The position is the row captured when the request was
                        // made.
                        RechargeDetailsPresenter.this.adapter.getData().get(position).setRechargeDetailsAdapter(adapter);
                        RechargeDetailsPresenter.this.adapter.showView(position);
                    }
                });

    }
}
