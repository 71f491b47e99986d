/*
 * Shows a square QR code built from the string in the intent's DATA extra, under a title bar with
 * a back action. It has no presenter or view contract; initView does all the work once the layout
 * is bound.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import app.network.MessageView;
import app.util.common.StatusBarHelper;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import qrcode.QrCodeEncoder;
import app.constant.IntentKey;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.base.BasePresenter;

public class OutStakeQrCodeActivity extends BaseActivity {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    private String qrContent;

    @Override
    public BasePresenter createPresenter() {
        // No presenter or message view is used, so both factory methods return null.
        return null;
    }

    @Override
    public MessageView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outstake_qr_code;
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(this::onBackClick);
        mTitleBar.setTitle(R.string.user_center_refund);
        // A missing DATA string closes the screen.
        if (getIntent().getStringExtra(IntentKey.DATA.name()) == null) {
            finish();
        }
        qrContent = getIntent().getStringExtra(IntentKey.DATA.name());
        // 476 is converted with AutoSize's mm-to-pixel rule, and the same value serves as width
        // and height, so the bitmap is square.
        int size = AutoSizeUtils.mm2px(this, 476);
        Bitmap qrCode = QrCodeEncoder.encode(qrContent, size, size);
        ivQrCode.setImageBitmap(qrCode);
    }

    private void onBackClick(View v) {
        finish();
    }
}
