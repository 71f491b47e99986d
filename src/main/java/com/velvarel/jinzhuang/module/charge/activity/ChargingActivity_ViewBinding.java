/*
 * Connects ChargingActivity's fields and click handler to the inflated layout. The constructor
 * looks up each view by id in source and assigns it to the matching field. For five clickable
 * views it also installs a listener that forwards to onViewClicked. Those five views are kept in
 * their own fields so unbind can detach their listeners after the activity's references are
 * cleared. Unbind is single-use: it nulls the target, so a second call throws.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.ChargeCircleView;
import com.velvarel.jinzhuang.widget.view.MyEditText;
import com.velvarel.jinzhuang.widget.view.MyQMUIConstraintLayout;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChargingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ChargingActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewEtCarNum;

  private View viewTvAlterCarNum;

  private View viewBtnFinish;

  private View viewChargeCircle;

  private View viewIvBanner;

  public ChargingActivity_ViewBinding(final ChargingActivity target, View source) {
    this.target = target;

    // A required lookup: a layout without this id fails here with an exception naming the field,
    // rather than leaving the field null.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.tvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tvVoltage'", TextView.class);
    target.tvAmperage = Utils.findRequiredViewAsType(source, R.id.tv_amperage, "field 'tvAmperage'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tvChargeQuantity = Utils.findRequiredViewAsType(source, R.id.tv_charge_quantity, "field 'tvChargeQuantity'", TextView.class);
    target.tvChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tvChargeTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFullTime = Utils.findRequiredViewAsType(source, R.id.tv_full_time, "field 'tvFullTime'", TextView.class);
    // Reused for each clickable view, which is fetched untyped first so the listener can be
    // attached, then cast into its field.
    View view;
    view = Utils.findRequiredView(source, R.id.et_car_num, "field 'etCarNum' and method 'onViewClicked'");
    target.etCarNum = Utils.castView(view, R.id.et_car_num, "field 'etCarNum'", MyEditText.class);
    viewEtCarNum = view;
    // The debouncing listener drops extra clicks that arrive in quick succession before forwarding
    // to the activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alter_car_num, "field 'tvAlterCarNum' and method 'onViewClicked'");
    target.tvAlterCarNum = Utils.castView(view, R.id.tv_alter_car_num, "field 'tvAlterCarNum'", TextView.class);
    viewTvAlterCarNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvHint has no handler, so only the typed lookup is needed.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A tap on the circle reaches onViewClicked, which restores it only when the circle is
    // shrunken.
    view = Utils.findRequiredView(source, R.id.chargeCircleView, "field 'chargeCircleView' and method 'onViewClicked'");
    target.chargeCircleView = Utils.castView(view, R.id.chargeCircleView, "field 'chargeCircleView'", ChargeCircleView.class);
    viewChargeCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bannerCharging = Utils.findRequiredViewAsType(source, R.id.bannerCharging, "field 'bannerCharging'", Banner.class);
    target.clBanner = Utils.findRequiredViewAsType(source, R.id.clBanner, "field 'clBanner'", MyQMUIConstraintLayout.class);
    // The thumbnail tap is what starts the banner-expand mode in the activity.
    view = Utils.findRequiredView(source, R.id.ivBanner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    viewIvBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both are constraint-layout groups the activity toggles to show or hide several views at
    // once.
    target.groupFullTime = Utils.findRequiredViewAsType(source, R.id.group_full_time, "field 'groupFullTime'", Group.class);
    target.groupCarNum = Utils.findRequiredViewAsType(source, R.id.group_car_num, "field 'groupCarNum'", Group.class);
  }

  @Override
  public void unbind() {
    ChargingActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity's views be released.
    target.mTitleBar = null;
    target.tvVoltage = null;
    target.tvAmperage = null;
    target.tvPower = null;
    target.tvChargeQuantity = null;
    target.tvChargeTime = null;
    target.tvPrice = null;
    target.tvFullTime = null;
    target.etCarNum = null;
    target.tvAlterCarNum = null;
    target.tvHint = null;
    target.btnFinish = null;
    target.chargeCircleView = null;
    target.bannerCharging = null;
    target.clBanner = null;
    target.ivBanner = null;
    target.groupFullTime = null;
    target.groupCarNum = null;

    // Listeners are removed so the views stop holding the forwarding objects, which refer back to
    // the activity.
    viewEtCarNum.setOnClickListener(null);
    viewEtCarNum = null;
    viewTvAlterCarNum.setOnClickListener(null);
    viewTvAlterCarNum = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
    viewChargeCircle.setOnClickListener(null);
    viewChargeCircle = null;
    viewIvBanner.setOnClickListener(null);
    viewIvBanner = null;
  }
}
