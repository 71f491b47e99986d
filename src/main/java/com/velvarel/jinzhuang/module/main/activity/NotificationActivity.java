/*
 * Shows a notification list screen, marked deprecated. It sets up a title bar whose back button
 * finishes the screen, then gives the refresh layout and the RecyclerView to
 * RefreshListPresenter.loadList, which fills the list.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.mvp.ListPresenter;
import app.mvp.ListView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.main.RefreshListPresenter;

import app.util.common.StatusBarHelper;

@Deprecated
public class NotificationActivity extends BaseActivity<ListView, ListPresenter> implements ListView {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initView() {
        // Padding keeps the title bar clear of the status bar.
        StatusBarHelper.addStatusBarPadding(mTitleBar);

        mTitleBar.setLeftListener(this::onBackClick);
        mTitleBar.setTitle(R.string.activity_notification);
        // Runs after the title bar is set up. The presenter gets both the refresh layout and the
        // list view.
        getPresenter().loadList(smartRefreshLayout, rvNotification);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public ListPresenter createPresenter() {
        return new RefreshListPresenter(this);
    }

    @Override
    public ListView createView() {
        return this;
    }
}
