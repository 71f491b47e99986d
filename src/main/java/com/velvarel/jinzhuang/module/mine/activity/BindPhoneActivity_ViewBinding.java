/*
 * Binds BindPhoneActivity's fields to views by id and sends clicks on tv_get_code, btn_sure and
 * tv_service through a DebouncingOnClickListener to onViewClicked with the clicked view. Each
 * lookup throws if its view is missing or has the wrong type. unbind clears the target's fields,
 * detaches the three listeners and may run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept only so unbind can remove the listener from tv_get_code.
   */
  private View getCodeView;

  private View sureView;

  private View serviceView;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditTextClean.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditTextClean.class);
    // Fetched as a plain View because it serves both as the tvGetCode field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lineAccount = Utils.findRequiredView(source, R.id.line_account, "field 'lineAccount'");
    target.lineCode = Utils.findRequiredView(source, R.id.line_code, "field 'lineCode'");
    // The tip view is bound for initView, which shows it only for a change bind.
    target.tvChangeBindTip = Utils.findRequiredViewAsType(source, R.id.tv_change_bind_tip, "field 'tvChangeBindTip'", TextView.class);
    // tv_service has no field in the activity; it is bound only to route its clicks.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target being null means bindings were already cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etAccount = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btnSure = null;
    target.lineAccount = null;
    target.lineCode = null;
    target.tvChangeBindTip = null;

    // Detaching the listeners drops their captured reference to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
