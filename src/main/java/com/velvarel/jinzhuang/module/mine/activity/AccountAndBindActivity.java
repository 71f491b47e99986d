/*
 * Shows the account-and-binding screen: the phone number and the WeChat binding state, with
 * buttons for binding a phone, binding WeChat and setting a password. createPresenter supplies a
 * WeChatBindPresenter, which drives the screen back through NoticeView callbacks. showMessage2
 * shows a WeChat name or a hint, dismissDialog resets the screen to the bind state, and
 * showWarning fills in the phone text. onStart calls the presenter's start each time the activity
 * becomes visible, and the bind-WeChat button calls its stop.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.constant.IntentKey;
import app.presenter.NoticeView;
import app.presenter.NoticePresenter;
import app.presenter2.WeChatBindPresenter;
import app.util.common.ActivityNavigator;
import app.util.common.StatusBarHelper;

public class AccountAndBindActivity extends BaseActivity<NoticeView, NoticePresenter> implements NoticeView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_wechat)
    ImageView ivWeChat;
    @BindView(R.id.tv_wechat_name)
    TextView tvWeChatName;
    @BindView(R.id.group_wechat_name)
    Group groupWeChatName;
    @BindView(R.id.tv_wc_hint)
    TextView tvWeChatHint;
    @BindView(R.id.tv_wechat_bind_type)
    MyTextView tvWeChatBindType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public void showMessage2(String data) {
        // The button text becomes the unbind string whatever data holds. Null or empty data hides
        // the name group and shows the hint; otherwise the name is displayed.
        tvWeChatBindType.setText(R.string.unbind);
        if (TextUtils.isEmpty(data)) {
            groupWeChatName.setVisibility(View.GONE);
            tvWeChatHint.setVisibility(View.VISIBLE);
        } else {
            groupWeChatName.setVisibility(View.VISIBLE);
            tvWeChatHint.setVisibility(View.GONE);
            tvWeChatName.setText(data);
        }
    }

    @Override
    public void dismissDialog() {
        // Reverses showMessage2: the name group is hidden, the hint is shown and the button offers
        // bind again.
        groupWeChatName.setVisibility(View.GONE);
        tvWeChatHint.setVisibility(View.VISIBLE);
        tvWeChatBindType.setText(R.string.bind);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from the phone or password screen calls start again.
        getPresenter().start();
    }

    @OnClick({R.id.btn_bind_phone, R.id.btn_bind_wechat, R.id.btn_set_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_phone:
                ActivityNavigator.startActivity(BindPhoneStatusActivity.class);
                break;
            case R.id.btn_set_password:
                // Passes false under the IntentKey.DATA name; SetPWDActivity decides what that
                // flag means.
                startActivity(new Intent(this,SetPWDActivity.class).putExtra(IntentKey.DATA.name(),false));
                break;
            case R.id.btn_bind_wechat:
                // This button calls the presenter's stop. Results come back through the NoticeView
                // callbacks above.
                getPresenter().stop();
                break;
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(this::onBackClicked);
        titleBar.setTitle(R.string.account_and_bind);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showWarning(String data) {
        // Concatenating with an empty string turns a null value into the text "null" rather than
        // passing null to setText.
        tvPhone.setText(data+"");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_2;
    }

    @Override
    public NoticePresenter createPresenter() {
        return new WeChatBindPresenter(this);
    }

    @Override
    public NoticeView createView() {
        return this;
    }
}
