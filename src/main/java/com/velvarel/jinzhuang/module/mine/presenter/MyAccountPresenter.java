/*
 * Loads and shows the account balance and the member refund and withdrawal options. init keeps the
 * refresh layout, wires pull-to-refresh to run both requests again and issues them once at start.
 * Only the balance request finishes the refresh, with true on success and false on error or
 * failure. optData chooses between the company and personal balance views and the shared-charge
 * view from flags in the balance data. getMyMemberData maps the member account status to
 * initSumRefund, and saveWxId stores a transfer account and reports its name back.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.api.MyWalletApi;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.bean.MyAccountBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.contract.MyAccountContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.WeakHashMap;

public class MyAccountPresenter extends MyAccountContract.Presenter {

    /**
     * Set by init before any request is made, since every balance callback finishes a refresh on
     * it.
     */
    private SmartRefreshLayout refreshLayout;

    public MyAccountPresenter(Context context) {
        super(context);
    }

    @Override
    public void init(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
                    getData();
                    getMyMemberData();
                }
        );
        // Only pull-to-refresh is used here; this screen has no paging.
        refreshLayout.setEnableLoadMore(false);
        getData();
        getMyMemberData();
    }

    private void getData() {
        MyWalletApi.getInstance()
                .getMyBalance()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<MyAccountBean>(getContext(), false) {
                    @Override
                    public void onSuccess(MyAccountBean myAccountBean) {
                        super.onSuccess(myAccountBean);
                        optData(myAccountBean.getData());
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onFailed(MyAccountBean myAccountBean) {
                        super.onFailed(myAccountBean);
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    private void optData(MyAccountBean.DataBean data) {
        // A member type of 1 shows the total, personal and enterprise balances; any other value
        // shows only the total.
        if (1 == data.getIsMemberType()) {
            getmView().showCompanyBalance(data.getTotalAccount(), data.getAccount(), data.getEnterpriseAccount());
        } else {
            getmView().showMyBalance(data.getTotalAccount());
        }

        // The shared-charge view is only shown when this flag is 1; otherwise it is left as it
        // was.
        if (1 == data.getIsShareAmount()) {
            getmView().showShareCharge(data.getShareAccountType(), data.getShareAccount(), data.getSharePower());
        }

    }

    private void getMyMemberData() {
        MyWalletApi.getInstance()
                .selectMemberAccount()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BalanceWithdrawMemberBean>(getContext(), false) {
                    @Override
                    public void onSuccess(BalanceWithdrawMemberBean response) {
                        super.onSuccess(response);
                        if (response.getData() != null) {
                            // Status "1" enables the refund entry. Show type "0" passes the refund
                            // sum, and "1" passes the WeChat name, or null when the name is
                            // missing or empty. Other show types change nothing. Any other status
                            // disables the entry with a zero amount.
                            if ("1".equals(response.getData().getStatusX())) {
                                switch (response.getData().getShowForApp()) {
                                    case "0":
                                        getmView().initSumRefund(true, true, response.getData().getSumRefundAmount(), null);
                                        break;
                                    case "1":
                                        if (response.getData().getTransferWays() != null && response.getData().getTransferWays().getWxName() != null && !response.getData().getTransferWays().getWxName().isEmpty()) {
                                            getmView().initSumRefund(true, false, 0.0, response.getData().getTransferWays().getWxName());
                                        } else {
                                            getmView().initSumRefund(true, false, 0.0, null);
                                        }
                                        break;

                                }
                            } else {
                                getmView().initSumRefund(false, false, 0.0, null);
                            }

                        }
                    }

                });
    }

    @Override
    public void saveWxId(WeakHashMap<String, Object> map) {
        MyWalletApi.getInstance().saveWays(map).compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(), true) {
                    @Override
                    public void onSuccess(StringBean response) {
                        super.onSuccess(response);
                        // The map must hold a "wxName" entry, since its value is read back here to
                        // show the bound name.
                        getmView().setBindType(map.get("wxName").toString());
                    }
                });
    }
}
