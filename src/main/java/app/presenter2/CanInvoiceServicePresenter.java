package app.presenter2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeServicePageInfo;
import com.velvarel.jinzhuang.module.mine.adapter.CanInvoiceServiceAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.api.InvoiceApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.presenter.BaseCanInvoiceServicePresenter;
import app.util.common.SpUtils;

import extras.IntentKey;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshEvent;

public class CanInvoiceServicePresenter extends BaseCanInvoiceServicePresenter {
    private Bundle args;
    private boolean firstPage = true;
    private int maxSelectCount = 100;
    private int minSelectAmount = 0;
    private PageCounter pageHelper;
    private SmartRefreshLayout refreshLayout;
    private CanInvoiceServiceAdapter serviceAdapter;

    public CanInvoiceServicePresenter(Context context) {
        super(context);
    }

    private void setPages(ChargeServicePageInfo chargeServicePageInfo) {
        boolean z = true;
        if (this.firstPage) {
            this.refreshLayout.C();
            this.firstPage = false;
            this.serviceAdapter.setNewData(chargeServicePageInfo.getData().getList());
        } else {
            this.serviceAdapter.addData(chargeServicePageInfo.getData().getList());
            setRefreshing(this.serviceAdapter.isAllChoose());
            getView().showChooseAmount(this.serviceAdapter.getChooseAmount());
            updateSelectionState();
            this.refreshLayout.x();
        }
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (chargeServicePageInfo.getData().getPages() <= this.pageHelper.getPage()) {
            z = false;
        }
        smartRefreshLayout.M(z);
    }

    private void loadData(final boolean z) {
        InvoiceApi.getInstance().listPageSuperOrderWithoutInvoice(this.pageHelper.getPageSize(), this.pageHelper.getPage()).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<ChargeServicePageInfo>(getContext(), z) {
            @Override
            public void showError(ChargeServicePageInfo chargeServicePageInfo) {
                if (CanInvoiceServicePresenter.this.firstPage) {
                    CanInvoiceServicePresenter.this.refreshLayout.E(false);
                } else {
                    CanInvoiceServicePresenter.this.refreshLayout.A(false);
                }
                super.showError(chargeServicePageInfo);
            }

            @Override
            public void onSuccess(ChargeServicePageInfo chargeServicePageInfo) {
                super.onSuccess(chargeServicePageInfo);
                setPages(chargeServicePageInfo);
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                if (CanInvoiceServicePresenter.this.firstPage) {
                    CanInvoiceServicePresenter.this.refreshLayout.E(false);
                } else {
                    CanInvoiceServicePresenter.this.refreshLayout.A(false);
                }
            }
        });
    }

    private String getSelectedOrderIds() {
        ArrayList arrayList = new ArrayList();
        for (ChargeServicePageInfo.ChargeServiceBean chargeServiceBean : this.serviceAdapter.getData()) {
            if (chargeServiceBean.isChoose()) {
                arrayList.add(chargeServiceBean.getSuperLevelOrderId() + "");
            }
        }
        return arrayList.toString().replace("[", "").replace("]", "");
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            this.args = bundle;
        }
    }

    @Override
    public void reload() {
        this.args = null;
    }

    @Override
    public void bindList(RecyclerView recyclerView, final SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pageHelper = new PageCounter();
        this.serviceAdapter = new CanInvoiceServiceAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.serviceAdapter);
        this.serviceAdapter.bindToRecyclerView(recyclerView);
        this.serviceAdapter.setEmptyView(new EmptyView(getContext(), StringUtils.getString(R.string.no_orders)));
        refreshLayout.P(refreshEvent -> CanInvoiceServicePresenter.this.onRefresh(refreshLayout, refreshEvent));
        refreshLayout.f(true);
        refreshLayout.O(refreshEvent -> CanInvoiceServicePresenter.this.onLoadMore(refreshEvent));
        this.serviceAdapter.setOnItemClickListener((adapter, view, position) -> CanInvoiceServicePresenter.this.onItemClick(adapter, view, position));
        loadData(false);
    }

    private void onRefresh(SmartRefreshLayout smartRefreshLayout, RefreshEvent refreshEvent) {
        this.firstPage = true;
        this.pageHelper.setPage(1);
        smartRefreshLayout.v();
        loadData(false);
    }

    private void onLoadMore(RefreshEvent refreshEvent) {
        this.pageHelper.setPage(this.pageHelper.getPage() + 1);
        loadData(false);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.serviceAdapter.toggleChoose(i);
        getView().showChooseAmount(this.serviceAdapter.getChooseAmount());
        updateSelectionState();
    }

    private void updateSelectionState() {
        if (this.serviceAdapter.getChooseAmount() <= ((double) this.minSelectAmount) || this.serviceAdapter.getChooseCount() > this.maxSelectCount) {
            getView().setSubmitEnabled(false);
        } else {
            getView().setSubmitEnabled(true);
        }
        if (this.serviceAdapter.getChooseCount() == this.serviceAdapter.getData().size()) {
            getView().setSelectAllChecked(true);
        }
        getView().setSelectAllChecked(this.serviceAdapter.getChooseCount() == this.serviceAdapter.getData().size());
    }

    @Override
    public void setRefreshing(boolean z) {
        CanInvoiceServiceAdapter canInvoiceServiceAdapter = this.serviceAdapter;
        if (canInvoiceServiceAdapter != null) {
            canInvoiceServiceAdapter.setAllChoose(z);
            getView().showChooseAmount(this.serviceAdapter.getChooseAmount());
            updateSelectionState();
        }
    }

    @Override
    public void loadMore() {
        if (this.serviceAdapter.getChooseAmount() <= 1000.0d || SpUtils.getString("tenant_code") == null || !"914401153".equals(SpUtils.getString("tenant_code"))) {
            if (this.args == null) {
                this.args = new Bundle();
            }
            this.args.putString(IntentKey.DATA.name(), getSelectedOrderIds());
            this.args.putDouble(IntentKey.PRICE.name(), this.serviceAdapter.getChooseAmount());
            this.args.putBoolean("isSuperVip", true);
            getView().navigateToSubmit(this.args);
            return;
        }
        ToastUtils.showCenteredToastMessage(StringUtils.getString(R.string.invoice_max_amount_tip));
    }

    @Override
    public void onDestroy() {
        try {
            this.refreshLayout.v();
        } catch (Exception e) {
        }
    }
}
