/*
 * Collects a phone number and an SMS code. The get-code tap passes the phone number to the
 * presenter's select, and the unbind button passes both values to submit. A countdown attached to
 * the get-code text is created in initView and stopped when the screen is destroyed.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import com.velvarel.jinzhuang.utils.view.InputLength;
import com.velvarel.jinzhuang.utils.view.ViewEnabledUtils;

import app.presenter.TypeSubmitPresenter;
import app.presenter.TypeSubmitView;

import app.presenter2.LegacyStubPresenter;

import app.ui.countdown.VerifyCodeTimer;

public class UnbindComAccountActivity extends BaseActivity<TypeSubmitView, TypeSubmitPresenter> implements TypeSubmitView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditTextClean etPhone;
    @BindView(R.id.et_checknum)
    EditTextClean etCheckNum;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_sign_up)
    Button btnUnbind;

    /**
     * Created in initView and bound to tvGetCode; onDestroy stops it.
     */
    private VerifyCodeTimer codeCountDown;

    @Override
    public TypeSubmitPresenter createPresenter() {
        return new LegacyStubPresenter(this);
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.unbind_son_account);
        titleBar.setLeftListener(this::onBackClicked);
        // The length limits come from InputLength.PHONE and InputLength.CODE.
        ViewEnabledUtils.byEditText(tvGetCode, etPhone, InputLength.PHONE.getLength());
        ViewEnabledUtils.byEditText(btnUnbind, etCheckNum, InputLength.CODE.getLength());
        // The countdown drives tvGetCode, the same view whose click requests a code.
        codeCountDown = VerifyCodeTimer.create(tvGetCode);
    }

    @Override
    public TypeSubmitView createView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped after super.onDestroy. This relies on initView having created it.
        codeCountDown.stop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_com_account;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @OnClick({R.id.tv_get_code, R.id.btn_sign_up})
    public void onViewClicked(View view) {
        // Both fields are read on every click, though the get-code branch uses only the phone
        // number.
        String phoneNum = etPhone.getStringText();
        String smsCode = etCheckNum.getStringText();
        switch (view.getId()) {
            case R.id.btn_sign_up:
                // Submits the phone number and code as typed, with no further check in this
                // method.
                getPresenter().submit(phoneNum, smsCode);
                break;
            case R.id.tv_get_code:
                getPresenter().select(phoneNum);
                break;
            default:
        }
    }
}
