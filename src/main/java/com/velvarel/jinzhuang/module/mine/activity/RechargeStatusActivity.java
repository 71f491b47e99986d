package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.network.MessageView;
import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

import app.base.BasePresenter;

public class RechargeStatusActivity extends BaseActivity {

    @BindView(2131296840)
    TitleBar mTitleBar;

    @BindView(2131296728)
    ImageView ivStatue;

    @BindView(2131297433)
    TextView tvRechargeStatus;

    @BindView(2131297418)
    TextView tvPriceTitle;

    @BindView(2131297414)
    TextView tvPrice;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(this::onBackClicked);
        mTitleBar.setTitle(2131690040);
        // The amount arrives as a double under IntentKey.DATA.name(), and 0.0 is shown when it is
        // absent. It is printed with Java's default double text, e.g. 50 shows as "50.0".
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
        return 2131492969;
    }

    /**
     * Attached to a button by the binding class. Like the back button, it just closes the screen.
     */
    @OnClick(2131296369)
    public void onViewClicked() {
        finish();
    }
}
