/*
 * Hosts a membership purchase web page. onStart picks one of two page URLs from the boolean extra
 * under IntentKey.DATA and hands it to VipPresenter through bindWebView. It then attaches a
 * progress-and-title client and a keyboard listener that lifts the page above the soft keyboard.
 * The presenter calls showText with an Alipay signed order string; showText starts the payment and
 * calls the presenter's start on success or shows the error text on failure. Both the back key and
 * the back icon move back through web history before they close the screen.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;

import app.constant.IntentKey;

import app.presenter.WebPagePresenter;
import app.presenter.WebPageView;

import presenter.VipPresenter;

import app.util.common.StatusBarHelper;

import app.common.util.AlipayUtils;
import app.common.util.SoftKeyBoardHelper;
import app.common.util.ToastUtils;

/**
 * 我的-会员页面购买会员Activity
 */
public class H5VipActivity extends BaseActivity<WebPageView, WebPagePresenter> implements WebPageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.bridge_web_view)
    BridgeWebView bridgeWebView;
    @BindView(R.id.my_progress_bar)
    ProgressBar myProgressBar;

    @Override
    public int getLayoutId() {
        return R.layout.act_h5_vip;
    }

    /**
     * Only padding happens here; the page is loaded in onStart.
     */
    @Override
    public void initView() {
        //给沉浸式顶部加padding
        StatusBarHelper.addStatusBarPadding(clTitle);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // 传true则绑定购买svip的h5，否则绑定会员卡的h5
        boolean isSvip = getIntent().getBooleanExtra(IntentKey.DATA.name(), false);
        String url;
        if (isSvip) {
            url = "https://appchannel.chargeapp.example/chargeapp-saas-app/front/page/ugs/buySvip.jsp";
        } else {
            url = "https://appchannel.chargeapp.example/chargeapp-saas-app/front/page/ugs/memberCard.jsp";
        }
        // 绑定网页
        getPresenter().bindWebView(bridgeWebView, url);

        // 监听加载进度、标题和软键盘
        initWebViewListeners();


    }

    /**
     * 初始化网页监听
     */
    private void initWebViewListeners() {
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Skips progress updates once unbind has nulled the bar.
                if (myProgressBar == null) {
                    return;
                }
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                } else {
                    // A hidden bar, whether INVISIBLE or GONE, is shown again for later
                    // loads.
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
                // Any non-null title is shown, including one that is a URL.
                if (title != null) {
                    if (tvTitle != null) {
                        tvTitle.setText(title);
                    }
                }
            }
        });


        // On show, the web view's bottom margin becomes the keyboard height (e.g. 800 px), keeping
        // page inputs above the keyboard; on hide it returns to 0. The casts need the web view's
        // parent to be a LinearLayout.
        SoftKeyBoardHelper.attach(this, new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int height) {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bridgeWebView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                bridgeWebView.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardShown(int height) {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bridgeWebView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, height);
                bridgeWebView.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, back goes one page and the key is consumed; without it the activity
        // finishes and the event still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bridgeWebView.canGoBack()) {
                bridgeWebView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public WebPagePresenter createPresenter() {
        // VipPresenter supplies bindWebView, start, stop and the showText callback used here.
        return new VipPresenter(this);
    }

    @Override
    public WebPageView createView() {
        return this;
    }

    /**
     * iv_close leaves at once regardless of web history, unlike iv_back; tv_cs only calls the
     * presenter's stop.
     */
    @OnClick({R.id.iv_back, R.id.iv_close, R.id.tv_cs})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (bridgeWebView.canGoBack()) {
                bridgeWebView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.iv_close) {
            finish();

        } else if (id == R.id.tv_cs) {

            getPresenter().stop();

        }
    }

    /**
     * The string is handed unchanged to AlipayUtils.pay; a failure message is shown as a centered
     * toast.
     */
    @Override
    public void showText(String string) {
        // string 支付宝签名
        AlipayUtils.pay(this, string, new AlipayUtils.PayCallback() {
            @Override
            public void onFail(String s) {
                ToastUtils.showCenteredToastMessage(s);
            }

            @Override
            public void onSuccess() {
                // Payment success hands control back to the presenter through start.
                getPresenter().start();
            }
        });
    }
}
