/*
 * Runs a paged, selectable list of orders that can be invoiced for one chosen company, and hands
 * the chosen order ids and their total to the view. bindList wires the RecyclerView and
 * SmartRefreshLayout and starts the first load; getData requests a page for tenantCompanyId, and
 * dataDispose either replaces or appends rows depending on the shared isRef flag. Every change in
 * selection recomputes the shown amount and the button state through updateOptButtonClickable.
 * loadMore packs the selection into a Bundle for the view, and selectTab switches company and then
 * refreshes. bindList must run first, because loadMore, reload and the company pick use adapter or
 * refreshLayout without a null check.
 */
package app.presenter2;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import app.constant.IntentKey;
import app.util.common.SpUtils;
import com.velvarel.jinzhuang.R;
import app.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.ChargeOrderBean;
import com.velvarel.jinzhuang.bean.ChargeOrderPageInfo;
import com.velvarel.jinzhuang.bean.InvoiceOrderCompany;
import com.velvarel.jinzhuang.module.mine.adapter.CanInvoiceOrderAdapter;
import app.presenter.AmountTabListPresenter;
import app.stake.popup.CompanyInvoicePopup;
import com.velvarel.jinzhuang.net.JsonObserver;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import paging.PageCounter;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CanInvoiceOrderPresenter extends AmountTabListPresenter {

    private CanInvoiceOrderAdapter adapter;

    /**
     * Holds the page number and page size sent with each request. Load-more increments it, and a
     * failed load-more decrements it again.
     */
    private PageCounter pageInfoBean;

    private SmartRefreshLayout refreshLayout;
    /**
     * True while the pending request is a refresh, whose rows replace the list; false for a
     * load-more, whose rows are appended. It starts true so the first getData from bindList
     * replaces the list.
     */
    private boolean isRef = true;

    /**
     * The chosen total must be strictly greater than this value. With 0, any positive total
     * passes.
     */
    private int minPrice = 0;
    /**
     * Upper limit on chosen rows: 100 chosen rows still enable the button, 101 disable it.
     */
    private int maxOrderSize = 100;

    /**
     * Outgoing bundle. It is either handed in through restoreState or created lazily in loadMore,
     * and onDestroy clears it.
     */
    private Bundle bundle;
    /**
     * The company whose orders are listed; empty until one is picked from the company popup.
     */
    private String tenantCompanyId = "";

    public CanInvoiceOrderPresenter(Context context) {
        super(context);
    }

    @Override
    public void bindList(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;

        // Each bind starts a fresh counter, so paging restarts from the counter's initial page.
        pageInfoBean = new PageCounter();

        adapter = new CanInvoiceOrderAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(new EmptyView(getContext(), StringUtils.getString(R.string.not_anay_order)));

        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Marks the request as a refresh and resets to page 1 before fetching, so dataDispose
            // replaces the rows instead of appending.
            isRef = true;
            pageInfoBean.setPageNum(1);
            refreshLayout.autoRefresh();
            getData(false);
        });
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // isRef is set back to false here because a refresh may still have left it true after
            // a failure.
            isRef = false;
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            getData(false);
        });

        //点击条目 选择总账单
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Flips the tapped row's chosen state, then refreshes the shown total and the button
            // from the adapter's updated selection.
            adapter.toggleChoose(position);
            getView().showAmount(adapter.getChooseAmount());
            updateOptButtonClickable();
        });

        // The first load shows the loading dialog, and isRef is still true, so the result replaces
        // the empty list.
        getData(true);
    }

    private void updateOptButtonClickable() {
        // Example: three rows chosen with a total of 50 enables the button. A total of 0, or 101
        // rows chosen, disables it.
        if (adapter.getChooseAmount() > minPrice && adapter.getChooseCount() <= maxOrderSize) {
            getView().setChecked(true);
        } else {
            getView().setChecked(false);
        }
    }

    private void getData(boolean isShowDialog) {
        // tenantCompanyId stays empty until a company is picked in selectTab, and that empty value
        // is what gets sent.
        InvoiceApi.getInstance().listQueryInvoiceOrder(pageInfoBean.getPageSize(), pageInfoBean.getPageNum(), tenantCompanyId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChargeOrderPageInfo>(getContext(), isShowDialog) {
                    @Override
                    public void onSuccess(ChargeOrderPageInfo response) {
                        super.onSuccess(response);
                        dataDispose(response);
                    }

                    @Override
                    public void showError(ChargeOrderPageInfo response) {
                        // A failed refresh just ends the spinner as failed. A failed load-more
                        // also steps the page back, so if page 3 fails the counter returns to 2
                        // and the next load-more asks for 3 again.
                        if (isRef) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                        }
                        super.showError(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and exception errors get the same spinner and page rollback as
                        // showError.
                        super.onError(e);
                        if (isRef) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                        }
                    }
                });
    }

    private void dataDispose(ChargeOrderPageInfo response) {

        if (isRef) {
            refreshLayout.finishRefresh();
            // Clearing the flag here means later appends are treated as load-more, even before a
            // load-more sets it.
            isRef = false;

            // New rows replace the old ones, so the total and the button are recomputed from the
            // fresh data.
            adapter.setNewData(response.getData().getList());
            getView().showAmount(adapter.getChooseAmount());
            updateOptButtonClickable();
        } else {
            adapter.addData(response.getData().getList());

            // Reapplies the adapter's current all-chosen flag to the list that now includes the
            // appended rows. setAllChosen also refreshes the amount and the button.
            setAllChosen(adapter.isAllChoose());
            getView().showAmount(adapter.getChooseAmount());
            updateOptButtonClickable();
            refreshLayout.finishLoadMore();
        }

        // Load-more stays enabled only while pages remain: with 5 pages, page 4 keeps it on and
        // page 5 turns it off.
        refreshLayout.setEnableLoadMore(response.getData().getPages() > pageInfoBean.getPageNum());

    }

    @Override
    public void setAllChosen(boolean chooseAll) {
        // Called before bindList, there is no adapter yet, so the call is ignored.
        if (adapter == null) {
            return;
        }
        adapter.setAllChoose(chooseAll);

        getView().showAmount(adapter.getChooseAmount());
        updateOptButtonClickable();
    }

    /**
     * Builds the chosen order ids as one string.
     */
    private String getOrderList() {
        List<String> list = new ArrayList<>();
        for (ChargeOrderBean data : adapter.getData()) {
            if (data.isChoose()) {
                list.add(data.getOrderId() + "");
            }
        }

        // List.toString gives "[12, 34]", and stripping the brackets leaves "12, 34". If nothing
        // is chosen, the result is an empty string.
        return list.toString().replace("[", "").replace("]", "");
    }

    @Override
    public void loadMore() {

        //特定租户单次开票金额不能超过1000
        if (adapter.getChooseAmount() > 1000 && SpUtils.getString("tenant_code") != null &&
                "914401153".equals(SpUtils.getString("tenant_code"))) {
            // Returns before the bundle is built, so the view receives nothing for this attempt.
            ToastUtils.showCenteredToastMessage(StringUtils.getString(R.string.amount_over_1000));
            return;
        }

        // A bundle handed back through restoreState is reused, so its other entries reach the edit
        // page again. Only DATA and PRICE are overwritten here.
        if (bundle == null) {
            // A bundle handed in through restoreState is reused, so its other entries travel along
            // with the new ones.
            bundle = new Bundle();
        }

        // DATA holds the comma-separated ids from getOrderList, and PRICE holds the chosen total.
        bundle.putString(IntentKey.DATA.name(), getOrderList());
        bundle.putDouble(IntentKey.PRICE.name(), adapter.getChooseAmount());
        getView().restoreState(bundle);
    }

    @Override
    public void reload() {
        // autoRefresh fires the refresh listener registered in bindList, which reloads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void restoreState(Bundle bundle) {
        // A null bundle is ignored, so the bundle held from earlier is kept.
        if (bundle == null) {
            return;
        }
        this.bundle = bundle;
    }

    @Override
    public void onDestroy() {
        // After this, the next loadMore creates a new bundle.
        bundle = null;
    }

    /**
     * Loads the member's companies and shows them in a popup; picking one lists that company's
     * orders.
     */
    @Override
    public void selectTab(int viewId) {
        InvoiceApi.getInstance().listTenantCompanyInfo()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InvoiceOrderCompany>(getContext()) {
                    @Override
                    public void onSuccess(InvoiceOrderCompany response) {
                        super.onSuccess(response);
                        // The popup receives the current company id along with the company list.
                        CompanyInvoicePopup popup = new CompanyInvoicePopup(getContext(), response.getData(), tenantCompanyId);
                        popup.setOnItemClickListener((adapter1, view, position) -> {
                            InvoiceOrderCompany.DataBean company = response.getData().get(position);
                            // The picked company becomes the filter for getData, its name becomes
                            // the title, and autoRefresh reloads page 1 for it through the refresh
                            // listener.
                            tenantCompanyId = company.getTenantCompanyId();
                            getView().showTitle(company.getCompanyName());
                            popup.dismiss();
                            refreshLayout.autoRefresh();
                        });
                        popup.showPopupWindow();
                    }
                });
    }
}
