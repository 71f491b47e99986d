/*
 * Binds the views of BalanceWithdrawActivity. The constructor looks up each required view by id in
 * `source`, stores it in the activity's field, and attaches a debounced click listener to the
 * three clickable views. Every listener forwards to the single `onViewClicked`. `unbind` undoes
 * all of this and may run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by `unbind`; a null value marks the bindings as already
   * released.
   */
  private BalanceWithdrawActivity target;

  /**
   * Copies of the three clickable views, so `unbind` can remove their listeners after the
   * activity's fields are nulled.
   */
  private View tvAllView;

  private View rlNewWithdrawPathView;

  private View btnSureView;

  public BalanceWithdrawActivity_ViewBinding(final BalanceWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing from the layout or the view has the
    // wrong class, so a layout change fails here rather than later in the activity.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
    target.tvSettingTip = Utils.findRequiredViewAsType(source, R.id.tv_setting_tip, "field 'tvSettingTip'", TextView.class);
    target.tvTransferMin = Utils.findRequiredViewAsType(source, R.id.tv_transfer_min, "field 'tvTransferMin'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    // Clickable views are found first and then cast in a separate step, so one lookup serves both
    // the field and the listener. The description string only appears in the error message.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before it re-enables
    // itself, so a double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContrastTip = Utils.findRequiredViewAsType(source, R.id.tv_contrast_tip, "field 'tvContrastTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_new_withdraw_path, "field 'rlNewWithdrawPath' and method 'onViewClicked'");
    target.rlNewWithdrawPath = Utils.castView(view, R.id.rl_new_withdraw_path, "field 'rlNewWithdrawPath'", RelativeLayout.class);
    rlNewWithdrawPathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // All three listeners call the same method, so the activity must tell them apart by
    // `v.getId()`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWithdrawActivity target = this.target;
    // Calling `unbind` a second time throws instead of silently doing nothing.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call fails at the check above even if
    // this method stops partway.
    this.target = null;

    target.titleBar = null;
    target.ivIcon = null;
    target.tvType = null;
    target.tvAccountName = null;
    target.tvCan = null;
    target.tvSettingTip = null;
    target.tvTransferMin = null;
    target.tvHint = null;
    target.etCount = null;
    target.tvAll = null;
    target.tvContrastTip = null;
    target.rlNewWithdrawPath = null;
    target.btnSure = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which are
    // held through the captured `target`.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    rlNewWithdrawPathView.setOnClickListener(null);
    rlNewWithdrawPathView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
