/*
 * Shows a full-screen splash image loaded from the app's files directory with a three-second skip
 * countdown, then opens MainActivity, passing on the SplashModel.Data it was started with. The
 * countdown, the skip button, the back key and the title bar's left button all launch MainActivity
 * the same way and then finish. Tapping the image, when a URL is stored under "splash_act_url",
 * stops the countdown, leaves full screen, hides the image and button and loads that URL in the
 * WebView. A "key_finish_charge" broadcast closes the screen without opening MainActivity.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.SplashModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class SplashActivity extends BaseActivity {
    @Bind(R.id.iv_adimg)
    ImageView iv_adimg;
    @Bind(R.id.tv_skip)
    Button tv_skip;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.myProgressBar)
    ProgressBar myProgressBar;

    /**
     * Seconds left. Each tick lowers it by one: 3 becomes 2, then 1, then 0, so MainActivity opens
     * on the third tick, about three seconds after initData.
     */
    int countdown = 3;
    /**
     * Taken from the launching intent and passed unchanged to MainActivity. It is null if the
     * intent carried no "data" extra.
     */
    private SplashModel.Data splashData;
    /**
     * Each what==1 message re-posts itself one second later until countdown reaches zero. Removing
     * message 1 stops the chain.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countdown--;
                tv_skip.setText("跳过" + countdown + "秒");
                if (countdown == 0) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("data", splashData));
                    finish();
                } else {
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };
    private FinishReceiver finishReceiver;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        finishReceiver = new FinishReceiver();
        // Unregistered in onDestroy, which is why the receiver is kept in a field.
        registerReceiver(finishReceiver, new IntentFilter("key_finish_charge"));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        String fileName = getFilesDir().getAbsolutePath().toString() + "/splash_img.jpg";
        // decodeFile returns null for a missing or unreadable file, and the ImageView then shows
        // no image.
        Bitmap bm = BitmapFactory.decodeFile(fileName);
        iv_adimg.setImageBitmap(bm);
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void initView() {
        splashData = (SplashModel.Data) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initListener() {
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("data", splashData));
                finish();
            }
        });
        iv_adimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = SpUtil.getString(SplashActivity.this, "splash_act_url");
                // With no stored URL the tap does nothing, and the countdown carries on.
                if (!TextUtils.isEmpty(url)) {
                    // Without this, the pending tick would still open MainActivity while the ad
                    // page is shown.
                    countdownHandler.removeMessages(1);//去掉倒计时
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//取消全屏
                    iv_adimg.setVisibility(View.GONE);
                    tv_skip.setVisibility(View.GONE);
                    loadAdUrl(url);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks could otherwise fire after destroy and start MainActivity from a finished
        // activity.
        countdownHandler.removeMessages(1);//去掉倒计时
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onBackPressed() {
        //安卓返回键拦截
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Before any page has loaded the WebView has no history, so back acts like the skip
            // button.
            startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("data", splashData));
            finish();
        }
    }

    private void loadAdUrl(String adUrl) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAllowFileAccess(false);
        //设置具体的WebViewClient
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Returning false lets the WebView load http and https pages itself. Any other
                // scheme, such as tel:, goes to the system as a browsable VIEW intent. Exceptions,
                // such as no app to handle it, are ignored, and returning true stops the WebView
                // from loading the link itself.
                boolean retBool = false;
                //如果是网页则在自身打开
                if (request.getUrl().toString().startsWith("http:")
                        || request.getUrl().toString().startsWith("https:")) {
                    retBool = false;

                } else {//是scheme协议
                    try {//交给其他应用程序处理

                        Intent toMyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                        toMyIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        toMyIntent.setComponent(null);
                        startActivity(toMyIntent);
                    } catch (Exception e) {
                    }
                    retBool = true;
                }
                return retBool;
            }
        });
        //设置具体的WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100, and any lower value shows it again, so each new page load
                // brings it back.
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
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleBar.setTitle(title);
            }
        });
        webView.loadUrl(adUrl);
        // Loading runs asynchronously, so this sets the WebView's current title. onReceivedTitle
        // replaces it once the page reports one.
        titleBar.setTitle(webView.getTitle());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("data", splashData));
                finish();
            }
        });
    }

    private class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only finishes and does not open MainActivity.
            finish();
        }
    }
}
