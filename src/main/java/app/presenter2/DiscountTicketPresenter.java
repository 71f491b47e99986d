/*
 * Fills two discount-ticket lists on one screen: the top list pages through listPageTicket and the
 * bottom through listPageExpiredTicket, each with its own pager, adapter, refresh layout and load
 * flag. Refresh resets its pager to 1 and sets the flag so the response replaces the data;
 * load-more clears the flag and advances the page so the response is appended. Tapping the explain
 * view toggles a ticket's rule text, and the top list's action view opens the nearest-stake screen
 * filtered by that ticket's type.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TicketApi;
import app.common.util.RxUtils;
import paging.PageCounter;
import app.presenter.DoubleRefreshListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.DiscountTicketBean;
import com.velvarel.jinzhuang.bean.DiscountTicketPageInfo;
import com.velvarel.jinzhuang.module.mine.adapter.DiscountTicketAdapter;
import com.velvarel.jinzhuang.module.stake.activity.NearestStakeActivity;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscountTicketPresenter extends DoubleRefreshListPresenter {

    /**
     * Starts true, so the top list's initial request replaces data and finishes a refresh; the
     * bottom flag starts false, so its initial request appends and finishes load-more.
     */
    private boolean firstLoad = true;
    private PageCounter firstPager = new PageCounter();
    private SmartRefreshLayout ticketRefresh;
    private DiscountTicketAdapter ticketAdapter;

    private boolean secondLoad = false;
    private PageCounter secondPager = new PageCounter();
    private SmartRefreshLayout secondTicketRefresh;
    private DiscountTicketAdapter secondTicketAdapter;

    /**
     * Bottom rows only toggle their rule text; the action view is handled for the top list alone.
     */
    private void onSecondItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_explain:
                secondTicketAdapter.toggleShowRule(position);
                break;
        }
    }

    /**
     * Load-more stays on while the reported page count exceeds the current page; 3 pages at page 3
     * turns it off.
     */
    private void bindSecondPage(DiscountTicketPageInfo pageInfo) {
        if (secondLoad) {
            secondTicketRefresh.finishRefresh();
            secondLoad = false;
            secondTicketAdapter.setNewData(pageInfo.getData().getList());
        } else {
            secondTicketAdapter.addData(pageInfo.getData().getList());
            secondTicketRefresh.finishLoadMore();
        }
        secondTicketRefresh.setEnableLoadMore(pageInfo.getData().getPages() > secondPager.getPage());
    }

    private void bindFirstPage(DiscountTicketPageInfo pageInfo) {
        if (firstLoad) {
            ticketRefresh.finishRefresh();
            firstLoad = false;
            ticketAdapter.setNewData(pageInfo.getData().getList());
        } else {
            ticketAdapter.addData(pageInfo.getData().getList());
            ticketRefresh.finishLoadMore();
        }
        ticketRefresh.setEnableLoadMore(pageInfo.getData().getPages() > firstPager.getPage());
    }

    /**
     * The whole pager object is passed to the API rather than separate page and size values.
     */
    private void requestSecondPage() {
        TicketApi.getInstance().listPageExpiredTicket(secondPager)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<DiscountTicketPageInfo>(getContext()) {
                    @Override
                    public void showError(DiscountTicketPageInfo discountTicketPageInfo) {
                        super.showError(discountTicketPageInfo);
                        // There is no showLoading check here, so any failure outside a refresh
                        // steps the page back by one and the next load-more retries the failed
                        // page.
                        if (secondLoad) {
                            secondTicketRefresh.finishRefresh(false);
                        } else {
                            secondPager.setPage(secondPager.getPage() - 1);
                            secondTicketRefresh.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(DiscountTicketPageInfo discountTicketPageInfo) {
                        super.onSuccess(discountTicketPageInfo);
                        bindSecondPage(discountTicketPageInfo);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (secondLoad) {
                            secondTicketRefresh.finishRefresh(false);
                        } else {
                            secondPager.setPage(secondPager.getPage() - 1);
                            secondTicketRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Same flow as requestSecondPage, for the top list and its own pager and flag.
     */
    private void requestFirstPage() {

        TicketApi.getInstance().listPageTicket(firstPager)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<DiscountTicketPageInfo>(getContext()) {
                    @Override
                    public void showError(DiscountTicketPageInfo discountTicketPageInfo) {
                        super.showError(discountTicketPageInfo);
                        // After a failed refresh the load flag stays true until a load-more
                        // clears it.
                        if (firstLoad) {
                            ticketRefresh.finishRefresh(false);
                        } else {
                            firstPager.setPage(firstPager.getPage() - 1);
                            ticketRefresh.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(DiscountTicketPageInfo discountTicketPageInfo) {
                        super.onSuccess(discountTicketPageInfo);
                        bindFirstPage(discountTicketPageInfo);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (firstLoad) {
                            ticketRefresh.finishRefresh(false);
                        } else {
                            firstPager.setPage(firstPager.getPage() - 1);
                            ticketRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Resetting to page 1 before the request means the response replaces whatever pages were
     * appended.
     */
    private void onFirstRefresh(RefreshLayout event) {
        firstLoad = true;
        firstPager.setPage(1);
        requestFirstPage();
    }

    /**
     * The page goes up before the request; a failure steps it back.
     */
    private void onFirstLoadMore(RefreshLayout event) {
        firstLoad = false;
        firstPager.setPage(firstPager.getPage() + 1);
        requestFirstPage();
    }

    private void onFirstItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_explain:
                ticketAdapter.toggleShowRule(position);
                break;
            case R.id.action:
                // Starts the nearest-stake screen with searchType 2 and the type id of the ticket
                // at the tapped position in the adapter data.
                getContext().startActivity(new Intent(getContext(), NearestStakeActivity.class)
                        .putExtra("searchType", 2)
                        .putExtra("discountTicket", ((DiscountTicketBean) ticketAdapter.getData().get(position)).getTenantTicketType().getTicketTypeId()));
                break;
        }
    }

    private void onSecondRefresh(RefreshLayout event) {
        secondLoad = true;
        secondPager.setPage(1);
        requestSecondPage();
    }

    private void onSecondLoadMore(RefreshLayout event) {
        secondLoad = false;
        secondPager.setPage(secondPager.getPage() + 1);
        requestSecondPage();
    }

    /**
     * Both lists use the same empty-view message. The bottom request is issued before the top one;
     * they run independently, since each has its own pager, flag and adapter.
     */
    @Override
    public void bindLists(RecyclerView topList, RecyclerView bottomList, SmartRefreshLayout topRefresh, SmartRefreshLayout bottomRefresh) {
        ticketRefresh = topRefresh;
        secondTicketRefresh = bottomRefresh;

        ticketAdapter = new DiscountTicketAdapter(null);
        topList.setLayoutManager(new LinearLayoutManager(getContext()));
        topList.setAdapter(ticketAdapter);
        topList.setAdapter(ticketAdapter);
        ticketAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.no_valid_ticket)));
        topRefresh.setOnRefreshListener(this::onFirstRefresh);
        topRefresh.setOnLoadMoreListener(this::onFirstLoadMore);
        ticketAdapter.setOnItemChildClickListener(this::onFirstItemChildClick);

        secondTicketAdapter = new DiscountTicketAdapter(null);
        bottomList.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomList.setAdapter(secondTicketAdapter);
        bottomList.setAdapter(secondTicketAdapter);
        secondTicketAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.no_valid_ticket)));
        bottomRefresh.setOnRefreshListener(this::onSecondRefresh);
        bottomRefresh.setOnLoadMoreListener(this::onSecondLoadMore);
        secondTicketAdapter.setOnItemChildClickListener(this::onSecondItemChildClick);

        requestSecondPage();
        requestFirstPage();
    }

    public DiscountTicketPresenter(Context context) {
        super(context);
    }

}
