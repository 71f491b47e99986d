/*
 * Runs a three-stage password reset on one screen: phone entry, then a verification code input,
 * then two password fields. The stages are switched by showing and hiding three view groups, not
 * by opening new screens. The int field step records the current stage and decides what btnNext
 * does. The MainView callbacks act as stage transitions: refresh enters the code stage and starts
 * the resend countdown, showEmpty enters the password stage, and hideLoading returns the phone and
 * new password as the activity result and closes. Filling in the code input starts verification,
 * so that stage has no next button.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.velvarel.jinzhuang.widget.view.VerificationCodeInput;

import com.velvarel.jinzhuang.utils.view.InputLength;
import com.velvarel.jinzhuang.utils.view.ViewEnabledUtils;

import app.presenter.MainView;
import app.presenter.OrderPresenter;

import app.presenter2.AccountSecurityPresenter;

import app.util.common.ActivityNavigator;
import app.util.common.StatusBarHelper;

import app.common.util.ToastUtils;

import app.constant.IntentKey;

import app.ui.countdown.VerifyCodeTimer;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import watcher.SimpleTextWatcher;

public class SetPWDActivity extends BaseActivity<MainView, OrderPresenter> implements MainView {

    /**
     * Starts at PHONE and is reassigned only inside the three show*Step methods, so after any
     * showStep call it matches the visible group.
     */
    private int step = Step.PHONE;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.et_phone)
    EditTextClean etPhone;
    @BindView(R.id.vci_code)
    VerificationCodeInput vciCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.group_code)
    Group groupCode;
    @BindView(R.id.et_password)
    EditTextClean etPassword;
    @BindView(R.id.et_again_password)
    EditTextClean etAgainPassword;
    @BindView(R.id.group_set_password)
    Group groupSetPassword;
    @BindView(R.id.group_phone)
    Group groupPhone;
    @BindView(R.id.iv_password_eyes)
    ImageView iv_password_eyes;
    @BindView(R.id.iv_password_eyes_again)
    ImageView iv_password_eyes_again;
    /**
     * Created in initView from tvGetCode, started when a code is sent, and stopped early once the
     * password stage is reached.
     */
    private VerifyCodeTimer countDownHelper;
    /**
     * Each flag records whether its password field shows plain text, and is flipped by the
     * matching eye icon.
     */
    private boolean passwordVisible = false;
    private boolean againPasswordVisible = false;
    /**
     * Refreshed from the phone field at the start of every click, then sent with the code and
     * reset requests and returned in the result.
     */
    private String phone;
    /**
     * Read from the DATA extra in initView; it decides whether the close icon opens MainActivity
     * or only finishes this screen.
     */
    private boolean fromMain;

    @Override
    public OrderPresenter createPresenter() {
        // getPresenter() later calls sendResetCode, verifyResetCode and resetPassword on this
        // instance.
        return new AccountSecurityPresenter(this);
    }

    @Override
    public MainView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @OnClick({R.id.btn_next, R.id.tv_get_code, R.id.iv_password_eyes, R.id.iv_password_eyes_again})
    public void onViewClicked(View view) {
        // Runs on every click, eye toggles included, so a resend or reset always uses what the
        // phone field held at that click.
        if (etPhone.getStringText() != null) {
            phone = etPhone.getStringText();
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // In the code stage btnNext is hidden and no case matches, so a click here does
                // nothing.
                switch (step) {
                    case Step.PHONE:
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showToastMessage(getString(R.string.please_input_phone));
                            return;
                        }
                        // Only sends the request; the screen stays on the phone stage until
                        // refresh moves it on.
                        getPresenter().sendResetCode(phone);
                        break;
                    case Step.SET_PASSWORD:
                        // The checks run in order (first field empty, confirmation empty, then
                        // mismatch), and the first failure shows its toast and returns; e.g. "abc"
                        // against "abd" passes both emptiness checks and stops at the mismatch
                        // toast.
                        if (TextUtils.isEmpty(etPassword.getStringText())) {
                            ToastUtils.showCenteredToastMessage(getString(R.string.hint_input_pwd));
                            return;
                        }
                        if (TextUtils.isEmpty(etAgainPassword.getStringText())) {
                            ToastUtils.showCenteredToastMessage(getString(R.string.please_sure_pwd));
                            return;
                        }
                        if (!etPassword.getStringText().equals(etAgainPassword.getStringText())) {
                            ToastUtils.showCenteredToastMessage(getString(R.string.passwrod_not_equals));
                            return;
                        }
                        // Both fields are passed even though they were just checked equal.
                        getPresenter().resetPassword(phone, etPassword.getStringText(), etAgainPassword.getStringText());
                        break;
                }
                break;
            case R.id.tv_get_code:
                // The resend uses the phone value captured at the top of this method.
                getPresenter().sendResetCode(phone);
                break;
            case R.id.iv_password_eyes:
                if (passwordVisible) {
                    passwordVisible = false;// 隐藏密码
                    // Hiding restores the text class plus the password variation, which masks the
                    // characters again.
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_password_eyes.setImageResource(R.mipmap.eyes_close);
                } else {
                    passwordVisible = true; // 显示密码
                    iv_password_eyes.setImageResource(R.mipmap.eyes_open);
                    // Setting the visible-password variation alone shows the characters as plain
                    // text.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type moves the cursor and can switch a password field to a
                // monospace font, so the cursor goes back to the end and the default typeface is
                // restored; an empty field skips this.
                if (etPassword.getText().toString().length() > 0) {
                    etPassword.setSelection(etPassword.getText().toString().length());
                    etPassword.setTypeface(Typeface.DEFAULT);
                }
                break;
            case R.id.iv_password_eyes_again:
                if (againPasswordVisible) {
                    againPasswordVisible = false;// 隐藏密码
                    etAgainPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_password_eyes_again.setImageResource(R.mipmap.eyes_close);
                } else {
                    againPasswordVisible = true; // 显示密码
                    iv_password_eyes_again.setImageResource(R.mipmap.eyes_open);
                    etAgainPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Same cursor and typeface handling, applied to the confirmation field.
                if (etAgainPassword.getText().toString().length() > 0) {
                    etAgainPassword.setSelection(etAgainPassword.getText().toString().length());
                    etAgainPassword.setTypeface(Typeface.DEFAULT);
                }
                break;
        }
    }

    @Override
    public void initView() {

        // Each eye icon is handed to its field; what the field does with it lives in
        // EditTextClean.
        etPassword.setImageView(iv_password_eyes);
        etAgainPassword.setImageView(iv_password_eyes_again);

        StatusBarHelper.applyConstraintTopMargin(mTitleBar);
        // A missing extra defaults to true, so a caller that passes nothing gets the MainActivity
        // behaviour on close.
        fromMain = getIntent().getBooleanExtra(IntentKey.DATA.name(), true);
        // The right-hand close icon is the exit path; the left side is hidden, although each stage
        // still installs its own left listener.
        mTitleBar.setRightDrawable(R.mipmap.login_closed,this::onBackClicked);
        mTitleBar.setLeftVisable(View.GONE);
        // Puts the UI into the phone stage and sets step to PHONE before the listeners and timer
        // are attached.
        showStep(Step.PHONE);
        initListeners();
        countDownHelper = VerifyCodeTimer.create(tvGetCode);
    }

    @Override
    public void showLoading() {
        // Resets the code input's finished flag, the same call resetCode makes before clearing the
        // digits.
        vciCode.setFinish(false);
    }

    @Override
    public void hideLoading() {
        // Returns the phone and the first password field with result code -1, Activity.RESULT_OK,
        // then closes so the caller can use the new credentials.
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.putExtra("password", etPassword.getStringText());
        setResult(-1, intent);
        finish();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void refresh() {
        // Enters the code stage, starts the countdown and appends the current phone text to the
        // hint; the code stage gets its hint here, not in showCodeStep.
        showStep(Step.CODE);
        countDownHelper.start();
        tvHint.setText(getString(R.string.check_num_pull_to) + etPhone.getStringText());
        ToastUtils.showToastMessage(getString(R.string.check_num_send_success));
    }

    @Override
    public void showEmpty() {
        // The null check covers a call that comes before initView has created the timer; stopping
        // it ends the countdown once the code is accepted.
        if (countDownHelper != null) {
            countDownHelper.finishNow();
        }
        showStep(Step.SET_PASSWORD);
    }

    private void onPhoneStepBack(View v) {
        finish();
    }

    private void onBackClicked(View v) {
        // From the main flow this opens MainActivity and posts CLOSE_LOGIN_PAGE on the default
        // EventBus for any subscriber; otherwise only this screen closes.
        if (fromMain) {
            ActivityNavigator.startActivity(MainActivity.class);
            EventBus.getDefault().post(new MessageEvent(EventType.CLOSE_LOGIN_PAGE));
        } else {
            finish();
        }
    }

    /**
     * Going back from the code stage returns to phone entry and empties the code input so a fresh
     * code can be typed.
     */
    private void onCodeStepBack(View v) {
        showPhoneStep();
        resetCode();
    }

    /**
     * Going back from the password stage also clears both password fields, so no typed password
     * stays behind.
     */
    private void onPasswordStepBack(View v) {
        showPhoneStep();
        resetCode();
        etPassword.setText("");
        etAgainPassword.setText("");
    }

    private void initListeners() {

        ViewEnabledUtils.byEditText(btnNext, etPhone, InputLength.PHONE.getLength());
        etAgainPassword.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Filling in every code digit sends the code for verification.
        vciCode.setOnCompleteListener(this::verifyCode);
    }

    private void verifyCode(String code) {
        // Reads etPhone directly; its group is hidden in the code stage, so it still holds the
        // number the code was sent to.
        getPresenter().verifyResetCode(etPhone.getStringText(), code);
    }

    /**
     * Sets step and all three group visibilities, so the phone stage looks the same whichever
     * stage came before it.
     */
    private void showPhoneStep() {
        step = Step.PHONE;
        tvType.setText(R.string.please_input_phone);
        tvHint.setText(R.string.hint_set_pwd_send_code);
        groupCode.setVisibility(View.GONE);
        groupPhone.setVisibility(View.VISIBLE);
        groupSetPassword.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setText(R.string.next);
        mTitleBar.setLeftListener(this::onPhoneStepBack);
    }

    private void showCodeStep() {
        step = Step.CODE;
        tvType.setText(R.string.hint_input_check_num);
        groupCode.setVisibility(View.VISIBLE);
        groupPhone.setVisibility(View.GONE);
        groupSetPassword.setVisibility(View.GONE);
        // Hidden because filling in the code input starts verification by itself.
        btnNext.setVisibility(View.GONE);
        mTitleBar.setLeftListener(this::onCodeStepBack);
    }

    private void showSetPasswordStep() {
        step = Step.SET_PASSWORD;
        tvType.setText(R.string.please_set_pwd);
        tvHint.setText(R.string.hint_set_pwd);
        groupCode.setVisibility(View.GONE);
        groupPhone.setVisibility(View.GONE);
        groupSetPassword.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        // In this stage btnNext runs the password checks and then the reset request.
        btnNext.setText(R.string.sure);
        mTitleBar.setLeftListener(this::onPasswordStepBack);
    }

    /**
     * Clears the finished flag first, then erases the typed digits.
     */
    private void resetCode() {
        vciCode.setFinish(false);
        vciCode.clearAll();
    }

    /**
     * A value other than the three Step constants hits default and leaves the screen unchanged.
     */
    public void showStep(int step) {
        switch (step) {
            case Step.PHONE:
                showPhoneStep();
                break;
            case Step.CODE:
                showCodeStep();
                break;
            case Step.SET_PASSWORD:
                showSetPasswordStep();
                break;
            default:
                break;
        }
    }

    /**
     * 步骤
     */
    public interface Step {
        /**
         * These values serve only as distinct switch labels and step values.
         */
        int PHONE = 1991;
        int CODE = 2001;
        int SET_PASSWORD = 2011;
    }
}
