/*
 * Shows the user's charging history grouped by month, together with totals and carbon data. A
 * paged list of month strings fills the outer adapter. Tapping a month loads that month's orders
 * into a per-month ChargeOrderAdapter, which is cached in adapterMap and attached to the row.
 * initList must be called first, because it creates the page state, the adapter and the refresh
 * layout that every later callback uses, and it then starts the three requests. The isRef flag
 * tells each month-list response whether it replaces the rows or appends to them.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ChargeApi;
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
import com.velvarel.jinzhuang.module.mine.contract.HistoryOrderContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.MyStringUtils;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("all")
public class HistoryOrderPresenter extends HistoryOrderContract.Presenter {

    /**
     * Pages only the month list; each month row carries its own PageInfoBean that getDetailsData
     * uses to page that month's orders.
     */
    private PageInfoBean pageInfoBean;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts true so the first load from initList replaces the rows like a refresh. dataDispose
     * clears it after a successful refresh, so later responses append. It stays true after a
     * failed refresh, so the next attempt still replaces.
     */
    private boolean isRef = true;
    private ChargeOrderDateAdapter adapter;
    /**
     * Filled by getCarbonData and passed on by shareCarbonData; it is null until that response
     * arrives.
     */
    private CarbonDataBean.DataBean carbonData;
    private final int LIMIT_MILLION = 1000000;//百万
    private final int LIMIT_TEN_THOUSAND = 10000;//一万
    private final int UNIT_TEN_THOUSAND = 10000;//一万
    private final int UNIT_THOUSAND = 1000;//一千
    /**
     * Keyed by the month string, so reopening a month reuses its adapter and the orders already
     * loaded instead of issuing a new request.
     */
    private Map<String, ChargeOrderAdapter> adapterMap = new HashMap<>();

    public HistoryOrderPresenter(Context context) {
        super(context);
    }

    @Override
    public void initList(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // All three fields are reused by the listeners and callbacks below, so they must be set
        // before any request is started.
        smartRefreshLayout = refreshLayout;
        pageInfoBean = new PageInfoBean();
        adapter = new ChargeOrderDateAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(new EmptyView(getContext(),
                StringUtils.getString(R.string.empty_recharge_detalis)));

        // A pull-to-refresh goes back to page 1 and sets isRef, so dataDispose replaces the month
        // rows instead of appending them.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            isRef = true;
            pageInfoBean.setPageNum(1);
            smartRefreshLayout.autoRefresh();
            getListData(false);
        });

        refreshLayout.setEnableAutoLoadMore(true);
        // The page number is advanced before the request; the failure handlers in getListData
        // decrement it again, so a retry asks for the same page.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            getListData(false);
        });

        // A row with no order adapter yet triggers a request for its first page. A row that
        // already has one gets its cached adapter reattached, with no network call.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (this.adapter.getData().get(position).getChargeOrderAdapter() == null) {
                getDetailsData(this.adapter.getData().get(position).getDate(),
                        this.adapter.getData().get(position).getPageInfoBean(), position);
            } else {
                this.adapter.setChargeOrderAdapter(position,
                        this.adapter.getData().get(position).getChargeOrderAdapter());
                this.adapter.updateChooseStatus(position);
            }
        });
        // Only this first load passes true to the callback, while refresh and load-more pass
        // false.
        getListData(true);
        getTotalChargeData();
        getCarbonData();
    }

    @Override
    public void shareCarbonData() {
        // Sends whatever carbonData holds at the time of the tap, which is null if getCarbonData
        // has not yet succeeded.
        getContext().startActivity(
                new Intent(getContext(), ShareMyEnvironDataActivity.class)
                        .putExtra(IntentKey.DATA.name(), carbonData));
    }

    private void getCarbonData() {
        // Stores the whole data object for sharing but shows only the emission value, passing null
        // as the second argument of showCarbon.
        ChargeApi.getInstance()
                .getCarbonData()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<CarbonDataBean>(getContext(), false) {
                    @Override
                    public void onSuccess(CarbonDataBean response) {
                        super.onSuccess(response);
                        carbonData = response.getData();
                        getmView().showCarbon(response.getData().getCarbonEmission(), null);
                    }
                });
    }

    private void getTotalChargeData() {
        ChargeApi.getInstance()
                .getTotalChargeData()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChargeTotalBean>(getContext(), false) {
                    @Override
                    public void onSuccess(ChargeTotalBean response) {
                        super.onSuccess(response);

                        // These raw string forms are shown for values up to 10000; exactly 10000
                        // stays raw because both checks below use a strict greater-than.
                        String totalPower = response.getData().getTotalPower() + "";
                        String totalMoney = response.getData().getTotalMoney() + "";

                        // Large values are shortened. For example, 2500000 is over the million
                        // limit, so it is divided by 10000 to give 250 and gets a "w" suffix. A
                        // value of 50000 is over 10000 but not over a million, so it becomes 50
                        // with a "k" suffix.
                        if (response.getData().getTotalPower() > LIMIT_MILLION) {
                            totalPower = MyStringUtils.getTwoDouble(response.getData().getTotalPower() / UNIT_TEN_THOUSAND) + "w";
                        } else if (response.getData().getTotalPower() > LIMIT_TEN_THOUSAND) {
                            totalPower = MyStringUtils.getTwoDouble(response.getData().getTotalPower() / UNIT_THOUSAND) + "k";
                        }

                        // Money uses the same two limits and suffixes as power.
                        if (response.getData().getTotalMoney() > LIMIT_MILLION) {
                            totalMoney = MyStringUtils.getTwoDouble(response.getData().getTotalMoney() / UNIT_TEN_THOUSAND) + "w";
                        } else if (response.getData().getTotalMoney() > LIMIT_TEN_THOUSAND) {
                            totalMoney = MyStringUtils.getTwoDouble(response.getData().getTotalMoney() / UNIT_THOUSAND) + "k";
                        }

                        getmView().showTotalData(response.getData().getCount(), totalPower, totalMoney);
                    }
                });
    }

    private void getDetailsData(String dateMonth, PageInfoBean bean, int pos) {

        // pos is captured when the request is sent, and on success the built or updated adapter is
        // handed to the row at that same position.
        ChargeApi.getInstance()
                .getChargeOrderByMonth(bean.getPageSize(), bean.getPageNum(), dateMonth)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChargeHistoryOrder>(getContext()) {

                    @Override
                    public void onSuccess(ChargeHistoryOrder response) {
                        super.onSuccess(response);
                        adapter.setChargeOrderAdapter(pos, getChargeOrderAdapter(dateMonth, response, bean, pos));
                        adapter.updateChooseStatus(pos);
                    }
                });
    }

    private ChargeOrderAdapter getChargeOrderAdapter(String dateMonth, ChargeHistoryOrder response, PageInfoBean bean, int pos) {

        // The first response for a month creates its adapter. A later first page replaces its data;
        // other pages append to it and end its load-more. The map is never cleared here, so entries survive a
        // pull-to-refresh.
        if (adapterMap.get(dateMonth) == null) {
            ChargeOrderAdapter adapter = new ChargeOrderAdapter(response.getData().getOrderChargeList());
            adapter.setOnItemClickListener((adapter1, view, position) -> {

                // A tap on an order opens its details screen, passing the order number, operator
                // id and tenant code read from the tapped item.
                ToChargingPageBean pageBean = new ToChargingPageBean();
                pageBean.setOutOrderNum(adapter.getData().get(position).getOutOrderNum());
                pageBean.setHlhtOperatorId(adapter.getData().get(position).getHlhtOperatorId());
                pageBean.setHlhtTenantCode(adapter.getData().get(position).getHlhtTenantCode());
                getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class)
                        .putExtra(IntentKey.DATA.name(), pageBean));
            });
            adapterMap.put(dateMonth, adapter);
        } else if (bean.getPageNum() == 1) {
            Objects.requireNonNull(adapterMap.get(dateMonth)).setNewData(response.getData().getOrderChargeList());
        } else {
            Objects.requireNonNull(adapterMap.get(dateMonth)).addData(response.getData().getOrderChargeList());
            Objects.requireNonNull(adapterMap.get(dateMonth)).loadMoreComplete();
        }

        // Returns the instance stored in the map, so a row always gets the one cached adapter for
        // its month.
        return adapterMap.get(dateMonth);
    }

    //获取日期列表
    private void getListData(boolean isShowDialog) {
        // Requests one page of month strings using the shared pageInfoBean. Success goes to
        // dataDispose, while failure and error both end the current refresh or load-more as
        // unsuccessful.
        ChargeApi.getInstance()
                .getChargeOrderMonth(pageInfoBean.getPageSize(), pageInfoBean.getPageNum())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringPageInfo>(getContext(), isShowDialog) {
                    @Override
                    public void onSuccess(StringPageInfo response) {
                        super.onSuccess(response);
                        dataDispose(response);
                    }

                    @Override
                    public void onFailed(StringPageInfo t) {
                        super.onFailed(t);
                        // After a failed refresh the list is left as it was. After a failed
                        // load-more, the page number is rolled back.
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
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
        // Wraps each month string in a row bean, so every row starts with no order adapter and its
        // own paging state.
        List<ChargeOrderDateListBean> list = new ArrayList<>();
        for (String date : response.getData().getList()) {
            list.add(new ChargeOrderDateListBean(date));
        }

        if (isRef) {
            smartRefreshLayout.finishRefresh();
            isRef = false;
            adapter.setNewData(list);

            // After a refresh, the first month's orders are loaded at once; an empty list skips
            // this and leaves the empty view showing.
            if (adapter.getData().size() >= 1) {
                getDetailsData(adapter.getData().get(0).getDate(), adapter.getData().get(0).getPageInfoBean(), 0);
            }
        } else {
            adapter.addData(list);
            smartRefreshLayout.finishLoadMore();
        }
        // Load-more stays enabled only while more pages exist. For example, with 3 pages in total
        // and the current page at 3, 3 > 3 is false, so it is turned off.
        smartRefreshLayout.setEnableLoadMore(response.getData().getPages() > pageInfoBean.getPageNum());
    }
}
