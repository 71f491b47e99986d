/*
 * Connects ManyChargeActivity's fields to its inflated layout by id, assigning each typed view
 * into the matching field. Only the submit button gets a click listener, and it forwards to
 * onViewClicked. unbind clears the fields, detaches that listener and nulls the target, so calling
 * it twice throws.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManyChargeActivity_ViewBinding implements Unbinder {
  private ManyChargeActivity target;

  /**
   * Kept so unbind can remove the submit listener.
   */
  private View viewBtnSubmit;

  public ManyChargeActivity_ViewBinding(final ManyChargeActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id throws with the field name instead of leaving the field
    // null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // Fetched untyped first so the listener can be attached, then cast into btnSubmit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // Debouncing drops rapid repeat taps, reducing duplicate submits of the same reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupApply = Utils.findRequiredViewAsType(source, R.id.group_apply, "field 'groupApply'", Group.class);
    target.groupApplySuccess = Utils.findRequiredViewAsType(source, R.id.group_apply_success, "field 'groupApplySuccess'", Group.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvApplyResult = Utils.findRequiredViewAsType(source, R.id.tv_apply_result, "field 'tvApplyResult'", TextView.class);
    target.tvApplyType = Utils.findRequiredViewAsType(source, R.id.tv_apply_type, "field 'tvApplyType'", TextView.class);
    // btnOpt gets no listener here; the activity sets one per state.
    target.btnOpt = Utils.findRequiredViewAsType(source, R.id.btn_opt, "field 'btnOpt'", Button.class);
  }

  @Override
  public void unbind() {
    ManyChargeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvInputNum = null;
    target.etReason = null;
    target.tvHint = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.btnSubmit = null;
    target.groupApply = null;
    target.groupApplySuccess = null;
    target.ivType = null;
    target.tvApplyResult = null;
    target.tvApplyType = null;
    target.btnOpt = null;

    // Removing the listener drops its reference back to the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
