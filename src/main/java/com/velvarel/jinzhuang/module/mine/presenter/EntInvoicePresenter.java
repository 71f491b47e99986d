/*
 * Drives the enterprise invoice screen's two lists: months that can still be invoiced, and past
 * invoice applications. The can-invoice list first arrives as bare year-month rows. Each month's
 * orders and sum are fetched lazily when its row is tapped, its child view is clicked, or
 * select-all runs, and the adapter then sums the selected months into the view's total. The
 * history list pages through results with pageInfoBean, and isRefHistory tells a pull-to-refresh
 * (replace) apart from a load-more (append). checkAll and getMemberInvoiceData read the adapter
 * that initCanInvoiceAdapter creates, so it must run first.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratanix.study.latte.config.IntentKey;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.InvoiceApi;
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
import com.velvarel.jinzhuang.module.mine.contract.EntInvoiceContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EntInvoicePresenter extends EntInvoiceContract.Presenter {
    /**
     * The list last handed to canInvoiceAdapter, replaced with a new instance on every successful
     * load; detail replies compare against it by identity.
     */
    private List<InvoiceEntYmDataBean> invoiceListBean = null;
    private SmartRefreshLayout refCanInvoice;
    private EntCanInvoiceAdapter canInvoiceAdapter;
    private EntCanInvoiceDetailsAdapter detailsAdapter;
    /**
     * Set only by pull-to-refresh, so the load callback knows a refresh animation is waiting to be
     * finished; the first load leaves it false.
     */
    private boolean isRefInvoice;
    //开票历史数据
    private SmartRefreshLayout refHistory;
    private EntInvoiceHistoryAdapter historyAdapter;
    /**
     * One object shared by refresh, load-more and the history callbacks: the page number is moved
     * before each request and rolled back when a load-more fails.
     */
    private PageInfoBean pageInfoBean;
    private boolean isRefHistory;

    public EntInvoicePresenter(Context context) {
        super(context);
    }

    @Override
    public void getSetting() {
        InvoiceApi.getInstance().getCurrentSetting()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<CurrentSettingBean>(getContext()) {
                    @Override
                    public void onSuccess(CurrentSettingBean bean) {
                        super.onSuccess(bean);
                        if (bean != null) {
                            getmView().setMinPrice(bean.getData().getInvoiceEnterpriseAmountMin());
                        }
                    }

                    @Override
                    public void onFailed(CurrentSettingBean bean) {
                        super.onFailed(bean);
                        ToastUtil.initToast("获取企业开票最低金额失败，请刷新重试");
                        getmView().setFailMinPrice();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.initToast("获取企业开票最低金额失败，请刷新重试");
                        getmView().setFailMinPrice();
                    }
                });
    }

    @Override
    public void initCanInvoiceAdapter(RecyclerView view, SmartRefreshLayout refCanInvoice) {
        this.refCanInvoice = refCanInvoice;
        canInvoiceAdapter = new EntCanInvoiceAdapter(null);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(canInvoiceAdapter);
        canInvoiceAdapter.bindToRecyclerView(view);
        canInvoiceAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.no_can_invoice)));
        getCanInvoiceData(true);
        // A refresh reloads the minimum price and the months without a dialog, and resets the
        // total to 0.00 because the reload replaces every row with fresh beans.
        this.refCanInvoice.setOnRefreshListener(refreshLayout -> {
            getSetting();
            isRefInvoice = true;
            getCanInvoiceData(false);
            getmView().setTotalPrice(0.00);
        });
        // The month list comes back whole in one request, so there is no paging here.
        this.refCanInvoice.setEnableLoadMore(false);
        // A first tap fetches the month's details with showDetailsView true so the row also
        // toggles once they arrive; once a details adapter exists, taps just toggle it.
        canInvoiceAdapter.setOnItemClickListener((adapter, itemView, i) -> {
            if (canInvoiceAdapter.getData().get(i).getDetailsAdapter() == null) {
                getEntCanInvoiceDetails(canInvoiceAdapter.getData().get(i).getYearMonth(), i, true, false);
            } else {
                canInvoiceAdapter.updateChooseStatus(i);
            }
        });
        // hasCheck is true so the total is recomputed after the month's price arrives; when the
        // price is already known, the total is recomputed at once.
        canInvoiceAdapter.setOnItemChildClickListener((adapter, itemView, i) -> {
            // A zero month price means the month's details have not been loaded yet
            if (0.00 == canInvoiceAdapter.getData().get(i).getMonthPrice()) {
                getEntCanInvoiceDetails(canInvoiceAdapter.getData().get(i).getYearMonth(), i, false, true);
            } else {
                getmView().setTotalPrice(canInvoiceAdapter.getSelectYMPrice());
            }
        });
    }


    /**
     * Turns the returned year-month strings into beans that carry only yearMonth, so each row
     * starts with no details adapter and no month price, the markers the click handlers test.
     */
    private void getCanInvoiceData(boolean showLoading) {
        InvoiceApi.getInstance().getEntCanInvoiceOrders()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InvoiceEntCanOrderBean>(getContext(), showLoading) {
                    @Override
                    public void onSuccess(InvoiceEntCanOrderBean bean) {
                        super.onSuccess(bean);
                        // Finishes the refresh only when a pull-to-refresh started this load; the
                        // initial load has no animation to end.
                        if (isRefInvoice) {
                            isRefInvoice = false;
                            refCanInvoice.finishRefresh();
                        }
                        invoiceListBean = new ArrayList<>();
                        for (String yearMonth : bean.getData().getList()) {
                            InvoiceEntYmDataBean bean1 = new InvoiceEntYmDataBean();
                            bean1.setYearMonth(yearMonth);
                            invoiceListBean.add(bean1);
                        }
                        canInvoiceAdapter.setNewData(invoiceListBean);
                    }

                    @Override
                    public void onFailed(InvoiceEntCanOrderBean bean) {
                        super.onFailed(bean);
                        // Ends the pending refresh animation as failed; rows already shown are
                        // kept.
                        if (isRefInvoice) {
                            refCanInvoice.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefInvoice) {
                            refCanInvoice.finishRefresh(false);
                        }
                    }
                });
    }


    /**
     * Loads one month's orders and sum into row pos; showDetailsView toggles the row after loading
     * and hasCheck recomputes the view's total.
     */
    private void getEntCanInvoiceDetails(String yearMonth, int pos, boolean showDetailsView, boolean hasCheck) {
        // Snapshot of the list at request time: if a reload replaces invoiceListBean before the
        // reply, pos may name another row, so the reply is dropped. For example, a request for row
        // 2 followed by a pull-to-refresh is ignored.
        final List<InvoiceEntYmDataBean> requestList = invoiceListBean;
        InvoiceApi.getInstance().getEntCanInvoiceDetails(yearMonth)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InvoiceEntYmDataDetailBean>(getContext(), true) {
                    @Override
                    public void onSuccess(InvoiceEntYmDataDetailBean bean) {
                        super.onSuccess(bean);
                        if (requestList == invoiceListBean && bean.getData().getListOrder() != null) {
                            EntCanInvoiceDetailsAdapter detailsAdapter = new EntCanInvoiceDetailsAdapter(bean.getData().getListOrder().getList());
                            // Tapping an order opens its order details, passing its order number,
                            // operator id and tenant code.
                            detailsAdapter.setOnItemClickListener((adapter, view, i) -> {
                                ToChargingPageBean bean1 = new ToChargingPageBean();
                                bean1.setOutOrderNum(detailsAdapter.getData().get(i).getOutOrderNum());
                                bean1.setHlhtOperatorId(detailsAdapter.getData().get(i).getHlhtOperatorId());
                                bean1.setHlhtTenantCode(detailsAdapter.getData().get(i).getHlhtTenantCode());
                                getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class).
                                        putExtra(IntentKey.DATA.name(), bean1));
                            });
                            // Attaching the adapter and storing the sum marks the row as loaded
                            // for both the tap check and the zero-price check.
                            canInvoiceAdapter.setChargeOrderAdapter(pos, detailsAdapter);
                            invoiceListBean.get(pos).setMonthPrice(bean.getData().getSumAmount());
                            if (showDetailsView)
                                canInvoiceAdapter.updateChooseStatus(pos);
                            if (hasCheck) {
                                getmView().setTotalPrice(canInvoiceAdapter.getSelectYMPrice());
                            }
                        }
                    }
                });
    }


    @Override
    public void checkAll(boolean isChecked) {
        canInvoiceAdapter.updateCheckAll(isChecked);
        for (int i = 0; i < canInvoiceAdapter.getData().size(); i++) {
            if (canInvoiceAdapter.getData().get(i).getDetailsAdapter() == null) {
                getEntCanInvoiceDetails(canInvoiceAdapter.getData().get(i).getYearMonth(), i, false, true);
            }
        }
        getmView().setTotalPrice(canInvoiceAdapter.getSelectYMPrice());
    }

    @Override
    public void getMemberInvoiceData() {
        InvoiceApi.getInstance().getMemberInvoiceInfo(PreferenceTool.getString("memberId"))
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InvoiceEntMemberInfo>(getContext(), true) {
                    @Override
                    public void onSuccess(InvoiceEntMemberInfo info) {
                        super.onSuccess(info);
                        if (info.getData() != null) {
                            info.getData().setSelectYM(canInvoiceAdapter.getSelectYM());
                            info.getData().setTotalPrice(String.valueOf(canInvoiceAdapter.getSelectYMPrice()));
                            getContext().startActivity(new Intent(getContext(), EntInvoiceSelectInfoActivity.class).
                                    putExtra(IntentKey.SERIALIZABLE_DATA.name(), info.getData()));
                        } else {
                            InvoiceEntMemberInfo.DataBean bean = new InvoiceEntMemberInfo.DataBean();
                            bean.setSelectYM(canInvoiceAdapter.getSelectYM());
                            bean.setTotalPrice(String.valueOf(canInvoiceAdapter.getSelectYMPrice()));
                            getContext().startActivity(new Intent(getContext(), EntInvoiceSelectInfoActivity.class).
                                    putExtra(IntentKey.SERIALIZABLE_DATA.name(), bean));
                        }
                    }
                });
    }


    @Override
    public void initHistoryAdapter(RecyclerView view, SmartRefreshLayout refHistory) {
        this.refHistory = refHistory;
        pageInfoBean = new PageInfoBean();
        historyAdapter = new EntInvoiceHistoryAdapter(null);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(historyAdapter);
        historyAdapter.bindToRecyclerView(view);
        historyAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.no_ent_invoice_history)));
        // Copies the tapped application's fields into a Bundle under "entInvoiceItemHistory". The
        // bank name and account are added only when non-null, as their toString() values.
        historyAdapter.setOnItemClickListener((adapter, itemView, i) -> {
            Intent intent = new Intent(getContext(), EntInvoiceDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("invoiceType", historyAdapter.getData().get(i).getInvoiceType());
            bundle.putInt("invoiceApplyId", historyAdapter.getData().get(i).getInvoiceApplyId());
            bundle.putDouble("amount", historyAdapter.getData().get(i).getAmount());
            bundle.putString("invoiceTitle", historyAdapter.getData().get(i).getInvoiceTitle());
            bundle.putString("companyCredit", historyAdapter.getData().get(i).getCompanyCredit());
            bundle.putString("companyAddress", historyAdapter.getData().get(i).getAddress());
            bundle.putString("addresseeTel", historyAdapter.getData().get(i).getAddresseeTel());
            if (historyAdapter.getData().get(i).getCompanyBank() != null) {
                bundle.putString("companyBank", historyAdapter.getData().get(i).getCompanyBank().toString());
            }
            if (historyAdapter.getData().get(i).getCompanyBankAccount() != null) {
                bundle.putString("companyBankAccount", historyAdapter.getData().get(i).getCompanyBankAccount().toString());
            }
            bundle.putString("addressee", historyAdapter.getData().get(i).getAddressee());
            bundle.putString("addresseeTel", historyAdapter.getData().get(i).getAddresseeTel());
            bundle.putString("address", historyAdapter.getData().get(i).getAddress());
            bundle.putString("companyEmail", historyAdapter.getData().get(i).getCompanyEmail());
            bundle.putString("status", historyAdapter.getData().get(i).getStatusX());
            bundle.putString("lastUpdatedTime", historyAdapter.getData().get(i).getLastUpdatedTime());
            intent.putExtra("entInvoiceItemHistory", bundle);
            getContext().startActivity(intent);
        });
        // A refresh restarts at page 1, and the success callback replaces the list instead of
        // appending.
        this.refHistory.setOnRefreshListener(refreshLayout -> {
            isRefHistory = true;
            pageInfoBean.setPageNum(1);
            getInvoiceHistoryData(false, pageInfoBean);
        });
        this.refHistory.setEnableAutoLoadMore(true);
        // The page number is advanced before the request; both failure callbacks undo it.
        this.refHistory.setOnLoadMoreListener(refreshLayout -> {
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            getInvoiceHistoryData(false, pageInfoBean);
        });
        // isRefHistory is false here, so the first page goes through the append branch into the
        // empty adapter.
        getInvoiceHistoryData(true, pageInfoBean);
    }

    private void getInvoiceHistoryData(boolean showLoading, PageInfoBean pageInfoBean) {
        InvoiceApi.getInstance().getEntInvoiceHistory(pageInfoBean.getPageNum(), pageInfoBean.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InvoiceEntHistoryBean>(getContext(), showLoading) {
                    @Override
                    public void onSuccess(InvoiceEntHistoryBean bean) {
                        super.onSuccess(bean);
                        // Refresh replaces the adapter's data, while a load-more or the initial
                        // load appends.
                        if (isRefHistory) {
                            refHistory.finishRefresh();
                            isRefHistory = false;
                            historyAdapter.setNewData(bean.getData().getInvoiceApplyVos());
                        } else {
                            historyAdapter.addData(bean.getData().getInvoiceApplyVos());
                            refHistory.finishLoadMore();
                        }
                        // More pages are offered while the server's page count exceeds the current
                        // page: with pages 3 and pageNum 3, load-more is turned off.
                        refHistory.setEnableLoadMore(bean.getData().getPages() > pageInfoBean.getPageNum());
                    }

                    @Override
                    public void onFailed(InvoiceEntHistoryBean bean) {
                        super.onFailed(bean);
                        if (isRefHistory) {
                            isRefHistory = false;
                            refHistory.finishRefresh(false);
                        } else {
                            // Undoes the load-more increment so the next attempt asks for the same
                            // page. After a failed first load this takes the page from 1 to 0, so
                            // the next load-more requests page 1 again.
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            refHistory.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefHistory) {
                            isRefHistory = false;
                            refHistory.finishRefresh(false);
                        } else {
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            refHistory.finishLoadMore(false);
                        }
                    }
                });
    }
}
