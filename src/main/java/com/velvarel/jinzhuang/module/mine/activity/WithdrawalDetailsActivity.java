/*
 * Shows a scrolling list with pull-to-refresh under a title bar whose back button closes the
 * screen. createPresenter supplies a WithdrawalDetailsPresenter, and createView returns this
 * activity as the presenter's view. initView then hands the bound RecyclerView and refresh layout
 * to that presenter, which fills and refreshes the list.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.PayResultPresenter;
import app.presenter.PayResultView;

import app.presenter2.WithdrawalDetailsPresenter;

import app.util.common.StatusBarHelper;

public class WithdrawalDetailsActivity extends BaseActivity<PayResultView, PayResultPresenter> implements PayResultView {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initView() {
        // 将状态栏作为内边距
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setTitle(R.string.reward_record);
        mTitleBar.setLeftListener(this::onBackClick);
        // This passes the bound views straight to the presenter, so it relies on view binding
        // having run before initView and on getPresenter() already returning the instance from
        // createPresenter.
        getPresenter().bindList(recyclerView, smartRefreshLayout);
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_details;
    }

    @Override
    public PayResultPresenter createPresenter() {
        return new WithdrawalDetailsPresenter(this);
    }

    @Override
    public PayResultView createView() {
        return this;
    }
}
