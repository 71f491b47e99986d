/*
 * Runs two separate paged lists on the main company's sub-account screen: the existing child
 * accounts and the pending applications. Each has its own refresh layout, adapter, refresh flag
 * and page state, and they share nothing else. Each init method wires refresh (page 1, flag set)
 * and load-more (page plus one) to its fetch method, then fetches once with true. Responses
 * replace the list on refresh or append otherwise, and load-more stays on while the server reports
 * more pages. Application rows have pass and reject buttons that open a confirm dialog, post the
 * decision, and on success update that row's status in place.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.CompanyApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.ChildAccountListBean;
import com.velvarel.jinzhuang.bean.ChildApplyListBean;
import com.velvarel.jinzhuang.module.mine.adapter.ChildAccountAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.ChildAccountCheckAdapter;
import com.velvarel.jinzhuang.module.mine.contract.MainComAccountContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.dialog.DefDialog;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 主企业-子账号管理
 */
public class MainComAccountPresenter extends MainComAccountContract.Presenter {
    /**
     * Status values sent to checkChildAccount and passed on to checkAdapter.updateStatus: 1 for
     * pass, 2 for reject.
     */
    private final int CHECK_PASS = 1;
    private final int CHECK_REJECT = 2;
    private SmartRefreshLayout refreshLayoutAccount, refreshLayoutCheck;
    private ChildAccountAdapter accountAdapter;
    private ChildAccountCheckAdapter checkAdapter;
    /**
     * Each flag is true while its list's refresh response is pending, so optAccountData and
     * optCheckData replace the list instead of appending to it.
     */
    private boolean isRefAccount, isRefCheck;
    /**
     * Created in the constructor so both page states exist before either init method runs.
     */
    private PageInfoBean pageAccount, pageCheck;

    public MainComAccountPresenter(Context context) {
        super(context);
        pageAccount = new PageInfoBean();
        pageCheck = new PageInfoBean();
    }

    @Override
    public void initChildList(RecyclerView rv, SmartRefreshLayout refreshLayout) {
        refreshLayoutAccount = refreshLayout;
        accountAdapter = new ChildAccountAdapter(null);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(accountAdapter);
        accountAdapter.bindToRecyclerView(rv);
        accountAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.empty_child_account)));

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            isRefAccount = true;
            pageAccount.setPageNum(1);
            getAccount(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageAccount.setPageNum(pageAccount.getPageNum() + 1);
            getAccount(false);
        });

        // The first fetch leaves isRefAccount false, so its result is appended to the empty
        // adapter and ends with finishLoadMore instead of finishRefresh.
        getAccount(true);
    }

    @Override
    public void initApplyList(RecyclerView rv, SmartRefreshLayout refreshLayout) {
        refreshLayoutCheck = refreshLayout;
        checkAdapter = new ChildAccountCheckAdapter(null);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(checkAdapter);
        checkAdapter.bindToRecyclerView(rv);
        checkAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.empty_data)));

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            isRefCheck = true;
            pageCheck.setPageNum(1);
            getCheck(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageCheck.setPageNum(pageCheck.getPageNum() + 1);
            getCheck(false);
        });
        checkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the two button ids act; child clicks on other views are ignored.
            switch (view.getId()) {
                case R.id.btn_pass:
                    // The application id and row position are read when the button is tapped and
                    // carried through the dialog to the request and the status update.
                    passAccount(checkAdapter.getData().get(position).getSubmemberApplyId(), position);
                    break;
                case R.id.btn_reject:
                    rejectAccount(checkAdapter.getData().get(position).getSubmemberApplyId(), position);
                    break;
            }
        });

        getCheck(true);
    }

    /**
     * Built on first use and then reused for every row.
     */
    private DefDialog passDialog;

    private void passAccount(int subApplyId, int position) {
        if (passDialog == null) {
            passDialog = new DefDialog(getContext()).content("确定通过该账号的申请?");
        }
        // The right-button listener is set again on every show, so confirming acts on the row
        // tapped most recently.
        passDialog.rightListener(view -> checkChildAccount(CHECK_PASS, subApplyId, position)).show();
    }

    private DefDialog rejectDialog;

    private void rejectAccount(int subApplyId, int position) {
        if (rejectDialog == null) {
            rejectDialog = new DefDialog(getContext()).content("确定驳回该账号的申请?");
        }
        rejectDialog.rightListener(view -> checkChildAccount(CHECK_REJECT, subApplyId, position)).show();
    }

    private void getAccount(boolean isLoadListMore) {
        // The first argument is sent as null; only the page number and page size come from
        // pageAccount.
        CompanyApi.getInstance().getChildAccountList(null, pageAccount.getPageNum(), pageAccount.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChildAccountListBean>(getContext(), isLoadListMore) {
                    @Override
                    public void onSuccess(ChildAccountListBean childAccountListBean) {
                        super.onSuccess(childAccountListBean);
                        optAccountData(childAccountListBean);
                    }

                    @Override
                    public void onFailed(ChildAccountListBean childAccountListBean) {
                        super.onFailed(childAccountListBean);
                        if (isRefAccount) {
                            refreshLayoutAccount.finishRefresh(false);
                        } else {
                            // The guard keeps the page at 1 or above: a failed load of page 3
                            // steps back to 2, while a failed request at page 1 stays at 1.
                            if (pageAccount.getPageNum() > 1) pageAccount.setPageNum(pageAccount.getPageNum() - 1);
                            refreshLayoutAccount.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefAccount) {
                            refreshLayoutAccount.finishRefresh(false);
                        } else {
                            if (pageAccount.getPageNum() > 1) pageAccount.setPageNum(pageAccount.getPageNum() - 1);
                            refreshLayoutAccount.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Rows come from getData().getEnterpriseOrderVos() in the child-account response.
     */
    private void optAccountData(ChildAccountListBean childAccountListBean) {
        if (isRefAccount) {
            refreshLayoutAccount.finishRefresh();
            isRefAccount = false;
            accountAdapter.setNewData(childAccountListBean.getData().getEnterpriseOrderVos());
        } else {
            accountAdapter.addData(childAccountListBean.getData().getEnterpriseOrderVos());
            refreshLayoutAccount.finishLoadMore();
        }

        // With pages 4 and page 4, load-more turns off; with page 3 it stays on.
        refreshLayoutAccount.setEnableLoadMore(childAccountListBean.getData().getPages() > pageAccount.getPageNum());
    }

    /**
     * Mirrors getAccount for the applications list, using pageCheck, isRefCheck and
     * refreshLayoutCheck.
     */
    private void getCheck(boolean isLoadListMore) {
        CompanyApi.getInstance().getCheckAccountList(pageCheck.getPageNum(), pageCheck.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChildApplyListBean>(getContext(), isLoadListMore) {
                    @Override
                    public void onSuccess(ChildApplyListBean applyListBean) {
                        super.onSuccess(applyListBean);
                        optCheckData(applyListBean);
                    }

                    @Override
                    public void onFailed(ChildApplyListBean childApplyListBean) {
                        super.onFailed(childApplyListBean);
                        if (isRefCheck) {
                            refreshLayoutCheck.finishRefresh(false);
                        } else {
                            // Same rule as the account list: the page never drops below 1 when a
                            // load-more fails.
                            if (pageCheck.getPageNum() > 1) pageCheck.setPageNum(pageCheck.getPageNum() - 1);
                            refreshLayoutCheck.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefCheck) {
                            refreshLayoutCheck.finishRefresh(false);
                        } else {
                            if (pageCheck.getPageNum() > 1) pageCheck.setPageNum(pageCheck.getPageNum() - 1);
                            refreshLayoutCheck.finishLoadMore(false);
                        }
                    }
                });
    }

    private void optCheckData(ChildApplyListBean applyListBean) {
        if (isRefCheck) {
            refreshLayoutCheck.finishRefresh();
            isRefCheck = false;
            // Application rows come from getData().getList(), unlike the account list.
            checkAdapter.setNewData(applyListBean.getData().getList());
        } else {
            checkAdapter.addData(applyListBean.getData().getList());
            refreshLayoutCheck.finishLoadMore();
        }

        // Load-more stays on only while pages is greater than pageCheck's current page.
        refreshLayoutCheck.setEnableLoadMore(applyListBean.getData().getPages() > pageCheck.getPageNum());
    }

    /**
     * On success the row at the tapped position is updated in place with the status code, without
     * reloading the list.
     */
    private void checkChildAccount(int status, int applyId, int position) {
        CompanyApi.getInstance().checkChildAccount(status, applyId)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        super.onSuccess(baseResponse);
                        checkAdapter.updateStatus(status, position);
                    }
                });
    }
}
