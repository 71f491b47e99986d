/*
 * Shows a web page named by the "url" intent extra in a WebView, with an optional "params" query
 * string, a progress bar driven by load progress, and a share button. initData sets up the
 * WebView, its two clients and the title bar, then starts the load. initListener wires the
 * title-bar back button and moves the WebView above the soft keyboard. Back, from the title bar or
 * the hardware key, steps back through WebView history first and finishes the activity only when
 * there is none.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.dialog.ShareDialogFragment;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.velvarel.jinzhuang.util.KeyboardUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;

/**
 * 带操作的WebActivity
 */
public class WebActivity extends BaseActivity {
    /**
     * These fields are package-private so WebActivity$$ViewBinder can assign them in bind and null
     * them in unbind.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.myProgressBar)
    ProgressBar myProgressBar;

    /**
     * Applies the translucent status bar as a side effect before returning the layout id.
     */
    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucent(this);
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        // Read once and captured as final so onReceivedTitle can choose between it and the page's
        // own title.
        final String title = getIntent().getStringExtra("title");

        webView.getSettings().setJavaScriptEnabled(true);  //设置支持JS
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webView.getSettings().setSupportMultipleWindows(true); //支持多窗口
        webView.getSettings().setAllowFileAccess(false); //禁止访问本地文件

        //Web视图
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Stays false for http: and https: URLs, so the WebView loads them itself; any
                // other scheme, such as tel:, returns true. This overload takes a
                // WebResourceRequest and only runs on API 21 and up.
                boolean result = false;
                if (!request.getUrl().toString().startsWith("http:") && !request.getUrl().toString().startsWith("https:")) {
                    // 非http链接交给系统处理，即使没有可处理的应用也不在WebView中加载
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // With no component set, the system resolves a handler from the action,
                        // the URI and the browsable category.
                        intent.setComponent(null);
                        WebActivity.this.startActivity(intent);
                    } catch (Exception e) {

                    }
                    result=true;
                }
                return result;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar becomes GONE, and it is re-shown whenever it is not visible, so
                // later loads show their progress again.
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                } else {
                    if (View.VISIBLE != myProgressBar.getVisibility()) {
                        myProgressBar.setVisibility(View.VISIBLE);
                    }
                    myProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String text) {
                super.onReceivedTitle(view, text);
                // With no "title" extra the page's current title is shown; otherwise the title
                // passed in the extra.
                if (title == null) {
                    titleBar.setTitle(webView.getTitle());
                } else {
                    titleBar.setTitle(title);
                }
            }

        });

        //获取网络连接参数
        String params = getIntent().getStringExtra("params");
        if (params == null) {
            // With no params the url extra loads as is; with params, url "/page" and params "a=1"
            // load "/page?a=1".
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            webView.loadUrl(getIntent().getStringExtra("url") + "?" + params);
        }

        //设置字体颜色
        titleBar.setTitleColor(getResources().getColor(R.color.font_charge));
        //添加图标按钮
        titleBar.setRightImage(R.mipmap.icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                // Shares the page title as it is at click time, together with the original url
                // extra rather than any page reached by navigation, and without params.
                shareDialogFragment.setShareData("点开即可查看", webView.getTitle(), getIntent().getStringExtra("url"));
                shareDialogFragment.show(getFragmentManager(), null);
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Mirrors onKeyDown: goes back in history when possible, otherwise finishes.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        KeyboardUtil.setKeyboardListener(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                // Sets a bottom margin equal to the keyboard height so page content stays above
                // the keyboard. The cast requires the WebView's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                params.setMargins(0, 0, 0, keyboardHeight);
                webView.setLayoutParams(params);
            }
            @Override
            public void onKeyboardHide(int keyboardHeight) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
                // Resets the margin to zero; keyboardHeight is not used here.
                params.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(params);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed by returning true, so the activity closes only through
        // finish() once history is empty. All other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
