/*
 * Connects the login screen's inflated layout to LoginActivity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also gives twelve views a
 * debouncing click listener that passes the clicked view to the activity's single onViewClicked
 * method. unbind reverses this: it nulls the activity's fields, detaches every listener it
 * attached and drops its own view references. The binding is built once per inflated root, and
 * unbind can run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;

/**
 * Keeps the bound activity and every click-bound view, so unbind can detach exactly the listeners
 * the constructor attached.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private LoginActivity target;

  private View ivCloseView;

  private View tvGetCodeView;

  private View btnLoginView;

  private View ivPasswordEyesView;

  private View tvForgotPwdView;

  private View tvUserAgreementView;

  private View tvPrivacyPolicyView;

  private View llSwitchLoginView;

  private View tvLoginByCodeView;

  private View tvLoginByPasswordView;

  private View tvRegisterView;

  private View tvOtherLoginView;

  /**
   * source is the root that is searched. Every lookup is required, so a missing id, or a view of
   * the wrong class, throws IllegalStateException with the quoted description before any later
   * binding runs.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditTextClean.class);
    // A view that is both a field and a click target is found once. It is cast for the activity's
    // field and also kept as a plain View so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // runnable it posts to the main thread re-enables them, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    target.tvForgotPwdHint = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pwd_hint, "field 'tvForgotPwdHint'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditTextClean.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditTextClean.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    target.groupCode = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCode'", Group.class);
    target.groupPwd = Utils.findRequiredViewAsType(source, R.id.group_pwd, "field 'groupPwd'", Group.class);
    target.tvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    target.cbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'cbRule'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_password_eyes, "field 'iv_password_eyes' and method 'onViewClicked'");
    target.iv_password_eyes = Utils.castView(view, R.id.iv_password_eyes, "field 'iv_password_eyes'", ImageView.class);
    ivPasswordEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    // These views have no field in the activity; only their clicks are bound, so the View field
    // here is the binding's sole reference to them.
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "method 'onViewClicked'");
    tvForgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_login, "method 'onViewClicked'");
    llSwitchLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    // The mode switches, register and WeChat login that onViewClicked handles.
    DebouncingOnClickListener toTarget = new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    };
    tvLoginByCodeView = Utils.findRequiredView(source, R.id.tv_login_by_code, "method 'onViewClicked'");
    tvLoginByCodeView.setOnClickListener(toTarget);
    tvLoginByPasswordView = Utils.findRequiredView(source, R.id.tv_login_by_password, "method 'onViewClicked'");
    tvLoginByPasswordView.setOnClickListener(toTarget);
    tvRegisterView = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView.setOnClickListener(toTarget);
    // Reuses the TextView already bound to tvOtherLogin instead of a second lookup, so that field
    // assignment must stay above this line.
    tvOtherLoginView = target.tvOtherLogin;
    tvOtherLoginView.setOnClickListener(toTarget);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a repeated unbind
    // sees null and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.ivClose = null;
    target.tvForgotPwdHint = null;
    target.etPassword = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.groupCode = null;
    target.groupPwd = null;
    target.tvOtherLogin = null;
    target.btnLogin = null;
    target.cbRule = null;
    target.iv_password_eyes = null;

    // Each listener is set to null before its reference is dropped, so the views no longer call
    // back into the released activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivPasswordEyesView.setOnClickListener(null);
    ivPasswordEyesView = null;
    tvForgotPwdView.setOnClickListener(null);
    tvForgotPwdView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    llSwitchLoginView.setOnClickListener(null);
    llSwitchLoginView = null;
    tvLoginByCodeView.setOnClickListener(null);
    tvLoginByCodeView = null;
    tvLoginByPasswordView.setOnClickListener(null);
    tvLoginByPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvOtherLoginView.setOnClickListener(null);
    tvOtherLoginView = null;
  }
}
