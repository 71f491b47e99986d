/*
 * Connects MyAccountActivity's views to its fields and sends clicks on four views to its
 * onViewClicked. The constructor looks up each view in source by ID and fails if one is missing.
 * It keeps a private reference to each clickable view so that unbind can detach that view's
 * listener. unbind clears every field and listener, and it may run only once, because a second
 * call throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind treats null as the sign that the
   * bindings are already cleared.
   */
  private MyAccountActivity target;

  /**
   * Each of the four view fields that follow holds one click source, so that unbind can remove its
   * listener even when the activity has no field for that view.
   */
  private View viewRechargeDetails;

  private View viewToWithdraw;

  private View viewShareDetails;

  private View viewRecharge;

  /**
   * A lookup throws if a required ID is missing from source, and a typed lookup also throws if the
   * view is of another class. The quoted text names the field or method in that error.
   */
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.tvNormalBalance = Utils.findRequiredViewAsType(source, R.id.tv_normal_balance, "field 'tvNormalBalance'", TextView.class);
    target.tvNormalRefund = Utils.findRequiredViewAsType(source, R.id.tv_normal_refund, "field 'tvNormalRefund'", TextView.class);
    target.gpNormal = Utils.findRequiredViewAsType(source, R.id.gp_normal, "field 'gpNormal'", Group.class);
    target.tvCoTotalBalance = Utils.findRequiredViewAsType(source, R.id.tv_co_total_balance, "field 'tvCoTotalBalance'", TextView.class);
    target.tvCoPersonalBalance = Utils.findRequiredViewAsType(source, R.id.tv_co_personal_balance, "field 'tvCoPersonalBalance'", TextView.class);
    target.tvCoBalance = Utils.findRequiredViewAsType(source, R.id.tv_co_balance, "field 'tvCoBalance'", TextView.class);
    target.gpCo = Utils.findRequiredViewAsType(source, R.id.gp_co, "field 'gpCo'", Group.class);
    target.tvCoSumRefund = Utils.findRequiredViewAsType(source, R.id.tv_co_sum_refund, "field 'tvCoSumRefund'", TextView.class);
    target.gpCoSumRefund = Utils.findRequiredViewAsType(source, R.id.gp_co_sum_refund, "field 'gpCoSumRefund'", Group.class);
    target.tvSharePrice = Utils.findRequiredViewAsType(source, R.id.tv_share_price, "field 'tvSharePrice'", TextView.class);
    target.tvShareCharge = Utils.findRequiredViewAsType(source, R.id.tv_share_charge, "field 'tvShareCharge'", TextView.class);
    target.groupShare = Utils.findRequiredViewAsType(source, R.id.group_share, "field 'groupShare'", Group.class);
    // tv_recharge_details is both a field and a click source, so it is looked up once, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_recharge_details, "field 'tvRechargeDetails' and method 'onViewClicked'");
    target.tvRechargeDetails = Utils.castView(view, R.id.tv_recharge_details, "field 'tvRechargeDetails'", MyTextView.class);
    viewRechargeDetails = view;
    // DebouncingOnClickListener drops a repeat click that comes right after an earlier one, so a
    // quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.getTvSharePriceTitle = Utils.findRequiredViewAsType(source, R.id.get_tv_share_price_title, "field 'getTvSharePriceTitle'", TextView.class);
    target.getTvShareChargeTitle = Utils.findRequiredViewAsType(source, R.id.get_tv_share_charge_title, "field 'getTvShareChargeTitle'", TextView.class);
    // This uses the same pattern as tv_recharge_details: one lookup serves both the field and the
    // click.
    view = Utils.findRequiredView(source, R.id.tv_to_withdraw, "field 'tvToWithdraw' and method 'onViewClicked'");
    target.tvToWithdraw = Utils.castView(view, R.id.tv_to_withdraw, "field 'tvToWithdraw'", TextView.class);
    viewToWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // share_details and text are click sources only and have no activity field, so these two
    // listener fields are the only references to them here.
    view = Utils.findRequiredView(source, R.id.share_details, "method 'onViewClicked'");
    viewShareDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // In onViewClicked, the view with ID text leads to RechargeActivity.
    view = Utils.findRequiredView(source, R.id.text, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // The guard makes a second unbind fail with a clear message instead of clearing state that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once a field is nulled, activity code that still uses that view gets a NullPointerException.
    target.mTitleBar = null;
    target.tvNormalBalance = null;
    target.tvNormalRefund = null;
    target.gpNormal = null;
    target.tvCoTotalBalance = null;
    target.tvCoPersonalBalance = null;
    target.tvCoBalance = null;
    target.gpCo = null;
    target.tvCoSumRefund = null;
    target.gpCoSumRefund = null;
    target.tvSharePrice = null;
    target.tvShareCharge = null;
    target.groupShare = null;
    target.tvRechargeDetails = null;
    target.smartRefreshLayout = null;
    target.getTvSharePriceTitle = null;
    target.getTvShareChargeTitle = null;
    target.tvToWithdraw = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer refer to the activity.
    viewRechargeDetails.setOnClickListener(null);
    viewRechargeDetails = null;
    viewToWithdraw.setOnClickListener(null);
    viewToWithdraw = null;
    viewShareDetails.setOnClickListener(null);
    viewShareDetails = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
