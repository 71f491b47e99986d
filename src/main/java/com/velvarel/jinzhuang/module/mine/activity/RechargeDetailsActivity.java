/*
 * Shows a refreshable list of recharge records, with a title-bar text that opens the withdrawal
 * details screen. initView runs after the fields are bound and pads the title bar below the status
 * bar. It then hands the RecyclerView and SmartRefreshLayout to the presenter, and the activity
 * acts as the view that presenter reports to.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.EntView;
import app.presenter.InvoiceListPresenter;
import app.presenter2.RechargeHistoryPresenter;
import app.util.common.StatusBarHelper;

/**
 * 充值/提现明细
 */
public class RechargeDetailsActivity extends BaseActivity<EntView, InvoiceListPresenter> implements EntView {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setTitle(R.string.recharge_details);
        titleBar.showRightText("提现明细",this::onDetailsClicked);
        titleBar.setLeftListener(this::onBackClicked);
        // This must come after binding, because the presenter receives both views and wires the
        // list to pull-to-refresh.
        getPresenter().bindRefresh(mRecyclerView, smartRefreshLayout);
    }

    private void onDetailsClicked(View v) {
        startActivity(new Intent(this, WithdrawalDetailsActivity.class));
    }

    private void onBackClicked(View v) {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_details;
    }

    @Override
    public InvoiceListPresenter createPresenter() {
        // The presenter is a RechargeHistoryPresenter, assignable to the declared
        // InvoiceListPresenter type, and bindRefresh in initView runs on this instance.
        return new RechargeHistoryPresenter(this);
    }

    @Override
    public EntView createView() {
        return this;
    }
}
