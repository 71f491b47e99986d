package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bratanix.study.latte.config.IntentKey;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.ChargeOrderBean;
import com.velvarel.jinzhuang.bean.ChargeOrderPageInfo;
import com.velvarel.jinzhuang.module.mine.adapter.CanInvoiceOrderAdapter;
import com.velvarel.jinzhuang.module.mine.contract.CanInvoiceOrderContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the invoiceable order list. It loads orders page by page, tracks which ones are
 * chosen, and enables the open-invoice button only for a valid choice.
 */
public class CanInvoiceOrderPresenter extends CanInvoiceOrderContract.Presenter {

    private CanInvoiceOrderAdapter adapter;

    private PageInfoBean pageInfoBean;

    private SmartRefreshLayout refreshLayout;
    /**
     * True while the next response should replace the list (refresh) rather than be appended (load
     * more). It starts true so the first load from initList replaces the list.
     */
    private boolean isRef = true;

    /**
     * The open-invoice button needs a chosen total above minPrice and at most maxOrderSize chosen
     * orders.
     */
    private int minPrice = 0;
    private int maxOrderSize = 100;

    private Bundle bundle;

    public CanInvoiceOrderPresenter(Context context) {
        super(context);
    }

    @Override
    public void initList(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;

        pageInfoBean = new PageInfoBean();

        adapter = new CanInvoiceOrderAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);

        adapter.setEmptyView(new EmptyView(getContext(), StringUtils.getString(R.string.not_anay_order)));

        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Set before the request so that dataDispose and the failure callbacks finish the
            // refresh rather than a load-more.
            isRef = true;
            pageInfoBean.setPageNum(1);
            refreshLayout.autoRefresh();
            getData(false);
        });
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            getData(false);
        });

        //点击条目 选择总账单
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.updateChoose(position);
            getmView().showTotalPrice(adapter.getTotalPrice());
            updateOptButtonClickable();
        });

        // First page, shown with a progress dialog. isRef is still true here, so the response
        // replaces the list.
        getData(true);
    }

    private void updateOptButtonClickable() {
        // For example, a total of 0 disables the button, and 101 chosen orders disable it even
        // when the total is positive.
        if (adapter.getTotalPrice() > minPrice && adapter.getTotalChooseSize() <= maxOrderSize) {
            getmView().setOpenInvoiceClickable(true);
        } else {
            getmView().setOpenInvoiceClickable(false);
        }
    }

    private void getData(boolean isShowDialog) {
        InvoiceApi.getInstance().getCanInvoiceOrders(pageInfoBean.getPageSize(), pageInfoBean.getPageNum())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChargeOrderPageInfo>(getContext(), isShowDialog) {
                    @Override
                    public void onSuccess(ChargeOrderPageInfo response) {
                        super.onSuccess(response);
                        dataDispose(response);
                    }

                    @Override
                    public void onFailed(ChargeOrderPageInfo response) {
                        if (isRef) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                        super.onFailed(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRef) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void dataDispose(ChargeOrderPageInfo response) {

        if (isRef) {
            refreshLayout.finishRefresh();
            // Cleared so every later response is appended until the next pull-to-refresh sets it
            // again.
            isRef = false;

            adapter.setNewData(response.getData().getList());
        } else {
            adapter.addData(response.getData().getList());

            // Re-applies choose-all to the rows just appended, so a select-all stays in effect
            // across pages. Total and button are then refreshed for the new rows.
            chooseAll(adapter.isChooseAll());
            getmView().showTotalPrice(adapter.getTotalPrice());
            updateOptButtonClickable();
            refreshLayout.finishLoadMore();
        }

        // Load more stays on only while pages remain. For example, pages 3 and pageNum 3 turns it
        // off.
        refreshLayout.setEnableLoadMore(response.getData().getPages() > pageInfoBean.getPageNum());

    }

    @Override
    public void chooseAll(boolean chooseAll) {
        // chooseAll may be called before initList has created the adapter.
        if (adapter == null) {
            return;
        }
        adapter.updateChooseAll(chooseAll);

        getmView().showTotalPrice(adapter.getTotalPrice());
        updateOptButtonClickable();
    }

    /**
     * Returns the ids of the chosen orders, comma separated. List.toString gives "[1, 2]", and
     * removing the brackets leaves "1, 2" with a space after each comma. With nothing chosen it
     * returns "".
     */
    private String getOrderList() {
        List<String> list = new ArrayList<>();
        for (ChargeOrderBean data : adapter.getData()) {
            if (data.isChoose()) {
                list.add(data.getOrderId() + "");
            }
        }

        return list.toString().replace("[", "").replace("]", "");
    }

    @Override
    public void openInvoicePage() {

        //特定租户单次开票金额不能超过1000
        if (adapter.getTotalPrice() > 1000 && PreferenceTool.getString("tenant_code") != null &&
                "914401153".equals(PreferenceTool.getString("tenant_code"))) {
            ToastUtil.initToastCenter(StringUtils.getString(R.string.amount_over_1000));
            return;
        }

        // A bundle handed back through onBackPage is reused, so its other entries reach the edit
        // page again. Only DATA and PRICE are overwritten here.
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putString(IntentKey.DATA.name(), getOrderList());
        bundle.putDouble(IntentKey.PRICE.name(), adapter.getTotalPrice());
        getmView().startEditInvoicePage(bundle);
    }

    @Override
    public void refData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onBackPage(Bundle bundle) {
        // A null bundle is ignored, so the one already stored is kept.
        if (bundle == null) {
            return;
        }
        this.bundle = bundle;
    }

    @Override
    public void cleanBundle() {
        bundle = null;
    }
}
