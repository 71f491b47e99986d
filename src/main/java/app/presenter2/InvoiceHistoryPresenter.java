/*
 * Shows invoice application history in pages, filtered by an invoice type index. bindRefresh wires
 * the adapter, pull-to-refresh and load-more, and then calls setInvoiceType to start the first
 * refresh. A refresh resets to page 1 and replaces the rows; load-more advances the page and
 * appends. loadPage opens a popup of two type names, and choosing one reloads page 1 with that
 * index. The refreshing flag and the page counter are shared by all these paths.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceHistoryPageInfo;
import com.velvarel.jinzhuang.module.mine.activity.InvoiceDetailsActivity;
import com.velvarel.jinzhuang.module.mine.adapter.InvoiceHistoryAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.InvoiceApi;
import app.common.util.RxUtils;
import app.presenter.MemberListPresenter;
import app.stake.popup.InvoiceTypePopup;

import app.constant.IntentKey;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryPresenter extends MemberListPresenter {

    private SmartRefreshLayout refreshLayout;
    private boolean refreshing = false;
    private InvoiceHistoryAdapter adapter;
    private PageCounter pager;
    /**
     * An index into the popup's two-entry list, sent as the request's type argument. It is 0 until
     * a type is chosen.
     */
    private int invoiceType = 0;
    /**
     * Set in bindRefresh, in milliseconds. loadPage measures the elapsed time against it.
     */
    private long lastClickTime;

    public InvoiceHistoryPresenter(Context context) {
        super(context);
        lastClickTime = 0;
    }

    /**
     * Replaces the rows on a refresh and appends them otherwise. Load-more stays on while the
     * server's page count is above the current page: with 4 pages, page 4 turns it off.
     */
    private void showPage(InvoiceHistoryPageInfo s) {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
            adapter.setNewData(s.getData().getInvoiceApplyVos());
        } else {
            adapter.addData(s.getData().getInvoiceApplyVos());
            refreshLayout.finishLoadMore();
        }
        refreshLayout.setEnableLoadMore(s.getData().getPages() > pager.getPage());
    }

    /**
     * Requests the current page with the chosen type. On failure the pending refresh or load-more
     * is finished as failed. A failed load-more steps the page back by one.
     */
    private void loadData(boolean onBegin) {
        InvoiceApi.getInstance()
                .listPageQueryInvoiceRecord(pager.getPage(), pager.getPageSize(), invoiceType)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InvoiceHistoryPageInfo>(getContext(), onBegin) {

                    @Override
                    public void showError(InvoiceHistoryPageInfo d) {
                        if (refreshing) {
                            refreshLayout.finishRefresh(false);
                            refreshing = false;
                        } else {
                            refreshLayout.finishLoadMore(false);
                            pager.setPage(pager.getPage() - 1);
                        }
                        super.showError(d);
                    }

                    @Override
                    public void onSuccess(InvoiceHistoryPageInfo invoiceHistoryPageInfo) {
                        super.onSuccess(invoiceHistoryPageInfo);
                        showPage(invoiceHistoryPageInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshing) {
                            refreshLayout.finishRefresh(false);
                            refreshing = false;
                        } else {
                            refreshLayout.finishLoadMore(false);
                            pager.setPage(pager.getPage() - 1);
                        }
                    }
                });
    }

    /**
     * Runs from the layout's refresh listener. The page is reset before the request so the
     * response replaces the rows.
     */
    private void refresh(SmartRefreshLayout smartRefreshLayout, RefreshLayout event) {
        refreshing = true;
        pager.setPage(1);
        smartRefreshLayout.autoRefresh();
        loadData(false);

    }

    private void loadMore(RefreshLayout event) {
        pager.setPage(pager.getPage() + 1);
        loadData(false);
    }

    /**
     * Ends any refresh animation, then opens the detail screen. The tapped row, read from the
     * field adapter, is passed as a Serializable extra.
     */
    private void onItemClick2(SmartRefreshLayout smartRefreshLayout, BaseQuickAdapter adapter, View view, int position) {
        smartRefreshLayout.finishRefresh();
        getContext().startActivity(new Intent(getContext(), InvoiceDetailsActivity.class).putExtra(IntentKey.DATA.name(), (Serializable) this.adapter.getData().get(position)));
    }

    @Override
    public void bindRefresh(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        lastClickTime = System.currentTimeMillis();
        pager = new PageCounter();
        adapter = new InvoiceHistoryAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(getContext(), com.blankj.utilcode.util.StringUtils.getString(R.string.app_invoice_history_title)));
        this.refreshLayout = smartRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(event -> refresh(smartRefreshLayout, event));
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(event -> loadMore(event));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick2(smartRefreshLayout, adapter, view, position));
        // Starts the first load. setInvoiceType calls autoRefresh on the layout assigned above,
        // and the refresh listener is already in place.
        setInvoiceType(invoiceType);
    }

    @Override
    public void loadPage(int index) {
        final List<String> list = new ArrayList<>();
        list.add("充电订单发票");
        list.add("增值服务发票");
        InvoiceTypePopup popup = new InvoiceTypePopup(getContext(), list, invoiceType);
        popup.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The chosen type name goes to the view before the reload starts.
                getView().showRechargeResult(list.get(i));
                // The result replaces the list. The page counter is reset, so the first page
                // is requested.
                refreshing = true;
                pager.setPage(1);
                // The list position becomes the type index sent with the request.
                invoiceType = i;
                loadData(true);
                popup.dismiss();
            }
        });
        // the popup is not shown within the first second after the list was bound
        if ((System.currentTimeMillis() - lastClickTime) > 1000) {
            popup.showPopupWindow(popup.getContext().findViewById(index));
        }

    }

    public void setInvoiceType(int invoiceType) {
        // Stores the type and starts the layout's refresh, which needs refreshLayout assigned by
        // bindRefresh.
        this.invoiceType = invoiceType;
        refreshLayout.autoRefresh();
    }
}
