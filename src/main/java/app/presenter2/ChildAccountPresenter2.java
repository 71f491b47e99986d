/*
 * Drives two paged lists of sub-member data: bindList wires the application list and refreshList
 * wires the sub-account list, each with its own adapter, SmartRefreshLayout and PageCounter.
 * Pull-to-refresh resets a pager to page 1 and sets a first-load flag, load-more advances the
 * page, and the shared load method then either replaces or appends the adapter data. Tapping
 * approve or reject on an application row opens a confirmation dialog, and confirming sends the
 * review and updates that row's status in place.
 */
package app.presenter2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.EnterpriseMemberApi;
import app.common.util.RxUtils;
import app.dialog.MessageDialog;
import app.network.ApiResponse;
import paging.PageCounter;
import app.presenter.DualListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChildAccountListBean;
import com.velvarel.jinzhuang.bean.ChildApplyListBean;
import com.velvarel.jinzhuang.module.mine.adapter.ChildAccountAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.ChildAccountCheckAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChildAccountPresenter2 extends DualListPresenter {

    /**
     * Review codes sent to reviewSubmemberApply: onApproveConfirm passes 1 and onRejectConfirm
     * passes 2, and the same code is handed to the adapter to mark the row.
     */
    private final int approveType = 1;
    private final int rejectType = 2;

    private ChildAccountAdapter accountAdapter;
    private ChildAccountCheckAdapter checkAdapter;
    /**
     * True only between a pull-to-refresh and its response; it tells the callbacks to replace the
     * data and finish the refresh rather than append and finish load-more. Because it starts
     * false, the initial load from refreshList takes the append path into the empty adapter.
     */
    private boolean accountFirstLoad = false;
    /**
     * Same role as accountFirstLoad for the application list.
     */
    private boolean checkFirstLoad = false;
    /**
     * Each list keeps its own page cursor, so paging one list never moves the other.
     */
    private PageCounter accountPager = new PageCounter();
    private PageCounter checkPager = new PageCounter();
    /**
     * Created lazily on first use and then reused; each show replaces the confirm listener so it
     * carries the current row's id and position.
     */
    private MessageDialog approveDialog;
    private MessageDialog rejectDialog;
    private SmartRefreshLayout accountRefresh, checkRefresh;

    @Override
    public void bindList(RecyclerView list, SmartRefreshLayout refreshLayout) {
        // Kept so the load callbacks, which run later, can finish this layout's refresh or
        // load-more.
        checkRefresh = refreshLayout;

        checkAdapter = new ChildAccountCheckAdapter(null);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(checkAdapter);
        list.setAdapter(checkAdapter);
        checkAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.no_check_credit)));
        refreshLayout.setOnRefreshListener(this::onCheckRefresh);
        refreshLayout.setOnLoadMoreListener(this::onCheckLoadMore);
        checkAdapter.setOnItemChildClickListener(this::onCheckItemChildClick);

        // Initial load with the loading indicator; since checkFirstLoad is false, the result is
        // appended and ends with finishLoadMore.
        loadCheckList(true);
    }

    @Override
    public void refreshList(RecyclerView list, SmartRefreshLayout refreshLayout) {
        accountRefresh = refreshLayout;

        accountAdapter = new ChildAccountAdapter(null);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(accountAdapter);
        list.setAdapter(accountAdapter);
        accountAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.no_credit)));
        refreshLayout.setOnRefreshListener(this::onAccountRefresh);
        refreshLayout.setOnLoadMoreListener(this::onAccountLoadMore);

        loadAccountList(true);
    }

    /**
     * showLoading is true only for the initial call from bindList, while refresh and load-more
     * pass false; the failure branches use it to tell the initial call apart from a load-more.
     */
    private void loadCheckList(boolean showLoading) {
        EnterpriseMemberApi.getInstance().listPageSubmemberApply(checkPager.getPage(), checkPager.getPageSize())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChildApplyListBean>(getContext(), showLoading) {
                    @Override
                    public void showError(ChildApplyListBean childApplyListBean) {
                        super.showError(childApplyListBean);
                        // A failed refresh only stops the spinner; the flag stays set, so the next
                        // successful response still replaces the data.
                        if (checkFirstLoad) {
                            checkRefresh.finishRefresh(false);
                        } else {
                            checkRefresh.finishLoadMore(false);
                            // Undoes the increment from onCheckLoadMore so the next load-more asks
                            // for the same page again, e.g. page 3 fails, the pager returns to 2
                            // and the retry requests 3. The initial call never incremented, so it
                            // is left alone.
                            if (!showLoading) {
                                checkPager.setPage(checkPager.getPage() - 1);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ChildApplyListBean childApplyListBean) {
                        super.onSuccess(childApplyListBean);
                        bindCheckList(childApplyListBean);
                    }

                    // Transport failures get the same finish-and-rollback handling as error
                    // responses in showError.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (checkFirstLoad) {
                            checkRefresh.finishRefresh(false);
                        } else {
                            checkRefresh.finishLoadMore(false);
                            if (!showLoading) {
                                checkPager.setPage(checkPager.getPage() - 1);
                            }
                        }
                    }
                });
    }

    private void loadAccountList(boolean showLoading) {
        // Same flow as loadCheckList for the sub-account list, passing null for the first
        // argument.
        EnterpriseMemberApi.getInstance().listPageSubMember(null, accountPager.getPage(), accountPager.getPageSize())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChildAccountListBean>(getContext(), showLoading) {
                    @Override
                    public void showError(ChildAccountListBean childAccountListBean) {
                        super.showError(childAccountListBean);
                        if (accountFirstLoad) {
                            accountRefresh.finishRefresh(false);
                        } else {
                            accountRefresh.finishLoadMore(false);
                            if (!showLoading) {
                                accountPager.setPage(accountPager.getPage() - 1);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ChildAccountListBean childAccountListBean) {
                        super.onSuccess(childAccountListBean);
                        bindAccountList(childAccountListBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (accountFirstLoad) {
                            accountRefresh.finishRefresh(false);
                        } else {
                            accountRefresh.finishLoadMore(false);
                            if (!showLoading) {
                                accountPager.setPage(accountPager.getPage() - 1);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the decision and, only on success, asks the adapter to mark the row at position with
     * the same type code; a failed request leaves the row unchanged. The position is the one
     * captured when the dialog opened, so it relies on the row still being there.
     */
    private void handleAuditResult(int type, int submemberApplyId, int position) {
        EnterpriseMemberApi.getInstance().reviewSubmemberApply(type, submemberApplyId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        super.onSuccess(apiResponse);
                        checkAdapter.setStatusAt(type, position);
                    }
                });
    }

    private void showRejectDialog(int submemberApplyId, int position) {
        if (rejectDialog == null) {
            rejectDialog = new MessageDialog(getContext())
                    .setTitleText("确定驳回该账号的申请?");
        }
        // Setting the listener on every show makes a reused dialog act on the row just tapped, not
        // on an earlier one.
        rejectDialog.setConfirmListener(view -> {
            onRejectConfirm(submemberApplyId, position, view);
        }).show();
    }

    private void showApproveDialog(int submemberApplyId, int position) {
        if (approveDialog == null) {
            approveDialog = new MessageDialog(getContext())
                    .setTitleText("确定通过该账号的申请?");
        }
        approveDialog.setConfirmListener(view -> {
            onApproveConfirm(submemberApplyId, position, view);
        }).show();
    }

    /**
     * The page goes up before the request; the failure path steps it back.
     */
    private void onAccountLoadMore(RefreshLayout event) {
        accountPager.setPage(accountPager.getPage() + 1);
        loadAccountList(false);
    }

    /**
     * The flag is set before loading so the response replaces the list instead of appending to it.
     */
    private void onAccountRefresh(RefreshLayout event) {
        accountFirstLoad = true;
        accountPager.setPage(1);
        loadAccountList(false);
    }

    /**
     * On a refresh response, clears the flag and replaces the data; otherwise appends the page.
     * Load-more stays enabled only while the reported page count exceeds the current page, e.g. 5
     * pages at page 5 turns it off.
     */
    private void bindCheckList(ChildApplyListBean childApplyListBean) {
        if (checkFirstLoad) {
            checkRefresh.finishRefresh();
            checkFirstLoad = false;
            checkAdapter.setNewData(childApplyListBean.getData().getList());
        } else {
            checkAdapter.addData(childApplyListBean.getData().getList());
            checkRefresh.finishLoadMore();
        }
        checkRefresh.setEnableLoadMore(childApplyListBean.getData().getPages() > checkPager.getPage());
    }

    /**
     * Same logic as bindCheckList, taking the rows from getEnterpriseOrderVos.
     */
    private void bindAccountList(ChildAccountListBean data) {
        if (accountFirstLoad) {
            accountRefresh.finishRefresh();
            accountFirstLoad = false;
            accountAdapter.setNewData(data.getData().getEnterpriseOrderVos());
        } else {
            accountAdapter.addData(data.getData().getEnterpriseOrderVos());
            accountRefresh.finishLoadMore();
        }
        accountRefresh.setEnableLoadMore(data.getData().getPages() > accountPager.getPage());
    }

    private void onCheckLoadMore(RefreshLayout event) {
        checkPager.setPage(checkPager.getPage() + 1);
        loadCheckList(false);
    }

    private void onCheckRefresh(RefreshLayout event) {
        checkFirstLoad = true;
        checkPager.setPage(1);
        loadCheckList(false);
    }

    /**
     * button_reject opens the reject flow and button_approve opens the approve flow. Both pass the
     * application id of the tapped row along with its position.
     */
    private void onCheckItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view do nothing.
        switch (view.getId()) {
            case R.id.button_reject:
                showRejectDialog(((ChildApplyListBean.DataBean.ListBean) checkAdapter.getData().get(position)).getSubmemberApplyId(), position);
                break;

            case R.id.button_approve:
                showApproveDialog(((ChildApplyListBean.DataBean.ListBean) checkAdapter.getData().get(position)).getSubmemberApplyId(), position);
                break;
        }
    }

    /**
     * The clicked view is not used; only the id and position are passed on.
     */
    private void onApproveConfirm(int submemberApplyId, int position, View viewClick) {
        handleAuditResult(approveType, submemberApplyId, position);
    }

    private void onRejectConfirm(int submemberApplyId, int position, View viewClick) {
        handleAuditResult(rejectType, submemberApplyId, position);
    }

    public ChildAccountPresenter2(Context context) {
        super(context);
    }

}
