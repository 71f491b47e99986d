/*
 * In-app browser screen that reads a title, URL, optional query string and page type from the
 * launching Intent. It then builds a WebView at runtime inside the parent layout and loads the
 * page, adding a bearer Authorization header when a token is stored. Back presses and the title
 * bar's left button step back through the WebView's history before closing. Non-http links are
 * handed to other apps, a progress bar follows loading, and the WebView's bottom margin follows
 * the soft keyboard. For the service page type, a title bar action leads through dialogs given to
 * setPhoneCallback to a phone call.
 */
package com.velvarel.jinzhuang.module.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.ui.dialog.AbstractDialogAction;
import app.constant.IntentKey;
import app.dialog.MessageDialog;
import app.common.util.PhoneUtils;
import app.common.util.SoftKeyBoardHelper;
import app.base.BasePresenter;
import app.network.MessageView;
import app.constant.RuleType;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends PermissionCheckerActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private String url;
    private String title;
    private String params;
    private RuleType webType;
    /**
     * Created in initWebView and not bound from the layout, so it is null until initView has run.
     */
    private WebView webView;
    /**
     * Both dialogs are built on first use and reused on later calls.
     */
    private MessageDialog serviceDialog;
    private MessageDialog hotlineDialog;

    /**
     * Shared by the back press and the title-left click so the two behave the same.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    private void initTitleBar() {
        titleBar.setLeftListener(this::onTitleLeftClick);
        StatusBarHelper.addStatusBarPadding(titleBar);
        if (!TextUtils.isEmpty(title))
            titleBar.setTitle(title);
        // Only the service page type gets the right-hand call icon.
        if (webType == RuleType.SERVICE)
            titleBar.setRightDrawable(R.mipmap.ic_calls, this::onServiceClick);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        Map<String, String> additionalHttpHeaders = new HashMap<>();
        // The header is added only when the stored token is non-empty, so without a token the page
        // loads with no Authorization header.
        if (!TextUtils.isEmpty(SpUtils.get("token")))
            additionalHttpHeaders.put("Authorization", "Bearer " + SpUtils.get("token"));
        additionalHttpHeaders.put("platform", "Android");
        // Sized MATCH_PARENT inside llParent; the keyboard listener later casts these LinearLayout
        // params and edits their margins.
        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        llParent.addView(webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        if (params == null)
            webView.loadUrl(url, additionalHttpHeaders);
        else
            webView.loadUrl(url + "?" + params, additionalHttpHeaders);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any scheme other than http or https, such as tel: or a custom app scheme, is
                // sent out as an ACTION_VIEW intent and not loaded in the page.
                if (!request.getUrl().toString().startsWith("http:") && !request.getUrl().toString().startsWith("https:")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(request.getUrl().toString()));
                        startActivity(intent);
                    } catch (Exception e) {
                        //捕获没有安装应用程序
                    }
                    // Returning true tells the WebView the navigation is handled, whether or not
                    // an app accepted the intent.
                    return true;
                }
                // False lets the WebView load http and https links itself.
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Guards against the bound field having been cleared by unbind.
                if (myProgressBar == null)
                    return;
                // Hidden at 100; any lower value makes it visible again, so a new navigation shows
                // it again.
                if (newProgress == 100)
                    myProgressBar.setVisibility(View.GONE);
                else {
                    if (View.VISIBLE != myProgressBar.getVisibility()) {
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

        // A bottom margin equal to the keyboard height keeps page content above the keyboard;
        // hiding the keyboard resets the margin to zero.
        SoftKeyBoardHelper.attach(this, new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int height) {
                LinearLayout.LayoutParams attrs = (LinearLayout.LayoutParams) webView.getLayoutParams();
                attrs.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(attrs);
            }

            @Override
            public void onKeyboardShown(int height) {
                LinearLayout.LayoutParams attrs = (LinearLayout.LayoutParams) webView.getLayoutParams();
                attrs.setMargins(0, 0, 0, height);
                webView.setLayoutParams(attrs);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra(IntentKey.TITLE.name());
        url = getIntent().getStringExtra(IntentKey.URL.name());
        params = getIntent().getStringExtra(IntentKey.PARAMS.name());
        // An absent extra is read as 0 and mapped through RuleType.getByType; only
        // RuleType.SERVICE changes behaviour in this class.
        webType = RuleType.getByType(getIntent().getIntExtra(IntentKey.WEB_TYPE.name(), 0));
        initTitleBar();
        initWebView();
    }

    private void callService() {
        // Hands setPhoneCallback a dialog action: hide() shows the service dialog, whose confirm
        // calls callService again, and reset() shows the hotline dialog, whose confirm dials the
        // number through PhoneUtils.
        setPhoneCallback(new AbstractDialogAction() {
            @Override
            public void hide() {
                // Created once and kept in the field, so later calls reuse the same dialog and
                // listener.
                if (serviceDialog == null)
                    serviceDialog = new MessageDialog(WebActivity.this)
                            .setTitleText(getString(R.string.hotline_service))
                            .setConfirmListener(this::onConfirmClick);
                serviceDialog.show();
            }

            @Override
            public void reset() {
                if (hotlineDialog == null)
                    hotlineDialog = new MessageDialog(WebActivity.this)
                            .setContentText("是否确定拨打客服热线？")
                            .setTitleText("400-0000-000")
                            .setConfirmListener(this::onHotlineConfirmClick);
                hotlineDialog.show();
            }

            private void onConfirmClick(View view) {
                callService();
            }

            private void onHotlineConfirmClick(View view) {
                PhoneUtils.call(WebActivity.this, "400-0000-000");
            }
        });
    }

    private void onTitleLeftClick(View view) {
        goBackOrFinish();
    }

    private void onServiceClick(View view) {
        callService();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public MessageView createView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Overrides default back handling so WebView history is used first.
        goBackOrFinish();
    }

}
