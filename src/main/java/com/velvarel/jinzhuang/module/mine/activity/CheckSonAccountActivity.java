/*
 * Shows a paged list screen for sub-accounts. initView sets the title and the back action on the
 * title bar, hands the refresh layout and the recycler view to the presenter from createPresenter,
 * and then starts that presenter. initView reads all three bound view fields, so they must be
 * filled before it runs.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.PagedListPresenter;
import app.presenter.PagedListView;

import app.presenter2.CheckSonAccountPresenter;

/**
 * 查看子账号
 */

public class CheckSonAccountActivity extends BaseActivity<PagedListView, PagedListPresenter> implements PagedListView {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_son_account;
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.check_son_account);
        titleBar.setLeftListener(this::onLeftClick);
        // The presenter is given both list views before start is called on the next line.
        getPresenter().bindList(smartRefreshLayout, mRecyclerView);
        getPresenter().start();
    }

    private void onLeftClick(View v) {
        finish();
    }

    @Override
    public PagedListPresenter createPresenter() {
        // The presenter is handed this activity, which also serves as its PagedListView through
        // createView.
        return new CheckSonAccountPresenter(this);
    }

    @Override
    public PagedListView createView() {
        return this;
    }
}
