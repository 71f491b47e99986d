/*
 * Base for the app's screens. onCreate runs a fixed sequence: window styling, layout inflation,
 * view binding, progress dialog setup and analytics start, then initData, initView and
 * initListener in that order. onDestroy cancels network requests tagged with the activity, ends
 * the analytics page and dismisses a still-showing dialog.
 */
package com.velvarel.jinzhuang.base;

import com.lzy.okgo.OkGo;
import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import app.util.common.StatusBarHelper;

public abstract class BaseActivity extends AppCompatActivity {
    public String logTag = "mytag";
    Bundle savedInstanceState;
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before any layout exists.
        applyWindowStyle();
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(getLayoutId());
        // Binding must follow setContentView, so the init hooks after it can use the subclass's
        // bound views.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("请稍候...");
        JAnalyticsInterface.onPageStart(this,getClass().getCanonicalName());
        initData();
        initView();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initListener();

    public void applyWindowStyle() {
        StatusBarHelper.newInstance(this).apply();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged with this activity are cancelled so they stop once the screen is gone.
        OkGo.getInstance().cancelTag(this);
        JAnalyticsInterface.onPageEnd(this,getClass().getCanonicalName());
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
