/*
 * Shows the member's refundable total and a list of refund items, and lets the user start a refund
 * for one item. The presenter comes from createPresenter and is attached to the refresh layout in
 * onStart. It reports back through showList, showError and showEmpty: showList refills
 * refundItems, which the adapter reads by reference, and showError sets walletBound. An item's
 * withdraw click either asks the user to bind WeChat first or, after confirmation, hands the item
 * to the presenter's showItem. Binding runs a WeChat sign-in whose account fields go to the
 * presenter's loadParams.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.BalanceWithdrawListBean;
import com.velvarel.jinzhuang.module.mine.adapter.BalanceWithdrawBdAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.MessageDialog;
import app.dialog.MessageDialog2;

import app.presenter.WithdrawListPresenter;
import app.presenter.WithdrawListView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.presenter2.BalanceWithdrawPresenter;

import app.common.util.ToastUtils;

import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;

import wechat.WeChatManager;

/**
 * 余额退款Activity
 */
public class BalanceWithdrawBdActivity extends BaseActivity<WithdrawListView, WithdrawListPresenter> implements WithdrawListView {


    @BindView(R.id.tvBalanceType)
    TextView tvBalanceType;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Created in initView over refundItems, so it has to exist before showList calls
     * notifyDataSetChanged on it.
     */
    private BalanceWithdrawBdAdapter withdrawAdapter;
    /**
     * The adapter is built over this same list object, so the list is cleared and refilled in
     * place and never replaced.
     */
    private List<BalanceWithdrawListBean.ListBean> refundItems = new ArrayList<>();
    /**
     * Decides which dialog an item click opens; it starts false and is set to true only in
     * showError.
     */
    private boolean walletBound = false;

    /**
     * Registers a sign-in callback on the WeChatManager singleton and then starts login. Called
     * from the bind button and from the confirm button of the bind prompt.
     */
    private void bindWeChat() {
        WeChatManager.getInstance().setAuthListener(new IWeChatSignInCallBack() {
            @Override
            public void onSignInSuccess(WeChatUserInfoBean weChatUserInfoBean) {
                String nickName = weChatUserInfoBean.getNickname();
                String openId = weChatUserInfoBean.getOpenid();
                String unionId = weChatUserInfoBean.getUnionid();

                WeakHashMap<String, Object> weChatMap = new WeakHashMap<>();
                // On success the presenter receives the nickname, openid and unionid under the
                // keys wxName, wxOpenid and wxUnionid.
                weChatMap.put("wxName", nickName);
                weChatMap.put("wxOpenid", openId);
                weChatMap.put("wxUnionid", unionId);
                getPresenter().loadParams(weChatMap);
            }

            @Override
            public void onSignInFailed(String error) {
                // On failure only the error text is shown, and no state changes.
                ToastUtils.showCenteredToastMessage(error);
            }
        }).login();
    }

    @Override
    public void showEmpty() {
        // Opens BalanceWithdrawSuccessActivity; this callback leaves the list, the total and the
        // empty view untouched.
        startActivity(new Intent(this, BalanceWithdrawSuccessActivity.class));
    }

    /**
     * Applies one page of results. If isLoadMore is false, the current items are dropped first, so
     * a refresh replaces the list and a load-more appends to it. For example, 10 shown rows plus a
     * load-more page of 5 give 15, while a refresh returning 5 gives 5.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showList(boolean isLoadMore, BalanceWithdrawListBean data) {

        if (data.getData() != null) {
            // The total is written whenever getData is non-null, even when the page list below is
            // null and the rows are left as they were.
            tv_total_price.setText(data.getData().getTotalRefundMoney());

            if (data.getData().getMemberRefundApplyVoPageInfo() != null
                    && data.getData().getMemberRefundApplyVoPageInfo().getList() != null) {

                if (!isLoadMore) refundItems.clear();

                refundItems.addAll(data.getData().getMemberRefundApplyVoPageInfo().getList());
                withdrawAdapter.notifyDataSetChanged();

                // The test is on the accumulated list, so a load-more page with no rows keeps the
                // empty view hidden while earlier rows remain.
                if (refundItems.size() == 0) {
                    ll_empty.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showError(String error) {
        // After this, item clicks show the refund confirmation instead of the bind prompt.
        walletBound = true;

        if (error != null) {
            tvBalanceType.setText(error);
        } else {
            // A null error falls back to the string resource.
            tvBalanceType.setText(R.string.balance_bd_withdraw_pay_back_append);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so coming back to this screen binds the refresh layout to
        // the presenter again.
        getPresenter().bindRefresh(smartRefreshLayout);
    }

    @OnClick({R.id.image_back,R.id.tv_bind_we_chat,
            R.id.tv_call_kefu,R.id.tv_explain,R.id.ll_tui_kuan_detail})
    public void onViewClicked(View view) {
        // Ids not handled by a case fall through the switch with no action.
        switch (view.getId()){
            case R.id.tv_bind_we_chat:  //点击微信绑定
                bindWeChat();
                break;
            case R.id.image_back://返回
                finish();
                break;
            case R.id.tv_call_kefu://拨打客服电话
                Intent phoneIntent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                phoneIntent.setAction(Intent.ACTION_DIAL);
                phoneIntent.setData(Uri.parse("tel:4000000000"));
                startActivity(phoneIntent);
                break;
            case R.id.tv_explain:   //退款规则说明
                String explain = "退款规则及服务协议内容：\n\n" +
                        "一、余额\n" +
                        "用户余额分为个人充值，平台赠送，平台充值三种。" +
                        "未消费的个人充值部分可以申请退款。\n\n" +
                        "二、退款\n" +
                        "个人充值的金额支持退款，其他微信部分为原路退款，其他方式暂时为退回到微信零钱（需要用户绑定可用的实名认证的微信账户）。" +
                        "个人充值发生退款时相关联的平台赠送金额将由平台回收。平台赠送和平台充值金额不可申请退款。\n\n" +
                        "三、其他说明\n" +
                        "1.微信原路退款仅支持1年内充值的订单申请，超过1年的充值订单请联系客服申请退款。\n" +
                        "2.不同退款方式到账时间不同，没有固定时间，一般为7个工作日内。\n" +
                        "3.其他事宜可以联系客服进行咨询，最终解释权归平台所有。";

                MessageDialog2 dialog2 = new MessageDialog2(this, explain);
                dialog2.show();
                break;
            case R.id.ll_tui_kuan_detail://退款明细
                Intent intent1 = new Intent(this, WithdrawalDetailsActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void initView() {
        withdrawAdapter = new BalanceWithdrawBdAdapter(refundItems);
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView itself does
        // not scroll through the rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(withdrawAdapter);

        withdrawAdapter.setListener(new BalanceWithdrawBdAdapter.BalanceWithdrawListener() {
            @Override
            public void onWithdrawClick(BalanceWithdrawListBean.ListBean item) {
                // walletBound is read at click time, so a showError that arrives later changes the
                // dialog shown on later clicks.
                if (!walletBound) {
                    new MessageDialog(BalanceWithdrawBdActivity.this).setContentText("提示")
                            .setTitleText("请先绑定收款微信，本订单退款将退回微信零钱")
                            .setConfirmText("去绑定")
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bindWeChat();
                                }
                            }).show();
                } else {
                    new MessageDialog(BalanceWithdrawBdActivity.this).setContentText("提示")
                            .setTitleText("确定要退款吗？")
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The clicked item goes to the presenter only after the user
                                    // confirms.
                                    getPresenter().showItem(item);
                                }
                            }).show();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_withdraw_bd;
    }

    @Override
    public WithdrawListPresenter createPresenter() {
        // The activity passes itself to the presenter it returns.
        return new BalanceWithdrawPresenter(this);
    }

    @Override
    public WithdrawListView createView() {
        // The activity is the view that the presenter reports to.
        return this;
    }
}
