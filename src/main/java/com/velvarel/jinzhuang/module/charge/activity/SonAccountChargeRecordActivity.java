/*
 * Lists charge records in a pull-to-refresh list, with all loading and paging left to a
 * ChargeRecordPresenter. initView connects the refresh layout and list to the presenter before
 * requesting orders for the id passed in the DATA extra. The title bar's refresh icon reloads from
 * the first page.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter3.EmptyView2;
import app.presenter3.OrderListPresenter;

import app.charge.presenter.ChargeRecordPresenter;

import app.constant.IntentKey;

public class SonAccountChargeRecordActivity extends BaseActivity<EmptyView2, OrderListPresenter> implements EmptyView2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_son_account_charge_record;
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new ChargeRecordPresenter(this);
    }

    @Override
    public EmptyView2 createView() {
        return this;
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initView() {
        titleBar.setTitle(R.string.text_charge_record);
        titleBar.setLeftListener(this::onTitleBarLeft);
        // Restarts paging at the first page instead of appending, so the list is rebuilt from
        // scratch.
        titleBar.setRightDrawable(R.drawable.icon_refresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().loadFirstPage();
            }
        });

        // The presenter must hold the list and refresh layout before loadOrders runs, since the
        // loaded results are shown in them.
        getPresenter().setupRefresh(smartRefreshLayout, mRecyclerView);
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // presenter as it is.
        getPresenter().loadOrders(getIntent().getStringExtra(IntentKey.DATA.name()));
    }

    private void onTitleBarLeft(View view) {
        finish();
    }
}
