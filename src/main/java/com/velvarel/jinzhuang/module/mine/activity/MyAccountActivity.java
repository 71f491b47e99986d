/*
 * Shows the signed-in member's account balances and leads to the recharge, recharge-history and
 * withdrawal screens. initView reads the stored member kind once and reveals either the personal
 * group or the company balance group. The presenter then fills the screen through the LocationView
 * callbacks, which also record the amounts later handed to the recharge and withdrawal screens. A
 * refresh is bound on every onStart, and again whenever an EventBus event of type REF_MY_BALANCE
 * arrives. The EventBus registration made in initView is removed in onDestroy.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.LocationPresenter;
import app.presenter.LocationView;

import app.presenter2.MyAccountPresenter;

import app.common.util.NumberFormatUtils;
import app.constant.AccountKind;
import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

/**
 * 账户
 */
public class MyAccountActivity extends BaseActivity<LocationView, LocationPresenter> implements LocationView {

    /**
     * The view fields below are filled by MyAccountActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_normal_balance)
    TextView tvNormalBalance;
    @BindView(R.id.tv_normal_refund)
    TextView tvNormalRefund;
    @BindView(R.id.gp_normal)
    Group gpNormal;
    @BindView(R.id.tv_co_total_balance)
    TextView tvCoTotalBalance;
    @BindView(R.id.tv_co_personal_balance)
    TextView tvCoPersonalBalance;
    @BindView(R.id.tv_co_balance)
    TextView tvCoBalance;
    @BindView(R.id.gp_co)
    Group gpCo;
    @BindView(R.id.tv_co_sum_refund)
    TextView tvCoSumRefund;
    @BindView(R.id.gp_co_sum_refund)
    Group gpCoSumRefund;
    @BindView(R.id.tv_share_price)
    TextView tvSharePrice;
    @BindView(R.id.tv_share_charge)
    TextView tvShareCharge;
    @BindView(R.id.group_share)
    Group groupShare;
    @BindView(R.id.tv_recharge_details)
    MyTextView tvRechargeDetails;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * These are the title labels of the two shared-quota rows, and showShareBalances puts the
     * point number in front of each.
     */
    @BindView(R.id.get_tv_share_charge_title)
    TextView getTvShareChargeTitle;
    @BindView(R.id.get_tv_share_price_title)
    TextView getTvSharePriceTitle;
    @BindView(R.id.tv_to_withdraw)
    TextView tvToWithdraw;

    //充值金额
    private String rechargeAmount;
    //提现金额
    private String withdrawAmount;

    /**
     * setupAccountVisibility sets this from the stored member type. showWithdrawStatus switches on
     * it, so it must be set before that callback runs, because a switch on a null enum throws
     * NullPointerException.
     */
    private AccountKind accountType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void initView() {
        // The unregister in onDestroy pairs with this, so ref receives events only between
        // initView and onDestroy.
        EventBus.getDefault().register(this);
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(this::onBackClicked);
        mTitleBar.setTitle(R.string.my_amount);
        // Besides choosing which balance group to show, this sets accountType, which the
        // withdrawal callback later needs.
        setupAccountVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ref(MessageEvent event) {
        // Other event types are ignored. A matching event reloads the balances through the same
        // presenter call that onStart uses.
        if (event.getType() == EventType.REF_MY_BALANCE) {
            getPresenter().bindRefresh(smartRefreshLayout);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs each time the activity comes back to the foreground, so the balances reload
        // whenever the screen becomes visible again.
        getPresenter().bindRefresh(smartRefreshLayout);
    }

    /**
     * showWithdrawStatus calls this with the reason when withdrawal is closed. The body is empty,
     * so that reason goes no further.
     */
    public void onRefundFailed(String msg) {

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void showBalance(double account) {
        tvNormalBalance.setText(NumberFormatUtils.formatPrice(account));
        // The raw double is stored, not the formatted text, so 100 becomes "100.0" by string
        // concatenation. A personal account hands the same figure to both the recharge screen and
        // the withdrawal screen.
        rechargeAmount = account + "";
        withdrawAmount = account + "";
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showCompanyBalances(double balance, double settlement, double usable) {
        tvCoTotalBalance.setText(NumberFormatUtils.formatPrice(balance));
        tvCoPersonalBalance.setText(NumberFormatUtils.formatPrice(settlement));
        tvCoBalance.setText(NumberFormatUtils.formatPrice(usable));
        // A company account hands the total balance to the recharge screen and the settlement
        // figure to the withdrawal screen. The usable amount is only displayed.
        rechargeAmount = balance + "";
        withdrawAmount = settlement + "";
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showShareBalances(String pointNo, double sharedBalance, double openSpaceAmount) {
        // This is the only place the shared group is made visible, and nothing in this activity
        // hides it again.
        groupShare.setVisibility(View.VISIBLE);
        getTvShareChargeTitle.setText(pointNo + "共享电量剩余（度）");
        getTvSharePriceTitle.setText(pointNo + "共享额度剩余（元）");
        // sharedBalance goes to the price row, whose title is in yuan, and openSpaceAmount goes to
        // the charge row, whose title is in kWh.
        tvSharePrice.setText(NumberFormatUtils.formatPrice(sharedBalance));
        tvShareCharge.setText(NumberFormatUtils.formatPrice(openSpaceAmount));
    }

    @Override
    public void showWithdrawStatus(boolean isGroupUser, boolean open, double balance, String msg) {
        /*
         * open:可提现
         * balance:提现金额
         * msg:不可提现的原因
         * */
        if (isGroupUser) {
            // Only a group user whose withdrawal is open sees the withdraw button and the
            // refundable amount. The amount is placed in the personal view or the company view
            // according to accountType.
            if (open) {
                tvToWithdraw.setVisibility(View.VISIBLE);
                // If the kind is not listed below, the button is still shown but no refund view
                // changes.
                switch (accountType) {
                    case NORMAL:
                        String amount = String.format(getString(R.string.zhuxiao_amount), NumberFormatUtils.formatPrice(balance));
                        tvNormalRefund.setText(amount);
                        tvNormalRefund.setVisibility(View.VISIBLE);
                        break;
                    case MAIN_ACCOUNT:
                    case LINK_ACCOUNT:
                    case CHILD_ACCOUNT:
                        tvCoSumRefund.setText(NumberFormatUtils.formatPrice(balance));
                        gpCoSumRefund.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // When withdrawal is closed, every withdrawal view is hidden whichever balance
                // group is showing, and then msg is passed on.
                tvNormalRefund.setVisibility(View.GONE);
                gpCoSumRefund.setVisibility(View.GONE);
                tvToWithdraw.setVisibility(View.GONE);
                onRefundFailed(msg);
            }
        } else {
            // A user outside a group never sees any withdrawal view, whatever open and balance
            // say.
            tvToWithdraw.setVisibility(View.GONE);
            tvNormalRefund.setVisibility(View.GONE);
            gpCoSumRefund.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.tv_recharge_details, R.id.tv_to_withdraw, R.id.share_details, R.id.text})
    public void onViewClicked(View view) {
        // The binding sends clicks on the four listed IDs here, and the action is chosen by the
        // clicked view's ID.
        switch (view.getId()) {
            case R.id.tv_recharge_details:
                //查看充值明细
                ActivityNavigator.startActivity(RechargeDetailsActivity.class);
                break;
            case R.id.text:
                //跳转到充值页面
                startActivity(new Intent(this, RechargeActivity.class).putExtra(IntentKey.DATA.name(), rechargeAmount));
                break;
            case R.id.tv_to_withdraw:
                //跳转到提现页面
                Intent intent = new Intent(this, BalanceWithdrawBdActivity.class);
                // withdrawAmount stays null until showBalance or showCompanyBalances has run.
                intent.putExtra(IntentKey.DATA.name(), withdrawAmount);
                startActivity(intent);
                break;
        }
    }

    private void setupAccountVisibility() {
        // The stored memberType string decides which group is shown for the life of this activity.
        // It is not read again on refresh.
        accountType = AccountKind.getByType(SpUtils.getString("memberType"));
        switch (accountType) {
            case NORMAL:
                //散户
                gpNormal.setVisibility(View.VISIBLE);
                break;
            // The three company kinds fall through to one shared branch. A kind not listed here
            // leaves both groups as the layout set them.
            case MAIN_ACCOUNT:
                //主账号
            case LINK_ACCOUNT:
                //联动用户
            case CHILD_ACCOUNT:
                //子账户
                gpCo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public LocationPresenter createPresenter() {
        // getPresenter() in this class is typed as LocationPresenter, so calls such as bindRefresh
        // go through that type.
        return new MyAccountPresenter(this);
    }

    @Override
    public LocationView createView() {
        // The activity itself receives the presenter's callbacks.
        return this;
    }

    private void onBackClicked(View v) {
        finish();
    }

}
