/*
 * Binds InviteActivity's seven fields and sends clicks on rl_coupons, rl_headcount and
 * btn_go_invite to its onViewClicked(View). Each of those three is looked up once, cast into a
 * field and given a listener, so one View object serves as both the field and the click source.
 * The binding keeps its own references to them so that unbind can detach the listeners after it
 * has nulled the activity fields.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View viewBtnGoInvite;

  private View viewRlCoupons;

  private View viewRlHeadcount;

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The description names both the field and the method, so a missing id reports both uses;
    // castView then fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_coupons, "field 'rlCoupons' and method 'onViewClicked'");
    target.rlCoupons = Utils.castView(view, R.id.rl_coupons, "field 'rlCoupons'", RelativeLayout.class);
    viewRlCoupons = view;
    // Each listener passes the clicked view through, and the activity dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_headcount, "field 'rlHeadcount' and method 'onViewClicked'");
    target.rlHeadcount = Utils.castView(view, R.id.rl_headcount, "field 'rlHeadcount'", RelativeLayout.class);
    viewRlHeadcount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTickets = Utils.findRequiredViewAsType(source, R.id.tv_tickets, "field 'tvTickets'", TextView.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // Binding order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.btn_go_invite, "field 'btnGoInvite' and method 'onViewClicked'");
    target.btnGoInvite = Utils.castView(view, R.id.btn_go_invite, "field 'btnGoInvite'", Button.class);
    viewBtnGoInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running on nulled references.
    this.target = null;

    target.titleBar = null;
    target.rlCoupons = null;
    target.rlHeadcount = null;
    target.tvTickets = null;
    target.tvInviteCount = null;
    target.tvRule = null;
    target.btnGoInvite = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // already set to null above.
    viewRlCoupons.setOnClickListener(null);
    viewRlCoupons = null;
    viewRlHeadcount.setOnClickListener(null);
    viewRlHeadcount = null;
    viewBtnGoInvite.setOnClickListener(null);
    viewBtnGoInvite = null;
  }
}
