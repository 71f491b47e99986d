/*
 * Drives two paged discount-ticket lists, one usable and one unusable, each with its own refresh
 * layout, adapter, refresh flag and page cursor. initRecycleViews must run first: it stores the
 * layouts, wires the refresh and load-more gestures, then fires both first loads. Each gesture
 * moves the page cursor and calls getUsable or getUnusable. Their callbacks hand a success to
 * optUse or optUnusable, and on a failed load-more they move the page back. The refresh flag
 * decides whether a response replaces the list or is appended to it.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.DiscountApi;
import com.velvarel.jinzhuang.bean.DiscountTicketPageInfo;
import com.velvarel.jinzhuang.module.mine.adapter.DiscountTicketAdapter;
import com.velvarel.jinzhuang.module.mine.contract.DiscountTicketContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountTicketPresenter extends DiscountTicketContract.Presenter {

    private SmartRefreshLayout refreshLayoutUse;
    private SmartRefreshLayout refreshLayoutUnusable;
    private DiscountTicketAdapter useAdapter;
    private DiscountTicketAdapter unusableAdapter;
    /**
     * True while the next usable response should replace the list. A refresh gesture sets it and
     * only a successful refresh clears it, so after a failed refresh the next load-more response
     * also replaces the list.
     */
    private boolean isRefUse = true;
    /**
     * Starts false, so the first unusable load from initRecycleViews takes the append branch of
     * optUnusable, and on failure it takes the load-more branch that lowers the page number.
     */
    private boolean isRefUnusable = false;
    /**
     * There is one cursor per list, so the two tabs page independently; each request sends its own
     * cursor.
     */
    private PageInfoBean pageUse = new PageInfoBean();
    private PageInfoBean pageUnusable = new PageInfoBean();


    public DiscountTicketPresenter(Context context) {
        super(context);
    }

    @Override
    public void initRecycleViews(RecyclerView recyclerView, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout, SmartRefreshLayout refreshLayout2) {
        this.refreshLayoutUse = refreshLayout;
        this.refreshLayoutUnusable = refreshLayout2;

        // The adapter starts with no rows; rows arrive through setNewData or addData once a
        // request succeeds.
        useAdapter = new DiscountTicketAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(useAdapter);
        useAdapter.bindToRecyclerView(recyclerView);
        useAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.not_ticket)));
        // A refresh restarts from page 1 and marks the response as a replacement.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            isRefUse = true;
            pageUse.setPageNum(1);
            getUsable();
        });
        // Load-more raises the page before it requests, and a failed request lowers it again: page
        // 3 becomes 4, falls back to 3, and the next swipe retries page 4.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageUse.setPageNum(pageUse.getPageNum() + 1);
            getUsable();
        });
        // Only taps on the rule view react, and the adapter's showRule handles that row.
        useAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_rule) {
                useAdapter.showRule(position);
            }
        });
        unusableAdapter = new DiscountTicketAdapter(null);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setAdapter(unusableAdapter);
        unusableAdapter.bindToRecyclerView(recyclerView2);
        unusableAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.not_ticket)));
        refreshLayout2.setOnRefreshListener(refreshLayout1 -> {
            isRefUnusable = true;
            pageUnusable.setPageNum(1);
            getUnusable();
        });
        refreshLayout2.setOnLoadMoreListener(refreshLayout1 -> {
            pageUnusable.setPageNum(pageUnusable.getPageNum() + 1);
            getUnusable();
        });
        unusableAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_rule) {
                unusableAdapter.showRule(position);
            }
        });
        // Both lists load once at setup, with their page cursors at their initial values.
        getUnusable();
        getUsable();
    }

    private void getUsable() {
        DiscountApi.getInstance().getDiscountTicketListUse(pageUse)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<DiscountTicketPageInfo>(getContext()) {
                    @Override
                    public void onSuccess(DiscountTicketPageInfo bean) {
                        super.onSuccess(bean);
                        optUse(bean);
                    }

                    @Override
                    public void onFailed(DiscountTicketPageInfo bean) {
                        super.onFailed(bean);
                        // A failed refresh only ends the refresh indicator with failure, while a
                        // failed load-more also undoes the page increment made by the gesture.
                        if (isRefUse) {
                            refreshLayoutUse.finishRefresh(false);
                        } else {
                            pageUse.setPageNum(pageUse.getPageNum() - 1);
                            refreshLayoutUse.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefUse) {
                            refreshLayoutUse.finishRefresh(false);
                        } else {
                            pageUse.setPageNum(pageUse.getPageNum() - 1);
                            refreshLayoutUse.finishLoadMore(false);
                        }
                    }
                });
    }

    private void getUnusable() {
        DiscountApi.getInstance().getDiscountTicketListUnusable(pageUnusable)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<DiscountTicketPageInfo>(getContext()) {
                    @Override
                    public void onSuccess(DiscountTicketPageInfo bean) {
                        super.onSuccess(bean);
                        optUnusable(bean);
                    }

                    @Override
                    public void onFailed(DiscountTicketPageInfo bean) {
                        super.onFailed(bean);
                        // Same rollback as the usable list, applied to the unusable list's own
                        // cursor and layout.
                        if (isRefUnusable) {
                            refreshLayoutUnusable.finishRefresh(false);
                        } else {
                            pageUnusable.setPageNum(pageUnusable.getPageNum() - 1);
                            refreshLayoutUnusable.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefUnusable) {
                            refreshLayoutUnusable.finishRefresh(false);
                        } else {
                            pageUnusable.setPageNum(pageUnusable.getPageNum() - 1);
                            refreshLayoutUnusable.finishLoadMore(false);
                        }
                    }
                });
    }

    private void optUse(DiscountTicketPageInfo bean) {
        // A refresh response replaces the rows and clears the flag so that later pages are
        // appended; any other response adds its rows after the existing ones.
        if (isRefUse) {
            refreshLayoutUse.finishRefresh();
            isRefUse = false;
            useAdapter.setNewData(bean.getData().getList());
        } else {
            useAdapter.addData(bean.getData().getList());
            refreshLayoutUse.finishLoadMore();
        }
        // Load-more stays on only while pages remain: with 5 pages in total, page 4 keeps it
        // enabled and page 5 turns it off.
        refreshLayoutUse.setEnableLoadMore(bean.getData().getPages() > pageUse.getPageNum());
    }

    private void optUnusable(DiscountTicketPageInfo bean) {
        if (isRefUnusable) {
            refreshLayoutUnusable.finishRefresh();
            isRefUnusable = false;
            unusableAdapter.setNewData(bean.getData().getList());
        } else {
            unusableAdapter.addData(bean.getData().getList());
            refreshLayoutUnusable.finishLoadMore();
        }
        refreshLayoutUnusable.setEnableLoadMore(bean.getData().getPages() > pageUnusable.getPageNum());
    }

}
