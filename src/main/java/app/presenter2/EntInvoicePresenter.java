/*
 * Manages two lists for company invoicing: months that have invoiceable orders, each expandable to
 * its order details, and a paged history of past invoice requests. bindRefresh and bindLoadMore
 * wire each list to its RecyclerView and SmartRefreshLayout and start the first load; they must
 * run before the other methods, since the adapters, layouts and page counter are created there.
 * Checking months changes the total shown through showScanMoney, and loadFirstPage fetches saved
 * invoice info and opens the info screen with the selected months and total. The refreshing flags
 * tell the shared callbacks whether a response ends a pull-to-refresh or a load-more.
 */
package app.presenter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CurrentSettingBean;
import com.velvarel.jinzhuang.bean.InvoiceEntCanOrderBean;
import com.velvarel.jinzhuang.bean.InvoiceEntHistoryBean;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.velvarel.jinzhuang.bean.InvoiceEntYmDataBean;
import com.velvarel.jinzhuang.bean.InvoiceEntYmDataDetailBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.mine.activity.EntInvoiceDetailsActivity;
import com.velvarel.jinzhuang.module.mine.activity.EntInvoiceSelectInfoActivity;
import com.velvarel.jinzhuang.module.mine.adapter.EntCanInvoiceAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.EntCanInvoiceDetailsAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.EntInvoiceHistoryAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.InvoiceApi;
import app.constant.IntentKey;
import app.presenter.ScanListPresenter;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.common.SpUtils;

public class EntInvoicePresenter extends ScanListPresenter {

    /**
     * Month list adapter; the code reads the checked total and the selected months from it and
     * stores each month's details adapter in it by position.
     */
    private EntCanInvoiceAdapter canInvoiceAdapter;
    /**
     * Points at the details adapter from the most recent successful month load; each month also
     * keeps its own copy inside canInvoiceAdapter.
     */
    private EntCanInvoiceDetailsAdapter detailsAdapter;
    private EntInvoiceHistoryAdapter historyAdapter;

    /**
     * Set before a pull-to-refresh load so the month callbacks know to close the refresh
     * indicator.
     */
    private boolean ymRefreshing;
    private boolean historyRefreshing;

    /**
     * Replaced with a new list on each successful month load; loadMonthDetails compares against
     * this reference to drop responses meant for an older list.
     */
    private List<InvoiceEntYmDataBean> yearMonths = null;
    /**
     * Shared page counter for the history list; load-more increments it before the request, and a
     * failed load-more steps it back.
     */
    private PageCounter historyRequest;

    private SmartRefreshLayout ymRefreshLayout;
    private SmartRefreshLayout historyRefreshLayout;

    public EntInvoicePresenter(Context context) {
        super(context);
    }

    @Override
    public void checkAll(boolean checked) {
        // After checking, months without loaded details are fetched with refresh true, so the
        // total is shown again as each month's details arrive; the call after the loop shows the
        // total for the months already loaded.
        canInvoiceAdapter.checkAll(checked);
        for(int i = 0; i < canInvoiceAdapter.getData().size(); i++) {
            // Only months whose details adapter is still null are requested; loaded months are not
            // fetched again.
            if(canInvoiceAdapter.getData().get(i).getDetailsAdapter() == null) {
                loadMonthDetails(canInvoiceAdapter.getData().get(i).getYearMonth(), i, false, true);
            }
        }
        getView().showScanMoney(canInvoiceAdapter.getCheckedTotal());
    }

    @Override
    public void loadFirstPage() {
        // Looks up saved invoice info for the member id stored in preferences, with the observer's
        // dialog flag set to true.
        InvoiceApi.getInstance().selectMemberInvoiceInfoById(SpUtils.getString("memberId"))
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InvoiceEntMemberInfo>(getContext(),true) {
                    @Override
                    public void onSuccess(InvoiceEntMemberInfo memberInfo) {
                        super.onSuccess(memberInfo);
                        //如果有已填过发票信息进入下一页
                        if(memberInfo.getData() != null){
                            // Both branches pass the same selected months and checked total; they
                            // differ only in whether the saved company details go along or a blank
                            // bean is sent.
                            memberInfo.getData().setSelectYM(canInvoiceAdapter.getSelectedYearMonths());
                            memberInfo.getData().setTotalPrice(String.valueOf(canInvoiceAdapter.getCheckedTotal()));
                            getContext().startActivity(new Intent(getContext(), EntInvoiceSelectInfoActivity.class)
                                    .putExtra(IntentKey.SERIALIZABLE_DATA.name(), memberInfo.getData()));
                        }else{
                            //没有填则需要把勾选的日期传过去
                            InvoiceEntMemberInfo.DataBean bean = new InvoiceEntMemberInfo.DataBean();
                            bean.setSelectYM(canInvoiceAdapter.getSelectedYearMonths());
                            bean.setTotalPrice(String.valueOf(canInvoiceAdapter.getCheckedTotal()));
                            getContext().startActivity(new Intent(getContext(), EntInvoiceSelectInfoActivity.class)
                                    .putExtra(IntentKey.SERIALIZABLE_DATA.name(), bean));
                        }
                    }
                });
    }



    @Override
    public void loadNextPage() {
        // Fetches the current settings and passes the company invoice minimum amount to
        // showScanCount; a server error and a network failure both show the same toast and the
        // empty state.
        InvoiceApi.getInstance().currentSetting().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new com.velvarel.jinzhuang.net.JsonObserver<CurrentSettingBean>(getContext()){
            @Override
            public void showError(CurrentSettingBean error) {
                super.showError(error);
                ToastUtils.showToastMessage("获取企业开票最低金额失败，请刷新重试");
                getView().showScanEmpty();
            }
            @Override
            public void onSuccess(CurrentSettingBean data) {
                super.onSuccess(data);
                if(data!=null){
                    getView().showScanCount(data.getData().getInvoiceEnterpriseAmountMin());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToastMessage("获取企业开票最低金额失败，请刷新重试");
                getView().showScanEmpty();
            }

        });
    }

    /**
     * 加载已有月份数据
     */
    private void loadCanInvoiceMonths(boolean dialog) {
        // Rebuilds the month list from the server's list of year-month strings; each string
        // becomes a bean with only its yearMonth set, so its details and month price start empty.
        InvoiceApi.getInstance()
                .listPageEntOrdertDateRecord()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InvoiceEntCanOrderBean>(getContext(), dialog){
                    @Override
                    public void showError(InvoiceEntCanOrderBean data) {
                        super.showError(data);
                        // The indicator is closed as failed only when this load came from a
                        // pull-to-refresh.
                        if(ymRefreshing)
                            ymRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(InvoiceEntCanOrderBean canOrderBean) {
                        super.onSuccess(canOrderBean);
                        if(ymRefreshing) {
                            // Cleared so that callbacks of later loads not started by a
                            // pull-to-refresh leave the indicator alone.
                            ymRefreshing = false;
                            ymRefreshLayout.finishRefresh();
                        }
                        // A new list object each time, which makes detail requests still in flight
                        // see months != yearMonths and discard their results.
                        yearMonths = new ArrayList<>();
                        for(String ym : canOrderBean.getData().getList()) {
                            InvoiceEntYmDataBean temp = new InvoiceEntYmDataBean();
                            temp.setYearMonth(ym);
                            yearMonths.add(temp);
                        }
                        // setNewData drops the previous month beans, and with them any details
                        // adapters loaded into them.
                        canInvoiceAdapter.setNewData(yearMonths);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(ymRefreshing)
                            ymRefreshLayout.finishRefresh(false);
                    }
                });
    }

    /**
     * 加载某月的可开票订单明细
     * @param yearMonth 年份月份
     * @param position 刷新索引
     */
    private void loadMonthDetails(String yearMonth, int position, boolean show, boolean refresh) {
        // The list current at request time is captured, because position indexes only that list.
        final List<InvoiceEntYmDataBean> months = yearMonths;
        InvoiceApi.getInstance()
                .listEntQueryInvoiceOrder(yearMonth)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InvoiceEntYmDataDetailBean>(getContext(), true) {
                    @Override
                    public void onSuccess(InvoiceEntYmDataDetailBean data) {
                        super.onSuccess(data);
                        // Example: the month at position 2 is requested, then a pull-to-refresh
                        // replaces yearMonths; the response finds months != yearMonths and is
                        // ignored, since position 2 may now be a different month. A null order
                        // list is also ignored, which leaves the month unloaded.
                        if(data.getData().getListOrder() != null && months == yearMonths) {
                            detailsAdapter = new EntCanInvoiceDetailsAdapter(data.getData().getListOrder().getList());
                            detailsAdapter.setOnItemClickListener((adapter, view, index) -> {
                                openOrderDetails(adapter, view, index);
                            });
                            // Stores the details adapter in the month row and the sum amount as
                            // the month price; onYmChildClick uses that price to tell loaded
                            // months apart.
                            canInvoiceAdapter.setDetailsAdapterAt(position, detailsAdapter);
                            yearMonths.get(position).setMonthPrice(data.getData().getSumAmount());
                            // show comes from a row click and expands the row; refresh comes from
                            // the checkbox paths and updates the displayed total.
                            if(show)
                                canInvoiceAdapter.toggleShow(position);
                            if(refresh)
                                getView().showScanMoney(canInvoiceAdapter.getCheckedTotal());
                        }
                    }

                    private void openOrderDetails(BaseQuickAdapter adapter, View view, int position) {
                        ToChargingPageBean chargingPageBean = new ToChargingPageBean();
                        // Carries the order number and the two operator identifiers of the clicked
                        // order into the order details screen.
                        chargingPageBean.setOutOrderNum(((EntCanInvoiceDetailsAdapter) adapter).getData().get(position).getOutOrderNum());
                        chargingPageBean.setHlhtOperatorId(((EntCanInvoiceDetailsAdapter) adapter).getData().get(position).getHlhtOperatorId());
                        chargingPageBean.setHlhtTenantCode(((EntCanInvoiceDetailsAdapter) adapter).getData().get(position).getHlhtTenantCode());
                        getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class)
                                .putExtra(IntentKey.DATA.name(), chargingPageBean));
                    }
                });
    }

    /**
     * 企业开票历史记录
     */
    private void loadHistory(boolean dialog, PageCounter request) {
        // Requests the page and page size held in request; the same callbacks serve both refresh
        // and load-more, told apart by historyRefreshing.
        InvoiceApi.getInstance()
                .listPageEntQueryInvoiceRecord(request.getPage(), request.getPageSize())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InvoiceEntHistoryBean>(getContext(), dialog) {
                    @Override
                    public void showError(InvoiceEntHistoryBean data) {
                        super.showError(data);
                        if(historyRefreshing) {
                            historyRefreshing = false;
                            historyRefreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the increment made in onHistoryLoadMore, so the next
                            // load-more asks for the same page again; for example, page 2 becomes
                            // 3, the request fails, and the counter returns to 2.
                            request.setPage(request.getPage() - 1);
                            historyRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(InvoiceEntHistoryBean data) {
                        super.onSuccess(data);
                        if(historyRefreshing) {
                            historyRefreshLayout.finishRefresh();
                            historyRefreshing = false;
                            // A refresh replaces the list; a load-more appends to it.
                            historyAdapter.setNewData(data.getData().getInvoiceApplyVos());
                        } else {
                            historyAdapter.addData(data.getData().getInvoiceApplyVos());
                            historyRefreshLayout.finishLoadMore();
                        }
                        // Load-more stays enabled only while pages remain; for example, with 3
                        // pages in total and page 3 just loaded, 3 > 3 is false.
                        historyRefreshLayout.setEnableLoadMore(data.getData().getPages() > request.getPage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(historyRefreshing) {
                            historyRefreshing = false;
                            historyRefreshLayout.finishRefresh(false);
                        } else {
                            request.setPage(request.getPage() - 1);
                            historyRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void bindRefresh(RecyclerView ymRecyclerView, SmartRefreshLayout ymRefreshLayout) {
        // Must be stored before loadCanInvoiceMonths runs, because its callbacks use this layout.
        this.ymRefreshLayout = ymRefreshLayout;

        // Starts with no data, so the empty view shows until months arrive.
        canInvoiceAdapter = new EntCanInvoiceAdapter(null);
        ymRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ymRecyclerView.setAdapter(canInvoiceAdapter);
        ymRecyclerView.setAdapter(canInvoiceAdapter);
        canInvoiceAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.ent_can_invoice_hint)));
        // The first load passes true as the observer's dialog flag; loads started by a
        // pull-to-refresh pass false.
        loadCanInvoiceMonths(true);
        ymRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onYmRefresh(refreshLayout);
        });
        // The month list supports pull-to-refresh only, never paging.
        ymRefreshLayout.setEnableLoadMore(false);
        canInvoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            onYmItemClick(adapter, view, position);
        });
        canInvoiceAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            onYmChildClick(adapter, view, position);
        });
    }

    private void onYmRefresh(RefreshLayout event) {
        // A refresh also reloads the minimum invoice amount.
        loadNextPage();
        // Set before the request so whichever callback runs can close the indicator.
        ymRefreshing = true;
        loadCanInvoiceMonths(false);
        // The displayed total resets to 0.0 because the month list, along with any loaded details,
        // is being replaced.
        getView().showScanMoney(0.0);
    }

    private void onYmItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The first click loads the details and expands the row once they arrive; later clicks
        // only toggle it.
        if(canInvoiceAdapter.getData().get(position).getDetailsAdapter() == null)  // 无数据先加载
            loadMonthDetails(canInvoiceAdapter.getData().get(position).getYearMonth(), position, true, false);
        else                                                                       // 切换显隐
            canInvoiceAdapter.toggleShow(position);
    }

    /**
     * A month price of 0 is taken to mean the details are not loaded: a fresh month bean has price
     * 0, so its details are fetched with refresh true and the total updates once they arrive;
     * otherwise the total is shown again at once.
     */
    private void onYmChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 未加载先加载明细，已加载直接刷新合计金额
        if(0 == canInvoiceAdapter.getData().get(position).getMonthPrice()) {
            loadMonthDetails(canInvoiceAdapter.getData().get(position).getYearMonth(), position, false, true);
        } else {
            getView().showScanMoney(canInvoiceAdapter.getCheckedTotal());
        }
    }

    @Override
    public void bindLoadMore(RecyclerView lsRecyclerView, SmartRefreshLayout lsRefreshLayout) {
        // The same layout serves refresh and load-more, so every history callback finishes one of
        // the two.
        historyRefreshLayout = lsRefreshLayout;
        historyRequest = new PageCounter();
        historyAdapter = new EntInvoiceHistoryAdapter(null);
        lsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        lsRecyclerView.setAdapter(historyAdapter);
        lsRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.ent_history_hint)));
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHistoryItemClick(adapter, view, position);
        });
        historyRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            onHistoryRefresh(refreshLayout);
        });
        // Lets the layout start a load-more by itself when the list is scrolled to its end.
        historyRefreshLayout.setEnableAutoLoadMore(true);
        historyRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            onHistoryLoadMore(refreshLayout);
        });
        // The initial history load passes true as the dialog flag and runs with historyRefreshing
        // false, so it takes the load-more path in the callbacks and its data is appended to the
        // empty adapter.
        loadHistory(true, historyRequest);
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent it = new Intent(getContext(), EntInvoiceDetailsActivity.class);
        Bundle bundle = new Bundle();
        // Copies the clicked record's fields one by one into a bundle under fixed keys, which is
        // passed as the entInvoiceItemHistory extra.
        bundle.putString("invoiceType", historyAdapter.getData().get(position).getInvoiceType());
        bundle.putInt("invoiceApplyId", historyAdapter.getData().get(position).getInvoiceApplyId());
        bundle.putDouble("amount", historyAdapter.getData().get(position).getAmount());
        bundle.putString("invoiceTitle", historyAdapter.getData().get(position).getInvoiceTitle());
        bundle.putString("companyCredit", historyAdapter.getData().get(position).getCompanyCredit());
        // Address and phone go through Objects.toString with a null default, so a missing value
        // stays null instead of becoming the text "null".
        bundle.putString("companyAddress", Objects.toString(historyAdapter.getData().get(position).getCompanyAddress(), null));
        bundle.putString("companyTel", Objects.toString(historyAdapter.getData().get(position).getCompanyTel(), null));
        bundle.putString("addresseeTel", historyAdapter.getData().get(position).getAddresseeTel());
        // Bank name and bank account are added only when present, so those keys are absent instead
        // of holding null.
        if(historyAdapter.getData().get(position).getCompanyBank() != null) {
            bundle.putString("companyBank", historyAdapter.getData().get(position).getCompanyBank().toString());
        }
        if(historyAdapter.getData().get(position).getCompanyBankAccount() != null) {
            bundle.putString("companyBankAccount", historyAdapter.getData().get(position).getCompanyBankAccount().toString());
        }
        bundle.putString("addressee", historyAdapter.getData().get(position).getAddressee());
        bundle.putString("addresseeTel", historyAdapter.getData().get(position).getAddresseeTel());
        bundle.putString("address", historyAdapter.getData().get(position).getAddress());
        bundle.putString("companyEmail", historyAdapter.getData().get(position).getCompanyEmail());
        bundle.putString("status", historyAdapter.getData().get(position).getStatusX());
        bundle.putString("lastUpdatedTime", historyAdapter.getData().get(position).getLastUpdatedTime());
        it.putExtra("entInvoiceItemHistory", bundle);
        getContext().startActivity(it);
    }

    private void onHistoryRefresh(RefreshLayout event) {
        historyRefreshing = true;
        // A refresh restarts from page 1, and its success callback then replaces the list.
        historyRequest.setPage(1);
        loadHistory(false, historyRequest);
    }

    private void onHistoryLoadMore(RefreshLayout event) {
        // Incremented before the request; the failure callbacks step it back.
        historyRequest.setPage(historyRequest.getPage() + 1);
        loadHistory(false, historyRequest);
    }
}
