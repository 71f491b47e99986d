/*
 * Shows a test report for an order in a JavaScript-bridged web view. initView reads the order
 * number "outOrderNum" from the intent, starts a looping print animation, then builds the web view
 * inside llView and loads the report page. The page can call the "shareFun" handler, which replies
 * to it and opens a share chooser with a link for the order. Load progress moves the progress bar;
 * at 100 the animation is cleared, the title is restyled and the overlay fades out. Back from the
 * key or the title bar first steps back through web history, and finish cancels the animation.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.common.util.ToastUtils;
import app.permission.ColorResolver;
import app.presenter.InvoiceDetailView;
import app.presenter.ReportPresenter;
import app.presenter2.EmptyPresenter;
import app.util.common.LogUtils;
import app.util.common.StatusBarHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BatteryTestReportActivity extends BaseActivity<InvoiceDetailView, ReportPresenter> implements InvoiceDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_print_ticket)
    ImageView ivPrintTicket;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.cl_excessive)
    ConstraintLayout clExcessive;

    // WebView容器
    @BindView(R.id.ll_view)
    LinearLayout llView;

    // web view
    private BridgeWebView webView;
    // 打印小票动画
    private AnimationSet printAnimation;
    /**
     * Read once in initView; used in both the JavaScript call and the share link.
     */
    private String outOrderNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_test_report;
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(this::onBackClicked);
        titleBar.setTitle(R.string.title_health_report);

        outOrderNum = getIntent().getStringExtra("outOrderNum");
        startPrintAnimation();
        // The animation has already started by now; on failure finish cancels it.
        if (outOrderNum != null) {
            initWebView(outOrderNum);
        } else {
            ToastUtils.showToastMessage("获取订单号失败，请重试");
            this.finish();
        }
    }


    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView(String outOrderNum) {
        // The web view is made in code and added into llView, which is why llView is the bound
        // container.
        webView = new BridgeWebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        llView.addView(webView);
        // Clears the web view's cache, including its files on disk because of the true flag,
        // before the page loads.
        webView.clearCache(true);
        // WebSetting
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setMixedContentMode exists from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setDefaultHandler(new DefaultHandler());
        // When the page calls "shareFun", its data is sent straight back through the callback and
        // a share sheet is opened.
        webView.registerHandler("shareFun", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction jsCallback) {
                // 回调
                jsCallback.onCallBack(s);
                share();
            }

            private void share() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TITLE, "分享");
                // The shared link is the report page with the order number added as its
                // outOrderNum query parameter.
                intent.putExtra(Intent.EXTRA_TEXT, "https://reports.example/saas-app/front/page/battery/index.jsp?outOrderNum=" + outOrderNum);
                Intent choose = Intent.createChooser(intent, "请选择分享应用");
                startActivity(choose);
            }
        });
        webView.loadUrl("https://reports.example/saas-app/front/page/battery/index.jsp");
        // Passes the order number to the page's "functionInJs" handler; whatever comes back is
        // only logged.
        webView.callHandler("functionInJs", outOrderNum, BatteryTestReportActivity::logJsCall);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // After unbind the bound views are null, so late progress events stop here.
                if (progressBar == null) {
                    return;
                }
                // At 100 the bar is not updated; the overlay that holds it is faded out instead.
                if (newProgress == 100) {
                    ivPrintTicket.clearAnimation();
                    applyTitleStyle();
                    hideExcessiveView();// 加载完成
                } else {
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Callback for functionInJs; logs the page's reply at debug level.
     */
    private static void logJsCall(String response) {
        LogUtils.debug("callHandler:" + response);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // When there is web history, Back steps back within the page and the event is
            // consumed.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            // With no history the activity finishes, and the key event still goes on to super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackClicked(View view) {
        // Same rule as the Back key: web history first, then finish.
        if (webView.canGoBack())
            webView.goBack();
        else finish();
    }

    @Override
    public ReportPresenter createPresenter() {
        // The declared presenter type is ReportPresenter, but this screen supplies an
        // EmptyPresenter.
        return new EmptyPresenter(this);
    }

    @Override
    public InvoiceDetailView createView() {
        return this;
    }

    private void applyTitleStyle() {
        titleBar.setTitle(R.string.title_complete);
        // Sets a white title bar background through ColorResolver once the page has loaded.
        titleBar.setBackgroundColor(ColorResolver.getColor(this, R.color.white));
    }

    /**
     * 开始打印动画
     */
    private void startPrintAnimation() {
        // 60 mm is turned into pixels for the current screen on each call.
        int printSkipDistance = AutoSizeUtils.mm2px(this, 60);
        // The set is built once and reused on later calls.
        if (printAnimation == null) {
            // With false, each child animation keeps its own interpolator: linear for the
            // movement, accelerating for the fade.
            printAnimation = new AnimationSet(false);
            // Moves only along Y, from 0 down to the 60 mm distance, every 3 s, repeating forever.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, printSkipDistance);
            translateAnimation.setDuration(3000);
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.setFillBefore(true);
            // Fades from full to half opacity over the same 3 s, repeating in step with the
            // movement.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
            alphaAnimation.setDuration(3000);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setFillBefore(true);
            printAnimation.addAnimation(translateAnimation);
            printAnimation.addAnimation(alphaAnimation);
        }
        // 开始动画
        ivPrintTicket.startAnimation(printAnimation);
    }

    /**
     * 隐藏加载框
     */
    private void hideExcessiveView() {
        if (clExcessive != null) {
            // Fades the overlay to transparent over 500 ms, then removes it from layout.
            clExcessive.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Checked again because the views may have been unbound during the 500 ms
                    // fade.
                    if (clExcessive != null)
                        clExcessive.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void finish() {
        // Cancels the looping animation when the screen closes; it is null only if the screen
        // finishes before initView has run.
        if (printAnimation != null)
            printAnimation.cancel();
        super.finish();
    }
}
