/*
 * Shows the member's collected items in a pull-to-refresh list. initView sets up the title bar,
 * gives the refresh layout and the RecyclerView to the presenter through bindList, and then calls
 * start to load the data. The presenter reports back through this activity, which acts as its
 * MyCollectView.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import contract.MyCollectBasePresenter;
import contract.MyCollectView;

import app.presenter2.StakeListFragment;

/**
 * 收藏合集
 */
public class MyCollectActivity extends BaseActivity<MyCollectView, MyCollectBasePresenter> implements MyCollectView {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycollect;
    }


    @Override
    public void initView() {
        titleBar.setTitle(R.string.collect);
        titleBar.setLeftListener(this::onBackClicked);
        // This runs before loadData, so the presenter already holds both views when start runs.
        getPresenter().bindList(smartRefreshLayout, mRecyclerView);
        loadData();
    }

    private void loadData() {
        getPresenter().start();
    }

    @Override
    public MyCollectBasePresenter createPresenter() {
        // The presenter is StakeListFragment, created with this activity as its view.
        return new StakeListFragment(this);
    }

    @Override
    public MyCollectView getView() {
        // The activity itself serves as the view that the presenter calls back.
        return this;
    }

    private void onBackClicked(View v) {
        finish();
    }

}
