/*
 * Login screen with two modes, password (1001) and SMS code (1002), each shown by its own view
 * group. initView reads the starting mode from the intent, ties button enablement to input
 * lengths, creates the 60-second resend countdown, builds the agreement text with two links and
 * restores the agreement tick. Taps go through onViewClicked to the LoginPresenter. The presenter
 * answers through the view callbacks: refresh after a code is sent, hideProgress on success,
 * showError on failure, and showProgress to shake the agreement box. It can read the agreement
 * state through isValid.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.widget.view.EditTextClean;

import com.velvarel.jinzhuang.utils.view.InputLength;
import com.velvarel.jinzhuang.utils.view.ViewEnabledUtils;

import app.presenter.UserEditPresenter;
import app.presenter.UserEditView;

import app.presenter2.LoginPresenter;

import org.greenrobot.eventbus.EventBus;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import app.common.util.ToastUtils;
import app.common.util.WebLauncher;

import app.constant.IntentKey;

import app.permission.ColorResolver;

import android.view.animation.CycleInterpolator;

/**
 * 登录页。
 */
public class LoginActivity extends BaseActivity<UserEditView, UserEditPresenter> implements UserEditView {

    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin;
    @BindView(R.id.tv_forgot_pwd_hint)
    TextView tvForgotPwdHint;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_password_eyes)
    ImageView iv_password_eyes;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.cb_rule)
    CheckBox cbRule;

    @BindView(R.id.group_code)
    Group groupCode;
    @BindView(R.id.group_pwd)
    Group groupPwd;

    @BindView(R.id.et_account)
    EditTextClean etAccount;
    @BindView(R.id.et_code)
    EditTextClean etCode;
    @BindView(R.id.et_password)
    EditTextClean etPassword;

    // 1001: 密码登录, 1002: 验证码登录
    private int loginType = 1001;
    /**
     * Created in initView; refresh starts it and switching back to password mode resets the button
     * through its onFinish.
     */
    private CountDownTimer countDownTimer;
    /**
     * Tracks the eye toggle; false means the password is masked.
     */
    private boolean passwordVisible = false;

    /**
     * The phone is checked first, then the code or password for the current mode. Code login calls
     * loginByCode(phone, code), password login calls loginByPassword(phone, password); any other
     * loginType does nothing.
     */
    private void doLogin() {
        String phone = etAccount.getStringText();
        String password = etPassword.getStringText();
        String code = etCode.getStringText();

        // The phone is required in both modes, so it is checked before the mode-specific field.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCenteredToastMessage(getString(R.string.please_input_phone));
            return;
        }

        if (loginType == 1002) {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showCenteredToastMessage(getString(R.string.hint_input_check_num));
                return;
            }
            getPresenter().loginByCode(phone, code);
        } else if (loginType == 1001) {
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showCenteredToastMessage(getString(R.string.hint_input_pwd));
                return;
            }
            getPresenter().loginByPassword(phone, password);
        }
    }

    private void setupInputFilters() {

        // Each call links a control to one input and a length. The get-code button goes with the
        // account and phone length; the login button goes with both the code field and the
        // password field, the latter at 6.
        ViewEnabledUtils.byEditText(tvGetCode, etAccount, InputLength.PHONE.getLength());

        ViewEnabledUtils.byEditText(btnLogin, etCode, InputLength.CODE.getLength());

        ViewEnabledUtils.byEditText(btnLogin, etPassword, 6);

    }

    private void switchToCodeLogin() {
        // loginType is set first because doLogin branches on it to choose the field and presenter
        // call.
        loginType = 1002;
        tvForgotPwdHint.setText(R.string.code_login_hint);
        groupPwd.setVisibility(View.GONE);
        groupCode.setVisibility(View.VISIBLE);
        // Clears any code left from an earlier attempt.
        etCode.setText("");
    }

    private void switchToPasswordLogin() {
        loginType = 1001;
        tvForgotPwdHint.setText(R.string.forgot_pwd_hint);
        groupPwd.setVisibility(View.VISIBLE);
        groupCode.setVisibility(View.GONE);
        // Clears the password when the mode is entered.
        etPassword.setText("");
    }

    @Override
    public void showProgress() {
        // Moves the box 8 px right and back, since CycleInterpolator(1) runs one full cycle per
        // 120 ms pass; a repeat count of 2 gives 3 passes.
        TranslateAnimation shake = new TranslateAnimation(0, 8, 0, 0);
        shake.setDuration(120);
        shake.setRepeatCount(2);
        shake.setInterpolator(new CycleInterpolator(1));
        cbRule.startAnimation(shake);

    }

    @Override
    public void refresh() {
        // Needs initView to have created the timer; calling start again restarts the 60-second
        // count.
        countDownTimer.start();
        ToastUtils.showCenteredToastMessage(getString(R.string.check_num_send_success));
        etCode.setText("");
    }

    @Override
    public void hideProgress() {
        ToastUtils.showToastMessage(getString(R.string.login_success));
        ActivityNavigator.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void showError(String message) {
        // The message argument is not shown; a fixed login-failure text is used instead.
        ToastUtils.showToastMessage(getString(R.string.login_fail));
    }

    @Override
    public boolean isValid() {
        // The presenter can read the agreement checkbox through this.
        return cbRule.isChecked();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the forgot-password and register screens start with request code 1, which is not
        // checked; only RESULT_OK results are used.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The returned phone and password extras prefill the fields for a direct login.
        String phone = data.getStringExtra("phone");
        String password = data.getStringExtra("password");
        etAccount.setText(phone);
        etPassword.setText(password);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after destroy.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @OnClick({R.id.iv_close, R.id.tv_get_code, R.id.btn_login, R.id.iv_password_eyes, R.id.tv_forgot_pwd, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.ll_switch_login,
            R.id.tv_login_by_code, R.id.tv_login_by_password, R.id.tv_register, R.id.tv_other_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_password_eyes:
                if (passwordVisible) {
                    passwordVisible = false;
                    // Masked mode combines the text class with the password variation.
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_password_eyes.setImageResource(R.mipmap.eyes_close);
                } else {
                    passwordVisible = true;
                    iv_password_eyes.setImageResource(R.mipmap.eyes_open);
                    // Visible mode sets only the visible-password variation.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // After the input type changes, the caret is put back at the end of non-empty text
                // and the typeface is reset to the default.
                if (etPassword.getText().toString().length() > 0) {
                    etPassword.setSelection(etPassword.getText().toString().length());
                    etPassword.setTypeface(Typeface.DEFAULT);
                }
                break;
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.tv_get_code:
                // With no phone entered, no code is requested; the code field is cleared and a
                // toast asks for the phone.
                if (TextUtils.isEmpty(etAccount.getStringText())) {
                    ToastUtils.showCenteredToastMessage(getString(R.string.please_input_phone));
                    etCode.setText("");
                    return;
                }
                getPresenter().sendLoginCode(etAccount.getStringText());
                break;
            case R.id.tv_login_by_code:
                switchToCodeLogin();
                break;
            case R.id.tv_login_by_password:
                // onFinish is called directly to restore the get-code button's label, background
                // and enabled state before leaving code mode.
                if (countDownTimer != null)
                    countDownTimer.onFinish();
                switchToPasswordLogin();
                break;
            case R.id.tv_forgot_pwd:
            case R.id.tv_register:
                // Both entries open SetPWDActivity for a result, which onActivityResult uses to
                // prefill the fields.
                startActivityForResult(new Intent(this, SetPWDActivity.class), 1);
                break;
            case R.id.tv_other_login:
                getPresenter().loginByWeChat();
                break;
            case R.id.tv_user_agreement:
                WebLauncher.openUseAgreement(this);
                break;
            case R.id.tv_privacy_policy:
                WebLauncher.openPrivacyPolicy(this);
                break;
            // Close opens the main screen, posts CLOSE_LOGIN_PAGE on the default EventBus and
            // removes the stored token.
            case R.id.iv_close:
                ActivityNavigator.startActivity(MainActivity.class);
                EventBus.getDefault().post(new MessageEvent(EventType.CLOSE_LOGIN_PAGE));
                SpUtils.remove("token");
                break;
            default:
                break;
        }
    }

    /**
     * 初始化样式
     */
    @Override
    public void initView() {

        etPassword.setImageView(iv_password_eyes);

        StatusBarHelper.applyConstraintTopMargin(ivClose);

        // Any value other than 1002, including a missing extra, starts in password mode.
        int type = getIntent().getIntExtra(IntentKey.INTTYEP.name(), 1001);
        loginType = (type == 1002 ? 1002 : 1001);

        if (type == 1002) {
            switchToCodeLogin();
        } else {
            switchToPasswordLogin();
        }

        setupInputFilters();

        // Counts down 60 s with 1 s ticks. onTick shows whole seconds left by integer division:
        // 59800 ms shows 59. The button stays disabled, with no background, until onFinish.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                SpanUtils.with(tvGetCode).append(millisUntilFinished / 1000 + "秒后重新发送").setForegroundColor(ColorResolver.getColor(LoginActivity.this, R.color.gray_hint)).setBold().create();
                tvGetCode.setEnabled(false);
                tvGetCode.setBackground(null);
            }

            @Override
            public void onFinish() {
                // Restores the idle label, white text, the rounded background and the enabled
                // state.
                SpanUtils.with(tvGetCode).append(getString(R.string.get_check_num)).setForegroundColor(ColorResolver.getColor(LoginActivity.this, R.color.white)).create();
                tvGetCode.setBackgroundResource(R.drawable.shape_get_code_bg);
                tvGetCode.setEnabled(true);
            }
        };

        // The agreement text holds two clickable, link-coloured spans that open the user agreement
        // and the privacy policy.
        SpanUtils.with(cbRule)
                .append("同意 ").append("用户协议").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebLauncher.openUseAgreement(LoginActivity.this);
            }
        }).setSpans(new ForegroundColorSpan(ColorResolver.getColor(this, R.color.blue_link))).append(" 和 ")
                .append("隐私政策").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebLauncher.openPrivacyPolicy(LoginActivity.this);
            }
        }).setSpans(new ForegroundColorSpan(ColorResolver.getColor(this, R.color.blue_link))).create();
        // The tick is restored from the login_agree_protocol preference; it starts unticked when
        // nothing is stored.
        cbRule.setChecked(SpUtils.getBoolean("login_agree_protocol", false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public UserEditPresenter createPresenter() {
        // A LoginPresenter is returned under the UserEditPresenter type; it receives this activity
        // and supplies the login and code calls.
        return new LoginPresenter(this);
    }

    @Override
    public UserEditView createView() {
        return this;
    }

}
