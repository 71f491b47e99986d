/*
 * Binds BindComAccountActivity's annotated fields to views in a layout and wires its click
 * handler, then undoes both in unbind. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the target. tv_get_code, btn_sure and tv_service each get a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked. References to
 * those three views are kept only so that unbind can remove their listeners after it clears the
 * target's fields; unbind may run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindComAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private BindComAccountActivity target;

  /**
   * Kept only so unbind can detach the listener from tv_get_code.
   */
  private View getCodeView;

  private View sureView;

  private View serviceView;

  public BindComAccountActivity_ViewBinding(final BindComAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditTextClean.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditTextClean.class);
    target.etMainPhone = Utils.findRequiredViewAsType(source, R.id.et_main_phone, "field 'etMainPhone'", EditTextClean.class);
    // Fetched as a plain View first, because the same view serves both the tvGetCode field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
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
    target.lineMainPhone = Utils.findRequiredView(source, R.id.line_main_phone, "field 'lineMainPhone'");
    target.clApply = Utils.findRequiredViewAsType(source, R.id.cl_apply, "field 'clApply'", ConstraintLayout.class);
    target.groupApplySuccess = Utils.findRequiredViewAsType(source, R.id.group_apply_success, "field 'groupApplySuccess'", Group.class);
    target.tvMainAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_main_account_phone, "field 'tvMainAccountPhone'", TextView.class);
    target.tvBindType = Utils.findRequiredViewAsType(source, R.id.tv_bind_type, "field 'tvBindType'", TextView.class);
    target.btnOpt = Utils.findRequiredViewAsType(source, R.id.btn_opt, "field 'btnOpt'", Button.class);
    // tv_service has no field in the activity and is bound only for its click handler.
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
    BindComAccountActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etAccount = null;
    target.etCode = null;
    target.etMainPhone = null;
    target.tvGetCode = null;
    target.btnSure = null;
    target.lineAccount = null;
    target.lineCode = null;
    target.lineMainPhone = null;
    target.clApply = null;
    target.groupApplySuccess = null;
    target.tvMainAccountPhone = null;
    target.tvBindType = null;
    target.btnOpt = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
