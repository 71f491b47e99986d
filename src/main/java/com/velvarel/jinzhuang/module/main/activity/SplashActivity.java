/*
 * Shows a launch ad and then moves to MainActivity. initView reads the ad image and link URLs from
 * intent extras, loads the image with Glide, and starts a 3-second countdown on the skip button.
 * The countdown ending or a tap on skip opens MainActivity and finishes. Tapping the image, when a
 * link is present, cancels the countdown and opens the link in an in-page WebView with auth and
 * platform headers. Back moves through that WebView's history before leaving. countDownTimer is
 * shared by startCountDown, showAdWebView and onDestroy.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.PlaceholderPresenter;
import app.mvp.PlaceholderView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import app.common.util.SoftKeyBoardHelper;

import app.base.BasePresenter;

public class SplashActivity extends BaseActivity implements PlaceholderView {


    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.btnFinish)
    Button btnFinish;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.viewWebView)
    View viewWebView;
    @BindView(R.id.groupImage)
    Group groupImage;
    /**
     * In milliseconds. With the 1000 ms interval, this gives roughly three ticks.
     */
    private final long splashDuration = 3000;
    String adImageUrl = null;
    String skipUrl = null;

    private CountDownTimer countDownTimer;
    private WebView webView;

    public PlaceholderPresenter getAdTask() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        getAdTask();

        return null;
    }

    @Override
    public PlaceholderView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * 启动倒计时
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(splashDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinish) {
                // Adding 1 rounds the shown seconds up. For example, 2,400 ms left shows 3, and
                // 999 ms left shows 1 rather than 0.
                long seconds = millisUntilFinish / 1000 + 1;
                btnFinish.setText("跳过" + seconds + "秒");
            }

            @Override
            public void onFinish() {
                btnFinish.setText("跳过");
                goToMain();
            }
        };
        countDownTimer.start();
    }

    /**
     * 加载广告图片
     */
    private void loadAdImage() {
        Intent intent = getIntent();
        // A missing extra yields null.
        adImageUrl = intent.getStringExtra("广告图url");
        skipUrl = intent.getStringExtra("广告跳转url");

        //load ad image；
        if (adImageUrl != null && !TextUtils.isEmpty(adImageUrl)) {
            // The placeholder image shows while loading, and a fallback image replaces it if
            // loading fails.
            Glide.with(this)
                    .load(adImageUrl)
                    .placeholder(R.mipmap.launch)
                    .error(R.mipmap.entry_img_2_1)
                    .into(imageView);
        } else {
            // With no ad image, MainActivity opens at once.
            goToMain();
        }
    }

    /**
     * 显示广告网页
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showAdWebView() {
        // With no link, a tap on the image does nothing and the countdown keeps running.
        if (skipUrl == null || TextUtils.isEmpty(skipUrl)) {
            return;
        }
        groupImage.setVisibility(View.GONE);
        viewWebView.setVisibility(View.VISIBLE);

        //倒计时暂停
        countDownTimer.cancel();

        StatusBarHelper.addStatusBarPadding(titleBar);

        Map<String, String> map = new HashMap<>();
        // The Authorization header is sent only when a non-empty token is stored; platform is
        // always sent. These headers go with this initial loadUrl request.
        if (!TextUtils.isEmpty(SpUtils.getString("token"))) {
            map.put("Authorization", "Bearer " + SpUtils.getString("token"));
        }

        map.put("platform", "Android");

        // Created only here, so webView stays null until the ad page is first opened. goBackOrExit
        // relies on that.
        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        llParent.addView(webView);


        webView.loadUrl(skipUrl, map);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // non-http schemes are handed to other apps
                if (!request.getUrl().toString().startsWith("http:") && !request.getUrl().toString().startsWith("https:")) {
                    // If no app handles the scheme, the exception is swallowed. Returning true
                    // stops the WebView from loading the URL itself, while false lets it load http
                    // and https pages.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bound view can be null once bindings are cleared, so the callback returns
                // early.
                if (myProgressBar == null) {
                    return;
                }
                // The bar hides at 100 and shows again when a later load reports less than 100.
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                } else {
                    if (View.INVISIBLE == myProgressBar.getVisibility() || View.GONE == myProgressBar.getVisibility()) {
                        myProgressBar.setVisibility(View.VISIBLE);
                    }
                    myProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });

        SoftKeyBoardHelper.attach(this, new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                // A bottom margin equal to the keyboard height keeps the page above the keyboard.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                params.setMargins(0, 0, 0, height);
                webView.setLayoutParams(params);
            }

            @Override
            public void onKeyboardHidden(int height) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(params);
            }
        });

    }

    @OnClick({R.id.imageView, R.id.btnFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView: {
                showAdWebView();
                break;
            }
            case R.id.btnFinish: {
                goToMain();
                break;
            }
        }
    }

    private void goToMain() {
        // Finishing keeps the splash screen out of the back stack.
        ActivityNavigator.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        goBackOrExit();
    }

    private void goBackOrExit() {
        // Before the ad page opens, webView is null, so back goes straight to MainActivity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            goToMain();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it cannot call goToMain after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Pushes the skip button below the status bar.
        StatusBarHelper.applyConstraintTopMargin(btnFinish);

        loadAdImage();
        startCountDown();

        titleBar.setLeftListener(this::onTitleBarBack);
    }

    private void onTitleBarBack(View v) {
        goBackOrExit();
    }

}
