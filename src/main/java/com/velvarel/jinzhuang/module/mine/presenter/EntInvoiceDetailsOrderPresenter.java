/*
 * Shows the orders of one enterprise invoice application, grouped into year-month rows that expand
 * to list that month's orders. getId stores the application id, and initRecyclerView wires the
 * month list, the row taps and pull-to-refresh. No request is made until the user pulls to
 * refresh. getYMData then rebuilds the month rows from the returned list of year-month strings.
 * The first tap on a month calls getYMOrderData, which attaches a nested adapter of that month's
 * orders to the row. Tapping an order in it opens OrderDetailsActivity, so getId must run before
 * any refresh or tap.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.EntInvoiceYmOrdersBean;
import com.velvarel.jinzhuang.bean.InvoiceEntDetailsOrderBean;
import com.velvarel.jinzhuang.bean.InvoiceEntYmOrderBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.mine.adapter.EntInvoiceDetailsOrderAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.EntInvoiceDetailsOrdersAdapter;
import com.velvarel.jinzhuang.module.mine.contract.EntInvoiceDetailsOrderContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EntInvoiceDetailsOrderPresenter extends EntInvoiceDetailsOrderContract.Presenter {

    /**
     * Stays null until getId is called, and while null a pull-to-refresh sends no request.
     */
    private String invoiceApplyId = null;
    /**
     * Replaced by a new list on each successful refresh, never appended to.
     */
    private List<InvoiceEntYmOrderBean> invoiceList = null;
    private EntInvoiceDetailsOrderAdapter mAdapter;
    private EntInvoiceDetailsOrdersAdapter detailsAdapter;

    private SmartRefreshLayout mRefresh;

    public EntInvoiceDetailsOrderPresenter(Context context) {
        super(context);
    }

    @Override
    public void getId(String invoiceApplyId) {
        this.invoiceApplyId = invoiceApplyId;
    }

    @Override
    public void initRecyclerView(RecyclerView mRecy, SmartRefreshLayout mRefresh) {
        this.mRefresh = mRefresh;
        // Starts with no data; rows arrive only through setNewData after a refresh.
        mAdapter = new EntInvoiceDetailsOrderAdapter(null);
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecy.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecy);
        mAdapter.setEmptyView(new EmptyView(getContext()));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Load the month's orders only the first time it is expanded
            if (mAdapter.getData().get(position).getDetailsAdapter() == null){
                // The current row at this position is captured inside getYMOrderData, not here.
                getYMOrderData(invoiceApplyId,mAdapter.getData().get(position).getYearMonth(),position);
            }
            // Toggles the item at once, without waiting for the month's orders. They attach later
            // to the same month, if a refresh has not replaced it.
            mAdapter.updateChooseStatus(position);

        });
        // Reloads the month list for the stored id each time the user pulls down.
        this.mRefresh.setOnRefreshListener(refreshLayout -> {
            if (invoiceApplyId !=null){
                getYMData(invoiceApplyId);
            }
        });
        // The whole month list comes in one response, so paging is switched off.
        this.mRefresh.setEnableLoadMore(false);
    }

    /**
     * Builds one row per year-month string, with only yearMonth set. Two strings give two rows
     * whose nested adapter is still null, so each row loads its orders on its first tap.
     */
    private void getYMData(String invoiceApplyId) {
        InvoiceApi.getInstance()
                .getEntCanInvoiceOrderDeatilDate(invoiceApplyId)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InvoiceEntDetailsOrderBean>(getContext(),false) {
                    @Override
                    public void onSuccess(InvoiceEntDetailsOrderBean entDetailsOrderBean) {
                        super.onSuccess(entDetailsOrderBean);
                        // Closes the refresh header before the list is replaced.
                        mRefresh.finishRefresh();
                        invoiceList = new ArrayList<>();

                        for (int i = 0;i < entDetailsOrderBean.getData().size();i++){
                            InvoiceEntYmOrderBean orderBean = new InvoiceEntYmOrderBean();
                            orderBean.setYearMonth(entDetailsOrderBean.getData().get(i));
                            invoiceList.add(orderBean);
                        }
                        // Replacing the data drops every month already expanded together with its
                        // attached orders adapter.
                        mAdapter.setNewData(invoiceList);
                    }

                    @Override
                    public void onFailed(InvoiceEntDetailsOrderBean entDetailsOrderBean) {
                        super.onFailed(entDetailsOrderBean);
                        // Marks the refresh as failed and keeps the rows already shown.
                        mRefresh.finishRefresh(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * Fetches the orders of one month and attaches them to that month's row as a nested adapter.
     */
    private void getYMOrderData(String invoiceApplyId,String yearMonth,int position) {
        // The row object is captured now, because the position can point to another month by the
        // time the response arrives.
        final InvoiceEntYmOrderBean row = mAdapter.getData().get(position);
        InvoiceApi.getInstance()
                .getEntCanInvoiceOrderDeatilDate(invoiceApplyId,yearMonth)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<EntInvoiceYmOrdersBean>(getContext(),true) {
                    @Override
                    public void onSuccess(EntInvoiceYmOrdersBean ymOrderBean) {
                        super.onSuccess(ymOrderBean);

                        // With no list, nothing is attached and the row's adapter stays null, so
                        // the next tap on that month requests it again.
                        if (ymOrderBean.getData().getList() != null){
                            EntInvoiceDetailsOrdersAdapter detailsAdapter = new EntInvoiceDetailsOrdersAdapter(null);
                            detailsAdapter.setNewData(ymOrderBean.getData().getList());
                            // Passes the order number and the two identifiers next to it to the
                            // order details screen.
                            detailsAdapter.setOnItemClickListener((adapter, view, i) -> {
                                ToChargingPageBean bean = new ToChargingPageBean();
                                bean.setOutOrderNum(detailsAdapter.getData().get(i).getOutOrderNum());
                                bean.setHlhtOperatorId(detailsAdapter.getData().get(i).getHlhtOperatorId());
                                bean.setHlhtTenantCode(detailsAdapter.getData().get(i).getHlhtTenantCode());
                                getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class)
                                        .putExtra(IntentKey.DATA.name(),bean));
                            });
                            // Looks the row up again instead of reusing the tapped position. The
                            // adapter is attached only when the row is still in the list (index 0
                            // or more).
                            int current = mAdapter.getData().indexOf(row);
                            if (current >= 0) {
                                mAdapter.setChargeOrderAdapter(current,detailsAdapter);
                            }

                        }

                    }
                });



    }
}
