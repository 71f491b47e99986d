package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

/**
 * Binds MoreModuleActivity's views and sends clicks on tv_many_charge to its onViewClicked. unbind()
 * reverses this and may be called only once.
 */
public class MoreModuleActivity_ViewBinding implements Unbinder {
  private MoreModuleActivity target;

  private View viewChangeMode;

  public MoreModuleActivity_ViewBinding(final MoreModuleActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvManyChargeType = Utils.findRequiredViewAsType(source, R.id.tv_many_charge_type, "field 'tvManyChargeType'", MyTextView.class);
    // tv_many_charge is only a click source and is never stored on the activity. It is kept here so
    // that unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_many_charge, "method 'onViewClicked'");
    viewChangeMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoreModuleActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvManyChargeType = null;

    viewChangeMode.setOnClickListener(null);
    viewChangeMode = null;
  }
}
