/*
 * Shows why a scan could not be used, taking the text from the MESSAGE intent extra, and offers a
 * rescan button that reopens ScanChargeActivity. The screen has no presenter or view callback;
 * createPresenter and createView both return null.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.network.MessageView;

import app.base.BasePresenter;

import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

public class ScanFailedActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_failed;
    }

    /**
     * Finishing after starting the scanner means Back from the new scanner does not return to this
     * failure page.
     */
    @OnClick(R.id.tv_re_scan)
    public void onViewClicked() {
        startActivity(new Intent(this, ScanChargeActivity.class));
        finish();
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
    public void initView() {
        if (getIntent() == null) {
            finish();
        }
        String message = getIntent().getStringExtra(IntentKey.MESSAGE.name());
        // An exact match with either literal replaces the server text with fixed platform-specific
        // wording; a message with any difference, or a missing extra, falls to the else branch.
        if ("解析失败，非当前运营商的二维码（中电联标准）".equals(message)
                || "解析失败，非当前运营商的二维码".equals(message)) {
            tvMessage.setText("请认准本平台充电二维码");
            tvHint.setText("本平台无法识别其他平台的二维码\n欢迎扫描本平台二维码充电");
        }else{
            tvMessage.setText(R.string.hint_scan_failed);
            // A missing extra gives null here, which leaves the hint empty under the generic
            // headline.
            tvHint.setText(message);
        }

        titleBar.setTitle(R.string.text_scan_result);
        titleBar.setLeftListener(this::onTitleBarLeft);
        // Pads the title bar by the status bar height so its content sits below the status bar.
        StatusBarHelper.addStatusBarPadding(titleBar);
    }

    private void onTitleBarLeft(View view) {
        finish();
    }
}
