/*
 * Binds BalanceWithdrawSuccessActivity to its layout by filling mTitleBar and forwarding clicks on
 * tv_call_kefu and btn_complete to onViewClicked. Those two views are kept in fields only so that
 * unbind can detach their listeners. unbind clears the title bar field and both listeners and
 * throws on a repeated call.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceWithdrawSuccessActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawSuccessActivity target;

  /**
   * Holds the tv_call_kefu view, and the next field holds btn_complete. Neither view is stored on
   * the activity.
   */
  private View view2131297371;

  private View view2131296369;

  public BalanceWithdrawSuccessActivity_ViewBinding(final BalanceWithdrawSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_call_kefu, "method 'onViewClicked'");
    view2131297371 = view;
    // The debouncing listener stops a quick double tap from opening the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWithdrawSuccessActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
