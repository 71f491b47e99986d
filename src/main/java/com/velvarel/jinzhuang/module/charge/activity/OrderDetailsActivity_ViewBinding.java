/*
 * Connects OrderDetailsActivity's annotated fields to the inflated layout and routes taps to
 * onViewClicked. The constructor looks up each view by id from source and stores it on the target.
 * unbind reverses every step, so it must run once, after the constructor, before the activity's
 * views are discarded. Four views, tvOutTime, tvChargeDetails, tvOrderNum and tvCopyOrderNum, each
 * get a debouncing listener that passes the clicked view to onViewClicked.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds OrderDetailsActivity's views. Views with a click handler are also kept in fields so unbind()
 * can detach their listeners.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null value marks the binding as already released.
   */
  private OrderDetailsActivity target;

  private View outTimeView;
  private View chargeDetailsView;
  private View orderNumView;
  private View copyOrderNumView;

  /**
   * Every lookup is required. A missing id or a view of another class makes Butter Knife throw
   * IllegalStateException, naming the field from the given description, so the layout must contain
   * all 23 views.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    // Click targets are first fetched as plain View, so the same reference can be cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvOutTime, "field 'tvOutTime' and method 'onViewClicked'");
    target.tvOutTime = Utils.castView(view, R.id.tvOutTime, "field 'tvOutTime'", TextView.class);
    outTimeView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onViewClicked picks its branch from the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvFinishCharge = Utils.findRequiredViewAsType(source, R.id.tvFinishCharge, "field 'tvFinishCharge'", TextView.class);
    target.tvCo2 = Utils.findRequiredViewAsType(source, R.id.tvCo2, "field 'tvCo2'", TextView.class);
    target.rcPrice = Utils.findRequiredViewAsType(source, R.id.rcPrice, "field 'rcPrice'", RecyclerView.class);
    target.tvShouldPrice = Utils.findRequiredViewAsType(source, R.id.tvShouldPrice, "field 'tvShouldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChargeDetails, "field 'tvChargeDetails' and method 'onViewClicked'");
    target.tvChargeDetails = Utils.castView(view, R.id.tvChargeDetails, "field 'tvChargeDetails'", TextView.class);
    chargeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStakeName = Utils.findRequiredViewAsType(source, R.id.tvStakeName, "field 'tvStakeName'", TextView.class);
    target.tvGunNum = Utils.findRequiredViewAsType(source, R.id.tvGunNum, "field 'tvGunNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tvCarNum, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = Utils.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    orderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyOrderNum, "field 'tvCopyOrderNum' and method 'onViewClicked'");
    target.tvCopyOrderNum = Utils.castView(view, R.id.tvCopyOrderNum, "field 'tvCopyOrderNum'", TextView.class);
    copyOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChargeEle = Utils.findRequiredViewAsType(source, R.id.tvChargeEle, "field 'tvChargeEle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvChargeTime = Utils.findRequiredViewAsType(source, R.id.tvChargeTime, "field 'tvChargeTime'", TextView.class);
    target.tvOutGunTime = Utils.findRequiredViewAsType(source, R.id.tvOutGunTime, "field 'tvOutGunTime'", TextView.class);
    target.tvSoc = Utils.findRequiredViewAsType(source, R.id.tvSoc, "field 'tvSoc'", TextView.class);
    target.groupDetails = Utils.findRequiredViewAsType(source, R.id.groupDetails, "field 'groupDetails'", Group.class);
    target.btnOpt = Utils.findRequiredViewAsType(source, R.id.btnOpt, "field 'btnOpt'", Button.class);
    target.ivChargeDetails = Utils.findRequiredViewAsType(source, R.id.ivChargeDetails, "field 'ivChargeDetails'", ImageView.class);
    target.tvTipRegister = Utils.findRequiredViewAsType(source, R.id.tvTipRegister, "field 'tvTipRegister'", TextView.class);
    target.gpNotRegister = Utils.findRequiredViewAsType(source, R.id.gpNotRegister, "field 'gpNotRegister'", Group.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so any later call fails at the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.mTitleBar = null;
    target.tvOutTime = null;
    target.tvFinishCharge = null;
    target.tvCo2 = null;
    target.rcPrice = null;
    target.tvShouldPrice = null;
    target.tvChargeDetails = null;
    target.tvStakeName = null;
    target.tvGunNum = null;
    target.tvCarNum = null;
    target.tvOrderNum = null;
    target.tvCopyOrderNum = null;
    target.tvChargeEle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvChargeTime = null;
    target.tvOutGunTime = null;
    target.tvSoc = null;
    target.groupDetails = null;
    target.btnOpt = null;
    target.ivChargeDetails = null;
    target.tvTipRegister = null;
    target.gpNotRegister = null;

    // Listeners are removed through the saved View fields, because the target's own fields were
    // nulled above.
    outTimeView.setOnClickListener(null);
    outTimeView = null;
    chargeDetailsView.setOnClickListener(null);
    chargeDetailsView = null;
    orderNumView.setOnClickListener(null);
    orderNumView = null;
    copyOrderNumView.setOnClickListener(null);
    copyOrderNumView = null;
  }
}
