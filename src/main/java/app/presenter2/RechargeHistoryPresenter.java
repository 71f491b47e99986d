/*
 * Shows recharge history grouped by date: a paged list of date strings, each of which expands to
 * that date's details. loadDates fetches pages of dates, and after a refresh the first date's
 * details are loaded and expanded. Tapping a date loads its details once and keeps a
 * RechargeDetailsAdapter on the date bean; later taps only toggle expansion. refreshing starts
 * true, so the first page loaded by bindRefresh replaces the list.
 */
package app.presenter2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.RechargeDateBean;
import com.velvarel.jinzhuang.bean.RechargeListPageInfo;
import com.velvarel.jinzhuang.bean.StringPageInfo;
import com.velvarel.jinzhuang.module.mine.adapter.RechargeDetailsAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.RechargeDetailsDateAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.MemberAccountApi;
import app.common.util.RxUtils;
import app.presenter.InvoiceListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryPresenter extends InvoiceListPresenter {

    private SmartRefreshLayout refreshLayout;
    private RechargeDetailsDateAdapter dateAdapter;
    private PageCounter pager;
    /**
     * Starts true so that the first loadDates call from bindRefresh is treated as a refresh.
     */
    private boolean refreshing = true;

    public RechargeHistoryPresenter(Context context) {
        super(context);
    }

    /**
     * Wraps each returned date string in a RechargeDateBean, keeping the server's order. Load-more
     * stays on while the page count is above the current page.
     */
    private void showDates(StringPageInfo s) {
        List<RechargeDateBean> beans = new ArrayList<>();
        for (int i = 0; i < s.getData().getList().size(); i++) {
            RechargeDateBean bean = new RechargeDateBean();
            bean.setDate(s.getData().getList().get(i));
            beans.add(bean);
        }
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
            dateAdapter.setNewData(beans);
            // The first date is expanded only when the list holds at least one date.
            if (dateAdapter.getData().size() >= 1) {
                loadDetails(0);
            }
        } else {
            dateAdapter.addData(beans);
            refreshLayout.finishLoadMore();
        }
        refreshLayout.setEnableLoadMore(s.getData().getPages() > pager.getPage());
    }

    private void loadDates(boolean onBegin) {
        MemberAccountApi.getInstance()
                .listPageAccountDate(pager.getPage(), pager.getPageSize())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringPageInfo>(getContext(), onBegin) {
                    // The failure paths here leave refreshing as it is. A failed load-more steps
                    // the page back by one.
                    @Override
                    public void showError(StringPageInfo d) {
                        super.showError(d);
                        if (refreshing) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            pager.setPage(pager.getPage() - 1);
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(StringPageInfo stringPageInfo) {
                        super.onSuccess(stringPageInfo);
                        showDates(stringPageInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same handling as showError, for exceptions raised by the request.
                        super.onError(e);
                        if (refreshing) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            pager.setPage(pager.getPage() - 1);
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Requests page 1 for that date with a page size of Integer.MAX_VALUE, so all its details
     * arrive in one response. The new adapter is stored on the date bean, and the row's expansion
     * is toggled.
     */
    private void loadDetails(int position) {
        MemberAccountApi.getInstance()
                .listPageAccountDetail(1, Integer.MAX_VALUE, dateAdapter.getData().get(position).getDate())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<RechargeListPageInfo>(getContext(), true) {
                    @Override
                    public void onSuccess(RechargeListPageInfo s) {
                        super.onSuccess(s);
                        RechargeDetailsAdapter rechargeDetailsAdapter = new RechargeDetailsAdapter(s.getData().getList());
                        dateAdapter.getData().get(position).setRechargeDetailsAdapter(rechargeDetailsAdapter);
                        dateAdapter.toggleExpanded(position);
                    }
                });
    }

    private void refresh(RefreshLayout event) {
        // Sets refreshing and resets to page 1 so that showDates replaces the list and expands the
        // first date again.
        refreshing = true;
        pager.setPage(1);
        loadDates(false);
    }

    private void loadMore(RefreshLayout event) {
        pager.setPage(pager.getPage() + 1);
        loadDates(false);
    }

    private void onDateClick(BaseQuickAdapter adapter, View v, int position) {
        // A date with no stored adapter is loaded first, and loadDetails toggles it afterwards. A
        // date already loaded only toggles.
        if (dateAdapter.getData().get(position).getRechargeDetailsAdapter() == null) {
            loadDetails(position);
        } else {
            dateAdapter.toggleExpanded(position);
        }
    }

    @Override
    public void bindRefresh(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        pager = new PageCounter();
        dateAdapter = new RechargeDetailsDateAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(dateAdapter);
        recyclerView.setAdapter(dateAdapter);
        dateAdapter.setEmptyView(new EmptyView(getContext(), com.blankj.utilcode.util.StringUtils.getString(R.string.app_no_data)));
        refreshLayout.setOnRefreshListener(e -> refresh(e));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(e -> loadMore(e));
        dateAdapter.setOnItemClickListener((adapter, view, position) -> onDateClick(adapter, view, position));
        // Passes true as the observer's second argument; the refresh and load-more paths pass
        // false.
        loadDates(true);
    }
}
