/*
 * Binds this account to a main account by phone: the user enters an account phone, a verification
 * code and the main account's phone, and a presenter sends the requests and calls back into the
 * BindStatusView methods. initView reads a mobile number and a status code from the intent and
 * picks a panel, either the apply form (clApply) or the result group (groupApplySuccess). A
 * 60-second CountDownTimer, created in initView, drives the get-code label: showBindLoading starts
 * it, and onStop cancels it and forces its finish state. On the result panel, btnOpt either opens
 * an unbind confirmation that calls the presenter's unbind, or just closes the screen.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.constant.CertifyStatus;
import app.dialog.MessageDialog;
import com.velvarel.jinzhuang.utils.view.InputLength;
import com.velvarel.jinzhuang.utils.view.ViewEnabledUtils;
import app.constant.IntentKey;
import app.common.util.ToastUtils;
import app.common.util.WebLauncher;
import app.permission.ColorResolver;
import app.presenter.BindPresenter;
import app.presenter.BindStatusView;
import app.presenter2.PhoneBindPresenter;
import app.util.common.StatusBarHelper;

public class BindComAccountActivity extends BaseActivity<BindStatusView, BindPresenter> implements BindStatusView {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.et_account)
    EditTextClean etAccount;
    @BindView(R.id.et_code)
    EditTextClean etCode;
    @BindView(R.id.et_main_phone)
    EditTextClean etMainPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.line_account)
    View lineAccount;
    @BindView(R.id.line_code)
    View lineCode;
    @BindView(R.id.line_main_phone)
    View lineMainPhone;
    @BindView(R.id.cl_apply)
    ConstraintLayout clApply;
    @BindView(R.id.group_apply_success)
    Group groupApplySuccess;
    @BindView(R.id.tv_main_account_phone)
    TextView tvMainAccountPhone;
    @BindView(R.id.tv_bind_type)
    TextView tvBindType;
    @BindView(R.id.btn_opt)
    Button btnOpt;
    /**
     * Created once in createCountDownTimer; showBindLoading and onStop use it without a null
     * check, so both rely on initView having run first.
     */
    private CountDownTimer   countDownTimer;
    /**
     * Set in initView from the intent's DATA int and read only by the switch there.
     */
    private CertifyStatus    bindStatus;
    /**
     * Phone passed in the intent under MOBILE; showPassed displays it on the result panel.
     */
    private String           mobile;
    /**
     * Built on the first unbind request and reused after that, so its confirm listener is attached
     * once.
     */
    private MessageDialog    unbindDialog;

    public void finishActivity() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_com_account;
    }

    private void setupInputFilters() {
        // Colors are resolved once here and captured by the three focus lambdas; each underline
        // turns purple while its field has focus and purple_light otherwise.
        int purpleColor = ColorResolver.getColor(this, R.color.purple);
        int lightColor = ColorResolver.getColor(this, R.color.purple_light);
        ViewEnabledUtils.byEditText(tvGetCode, etAccount, InputLength.PHONE.getLength());
        // btnSure is registered against etMainPhone, not etCode, with the phone length from
        // InputLength.
        ViewEnabledUtils.byEditText(btnSure, etMainPhone, InputLength.PHONE.getLength());

        etAccount.setOnFocusChangeListener((v, hasFocus) -> onAccountFocusChanged(purpleColor, lightColor, v, hasFocus));
        etCode.setOnFocusChangeListener((v, hasFocus) -> onCodeFocusChanged(purpleColor, lightColor, v, hasFocus));
        etMainPhone.setOnFocusChangeListener((v, hasFocus) -> onMainPhoneFocusChanged(purpleColor, lightColor, v, hasFocus));
    }

    private void showUnapplied() {
        clApply.setVisibility(View.VISIBLE);
        groupApplySuccess.setVisibility(View.GONE);
    }

    /**
     * Switches to the result group, fills in the main account phone and makes btnOpt an unbind
     * button whose click goes through showUnbindDialog.
     */
    @SuppressLint("SetTextI18n")
    private void showPassed() {
        clApply.setVisibility(View.GONE);
        groupApplySuccess.setVisibility(View.VISIBLE);
        tvMainAccountPhone.setText("" + mobile);
        tvBindType.setText(R.string.bind_main_account_success);
        btnOpt.setText(R.string.un_bind);
        btnOpt.setOnClickListener(v -> onOptClick(v));
    }

    @Override
    public void showBindSuccess() {
        finishActivity();
    }

    @Override
    public void showBindError() {
        // Shows the same result group as showPassed, but leaves its texts unchanged and makes
        // btnOpt only close the screen.
        clApply.setVisibility(View.GONE);
        groupApplySuccess.setVisibility(View.VISIBLE);
        btnOpt.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void showBindLoading() {
        // Called after a code request: starts the 60-second countdown, which keeps tvGetCode
        // disabled until onFinish, and clears any earlier code so a fresh one is typed.
        countDownTimer.start();
        etCode.setText("");
    }

    @Override
    public BindPresenter createPresenter() {
        return new PhoneBindPresenter(this);
    }

    @Override
    public BindStatusView createView() {
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // cancel stops further ticks, and the direct onFinish call then restores the label,
        // background and enabled state, so a countdown cut short by leaving the screen does not
        // leave tvGetCode disabled.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    @OnClick({R.id.btn_sure, R.id.tv_get_code, R.id.tv_service})
    public void onViewClicked(View view) {
        // All three fields are read up front, even for tv_service, which uses none of them.
        String account = etAccount.getStringText();
        String code = etCode.getStringText();
        String mainPhone = etMainPhone.getStringText();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The account goes to sendBindCode unchecked; only btn_sure validates the fields.
                getPresenter().sendBindCode(account);
                break;
            case R.id.btn_sure:
                // Checks run in the order account, code, main phone and stop at the first empty
                // one; with only the code empty, the code hint is shown and bindId is not called.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToastMessage(getString(R.string.hint_input_phone));
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastMessage(getString(R.string.hint_input_check_num));
                } else if (TextUtils.isEmpty(mainPhone)) {
                    ToastUtils.showToastMessage(getString(R.string.hint_main_account_phone));
                } else {
                    getPresenter().bindId(account, code, mainPhone);
                }
                break;
            case R.id.tv_service:
                WebLauncher.openUseAgreement(this);
                break;
        }
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.bind_son_account);
        titleBar.setLeftListener(v -> onTitleLeftClick(v));
        StatusBarHelper.addStatusBarPadding(titleBar);

        setupInputFilters();
        createCountDownTimer();

        mobile = getIntent().getStringExtra(IntentKey.MOBILE.name());
        // The int extra is turned into a string for CertifyStatus.getByType; when DATA is absent,
        // the default Integer.MAX_VALUE goes in as "2147483647".
        bindStatus = CertifyStatus.getByType("" + getIntent().getIntExtra(IntentKey.DATA.name(), Integer.MAX_VALUE));
        // PASS shows the result panel, UN_APPLY the form, and UNCHECK the result panel with a
        // close-only button; any other status changes no visibility and leaves the layout as
        // inflated.
        switch (bindStatus) {
            case PASS:
                showPassed();
                break;
            case UN_APPLY:
                showUnapplied();
                break;
            case UNCHECK:
                showBindError();
                break;
            default:
                break;
        }
    }

    private void createCountDownTimer() {
        // 60 000 ms in total, with a tick every 1 000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onFinish() {
                // Resets tvGetCode to its white get-code text and its background and re-enables
                // it; onStop also calls this directly.
                SpanUtils.with(tvGetCode).append(getString(R.string.get_check_num))
                        .setForegroundColor(ColorResolver.getColor(BindComAccountActivity.this, R.color.white))
                        .create();
                tvGetCode.setBackgroundResource(R.drawable.shape_get_code_bg);
                tvGetCode.setEnabled(true);
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division, so 42 300 ms shows 42, followed by
                // a fixed suffix, underlined in gray_hint; the label is disabled and has no
                // background while counting.
                SpanUtils.with(tvGetCode).append(millisUntilFinished / 1000 + "秒后重新发送")
                        .setForegroundColor(ColorResolver.getColor(BindComAccountActivity.this, R.color.gray_hint))
                        .setUnderline()
                        .create();
                tvGetCode.setEnabled(false);
                tvGetCode.setBackground(null);
            }
        };
    }

    private void onConfirmClick(View v) {
        finish();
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

    private void onMainPhoneFocusChanged(int purpleColor, int lightColor, View v, boolean hasFocus) {
        lineMainPhone.setBackgroundColor(hasFocus ? purpleColor : lightColor);
    }

    private void onOptClick(View v) {
        showUnbindDialog();
    }

    private void showUnbindDialog() {
        if (unbindDialog == null) {
            unbindDialog = new MessageDialog(this).setContentText("是否解除主会员绑定?")
                    .setTitleText("解除主会员绑定后无法享受该账号充电优惠")
                    .setConfirmListener(v -> onUnbindConfirmed(v));
        }
        unbindDialog.show();
    }

    private void onUnbindConfirmed(View v) {
        // The screen's next state comes only from the presenter's later callbacks.
        getPresenter().unbind();
    }

}
