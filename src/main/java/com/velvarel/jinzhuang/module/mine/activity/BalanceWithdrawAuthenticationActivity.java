/*
 * Handles the confirmation step of a withdrawal with a verification code. `initView` copies the
 * withdrawal details from the intent's Bundle into `refundParams` and calls the presenter's
 * `start()`, which the get-code button also calls. A complete code enables confirm; confirm adds
 * `authCode` and submits the map, throttled by `isFastClick`. The view callbacks drive the screen:
 * `showLoading` starts the countdown on the get-code text, and `hideLoading` stops it and shows
 * the success panel with `transferHint` highlighted.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.ParamsLoadPresenter;
import app.presenter.ParamsLoadView;

import java.util.WeakHashMap;

import app.presenter2.AccountActionFragment;

import app.util.common.StatusBarHelper;

import app.ui.countdown.VerifyCodeTimer;

import app.constant.IntentKey;

import app.permission.ColorResolver;

/**
 * @desc：展示提现认证码
 */
public class BalanceWithdrawAuthenticationActivity extends BaseActivity<ParamsLoadView, ParamsLoadPresenter> implements ParamsLoadView {
  /**
   * Static, so the throttle window is shared by every instance in the process. It is updated only
   * by accepted clicks.
   */
  private static long lastClickTime;

  @BindView(R.id.titlebar)
  TitleBar titleBar;

  @BindView(R.id.tv_get_code)
  TextView tvGetCode;
  @BindView(R.id.verify_et)
  VerifyEditText verifyEt;

  @BindView(R.id.btn_sure)
  Button btnSure;

  @BindView(R.id.cl_success)
  ConstraintLayout clSuccess;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  @BindView(R.id.btn_finish)
  Button btnFinish;

  private VerifyCodeTimer codeTimer;
  /**
   * Defaults to one space when the bundle has no hint. The highlight in `hideLoading` then covers
   * one character.
   */
  private String transferHint = " ";
  /**
   * Built up by `initView` and reused for every submit. Each confirm replaces `authCode` and keeps
   * the other keys.
   */
  private WeakHashMap<String, Object> refundParams = new WeakHashMap<>();

  @OnClick({R.id.tv_get_code, R.id.btn_sure, R.id.btn_finish})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_get_code:
        getPresenter().start();
        break;
      case R.id.btn_sure:
        // The code is stored before the throttle check, so even a rejected click leaves the latest
        // code in the map for the next accepted one.
        refundParams.put("authCode", verifyEt.getContent());
        if (!isFastClick()) {
          getPresenter().loadParams(refundParams);
        }
        return;
      case R.id.btn_finish:
        setResult(201, new Intent());
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_account_withdraw_authentication;
  }

  @Override
  public ParamsLoadPresenter createPresenter() {
    return new AccountActionFragment(this);
  }

  @Override
  public ParamsLoadView createView() {
    return this;
  }

  @Override
  public void initView() {
    StatusBarHelper.addStatusBarPadding(titleBar);
    titleBar.setTitle(getString(R.string.Me_mc));
    titleBar.setLeftListener(this::onBackClicked);
    verifyEt.setInputCompleteListener(this::onInputComplete);
    codeTimer = VerifyCodeTimer.create(tvGetCode);
    // The "refundBy" integer is sent as a string; if the key is absent, `getInt` gives 0 and "0"
    // is sent. With no bundle, only `authCode` is ever added.
    final Bundle args = getIntent().getExtras().getBundle(IntentKey.BUNDLE.name());
    if (args != null) {
      refundParams.put("refundBy", String.valueOf(args.getInt("refundBy")));
      refundParams.put("refundAmount", args.getString("refundAmount"));
      refundParams.put("memberRealName", args.getString("memberRealName"));
      refundParams.put("wxName", args.getString("wxName"));
      refundParams.put("memberMobile", args.getString("memberMobile"));
      refundParams.put("wxOpenid", args.getString("wxOpenid"));
      refundParams.put("wxUnionid", args.getString("wxUnionid"));
      transferHint = args.getString("transferHint", transferHint);
    }
    // `codeTimer` is created above, before this first `start()`, because `showLoading` uses it
    // without a null check.
    getPresenter().start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The timer is stopped on destroy so it does not keep running and updating `tvGetCode`.
    if (codeTimer != null) {
      codeTimer.stop();
    }
  }

  private void onBackClicked(View view) {
    finish();
  }

  private void onInputComplete(VerifyEditText editText, String content) {
    KeyboardUtils.hideSoftInput(editText);
    btnSure.setEnabled(true);
  }

  /**
   * Accepts a click and records its time only if more than 5000 ms have passed since the last
   * accepted click. For example, with clicks at t, t+3000 and t+6000, the second is rejected and
   * the third is accepted. A gap of 0 ms or less also counts as accepted.
   */
  public static boolean isFastClick() {
    long time = System.currentTimeMillis();
    long timeD = time - lastClickTime;
    if (0 < timeD && timeD < 5000) {
      return true;
    }
    lastClickTime = time;
    return false;
  }

  public void stopCountdown() {
    if (codeTimer != null) {
      codeTimer.finishNow();
    }
  }

  @Override
  public void showLoading() {
    // Starts the resend countdown on the get-code text.
    codeTimer.start();
  }

  @Override
  public void hideLoading() {
    // Ends the countdown and hides the back button, leaving `btnFinish` (which returns result 201)
    // as the way out.
    stopCountdown();
    titleBar.setLeftVisable(View.GONE);
    clSuccess.setVisibility(View.VISIBLE);
    String formatStr = String.format(getString(R.string.ticket_hide_loading_success_text), transferHint);
    SpannableStringBuilder style = new SpannableStringBuilder(formatStr);
    ForegroundColorSpan spanA = new ForegroundColorSpan(ColorResolver.getColor(this, R.color.yellow));
    // Colors the characters from index 2 up to, but not including, 2 + hint length. For example, a
    // 5-character hint colors indices 2 to 6.
    style.setSpan(spanA, 2, transferHint.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tvHint.setText(style);
  }

}
