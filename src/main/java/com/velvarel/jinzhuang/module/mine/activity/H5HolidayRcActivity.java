/*
 * Shows a promotional web page in a BridgeWebView under a custom title bar. initView pads the bar
 * for the status bar and sets up the web view. It clears the cache, enables mixed content on newer
 * APIs, installs a default bridge handler, loads the page, then sends the stored login token to a
 * page-side handler and only logs the reply. A WebChromeClient drives the progress bar and copies
 * page titles into the header. The back icon steps back through the page history before it closes
 * the screen.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import com.github.lzyzsd.jsbridge.DefaultHandler;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;

import app.presenter.SimplePresenter;
import app.presenter.SimpleView;

import app.presenter2.DialogPresenter;

import app.util.common.LogUtils;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

/**
 * 个人页面点击有礼活动,可以跳转活动页和返回上一层级
 */
public class H5HolidayRcActivity extends BaseActivity<SimpleView, SimplePresenter> implements SimpleView {


  /**
   * Bound in H5HolidayRcActivity_ViewBinding; all are set to null on unbind, which the callbacks
   * below check for.
   */
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.web_view_h5_holiday)
  BridgeWebView webViewH5Holiday;
  @BindView(R.id.pb_holiday)
  ProgressBar pb_holiday;
  @BindView(R.id.rl_title_bar)
  RelativeLayout rl_title_bar;

  /**
   * Web history is consumed before the activity finishes, so each tap goes back one page until
   * none remain.
   */
  @OnClick({R.id.iv_back})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.iv_back) {
      if (webViewH5Holiday.canGoBack()) {
        webViewH5Holiday.goBack();
      } else {
        finish();
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.acitivity_web_view;
  }

  @Override
  public void initView() {
    StatusBarHelper.addStatusBarPadding(rl_title_bar);
    //初始化WebView配置
    initWebView();
  }

  @Override
  public SimplePresenter createPresenter() {
    // A DialogPresenter serves as the SimplePresenter; the page logic here does not call it.
    return new DialogPresenter(this);
  }

  @Override
  public SimpleView createView() {
    return this;
  }

  /**
   * 初始化WebView
   */
  private void initWebView() {
    // Passing true also removes cached files on disk, so this load does not use previously cached
    // content.
    webViewH5Holiday.clearCache(true);

    WebSettings settings = webViewH5Holiday.getSettings();
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);//加入缓存
    // Mixed content mode exists from API 21. The check applies it from API 21 up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // The DefaultHandler takes bridge messages from the page that name no registered handler.
    webViewH5Holiday.setDefaultHandler(new DefaultHandler());
    webViewH5Holiday.loadUrl("https://appchannel.chargeapp.example/chargeapp-saas-app/front/page/marketActivity/marketActivity.jsp");
    // The value of the "token" preference is sent with "Bearer " prepended to the page's
    // functionInJs handler; the reply goes only to logJsCall.
    webViewH5Holiday.callHandler("functionInJs", "Bearer " + SpUtils.getString("token"), H5HolidayRcActivity::logJsCall);

    initWebChromeClient();

  }

  /**
   * 记录js回调数据
   */
  private static void logJsCall(String data) {
    LogUtils.d("callHandler:" + data);
  }

  /**
   * 接收进度的回调，接收title的回调
   */
  private void initWebChromeClient() {
    webViewH5Holiday.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // Skips the update once unbind has nulled the bar.
        if (pb_holiday == null) {
          return;
        }
        // At 100 the bar is hidden. Below 100 it is re-shown whenever it is not visible.
        if (newProgress == 100) {
          pb_holiday.setVisibility(View.GONE);
        } else {
          if (View.VISIBLE != pb_holiday.getVisibility()) {
            pb_holiday.setVisibility(View.VISIBLE);
          }
          pb_holiday.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Null titles and those beginning with "http" (for example a URL standing in for a title)
        // are skipped, so the header keeps its last real title.
        if (title != null && !title.startsWith("http")) {
          if (tv_title != null) {
            tv_title.setText(title);
          }
        }
      }
    });
  }


}
