/*
 * Screen with a single action: its next-step button calls the presenter's start. When the
 * presenter calls showLoading, the screen opens MainActivity rather than showing a loading state.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.TaskPresenter;
import app.presenter.TaskView;

import app.presenter2.LogoutPresenter;

import app.util.common.ActivityNavigator;
import app.util.common.StatusBarHelper;

public class UnregisterActivity extends PermissionCheckerActivity<TaskView, TaskPresenter> implements TaskView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;


    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setTitle(R.string.unregister_account);
        titleBar.setLeftListener(this::onBackClicked);
    }

    @Override
    public TaskPresenter createPresenter() {
        // LogoutPresenter supplies the TaskPresenter whose start the next-step button calls.
        return new LogoutPresenter(this);
    }

    @Override
    public TaskView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unregister;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void showLoading() {
        // The TaskView loading callback is used here to navigate to MainActivity.
        ActivityNavigator.startActivity(MainActivity.class);
    }

    @OnClick(R.id.btn_next_step)
    public void onViewClicked(View view) {
        // Only btn_next_step is bound, so the bound click never reaches the default branch.
        switch (view.getId()) {
            case R.id.btn_next_step:
                getPresenter().start();
                break;
            default:
        }
    }
}
