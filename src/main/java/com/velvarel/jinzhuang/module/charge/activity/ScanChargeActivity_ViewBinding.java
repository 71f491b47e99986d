/*
 * Connects ScanChargeActivity to its layout: the constructor finds each required view in source,
 * stores it in the activity's fields, and routes clicks on four of those views to onViewClicked.
 * unbind reverses this in a single pass and must not be called more than once.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanChargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks this binder as used up.
   */
  private ScanChargeActivity target;

  /**
   * This field and the three below keep the clickable views so that unbind can detach their
   * listeners after the activity's own fields have been nulled.
   */
  private View view2131296392;

  private View view2131297383;

  private View view2131297335;

  private View view2131296679;

  public ScanChargeActivity_ViewBinding(final ScanChargeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail straight away if the layout lacks the id, so a missing view shows
    // up at bind time rather than as a null later on.
    target.flZxingContainer = Utils.findRequiredViewAsType(source, R.id.fl_zxing_container, "field 'flZxingContainer'", FrameLayout.class);
    target.etGunNum = Utils.findRequiredViewAsType(source, R.id.et_gun_num, "field 'etGunNum'", EditText.class);
    // The description string is used only in the failure message and names both the field and the
    // click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131296392 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap on
    // confirm does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView__0) {
        target.onViewClicked(p_clickView__0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opt, "field 'tvOpt' and method 'onViewClicked'");
    target.tvOpt = Utils.castView(view, R.id.tv_opt, "field 'tvOpt'", MyTextView.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView__0) {
        target.onViewClicked(p_clickView__0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light, "field 'tvLight' and method 'onViewClicked'");
    target.tvLight = Utils.castView(view, R.id.tv_light, "field 'tvLight'", MyTextView.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView__0) {
        target.onViewClicked(p_clickView__0);
      }
    });
    // The input group is bound without a click listener because it is only shown or hidden.
    target.groupInputGunNum = Utils.findRequiredViewAsType(source, R.id.group_input_gun_num, "field 'groupInputGunNum'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView__0) {
        target.onViewClicked(p_clickView__0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanChargeActivity target = this.target;
    // Nulling target right after this check makes any second call fail here instead of
    // dereferencing views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flZxingContainer = null;
    target.etGunNum = null;
    target.btnSure = null;
    target.tvOpt = null;
    target.tvLight = null;
    target.groupInputGunNum = null;
    target.ivClose = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listeners.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
