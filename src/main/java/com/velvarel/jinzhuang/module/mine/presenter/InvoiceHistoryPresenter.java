/*
 * Drives a paged list of invoice-request history inside a SmartRefreshLayout. initList builds the
 * adapter and the gesture listeners, then starts the first refresh. Pull-to-refresh resets the
 * page to 1 and sets isRef, load-more advances the page, and both fetch through getData. A
 * successful response goes to dataDispose, which replaces the list on refresh or appends on
 * load-more, then keeps load-more on only while pages remain. The isRef flag and pageInfoBean are
 * shared between the listeners and the async callbacks, so they decide how each response is
 * applied; tapping a row opens the details screen for that item.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.InvoiceHistoryPageInfo;
import com.velvarel.jinzhuang.module.mine.activity.InvoiceDetailsActivity;
import com.velvarel.jinzhuang.module.mine.adapter.InvoiceHistoryAdapter;
import com.velvarel.jinzhuang.module.mine.contract.InvoiceHistoryContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;

/**
 * 发票申请history
 */
public class InvoiceHistoryPresenter extends InvoiceHistoryContract.Presenter {
    /**
     * Holds the page number and page size sent with each request; it is moved forward before a
     * load-more request and moved back if that request fails.
     */
    private PageInfoBean pageInfoBean;
    private InvoiceHistoryAdapter adapter;
    /**
     * True from a refresh gesture until its response or failure is handled; it chooses between
     * replacing and appending the list and which finish call ends the gesture.
     */
    private boolean isRef = false;
    private SmartRefreshLayout smartRefreshLayout;

    public InvoiceHistoryPresenter(Context context) {
        super(context);
    }

    @Override
    public void initList(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        pageInfoBean = new PageInfoBean();
        // The adapter starts with no data, so the empty view shows until the first response
        // arrives.
        adapter = new InvoiceHistoryAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(new EmptyView(getContext(), StringUtils.getString(R.string.empty_invoice_history)));

        // Kept in a field because refData and the network callbacks finish gestures on it later.
        this.smartRefreshLayout = smartRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRef = true;
            pageInfoBean.setPageNum(1);
            // Every refresh, including the first one from refData, sends page 1 and replaces the
            // adapter's data on success.
            smartRefreshLayout.autoRefresh();
            getData(false);
        });
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, page 2 becomes 3 before the request; if it fails, the callbacks step it
            // back to 2 so the next load-more asks for page 3 again.
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            getData(false);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            smartRefreshLayout.finishRefresh();
            // The tapped row's item is cast to Serializable and sent under the IntentKey.DATA
            // name, so the item type must implement Serializable or the cast throws.
            getContext().startActivity(new Intent(getContext(), InvoiceDetailsActivity.class)
                    .putExtra(IntentKey.DATA.name(), (Serializable) this.adapter.getData().get(position)));
        });

        // The first load goes through the refresh path, so it sends page 1 and replaces the list.
        refData();
    }

    /**
     * Uses the layout stored in initList, so initList must run first.
     */
    @Override
    public void refData() {
        smartRefreshLayout.autoRefresh();
    }

    private void getData(boolean isLoadListMore) {
        InvoiceApi.getInstance().getInvoiceHistory(pageInfoBean.getPageNum(), pageInfoBean.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InvoiceHistoryPageInfo>(getContext(),isLoadListMore) {
                    @Override
                    public void onSuccess(InvoiceHistoryPageInfo invoiceHistoryPageInfo) {
                        super.onSuccess(invoiceHistoryPageInfo);
                        dataDispose(invoiceHistoryPageInfo);
                    }

                    @Override
                    public void onFailed(InvoiceHistoryPageInfo invoiceHistoryPageInfo) {
                        // A failure ends whichever gesture is pending. A failed refresh clears
                        // isRef and a failed load-more steps the page back.
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                            isRef = false;
                        } else {
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        super.onFailed(invoiceHistoryPageInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                            isRef = false;
                        } else {
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Both branches read the same response shape, getData().getInvoiceApplyVos(), so a refresh and
     * a load-more differ only in replacing versus appending.
     */
    private void dataDispose(InvoiceHistoryPageInfo invoiceHistoryPageInfo) {
        if (isRef) {
            smartRefreshLayout.finishRefresh();
            isRef = false;
            adapter.setNewData(invoiceHistoryPageInfo.getData().getInvoiceApplyVos());
        } else {
            adapter.addData(invoiceHistoryPageInfo.getData().getInvoiceApplyVos());
            smartRefreshLayout.finishLoadMore();
        }

        // Load-more stays on only while the server reports more pages than the one just shown:
        // with pages 3 and page 2 it stays on; with page 3 it turns off.
        smartRefreshLayout.setEnableLoadMore(invoiceHistoryPageInfo.getData().getPages() > pageInfoBean.getPageNum());
    }
}
