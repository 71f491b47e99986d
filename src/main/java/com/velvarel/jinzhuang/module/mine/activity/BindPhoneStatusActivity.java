/*
 * Shows the phone number stored in shared preferences under the key "phone" and offers a button
 * that opens BindPhoneActivity with the DATA extra set to true. It has no presenter or message
 * view, so both factory methods return null. The number is read in onStart rather than initView,
 * so it is refreshed each time the screen comes back to the foreground, for example after
 * BindPhoneActivity finishes.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.network.MessageView;

import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import app.base.BasePresenter;

import app.constant.IntentKey;

public class BindPhoneStatusActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_status;
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.bind_phone);
        titleBar.setLeftListener(view -> onBackClick(view));
        StatusBarHelper.addStatusBarPadding(titleBar);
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
    protected void onStart() {
        super.onStart();
        tvPhone.setText(SpUtils.getString("phone"));
    }

    @OnClick(R.id.btn_change_bind_phone_status)
    public void onViewClicked() {
        // The extra is passed under IntentKey.DATA's name, so BindPhoneActivity must read it with
        // the same key.
        startActivity(new Intent(this, BindPhoneActivity.class).putExtra(IntentKey.DATA.name(), true));
    }

    private void onBackClick(View view) {
        finish();
    }
}
