/*
 * Screen with a title bar and one refreshable list. initView relies on the @BindView fields
 * already holding their views. It pads the title bar for the status bar, makes the back button
 * finish the screen, and passes the refresh layout and RecyclerView to the presenter built in
 * createPresenter.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.main.ActivityCenterPresenterImpl;
import app.mvp.PagePresenter;
import app.mvp.PageView;
import app.util.common.StatusBarHelper;

/**
 * 活动中心
 */
public class ActivityCenterActivity extends BaseActivity<PageView, PagePresenter> implements PageView {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;


    @BindView(R.id.rv_notification)
    RecyclerView rvNotification;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;



    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(this::onBackClick);
        mTitleBar.setTitle(R.string.activity_center);

        // Passing both views hands all list loading to the presenter; nothing else in this class
        // touches the list or the refresh layout.
        getPresenter().loadPageContent(smartRefreshLayout,rvNotification);

    }


    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_center;
    }


    @Override
    public PagePresenter createPresenter() {
        return new ActivityCenterPresenterImpl(this);
    }

    /**
     * The activity is its own PageView, and the same instance is also given to the presenter's
     * constructor.
     */
    @Override
    public PageView createView() {
        return this;
    }

}
