/*
 * Drives a paged, selectable list of orders that have no invoice yet and builds the arguments for
 * the next invoicing step. bindList wires the RecyclerView, adapter and refresh layout and loads
 * the first page; pull-to-refresh resets to page 1, load-more advances the PageCounter, and
 * loadData fetches the current page, with setPages either replacing or appending rows. Every
 * selection change, from a tap, select-all or a new page, recomputes the chosen amount shown by
 * the view and the view's checked and visible flags. loadMore packs the selected ids and total
 * into a Bundle and hands it to the view.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.InvoiceApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.presenter.AmountListPresenter;
import app.util.common.SpUtils;

import app.constant.IntentKey;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CanInvoiceServicePresenter extends AmountListPresenter {
    /**
     * Bundle reused for the arguments handed on; restoreState fills it from a non-null bundle and
     * reload drops it.
     */
    private Bundle args;
    /**
     * True while the request in flight is for page 1; decides whether results replace or append
     * rows and which finish call the refresh layout receives.
     */
    private boolean firstPage = true;
    /**
     * Selection limits read by updateSelectionState: at most 100 orders, and a chosen total
     * strictly above 0.
     */
    private int maxSelectCount = 100;
    private int minSelectAmount = 0;
    private PageCounter pageHelper;
    private SmartRefreshLayout refreshLayout;
    private CanInvoiceServiceAdapter serviceAdapter;

    public CanInvoiceServicePresenter(Context context) {
        super(context);
    }

    /**
     * The first page replaces the adapter data and ends the refresh animation; later pages append
     * rows and end the load-more animation.
     */
    private void setPages(ChargeServicePageInfo chargeServicePageInfo) {
        boolean canLoadMore = true;
        if (this.firstPage) {
            this.refreshLayout.finishRefresh();
            this.firstPage = false;
            this.serviceAdapter.setNewData(chargeServicePageInfo.getData().getList());
            getView().showAmount(this.serviceAdapter.getChooseAmount());
            updateSelectionState();
        } else {
            this.serviceAdapter.addData(chargeServicePageInfo.getData().getList());
            // Re-applies the adapter's current select-all state so rows from the appended page
            // match it.
            setAllChosen(this.serviceAdapter.isAllChoose());
            getView().showAmount(this.serviceAdapter.getChooseAmount());
            updateSelectionState();
            this.refreshLayout.finishLoadMore();
        }
        // Load-more stays enabled only while the current page is below the server's page count;
        // e.g. pages=3 after loading page 3 disables it.
        if (chargeServicePageInfo.getData().getPages() <= this.pageHelper.getPage()) {
            canLoadMore = false;
        }
        this.refreshLayout.setEnableLoadMore(canLoadMore);
    }

    private void loadData(final boolean showLoading) {
        // Requests the current page with the counter's page size, bound to the view's lifecycle.
        InvoiceApi.getInstance().listPageSuperOrderWithoutInvoice(this.pageHelper.getPageSize(), this.pageHelper.getPage()).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<ChargeServicePageInfo>(getContext(), showLoading) {
            @Override
            public void showError(ChargeServicePageInfo chargeServicePageInfo) {
                // A failed page ends the matching animation as failed; a failed load-more also
                // steps the counter back, so e.g. a failed page 3 returns it to 2 and the next
                // load-more asks for page 3 again.
                if (CanInvoiceServicePresenter.this.firstPage) {
                    CanInvoiceServicePresenter.this.refreshLayout.finishRefresh(false);
                } else {
                    CanInvoiceServicePresenter.this.refreshLayout.finishLoadMore(false);
                    CanInvoiceServicePresenter.this.pageHelper.setPage(CanInvoiceServicePresenter.this.pageHelper.getPage() - 1);
                }
                super.showError(chargeServicePageInfo);
            }

            @Override
            public void onSuccess(ChargeServicePageInfo chargeServicePageInfo) {
                super.onSuccess(chargeServicePageInfo);
                setPages(chargeServicePageInfo);
            }

            @Override
            public void onError(Throwable e) {
                // Same rollback as showError, for failures reported through onError.
                super.onError(e);
                if (CanInvoiceServicePresenter.this.firstPage) {
                    CanInvoiceServicePresenter.this.refreshLayout.finishRefresh(false);
                } else {
                    CanInvoiceServicePresenter.this.refreshLayout.finishLoadMore(false);
                    CanInvoiceServicePresenter.this.pageHelper.setPage(CanInvoiceServicePresenter.this.pageHelper.getPage() - 1);
                }
            }
        });
    }

    /**
     * Joins the superLevelOrderId of each chosen row by stripping the brackets from the list's
     * toString; e.g. ids 5 and 9 give "5, 9", and no choice gives an empty string.
     */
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
        // A new counter on every bind, so paging starts fresh each time the list is bound.
        this.pageHelper = new PageCounter();
        // The adapter starts with no data; rows arrive with the first page.
        this.serviceAdapter = new CanInvoiceServiceAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.serviceAdapter);
        recyclerView.setAdapter(this.serviceAdapter);
        this.serviceAdapter.setEmptyView(new EmptyView(getContext(), StringUtils.getString(R.string.no_orders)));
        refreshLayout.setOnRefreshListener(refreshEvent -> CanInvoiceServicePresenter.this.onRefresh(refreshLayout, refreshEvent));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshEvent -> CanInvoiceServicePresenter.this.onLoadMore(refreshEvent));
        this.serviceAdapter.setOnItemClickListener((adapter, view, position) -> CanInvoiceServicePresenter.this.onItemClick(adapter, view, position));
        // firstPage is still true here, so the result replaces the list; no loading dialog is
        // shown.
        loadData(false);
    }

    private void onRefresh(SmartRefreshLayout smartRefreshLayout, RefreshLayout refreshEvent) {
        // Marks the request as a first page and resets to page 1 so setPages replaces the list.
        this.firstPage = true;
        this.pageHelper.setPage(1);
        smartRefreshLayout.autoRefresh();
        loadData(false);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        this.firstPage = false;
        // The counter moves forward before the request; loadData's failure callbacks roll it back.
        this.pageHelper.setPage(this.pageHelper.getPage() + 1);
        loadData(false);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Toggles row i and immediately refreshes the shown amount and the selection flags.
        this.serviceAdapter.toggleChoose(i);
        getView().showAmount(this.serviceAdapter.getChooseAmount());
        updateSelectionState();
    }

    private void updateSelectionState() {
        // Checked only when the chosen total is above minSelectAmount and the count does not
        // exceed maxSelectCount; e.g. 3 orders totalling 0.0 stay unchecked, and 101 orders are
        // unchecked whatever their amount.
        if (this.serviceAdapter.getChooseAmount() <= ((double) this.minSelectAmount) || this.serviceAdapter.getChooseCount() > this.maxSelectCount) {
            getView().setChecked(false);
        } else {
            getView().setChecked(true);
        }
        if (this.serviceAdapter.getChooseCount() == this.serviceAdapter.getData().size()) {
            getView().setVisible(true);
        }
        // The visible flag ends up true exactly when every loaded row is chosen, which includes an
        // empty list with nothing chosen (0 == 0).
        getView().setVisible(this.serviceAdapter.getChooseCount() == this.serviceAdapter.getData().size());
    }

    @Override
    public void setAllChosen(boolean chooseAll) {
        // Skips calls made before bindList has created the adapter.
        if (this.serviceAdapter != null) {
            this.serviceAdapter.setAllChoose(chooseAll);
            getView().showAmount(this.serviceAdapter.getChooseAmount());
            updateSelectionState();
        }
    }

    @Override
    public void loadMore() {
        // The selection goes on unless the chosen total exceeds 1000 and the stored tenant_code
        // equals the fixed code; only that case shows the maximum amount tip. E.g. 1200.0 with
        // another or missing tenant code still proceeds.
        if (this.serviceAdapter.getChooseAmount() <= 1000.0d || SpUtils.getString("tenant_code") == null || !"914401153".equals(SpUtils.getString("tenant_code"))) {
            if (this.args == null) {
                this.args = new Bundle();
            }
            // DATA holds the comma-separated order ids, PRICE the chosen total, and isSuperVip is
            // always true from this presenter.
            this.args.putString(IntentKey.DATA.name(), getSelectedOrderIds());
            this.args.putDouble(IntentKey.PRICE.name(), this.serviceAdapter.getChooseAmount());
            this.args.putBoolean("isSuperVip", true);
            getView().restoreState(this.args);
            return;
        }
        ToastUtils.showCenteredToastMessage(StringUtils.getString(R.string.invoice_max_amount_tip));
    }

    @Override
    public void onDestroy() {
        try {
            // Any exception here is swallowed, including the one from a null refreshLayout when
            // bindList never ran.
            this.refreshLayout.autoRefresh();
        } catch (Exception e) {
        }
    }
}
