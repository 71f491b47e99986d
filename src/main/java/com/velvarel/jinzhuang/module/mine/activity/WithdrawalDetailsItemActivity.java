/*
 * Fills a read-only detail screen for one withdrawal record passed in through the launching
 * Intent. initView reads the serialized record under IntentKey.SERIALIZABLE_DATA and maps its code
 * fields onto labels: refund type, status (text, color and remarks), source and payment channel.
 * Amount, times, order number and account name are copied directly, and all but the amount only
 * when non-null, so missing ones keep the layout's text. Without a record, only the title bar is
 * set up.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.WithdrawalDetailsBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.EntListView;
import app.presenter.InvoiceDetailPresenter;

import app.presenter2.EmptyPageFragment;

import app.util.common.StatusBarHelper;

import app.constant.FeedbackStatus;

import app.common.util.NumberFormatUtils;

import app.constant.IntentKey;

import app.permission.ColorResolver;

public class WithdrawalDetailsItemActivity extends BaseActivity<EntListView, InvoiceDetailPresenter> implements EntListView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_channels)
    TextView tvChannels;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_arrivalTime)
    TextView tvArrivalTime;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.gp_remarks)
    Group gpRemarks;

    /**
     * Stays null when the Intent carries no serializable extra under the key, and then every field
     * below is left as laid out.
     */
    private WithdrawalDetailsBean.DataBean.ListBean detailBean = null;

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setTitle(R.string.wallet_detail);
        titleBar.setLeftListener(this::onBackClick);

        // 获取传入的提现记录
        detailBean = (WithdrawalDetailsBean.DataBean.ListBean) getIntent().getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name());
        if (detailBean != null) {
            // getRefundType must be non-null here, because a switch on a null String throws
            // NullPointerException. Only code "0" sets a label; other codes leave tvContent
            // unchanged.
            switch (detailBean.getRefundType()) {
                case "0":
                    //充电账户
                    tvContent.setText(R.string.balance_of_charging);
                    break;
                default:
                    break;
            }
            //提现金额
            tvValue.setText(NumberFormatUtils.formatPrice(detailBean.getRefundAmount()));
            // The six statuses fall into three pairs, each with its own string and color: not
            // reviewed or in progress in yellow, processed or received in grey, and reject or
            // failure in red. Only the last pair touches gpRemarks, making it visible and filling
            // it with the record's remark. Statuses outside these cases change nothing.
            switch (FeedbackStatus.getByType(detailBean.getStatusX())) {
                case NOT_REVIEWED:
                case IN_PROGRESS:
                    tvStatus.setText(R.string.be_processed);
                    tvStatus.setTextColor(ColorResolver.getColor(this, R.color.yellow));
                    break;
                case PROCESSED:
                case RECEIVED:
                    tvStatus.setText(R.string.been_processed);
                    tvStatus.setTextColor(ColorResolver.getColor(this, R.color.text_hight_gray));
                    break;
                case REJECT:
                case FAILURE:
                    tvStatus.setText(R.string.rejected);
                    tvStatus.setTextColor(ColorResolver.getColor(this, R.color.red));
                    gpRemarks.setVisibility(View.VISIBLE);
                    tvRemarks.setText(detailBean.getRemark());
                    break;
                default:
                    break;
            }

            //申请时间
            if (detailBean.getCreatedTime() != null) {
                // Times are shown as the raw strings from the record, with no reformatting.
                tvStartTime.setText(detailBean.getCreatedTime());
            }

            //申请来源
            if (detailBean.getRefundSource() != null) {
                // Codes "0" to "3" each map to a fixed literal label, and any other code leaves
                // tvSource as laid out.
                switch (detailBean.getRefundSource()) {
                    case "0":
                        tvSource.setText("公众号");
                        break;
                    case "1":
                        tvSource.setText("APP");
                        break;
                    case "2":
                        tvSource.setText("小程序");
                        break;
                    case "3":
                        tvSource.setText("运营商后台");
                        break;
                }
            }

            //退款订单
            if (detailBean.getOutTradeNo() != null) {
                tvOrder.setText(detailBean.getOutTradeNo());
            }

            //支付方式
            if (detailBean.getRefundBy() != null) {
                // Codes "0", "1" and "2" select string resources for the channel, and other codes
                // leave tvChannels unchanged.
                switch (detailBean.getRefundBy()) {
                    case "0":
                        tvChannels.setText(R.string.wechat_pay);
                        break;
                    case "1":
                        tvChannels.setText(R.string.card_balance);
                        break;
                    case "2":
                        tvChannels.setText(R.string.alipay);
                        break;
                }
            }

            //提现账号
            if (detailBean.getMemberRealName() != null) {
                // tvAccount is filled from the record's real-name field.
                tvAccount.setText(detailBean.getMemberRealName());
            }

            //到账时间
            if (detailBean.getPaymentTime() != null) {
                tvArrivalTime.setText(detailBean.getPaymentTime());
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_details_item;
    }

    @Override
    public InvoiceDetailPresenter createPresenter() {
        return new EmptyPageFragment(this);
    }

    @Override
    public EntListView createView() {
        return this;
    }
}
