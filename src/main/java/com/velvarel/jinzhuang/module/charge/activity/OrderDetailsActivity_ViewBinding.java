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

import j0.b_2;
import j0.c_2;

/**
 * Binds OrderDetailsActivity's views. Views with a click handler are also kept in fields so a()
 * can detach their listeners.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  private View outTimeView;
  private View chargeDetailsView;
  private View orderNumView;
  private View copyOrderNumView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = c_2.c(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    // The four clickable views each get a listener that forwards to onViewClicked. That method
    // tells them apart by view id.
    view = c_2.b(source, R.id.tvOutTime, "field 'tvOutTime' and method 'onViewClicked'");
    target.tvOutTime = c_2.a(view, R.id.tvOutTime, "field 'tvOutTime'", TextView.class);
    outTimeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishCharge = c_2.c(source, R.id.tvFinishCharge, "field 'tvFinishCharge'", TextView.class);
    target.tvCo2 = c_2.c(source, R.id.tvCo2, "field 'tvCo2'", TextView.class);
    target.rcPrice = c_2.c(source, R.id.rcPrice, "field 'rcPrice'", RecyclerView.class);
    target.tvShouldPrice = c_2.c(source, R.id.tvShouldPrice, "field 'tvShouldPrice'", TextView.class);
    // tvChargeDetails forwards its clicks like the others, but onViewClicked has no branch for its
    // id, so the click changes nothing.
    view = c_2.b(source, R.id.tvChargeDetails, "field 'tvChargeDetails' and method 'onViewClicked'");
    target.tvChargeDetails = c_2.a(view, R.id.tvChargeDetails, "field 'tvChargeDetails'", TextView.class);
    chargeDetailsView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStakeName = c_2.c(source, R.id.tvStakeName, "field 'tvStakeName'", TextView.class);
    target.tvGunNum = c_2.c(source, R.id.tvGunNum, "field 'tvGunNum'", TextView.class);
    target.tvCarNum = c_2.c(source, R.id.tvCarNum, "field 'tvCarNum'", TextView.class);
    view = c_2.b(source, R.id.tvOrderNum, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = c_2.a(view, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    orderNumView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tvCopyOrderNum, "field 'tvCopyOrderNum' and method 'onViewClicked'");
    target.tvCopyOrderNum = c_2.a(view, R.id.tvCopyOrderNum, "field 'tvCopyOrderNum'", TextView.class);
    copyOrderNumView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChargeEle = c_2.c(source, R.id.tvChargeEle, "field 'tvChargeEle'", TextView.class);
    target.tvStartTime = c_2.c(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = c_2.c(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvChargeTime = c_2.c(source, R.id.tvChargeTime, "field 'tvChargeTime'", TextView.class);
    target.tvOutGunTime = c_2.c(source, R.id.tvOutGunTime, "field 'tvOutGunTime'", TextView.class);
    target.tvSoc = c_2.c(source, R.id.tvSoc, "field 'tvSoc'", TextView.class);
    // Everything from here on is bound as a field only, with no click handling.
    target.groupDetails = c_2.c(source, R.id.groupDetails, "field 'groupDetails'", Group.class);
    target.btnOpt = c_2.c(source, R.id.btnOpt, "field 'btnOpt'", Button.class);
    target.ivChargeDetails = c_2.c(source, R.id.ivChargeDetails, "field 'ivChargeDetails'", ImageView.class);
    target.tvTipRegister = c_2.c(source, R.id.tvTipRegister, "field 'tvTipRegister'", TextView.class);
    target.gpNotRegister = c_2.c(source, R.id.gpNotRegister, "field 'gpNotRegister'", Group.class);
  }

  /**
   * Releases the bindings. target is nulled first, so a second call throws IllegalStateException
   * instead of clearing twice.
   */
  @Override
  public void a() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so they stop referencing the released layout.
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

    // The listeners are removed from the kept views, because the listener objects still hold the
    // activity.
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
