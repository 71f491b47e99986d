/*
 * Shows a recharge result screen with the amount passed through the Intent, and closes on back or
 * on the complete button. It runs with no presenter or view, since both factory methods return
 * null.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.network.MessageView;
import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

import app.base.BasePresenter;

public class RechargeStatusActivity extends BaseActivity {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;

    @BindView(R.id.iv_statue)
    ImageView ivStatue;

    @BindView(R.id.tv_recharge_status)
    TextView tvRechargeStatus;

    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(this::onBackClicked);
        mTitleBar.setTitle(R.string.recharge_success);
        // The amount is read as a double under IntentKey.DATA.name(), defaulting to 0 when absent.
        // It is printed in Double's string form, so 50 shows as 50.0.
        tvPrice.setText(""+getIntent().getDoubleExtra(IntentKey.DATA.name(),0));
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public MessageView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_status;
    }

    /**
     * Invoked through the generated binding's debounced listener on btn_complete, and closes the
     * activity like the back button.
     */
    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        finish();
    }
}
