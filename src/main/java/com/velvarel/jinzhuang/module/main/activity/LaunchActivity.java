/*
 * Launch screen that picks the first route. On first start it opens the guide and closes itself.
 * Otherwise, with a network connection it asks the presenter to loadContent or refreshContent
 * depending on whether the network is reachable, and without one it goes straight to
 * refreshContent.
 */
package com.velvarel.jinzhuang.module.main.activity;

import com.blankj.utilcode.util.NetworkUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;

import app.main.SplashPresenter;
import app.mvp.ContentPresenter;
import app.mvp.ContentView;
import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;

public class LaunchActivity extends PermissionCheckerActivity<ContentView, ContentPresenter> implements ContentView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    public void initView() {
        // The flag defaults to true and is cleared before the guide opens, so later launches skip
        // the guide even if the guide is never finished.
        if (SpUtils.getBoolean("is_first_start_app", true)) {
            SpUtils.putBoolean("is_first_start_app", false);
            ActivityNavigator.startActivity(GuideActivity.class);
            // On this path showContent is called directly, so the launch screen closes without
            // going through the presenter.
            showContent();
        } else if (NetworkUtils.isConnected()) {
            // The reachability check goes to the network, so it runs off the main thread.
            NetworkUtils.isAvailableAsync(available -> {
                if (available) {
                    getPresenter().loadContent();
                } else {
                    getPresenter().refreshContent();
                }
            });
        } else {
            getPresenter().refreshContent();
        }
    }

    @Override
    public void showContent() {
        // Passing 0 for both animations closes the launch screen with no transition.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public ContentPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public ContentView createView() {
        return this;
    }

}
