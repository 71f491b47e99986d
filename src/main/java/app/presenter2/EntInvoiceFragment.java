/*
 * Lists an enterprise's invoice orders grouped by year-month, with each row expanding to its
 * orders. bindRefreshList() must run first to create the adapter and the refresh handling.
 * loadList() only stores the enterprise id; year-months are fetched by pull-to-refresh, which
 * sends no request while the id is null. Clicking a row fetches that month's orders the first time
 * and attaches a new order adapter to the row, then toggles the row; clicking an order opens its
 * details.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.EntInvoiceYmOrdersBean;
import com.velvarel.jinzhuang.bean.InvoiceEntDetailsOrderBean;
import com.velvarel.jinzhuang.bean.InvoiceEntYmOrderBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.mine.adapter.EntInvoiceDetailsOrderAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.EntInvoiceDetailsOrdersAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.InvoiceApi;
import app.common.util.RxUtils;
import app.presenter.KeywordListPresenter;

import app.constant.IntentKey;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EntInvoiceFragment extends KeywordListPresenter {

    private String entId = null;                 // 企业id

    private EntInvoiceDetailsOrderAdapter entInvoiceAdapter;    // 父订单的Adatper
    private EntInvoiceDetailsOrdersAdapter entInvoiceOrdersAdapter;   // 子订单的Adapter
    /**
     * Rebuilt from scratch on every successful year-month load and handed to the adapter as its
     * new data.
     */
    private List<InvoiceEntYmOrderBean> yearMonthList = null;        // 年月列表

    private SmartRefreshLayout refreshLayout;

    public EntInvoiceFragment(Context context) {
        super(context);
    }

    /* （1）加载年月 */
    private void loadYearMonths(String entId) {

        InvoiceApi.getInstance().listInvoiceOrderDetailDate(entId).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<InvoiceEntDetailsOrderBean>(getContext(), false) {

            @Override
            public void onSuccess(InvoiceEntDetailsOrderBean entOrdersResponse) {
                super.onSuccess(entOrdersResponse);
                refreshLayout.finishRefresh();
                // Each returned year-month string becomes a fresh row bean with no details
                // adapter, so rows expanded before the refresh must load their orders again.
                yearMonthList = new ArrayList<>();
                for (int i = 0; i < entOrdersResponse.getData().size(); i++) {
                    InvoiceEntYmOrderBean yearMonthOrder = new InvoiceEntYmOrderBean();
                    yearMonthOrder.setYearMonth(entOrdersResponse.getData().get(i));
                    yearMonthList.add(yearMonthOrder);
                }
                entInvoiceAdapter.setNewData(yearMonthList);
            }

            @Override
            public void showError(InvoiceEntDetailsOrderBean data) {
                super.showError(data);
                // Both failure paths end the refresh as unsuccessful and leave the current rows
                // unchanged.
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh(false);
            }
        });
    }

    /* （2）加载订单 */
    private void loadInvoiceOrders(String entId, String yearMonth, final int pos) {
        // The result is attached to the row that was clicked, looked up again when the response
        // arrives.
        final InvoiceEntYmOrderBean row = entInvoiceAdapter.getData().get(pos);
        InvoiceApi.getInstance().listPageInvoiceOrderDetail(entId, yearMonth).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<EntInvoiceYmOrdersBean>(getContext(), true) {
            @Override
            public void onSuccess(EntInvoiceYmOrdersBean invoiceOrderYMResponse) {
                super.onSuccess(invoiceOrderYMResponse);
                // A null list attaches nothing, so the row still has no details adapter and the
                // next click requests it again.
                if (invoiceOrderYMResponse.getData().getList() != null) {
                    // The field is overwritten on every load; each row keeps its own adapter
                    // through setDetailsAdapterAt.
                    entInvoiceOrdersAdapter = new EntInvoiceDetailsOrdersAdapter(null);
                    entInvoiceOrdersAdapter.setNewData(invoiceOrderYMResponse.getData().getList());
                    entInvoiceOrdersAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
                        //1. 找到订单
                        //2. 跳转到订单页面
                        openOrderDetails(baseAdapter, view, position);
                    });
                    // The row is looked up again by indexOf because a refresh may have replaced
                    // the list while the request ran; if the row is gone, indexOf returns -1 and
                    // the orders are dropped.
                    int current = entInvoiceAdapter.getData().indexOf(row);
                    if (current >= 0) {
                        entInvoiceAdapter.setDetailsAdapterAt(current, entInvoiceOrdersAdapter);
                    }
                }
            }

            /* 打开订单详情 */
            private void openOrderDetails(BaseQuickAdapter baseAdapter, View view, int position) {
                ToChargingPageBean pageBean = new ToChargingPageBean();
                // The clicked adapter is cast to the orders adapter to read the order number,
                // operator id and tenant code for OrderDetailsActivity.
                pageBean.setOutOrderNum(((EntInvoiceDetailsOrdersAdapter) baseAdapter).getData().get(position).getOutOrderNum());
                pageBean.setHlhtOperatorId(((EntInvoiceDetailsOrdersAdapter) baseAdapter).getData().get(position).getHlhtOperatorId());
                pageBean.setHlhtTenantCode(((EntInvoiceDetailsOrdersAdapter) baseAdapter).getData().get(position).getHlhtTenantCode());

                getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class).putExtra(IntentKey.DATA.name(), pageBean));
            }
        });
    }

    /* 绑定列表 */
    @Override
    public void bindRefreshList(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        // Load-more is disabled below, so refresh is the only path that loads this list.
        refreshLayout = smartRefreshLayout;

        /* 年月列表的适配器 */
        entInvoiceAdapter = new EntInvoiceDetailsOrderAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(entInvoiceAdapter);
        recyclerView.setAdapter(entInvoiceAdapter);
        entInvoiceAdapter.setEmptyView(new EmptyView(getContext()));

        /*
         * 点击年月条目
         * */
        entInvoiceAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            onYearMonthClick(baseAdapter, view, position);
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshInvoices(refreshLayout);
        });
        refreshLayout.setEnableLoadMore(false);
    }

    /* 点击年月 */
    private void onYearMonthClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // 该条目尚未加载订单时先加载
        if (entInvoiceAdapter.getData().get(position).getDetailsAdapter() == null) {
            // Only a row without orders starts a request; the toggle below runs right away, before
            // any response arrives.
            loadInvoiceOrders(entId, entInvoiceAdapter.getData().get(position).getYearMonth(), position);
        }

        // 切换状态
        entInvoiceAdapter.toggleShow(position);
    }

    /* 设置企业id */
    @Override
    public void loadList(String entId) {
        // Nothing is loaded here; the id is used by the next refresh and by row clicks.
        this.entId = entId;
    }

    private void onRefreshInvoices(RefreshLayout event) {
        // Without an id from loadList(), refresh sends no request.
        if (entId != null) {
            loadYearMonths(entId);
        }
    }
}
