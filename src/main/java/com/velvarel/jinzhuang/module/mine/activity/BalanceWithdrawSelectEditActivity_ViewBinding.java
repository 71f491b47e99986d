/*
 * Binds BalanceWithdrawSelectEditActivity to its layout by filling its titleBar, rlSelWeChat and
 * tvWeChatName fields, and forwards clicks on rlSelWeChat to onViewClicked. unbind clears those
 * fields and the listener and throws if called a second time.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceWithdrawSelectEditActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawSelectEditActivity target;

  private View view2131296955;

  public BalanceWithdrawSelectEditActivity_ViewBinding(final BalanceWithdrawSelectEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // rlSelWeChat is both a field and a click target, so the view is found once, cast for the
    // field, and kept in view2131296955 for unbind.
    view = Utils.findRequiredView(source, R.id.rlSelWeChat, "field 'rlSelWeChat' and method 'onViewClicked'");
    target.rlSelWeChat = Utils.castView(view, R.id.rlSelWeChat, "field 'rlSelWeChat'", RelativeLayout.class);
    view2131296955 = view;
    // The debouncing listener lets a quick double tap open the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeChatName = Utils.findRequiredViewAsType(source, R.id.tvWeChatName, "field 'tvWeChatName'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceWithdrawSelectEditActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlSelWeChat = null;
    target.tvWeChatName = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
  }
}
