/*
 * Fills the account screen with balances and the withdrawal state, with pull-to-refresh and no
 * paging. bindRefresh stores the refresh layout, disables load-more and starts two independent
 * requests, which each refresh repeats. Only the account request ends the refresh animation, so
 * the spinner tracks that call alone. The account data picks between a single balance and split
 * personal and enterprise balances, and may add shared balances.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.bean.MyAccountBean;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.MemberAccountApi;
import app.common.util.RxUtils;
import app.presenter.LocationPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyAccountPresenter extends LocationPresenter {
    /**
     * Set in bindRefresh; the account callbacks use it, so loads must not start before binding.
     */
    private SmartRefreshLayout refreshLayout;

    public MyAccountPresenter(Context context) {
        super(context);
    }

    private void showAccountInfo(MyAccountBean.DataBean dataBean) {
        // isMemberType 1 shows total, personal and enterprise figures; any other value shows the
        // total only. Shared balances are added on their own when isShareAmount is 1.
        if (1 == dataBean.getIsMemberType()) {
            getView().showCompanyBalances(dataBean.getTotalAccount(), dataBean.getAccount(), dataBean.getEnterpriseAccount());
        } else {
            getView().showBalance(dataBean.getTotalAccount());
        }
        if (1 == dataBean.getIsShareAmount()) {
            getView().showShareBalances(dataBean.getShareAccountType(), dataBean.getShareAccount(), dataBean.getSharePower());
        }
    }

    @Override
    public void bindRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(refreshEvent -> MyAccountPresenter.this.onRefresh(refreshEvent));
        smartRefreshLayout.setEnableLoadMore(false);
        loadAccountInfo();
        loadWithdrawStatus();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        loadAccountInfo();
        loadWithdrawStatus();
    }

    private void loadAccountInfo() {
        MemberAccountApi.getInstance().selectMemberAccount().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<MyAccountBean>(getContext(), false) {
            @Override
            public void showError(MyAccountBean myAccountBean) {
                super.showError(myAccountBean);
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(MyAccountBean myAccountBean) {
                super.onSuccess(myAccountBean);
                MyAccountPresenter.this.showAccountInfo(myAccountBean.getData());
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh(false);
            }
        });
    }

    private void loadWithdrawStatus() {
        MemberAccountApi.getInstance().selectMemberTransfer().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<BalanceWithdrawMemberBean>(getContext(), false) {
            @Override
            public void onSuccess(BalanceWithdrawMemberBean balanceWithdrawMemberBean) {
                super.onSuccess(balanceWithdrawMemberBean);
                // A null data body leaves the withdrawal view unchanged.
                if (balanceWithdrawMemberBean.getData() == null) {
                    return;
                }
                // Status "1" shows withdrawal with both flags true; any other status sends false,
                // false and 0.0.
                if ("1".equals(balanceWithdrawMemberBean.getData().getStatusX())) {
                    String showForApp = balanceWithdrawMemberBean.getData().getShowForApp();
                    // 65535 marks no match; 48 and 49 are the hash codes of "0" and "1", checked
                    // before equals in the way a string switch is compiled.
                    char showForAppCase = 65535;
                    int hashCode = showForApp.hashCode();
                    if (hashCode != 48) {
                        if (hashCode == 49 && showForApp.equals("1")) {
                            showForAppCase = 1;
                        }
                    } else if (showForApp.equals("0")) {
                        showForAppCase = 0;
                    }
                    // showForApp "0" passes the summed refund amount, "1" passes 0.0, and any
                    // other value leaves the view unchanged.
                    if (showForAppCase == 0) {
                        getView().showWithdrawStatus(true, true, balanceWithdrawMemberBean.getData().getSumRefundAmount(), null);
                    } else if (showForAppCase == 1) {
                        getView().showWithdrawStatus(true, true, 0.0d, null);
                    }
                } else {
                    getView().showWithdrawStatus(false, false, 0.0d, null);
                }
            }
        });
    }
}
