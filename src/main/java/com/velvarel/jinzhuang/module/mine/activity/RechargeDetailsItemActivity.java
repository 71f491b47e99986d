/*
 * Displays one recharge or withdrawal record passed in through the launching Intent. initView
 * reads a serialized RechargeListBean and maps its record type to a Chinese label, using an orange
 * amount color for some types. It then fills in the amount, time, wallet type, local trade number
 * and remark. Nothing is fetched, and this class makes no presenter calls. If the extra is absent,
 * every field keeps its layout default.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.RechargeListBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.common.util.NumberFormatUtils;
import app.constant.AccountType;
import app.constant.TransactionType;
import app.permission.ColorResolver;
import app.presenter.InvoiceMakePresenter;
import app.presenter.ScanDetailView;
import app.presenter2.ContextPresenter;
import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

/**
 * 充值/提现详情
 */
public class RechargeDetailsItemActivity extends BaseActivity<ScanDetailView, InvoiceMakePresenter> implements ScanDetailView {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;

    @BindView(R.id.tv_account_type)
    TextView tvAccountType;

    @BindView(R.id.tv_local_transcation_num)
    TextView tvLocalTranscationNum;

    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    /**
     * Assigned and read only inside initView.
     */
    private RechargeListBean rechargeBean = null;


    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setTitle(R.string.record_details);
        mTitleBar.setLeftListener(this::onBackClicked);

        // The record must be stored as a Serializable under IntentKey.SERIALIZABLE_DATA.name(). A
        // missing extra leaves rechargeBean null, and an object of another class fails the cast.
        Intent intent = getIntent();
        rechargeBean = (RechargeListBean) intent.getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name());
        if (rechargeBean != null) {
            // Stays empty for record types without a case below, so tvContent then shows blank
            // text.
            String content = "";
            // Six cases recolor the amount orange: RECHARGE_ON_LINE, REBATE, TURN_IN, SEND,
            // PLATFORM_RECHARGE and RECHARGE_FIRST_PAY_IN. Every other type keeps the color from
            // the layout, which is why the color is never reset.
            switch (TransactionType.getByType(rechargeBean.getRecordType())) {
                case RECHARGE_ON_LINE:
                    tvValue.setTextColor(ColorResolver.getColor(this, R.color.orange_progress));
                    content = "充值";
                    break;
                case REBATE:
                    tvValue.setTextColor(ColorResolver.getColor(this, R.color.orange_progress));
                    content = "返利";
                    break;
                // This case and the other cases without setTextColor set only the label.
                case OUT:
                    content = "充电扣费";
                    break;
                case TURN_IN:
                    tvValue.setTextColor(ColorResolver.getColor(this, R.color.orange_progress));
                    content = "转账收入";
                    break;
                case OCCUPY:
                    content = "资源占用费";
                    break;
                case RECYCLE:
                    content = "金额回收";
                    break;
                case ALLOCATION_BALANCE:
                    content = "企业分配";
                    break;
                case PLATFORM_DEBIT:
                    content = "平台扣费";
                    break;
                case BACK:
                    content = "订单金额变更";
                    break;
                case DATA_MOVE:
                    content = "余额迁移";
                    break;
                case SEND:
                    tvValue.setTextColor(ColorResolver.getColor(this, R.color.orange_progress));
                    content = "平台赠送";
                    break;
                case SHARE_BALANCE:
                    content = "共享额度变更";
                    break;
                case PLATFORM_RECHARGE:
                    tvValue.setTextColor(ColorResolver.getColor(this, R.color.orange_progress));
                    content = "平台充值";
                    break;
                case SUCCESSFUL_WITHDRAWAL:
                    content = "后台退款";
                    break;
                case BACK_TO_WITHDRAWAL:
                    content = "原路退款";
                    break;
                case BACK_TO_WITHDRAWAL_1:
                    content = "原路返还";
                    break;
                case INTEGRAL:
                    content = "积分兑换";
                    break;
                case RECHARGE_FIRST_PAY_IN:
                    tvValue.setTextColor(ColorResolver.getColor(this, R.color.orange_progress));
                    content = "先付后退充值";
                    break;
                case RECHARGE_FIRST_PAY_OUT:
                    content = "先付后退退款";
                    break;
                // Unlisted types continue with an empty label and the default color rather than
                // failing.
                default:
                    break;
            }

            tvContent.setText(content);
            // The amount is shown as formatPrice returns it, and no sign is added here. The label
            // and the color are the only cues for direction.
            tvValue.setText(NumberFormatUtils.formatPrice(rechargeBean.getAmount()));
            // The creation time is displayed exactly as the bean's string holds it.
            tvChangeTime.setText(rechargeBean.getCreatedTime());

            String accountValue = "";
            // getAccountType's text is converted with Integer.parseInt. A null or non-numeric
            // value throws NumberFormatException and stops initView before the remaining fields
            // are set.
            switch (AccountType.getByType(Integer.parseInt(rechargeBean.getAccountType()))) {
                case PERSONAL:
                    accountValue = StringUtils.getString(R.string.personal_wallet);
                    break;
                case COMPANY:
                    accountValue = StringUtils.getString(R.string.corporate_wallet);
                    break;
                case SHARE:
                    accountValue = StringUtils.getString(R.string.shared_charging);
                    break;
                // Unknown account types leave the wallet label empty.
                default:
                    break;
            }
            tvAccountType.setText(accountValue);
            tvLocalTranscationNum.setText(rechargeBean.getLocalTradeNo());
            tvRemarks.setText(rechargeBean.getRemark());
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_details_item;
    }

    @Override
    public InvoiceMakePresenter createPresenter() {
        // A ContextPresenter serves as the InvoiceMakePresenter. initView never calls it.
        return new ContextPresenter(this);
    }

    @Override
    public ScanDetailView createView() {
        return this;
    }
}
