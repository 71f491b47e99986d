/*
 * Wires the activity's seven view fields and three buttons to views found under a root view, and
 * removes the wiring in unbind. All three button listeners call the activity's single
 * onViewClicked, which switches on the view id. The buttons are not fields on the activity, so the
 * binding keeps its own references to them. unbind may run only once; a second call throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountAndBindActivity_ViewBinding implements Unbinder {
  private AccountAndBindActivity target;

  private View btnBindPhoneView;

  private View btnBindWeChatView;

  private View btnSetPasswordView;

  public AccountAndBindActivity_ViewBinding(final AccountAndBindActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    // A failure partway through leaves the earlier fields set and the later ones unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWeChat'", ImageView.class);
    target.tvWeChatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWeChatName'", TextView.class);
    target.groupWeChatName = Utils.findRequiredViewAsType(source, R.id.group_wechat_name, "field 'groupWeChatName'", Group.class);
    target.tvWeChatHint = Utils.findRequiredViewAsType(source, R.id.tv_wc_hint, "field 'tvWeChatHint'", TextView.class);
    target.tvWeChatBindType = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_type, "field 'tvWeChatBindType'", MyTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    // The description names only the method, because the activity has no field for the button.
    view = Utils.findRequiredView(source, R.id.btn_bind_phone, "method 'onViewClicked'");
    btnBindPhoneView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_wechat, "method 'onViewClicked'");
    btnBindWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_password, "method 'onViewClicked'");
    btnSetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and then cleared; the null check in between makes a repeated
    // unbind throw instead of clearing twice.
    AccountAndBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivWeChat = null;
    target.tvWeChatName = null;
    target.groupWeChatName = null;
    target.tvWeChatHint = null;
    target.tvWeChatBindType = null;
    target.tvPhone = null;

    // Each button listener captures the activity, so removing the listeners stops the buttons from
    // keeping it reachable.
    btnBindPhoneView.setOnClickListener(null);
    btnBindPhoneView = null;
    btnBindWeChatView.setOnClickListener(null);
    btnBindWeChatView = null;
    btnSetPasswordView.setOnClickListener(null);
    btnSetPasswordView = null;
  }
}
