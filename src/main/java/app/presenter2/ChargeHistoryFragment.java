/*
 * Shows the user's charge history as a paged list of dates, each expanding to its own orders, with
 * totals above. bindList() wires the refresh layout, the date adapter and the click handlers, then
 * loads the first date page and the totals. Date pages flow from loadDateList() into
 * showDateList(), which on the first page also loads the orders of date 0. Orders for a date are
 * fetched on its first click and kept in one ChargeOrderAdapter per date. paging, isFirstPage and
 * adaptersByDate are shared by refresh, load-more and the response callbacks.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarbonDataBean;
import com.velvarel.jinzhuang.bean.ChargeHistoryOrder;
import com.velvarel.jinzhuang.bean.ChargeOrderDateListBean;
import com.velvarel.jinzhuang.bean.ChargeTotalBean;
import com.velvarel.jinzhuang.bean.StringPageInfo;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.mine.activity.ShareMyEnvironDataActivity;
import com.velvarel.jinzhuang.module.mine.adapter.ChargeOrderAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.ChargeOrderDateAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ChargeApi;
import app.common.util.NumberFormatUtils;
import app.common.util.RxUtils;
import app.presenter.ItemDetailListPresenter;

import app.constant.IntentKey;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChargeHistoryFragment extends ItemDetailListPresenter {

    /**
     * True until the first date page succeeds, and again after each refresh. It decides whether a
     * response replaces or appends the date list, and which refresh-layout call ends the request.
     */
    private boolean isFirstPage = true;
    private SmartRefreshLayout refreshLayout;
    private CarbonDataBean.DataBean carbonData;
    /**
     * Date-page counter: created in bindList(), reset to page 1 on refresh, advanced on load-more
     * and stepped back when a later page fails.
     */
    private PageCounter paging;

    /**
     * Holds one order adapter per date string. The map is cleared on refresh; until then a date
     * seen before reuses its adapter and appends to it.
     */
    private Map<String, ChargeOrderAdapter> adaptersByDate = new HashMap<>();
    private ChargeOrderDateAdapter dateAdapter;
    /**
     * Thresholds and divisors for shortening totals in loadChargeTotals(). Values above a million
     * are shown in units of ten thousand with a w suffix; values above ten thousand are shown in
     * thousands with a k suffix.
     */
    private final int millionThreshold = 1_000_000;
    private final int tenThousandThreshold = 10_000;
    private final int tenThousandStep = 10_000;
    private final int thousandStep = 1_000;

    public ChargeHistoryFragment(Context context) {
        super(context);
    }

    /* （1）通过日期获取订单 */
    private ChargeOrderAdapter getOrCreateOrderAdapter(String date, ChargeHistoryOrder historyOrder, PageCounter pageCounterI,
                                                       int pos) {
        // A date not yet in the map gets a new adapter over this response's orders, with a click
        // listener that opens the tapped order. A date already present has the new orders appended
        // to its existing adapter instead.
        if (adaptersByDate.get(date) == null) {
            ChargeOrderAdapter orderAdapter = new ChargeOrderAdapter(historyOrder.getData().getOrderChargeList());
            orderAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
                openChargeOrder(orderAdapter, baseAdapter, view, position);
            });
            adaptersByDate.put(date, orderAdapter);
        } else {
            Objects.requireNonNull(adaptersByDate.get(date)).addData(historyOrder.getData().getOrderChargeList());
        }

        return adaptersByDate.get(date);
    }

    /* 加载充电订单 */
    private void loadChargeOrders(String date, PageCounter counterI, final int pos) {
        // Fetches one page of orders for date, using the size and page from that row's own
        // counter; pos is the date row that receives the result.
        ChargeApi.getInstance().listPageChargeRecord(counterI.getPageSize(), counterI.getPage(), date).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<ChargeHistoryOrder>(getContext()) {
            @Override
            public void onSuccess(ChargeHistoryOrder chargeHistoryOrder) {
                super.onSuccess(chargeHistoryOrder);

                dateAdapter.setChildAdapter(pos, getOrCreateOrderAdapter(date, chargeHistoryOrder, counterI, pos));
                // Attaching first means the toggled row already refers to its order adapter.
                dateAdapter.toggleChoose(pos); // 切换状态
            }
        });
    }

    /* （1）加载充电日期 */
    private void loadDateList(boolean dialog) {
        ChargeApi.getInstance().listPageChargeDateRecord(paging.getPageSize(),
                paging.getPage()).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringPageInfo>(getContext(), dialog) {
            @Override
            public void showError(StringPageInfo chargeHistoryOrderResponse) {
                super.showError(chargeHistoryOrderResponse);

                // When a first page fails, the refresh ends. When a later page fails, load-more
                // ends and the counter steps back, so the next load-more asks for the same page
                // again; for example, if page 3 fails the counter returns to 2. onError below
                // applies the same recovery.
                if (isFirstPage) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    paging.setPage(paging.getPage() - 1);
                }
            }

            @Override
            public void onSuccess(StringPageInfo stringPageInfo) {
                super.onSuccess(stringPageInfo);

                // 显示订单日期列表
                showDateList(stringPageInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isFirstPage) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    paging.setPage(paging.getPage() - 1);
                }
            }
        });
    }

    /* （3）加载总额 */
    private void loadChargeTotals() {
        ChargeApi.getInstance().getOrderAllData().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<ChargeTotalBean>(getContext(), false) {
            @Override
            public void onSuccess(ChargeTotalBean chargeTotalBean) {
                super.onSuccess(chargeTotalBean);

                // Totals start as plain text of the raw numbers and are shortened only above the
                // thresholds. A power of 2,500,000 is divided by 10,000 and shown as formatPrice
                // of 250 plus w. A power of 25,000 is divided by 1,000 and shown with k. Exactly
                // 10,000 stays as is.
                String totalPowerString = chargeTotalBean.getData().getTotalPower() + "";
                String totalMoneyString = chargeTotalBean.getData().getTotalMoney() + "";
                if (chargeTotalBean.getData().getTotalPower() > millionThreshold) {
                    totalPowerString = NumberFormatUtils.formatPrice(chargeTotalBean.getData().getTotalPower() / tenThousandStep) + "w";
                } else if (chargeTotalBean.getData().getTotalPower() > tenThousandThreshold) {
                    totalPowerString = NumberFormatUtils.formatPrice(chargeTotalBean.getData().getTotalPower() / thousandStep) + "k";
                }
                if (chargeTotalBean.getData().getTotalMoney() > millionThreshold) {
                    totalMoneyString = NumberFormatUtils.formatPrice(chargeTotalBean.getData().getTotalMoney() / tenThousandStep) + "w";
                } else if (chargeTotalBean.getData().getTotalMoney() > tenThousandThreshold) {
                    totalMoneyString = NumberFormatUtils.formatPrice(chargeTotalBean.getData().getTotalMoney() / thousandStep) + "k";
                }
                getView().showItem(chargeTotalBean.getData().getCount(), totalPowerString, totalMoneyString);
            }
        });
    }

    /* （4）将充电订单加载到此页面 */
    private void showDateList(StringPageInfo stringPageInfo) {
        // (1). 把客户端充电获取到的充电日期转化成对象
        // (2). 加载此页面，同时将订单一起加载到此页面
        List<ChargeOrderDateListBean> dateList = new ArrayList<>();
        for (String date : stringPageInfo.getData().getList()) {
            ChargeOrderDateListBean dateListBean = new ChargeOrderDateListBean(date);
            dateList.add(dateListBean);
        }

        // The first page replaces the date list and, if it is not empty, loads the orders of date
        // 0 with that row's own page counter; later pages are appended and end load-more.
        if (isFirstPage) {
            refreshLayout.finishRefresh();
            isFirstPage = false;
            // (1). 加载充电日期到此页面，即显示全部充电日期
            dateAdapter.setNewData(dateList);

            // (2). 加载充电订单到此页面
            if (dateAdapter.getData().size() >= 1) {
                loadChargeOrders(dateAdapter.getData().get(0).getDate(),
                        dateAdapter.getData().get(0).getPageInfoBean(), 0);
            }
        } else {
            dateAdapter.addData(dateList);
            refreshLayout.finishLoadMore();
        }
        // Load-more stays enabled while the server reports more pages than the current one; with 3
        // pages, it turns off once page 3 has loaded.
        refreshLayout.setEnableLoadMore(stringPageInfo.getData().getPages() > paging.getPage());
    }

    /* （5）从充电日期获取充电订单，打开充电订单 */
    private void openChargeOrder(ChargeOrderAdapter orderAdapter, BaseQuickAdapter baseAdapter, View view, int position) {
        ToChargingPageBean pageBean = new ToChargingPageBean();
        // The tapped order's number, operator id and tenant code go to OrderDetailsActivity under
        // the DATA key.
        pageBean.setOutOrderNum(orderAdapter.getData().get(position).getOutOrderNum());
        pageBean.setHlhtOperatorId(orderAdapter.getData().get(position).getHlhtOperatorId());
        pageBean.setHlhtTenantCode(orderAdapter.getData().get(position).getHlhtTenantCode());

        getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class).putExtra(IntentKey.DATA.name(), pageBean));
    }

    /* （4）刷新充电日期 */
    private void onRefreshDates(SmartRefreshLayout smartRefreshLayout, RefreshLayout refreshEvent) {
        // Refresh resets the first-page flag, the counter and the per-date adapters before
        // reloading, so the response replaces the date list and dates start with fresh order
        // adapters.
        isFirstPage = true;
        paging.setPage(1);
        adaptersByDate.clear();
        smartRefreshLayout.autoRefresh();

        loadDateList(false);
    }

    /* （4）加载更多日期，修改数字，在此处再加载充电日期 */
    private void onLoadMoreDates(RefreshLayout refreshEvent) {
        // The page is advanced before the request is sent; loadDateList's failure paths step it
        // back.
        paging.setPage(paging.getPage() + 1);

        loadDateList(false);
    }

    /* （6）日期按钮点击事件 */
    private void onDateClick(BaseQuickAdapter baseQuickAdapter2, View view, int position) {
        // A row without an order adapter fetches its orders, and the row is toggled when the fetch
        // succeeds. A row that already has one reattaches it and toggles at once.
        if (dateAdapter.getData().get(position).getChargeOrderAdapter() == null) {
            loadChargeOrders(dateAdapter.getData().get(position).getDate(),
                    dateAdapter.getData().get(position).getPageInfoBean(), position);
        } else {
            dateAdapter.setChildAdapter(position, dateAdapter.getData().get(position).getChargeOrderAdapter());
            dateAdapter.toggleChoose(position);
        }
    }

    /* （7）加载充电历史 */
    @Override
    public void bindList(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        refreshLayout = smartRefreshLayout;

        // 加载页面
        paging = new PageCounter();
        dateAdapter = new ChargeOrderDateAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(dateAdapter);
        dateAdapter.setEmptyView(new EmptyView(getContext(), StringUtils.getString(R.string.content_is_empty)));

        // 列表刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshDates(smartRefreshLayout, refreshLayout);
        });
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMoreDates(refreshLayout);
        });

        dateAdapter.setOnItemClickListener((baseQuickAdapter2, view, position) -> {
            onDateClick(baseQuickAdapter2, view, position);
        });

        // 加载页面
        loadDateList(true);
        // Totals load once here, separately from the date pages, and refresh does not reload them;
        // the date load just above is the only one that passes true to the observer.
        loadChargeTotals();
    }

    @Override
    public void stop() {
        // Opens ShareMyEnvironDataActivity with carbonData as the DATA extra.
        getContext().startActivity(new Intent(getContext(), ShareMyEnvironDataActivity.class)
                .putExtra(IntentKey.DATA.name(), carbonData));
    }
}
