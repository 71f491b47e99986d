/*
 * Binds the views of BalanceWithdrawAddPathActivity. The constructor finds each required view by
 * id in `source` and assigns it to the activity. It wires four of them (the bind row, the WeChat
 * name field, confirm and delete) to `onViewClicked` through debounced listeners. `unbind` nulls
 * the fields, detaches those listeners, and can run only once.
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

public class BalanceWithdrawAddPathActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` uses null to detect a second call.
   */
  private BalanceWithdrawAddPathActivity target;

  /**
   * Kept separately from the activity's fields so `unbind` can still reach these views to remove
   * their listeners after nulling the fields.
   */
  private View rlBindWeChatView;

  private View etWxNameView;

  private View btnSureView;

  private View btnDeleteView;

  public BalanceWithdrawAddPathActivity_ViewBinding(final BalanceWithdrawAddPathActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here at bind time, with the quoted field name in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_we_chat, "field 'rlBindWeChat' and method 'onViewClicked'");
    target.rlBindWeChat = Utils.castView(view, R.id.rl_bind_we_chat, "field 'rlBindWeChat'", RelativeLayout.class);
    rlBindWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name field is an EditText but is bound to a click handler, which is what lets a tap on
    // it start the WeChat login in the activity.
    view = Utils.findRequiredView(source, R.id.et_wx_name, "field 'etWxName' and method 'onViewClicked'");
    target.etWxName = Utils.castView(view, R.id.et_wx_name, "field 'etWxName'", EditText.class);
    etWxNameView = view;
    // The debouncing listener swallows a second click that arrives before it re-enables, which
    // keeps a double tap from starting two logins or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two inputs get no listener because the activity only reads their text.
    target.etWxRealName = Utils.findRequiredViewAsType(source, R.id.et_wx_real_name, "field 'etWxRealName'", EditText.class);
    target.etWxPhone = Utils.findRequiredViewAsType(source, R.id.et_wx_phone, "field 'etWxPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWithdrawAddPathActivity target = this.target;
    // A second `unbind` throws instead of doing nothing.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    target.titleBar = null;
    target.ivIcon = null;
    target.tvType = null;
    target.rlBindWeChat = null;
    target.etWxName = null;
    target.etWxRealName = null;
    target.etWxPhone = null;
    target.btnSure = null;
    target.btnDelete = null;

    // Detaching each listener releases the anonymous classes, which hold the activity through the
    // captured `target`.
    rlBindWeChatView.setOnClickListener(null);
    rlBindWeChatView = null;
    etWxNameView.setOnClickListener(null);
    etWxNameView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
