/*
 * Manages a paged list of refund orders and the member's WeChat withdrawal account for a
 * pull-to-refresh screen. bindRefresh stores the layout, wires refresh and load-more, then fetches
 * the account settings and the first page. A refresh resets the page index to zero and a load-more
 * advances it. The page index is shared between the list request and its callback, which tells the
 * view whether to append. showItem submits a refund for one item, and loadParams saves account
 * details; each reports back to the view on success.
 */
package app.presenter2;

import android.content.Context;

import app.api.MemberAccountApi;
import app.common.util.RxUtils;
import app.presenter.WithdrawListPresenter;

import com.velvarel.jinzhuang.bean.BalanceWithdrawListBean;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.WeakHashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 余额提现
 */
public class BalanceWithdrawPresenter extends WithdrawListPresenter {

    /**
     * Zero-based index of the page to request; zero means the result replaces the list, any other
     * value means it is appended.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Assigned in bindRefresh; the list callbacks end the refresh through it, so loadList must not
     * run before bindRefresh.
     */
    private SmartRefreshLayout refreshLayout;

    public BalanceWithdrawPresenter(Context context) {
        super(context);
    }

    /**
     * 加载数据
     */
    private void loadList() {
        MemberAccountApi.getInstance().listMemberRefundOrderVo(page, pageSize)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<BalanceWithdrawListBean>(getContext(), true) {

                    @Override
                    public void showError(BalanceWithdrawListBean bean) {
                        super.showError(bean);
                        // Only failures end the refresh here, and they mark it unsuccessful.
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(BalanceWithdrawListBean bean) {
                        super.onSuccess(bean);
                        // The index is read when the response arrives: after a refresh it is 0, so
                        // the list is replaced; after two load-mores it is 2, so the page is
                        // appended.
                        getView().showList(page != 0, bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    private void loadMemberInfo() {
        MemberAccountApi.getInstance().selectMemberTransfer()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<BalanceWithdrawMemberBean>(getContext(), false) {
                    @Override
                    public void onSuccess(BalanceWithdrawMemberBean bean) {
                        super.onSuccess(bean);
                        // Nothing is shown unless data exists and its status is "1"; of the
                        // display modes only "1" is handled.
                        if (bean.getData() != null && "1".equals(bean.getData().getStatusX())) {
                            String transferType = bean.getData().getShowForApp();
                            switch (transferType) {
                                case "1":
                                    //判断是否有账户，有则显示微信账户
                                    if (bean.getData().getTransferWays() != null && (bean.getData().getTransferWays().getWxName() != null && !bean.getData().getTransferWays().getWxName().isEmpty())) {
                                        // The WeChat name goes to the view's showError, the same
                                        // call loadParams uses after saving.
                                        getView().showError(bean.getData().getTransferWays().getWxName());
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                    }
                });
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        page = 0;
        //开启刷新则去查询提现账号
        loadMemberInfo();
        loadList();
    }

    /**
     * Advancing first makes loadList request the next page and makes its callback append it.
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        page++;
        //加载下一页
        loadList();
    }

    @Override
    public void showItem(BalanceWithdrawListBean.ListBean bean) {
        // Only the view's showEmpty runs on success; the list is not reloaded here.
        MemberAccountApi.getInstance().applyRefund(bean.getRefundOrderId())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext(), true) {

                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        getView().showEmpty();
                    }
                });
    }

    @Override
    public void bindRefresh(SmartRefreshLayout refresh) {
        this.refreshLayout = refresh;
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Load-more starts disabled, and nothing in this presenter turns it back on.
        refreshLayout.setEnableLoadMore(false);
        loadMemberInfo();
        loadList();
    }

    @Override
    public void loadParams(WeakHashMap<String, Object> params) {
        MemberAccountApi.getInstance().saveAndUpdateTransferWays(params)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext(), true) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        // Requires a "wxName" entry in params; without it toString would throw on
                        // null.
                        getView().showError(params.get("wxName").toString());
                    }
                });
    }
}
