/*
 * Runs a paged, pull-to-refresh list of orders. bindList must run first, because it creates the
 * page counter and adapter and wires up the refresh, load-more and item-click listeners. A refresh
 * resets to page 1 and replaces the rows. A load-more advances the page and appends rows, and a
 * failed load-more steps the page back so it can be retried. isRefreshing tells the shared
 * response handlers which operation they are finishing. Tapping a row opens ChargingActivity for
 * that order.
 */
package app.charge.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ManyChargeListBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargingActivity;
import com.velvarel.jinzhuang.module.mine.adapter.ManyChargeAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ElecMemberApi;
import app.presenter3.StationListPresenter;

import app.constant.IntentKey;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.util.RxUtils;

public class ManyChargeListPresenter extends StationListPresenter {

    /**
     * Current page number. It is created in bindList, so the refresh and load-more handlers depend
     * on bindList having run.
     */
    private PageCounter pageInfo;
    private ManyChargeAdapter orderAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Tells the shared handlers whether a refresh or a load-more is finishing. Refresh success and
     * failure both clear it.
     */
    private boolean isRefreshing;

    public ManyChargeListPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadStations() {
        // autoRefresh fires the listener set in bindList, which calls onRefresh. Before bindList
        // this does nothing.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Sends the reason to applyOrCancelElecMany and asks the view to reload the list on success.
     */
    @Override
    public void applyOrCancelElecMany(String reason) {
        ElecMemberApi.getInstance().applyOrCancelElecMany(reason)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        getView().showContent();
                    }
                });
    }

    @Override
    public void bindList(RecyclerView stationList, SmartRefreshLayout smartRefreshLayout) {
        pageInfo = new PageCounter();
        refreshLayout = smartRefreshLayout;
        // The adapter starts with no data, so the empty view is shown until the first page
        // arrives.
        orderAdapter = new ManyChargeAdapter(null);
        stationList.setLayoutManager(new LinearLayoutManager(getContext()));
        stationList.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.nodata)));
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        orderAdapter.setOnItemClickListener(this::onItemClick);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and both error handlers undo it. For example,
        // on page 2 a load-more requests page 3, and a failure sets it back to 2.
        pageInfo.setPage(pageInfo.getPage() + 1);
        loadOrders(false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToChargingPageBean bean = new ToChargingPageBean();
        // The tapped row's order number is always copied. Operator id and tenant code are copied
        // only when non-null.
        bean.setOutOrderNum(orderAdapter.getData().get(position).getOutOrderNum());
        if (orderAdapter.getData().get(position).getHlhtOperatorId() != null) {
            bean.setHlhtOperatorId(orderAdapter.getData().get(position).getHlhtOperatorId());
        }
        if (orderAdapter.getData().get(position).getHlhtTenantCode() != null) {
            bean.setHlhtTenantCode(orderAdapter.getData().get(position).getHlhtTenantCode());
        }
        getContext().startActivity(new Intent(getContext(), ChargingActivity.class)
                .putExtra(IntentKey.DATA.name(), bean));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        // A refresh always requests page 1, whatever page was loaded before.
        pageInfo.setPage(1);
        loadOrders(false);
    }

    /**
     * The flag is forwarded unchanged as JsonObserver's second constructor argument. Both callers
     * here pass false.
     */
    private void loadOrders(boolean actor) {
        ElecMemberApi.getInstance().listPageOrder(pageInfo.getPage(), pageInfo.getPageSize())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ManyChargeListBean>(getContext(), actor) {
                    @Override
                    public void showError(ManyChargeListBean bean) {
                        super.showError(bean);
                        // Shared rollback, repeated in onError. A failed refresh just ends the
                        // refresh animation, while a failed load-more also undoes the page
                        // increment.
                        if (isRefreshing) {
                            refreshLayout.finishRefresh(false);
                            isRefreshing = false;
                        } else {
                            refreshLayout.finishLoadMore(false);
                            pageInfo.setPage(pageInfo.getPage() - 1);
                        }
                    }

                    @Override
                    public void onSuccess(ManyChargeListBean bean) {
                        super.onSuccess(bean);
                        showOrders(bean);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (isRefreshing) {
                            refreshLayout.finishRefresh(false);
                            isRefreshing = false;
                        } else {
                            refreshLayout.finishLoadMore(false);
                            pageInfo.setPage(pageInfo.getPage() - 1);
                        }
                    }
                });
    }

    private void showOrders(ManyChargeListBean data) {
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
            // A refresh replaces all rows, while a load-more appends below the existing ones.
            orderAdapter.setNewData(data.getData().getOrderRefreshVos());
        } else {
            orderAdapter.addData(data.getData().getOrderRefreshVos());
            refreshLayout.finishLoadMore();
        }

        // Load-more stays enabled only while the total page count exceeds the current page. With 3
        // pages it stays on at page 2 and turns off at page 3.
        refreshLayout.setEnableLoadMore(data.getData().getPages() > pageInfo.getPage());
    }
}
