/*
 * Shows a paged list of transfer details. initRecyclerView wires the adapter and refresh layout,
 * turns off pull-to-refresh, turns on auto load-more, and loads the first page with progress
 * shown. Each load-more moves the page forward before its request and moves it back if the request
 * fails or errors. dataDispose replaces or appends rows and keeps load-more enabled while more
 * pages remain.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.api.MyWalletApi;
import com.velvarel.jinzhuang.bean.WithdrawalDetailsBean;
import com.velvarel.jinzhuang.module.mine.activity.WithdrawalDetailsItemActivity;
import com.velvarel.jinzhuang.module.mine.adapter.WithdrawalDetailsAdapter;
import com.velvarel.jinzhuang.module.mine.contract.WithdrawalDetailsContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;

public class WithdrawalDetailsPresenter extends WithdrawalDetailsContract.Presenter {

    private WithdrawalDetailsAdapter mAdapter;
    /**
     * Holds the current page number and size that getData sends; it is created in
     * initRecyclerView, which must run before any request.
     */
    private PageInfoBean pageInfoBean;
    /**
     * 是否上拉加载
     */
    private boolean isLoadMore;
    /**
     * 刷新控件
     */
    private SmartRefreshLayout mRefreshLayout;

    public WithdrawalDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void initRecyclerView(RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
        this.mRefreshLayout = mRefreshLayout;
        pageInfoBean = new PageInfoBean();

        // The adapter starts with no data until the first response arrives.
        mAdapter = new WithdrawalDetailsAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // A click opens the item screen and passes the clicked entry as a Serializable under the
        // SERIALIZABLE_DATA key name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> getContext().startActivity(new Intent(getContext(), WithdrawalDetailsItemActivity.class)
                .putExtra(IntentKey.SERIALIZABLE_DATA.name(), (Serializable) mAdapter.getData().get(position))));


        //是否需要刷新
        this.mRefreshLayout.setEnableRefresh(false);
        this.mRefreshLayout.setEnableAutoLoadMore(true);
        //上拉加载
        this.mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request so getData asks for the next page.
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            isLoadMore = true;
            getData(false);
        });

        // The initial load shows progress and, with isLoadMore still false, replaces the adapter's
        // data.
        getData(true);
    }

    @SuppressLint("CheckResult")
    private void getData(boolean showProgress) {
        MyWalletApi.getInstance()
                .getTransferDetail(pageInfoBean.getPageNum(), pageInfoBean.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<WithdrawalDetailsBean>(getContext(), showProgress) {
                    @Override
                    public void onSuccess(WithdrawalDetailsBean baseBean) {
                        super.onSuccess(baseBean);
                        dataDispose(baseBean);
                    }

                    @Override
                    public void onFailed(WithdrawalDetailsBean baseBean) {
                        super.onFailed(baseBean);
                        // This rolls back the page. For example, if page 3 fails the page goes
                        // back to 2, so the next pull asks for 3 again; finishLoadMore(false) ends
                        // the loading state as failed.
                        if (isLoadMore) {
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            // This is the same rollback used for non-success responses, applied
                            // here to network errors.
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 数据处理
     */
    private void dataDispose(WithdrawalDetailsBean baseBean) {

        if (isLoadMore == false) {
            mAdapter.setNewData(baseBean.getData().getList());
        } else {
            mAdapter.addData(baseBean.getData().getList());
            mRefreshLayout.finishLoadMore();
        }
        // Load-more stays enabled only while the total pages exceed the current page. With 5
        // pages, page 2 keeps it on and page 5 turns it off.
        mRefreshLayout.setEnableLoadMore(baseBean.getData().getPages() > pageInfoBean.getPageNum());
    }


}
