/*
 * Binds a phone to the account, or changes it when the intent's DATA boolean is true, using a
 * verification code. The user requests a code with tvGetCode and confirms with btnSure, and the
 * presenter replies through the OrderView callbacks. showOrderLoading starts a 60-second
 * countdown, showOrderEmpty clears the form and resets the countdown, and showOrderList marks the
 * bind done and closes the screen. In onDestroy, isChangeBind and isFinished decide whether the
 * saved token is removed.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import com.velvarel.jinzhuang.utils.view.InputLength;
import com.velvarel.jinzhuang.utils.view.ViewEnabledUtils;
import app.constant.IntentKey;
import app.common.util.WebLauncher;
import app.permission.ColorResolver;
import app.presenter.OrderView;
import app.presenter.RechargePresenter;
import app.presenter2.BindPhonePresenter;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

public class BindPhoneActivity extends BaseActivity<OrderView, RechargePresenter> implements OrderView {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.et_account)
    EditTextClean etAccount;
    @BindView(R.id.et_code)
    EditTextClean etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.line_account)
    View lineAccount;
    @BindView(R.id.line_code)
    View lineCode;
    @BindView(R.id.tv_change_bind_tip)
    TextView tvChangeBindTip;
    private CountDownTimer countDownTimer;
    /**
     * Read once in initView; sent with each bindPhone call and also switches the title and the
     * tip.
     */
    private boolean        isChangeBind = false;
    /**
     * Set only by showOrderList, just before finish, so onDestroy keeps the token after a
     * completed bind.
     */
    private boolean        isFinished = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    private void setupInputFilters() {
        int purpleColor = ColorResolver.getColor(this, R.color.purple);
        int lightColor = ColorResolver.getColor(this, R.color.purple_light);
        ViewEnabledUtils.byEditText(tvGetCode, etAccount, InputLength.PHONE.getLength());
        // Here btnSure is tied to etCode with the code length, while tvGetCode uses etAccount with
        // the phone length.
        ViewEnabledUtils.byEditText(btnSure, etCode, InputLength.CODE.getLength());

        etAccount.setOnFocusChangeListener((v, hasFocus) -> onAccountFocusChanged(purpleColor, lightColor, v, hasFocus));
        etCode.setOnFocusChangeListener((v, hasFocus) -> onCodeFocusChanged(purpleColor, lightColor, v, hasFocus));
    }

    @Override
    public void showOrderList() {
        isFinished = true;
        finish();
    }

    @Override
    public void showOrderEmpty() {
        // Empties both fields and drops focus, which sends a focus loss to any focused field's
        // listener and returns its underline to purple_light; then it forces the finish state
        // before cancelling, so tvGetCode can be used at once.
        etAccount.setText("");
        etCode.setText("");
        etAccount.clearFocus();
        etCode.clearFocus();
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    @Override
    public void showOrderLoading() {
        // Assumes initView has already created the timer; there is no null check here, unlike in
        // showOrderEmpty.
        countDownTimer.start();
    }

    @Override
    public RechargePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    public OrderView createView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick and onFinish no longer run on this screen's views.
        countDownTimer.cancel();
        // Leaving a first-time bind without completing it drops the saved token
        if (!isChangeBind && !isFinished) {
            SpUtils.remove("token");
        }
    }

    @OnClick({R.id.btn_sure, R.id.tv_get_code, R.id.tv_service })
    public void onViewClicked(View view) {
        String account = etAccount.getStringText();
        String code = etCode.getStringText();
        switch (view.getId()) {
            case R.id.tv_get_code:
                getPresenter().sendBindCode(account);
                break;
            case R.id.btn_sure:
                // Unlike BindComAccountActivity, no empty check is done here; the call gets
                // whatever both fields hold, plus isChangeBind.
                getPresenter().bindPhone(account, code, isChangeBind);
                break;
            case R.id.tv_service:
                WebLauncher.openUseAgreement(this);
                break;
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(v -> onTitleLeftClick(v));
        titleBar.setTitle(getString(R.string.bind_phone));
        // A missing extra counts as a first bind; the plain bind title set just above is replaced
        // only for a change bind.
        isChangeBind = getIntent().getBooleanExtra(IntentKey.DATA.name(), false);
        if (isChangeBind) {
            titleBar.setTitle(R.string.chang_bind_phone);
            tvChangeBindTip.setVisibility(View.VISIBLE);
        }

        setupInputFilters();
        createCountDownTimer();
    }

    private void onTitleLeftClick(View v) {
        finish();
    }

    private void onAccountFocusChanged(int purpleColor, int lightColor, View v, boolean hasFocus) {
        lineAccount.setBackgroundColor(hasFocus ? purpleColor : lightColor);
    }

    private void onCodeFocusChanged(int purpleColor, int lightColor, View v, boolean hasFocus) {
        lineCode.setBackgroundColor(hasFocus ? purpleColor : lightColor);
    }

    private void createCountDownTimer() {
        // The same countdown as in BindComAccountActivity: 60 000 ms in total with one-second
        // ticks.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onFinish() {
                SpanUtils.with(tvGetCode).append(getString(R.string.get_check_num))
                        .setForegroundColor(ColorResolver.getColor(BindPhoneActivity.this, R.color.white))
                        .create();
                tvGetCode.setBackgroundResource(R.drawable.shape_get_code_bg);
                tvGetCode.setEnabled(true);
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 42 300 ms left shows 42, in bold gray_hint; tvGetCode stays
                // disabled with no background until onFinish.
                SpanUtils.with(tvGetCode).append(millisUntilFinished / 1000 + "秒后重新发送")
                        .setForegroundColor(ColorResolver.getColor(BindPhoneActivity.this, R.color.gray_hint))
                        .setBold()
                        .create();
                tvGetCode.setEnabled(false);
                tvGetCode.setBackground(null);
            }
        };
    }

}
