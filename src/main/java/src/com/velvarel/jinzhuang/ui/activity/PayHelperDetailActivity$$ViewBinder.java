package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class PayHelperDetailActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.PayHelperDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, and the field name goes
    // into the message. So every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView gives the view the field's declared type, so the view with that id must really be a
    // TitleBar or a TextView.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_epgName, "field 'tv_epgName'");
    target.tv_epgName = finder.castView(view, R.id.tv_epgName, "field 'tv_epgName'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    view = finder.findRequiredView(source, R.id.tv_epNo, "field 'tv_epNo'");
    target.tv_epNo = finder.castView(view, R.id.tv_epNo, "field 'tv_epNo'");
    view = finder.findRequiredView(source, R.id.tv_power, "field 'tv_power'");
    target.tv_power = finder.castView(view, R.id.tv_power, "field 'tv_power'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time'");
    target.tv_start_time = finder.castView(view, R.id.tv_start_time, "field 'tv_start_time'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
    target.tv_end_time = finder.castView(view, R.id.tv_end_time, "field 'tv_end_time'");
    view = finder.findRequiredView(source, R.id.tv_charge_time, "field 'tv_charge_time'");
    target.tv_charge_time = finder.castView(view, R.id.tv_charge_time, "field 'tv_charge_time'");
    view = finder.findRequiredView(source, R.id.tv_SOC, "field 'tv_SOC'");
    target.tv_SOC = finder.castView(view, R.id.tv_SOC, "field 'tv_SOC'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tv_car_number'");
    target.tv_car_number = finder.castView(view, R.id.tv_car_number, "field 'tv_car_number'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tv_action'");
    target.tv_action = finder.castView(view, R.id.tv_action, "field 'tv_action'");
    view = finder.findRequiredView(source, R.id.tv_ticket, "field 'tv_ticket'");
    target.tv_ticket = finder.castView(view, R.id.tv_ticket, "field 'tv_ticket'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'");
    target.tv_total_money = finder.castView(view, R.id.tv_total_money, "field 'tv_total_money'");
    view = finder.findRequiredView(source, R.id.tv_discount_money, "field 'tv_discount_money'");
    target.tv_discount_money = finder.castView(view, R.id.tv_discount_money, "field 'tv_discount_money'");
  }

  /**
   * Sets every bound field to null so the activity holds no view references after unbinding.
   * Anything that writes to these fields afterwards, such as the response callback, finds null.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tv_epgName = null;
    target.tv_order_num = null;
    target.tv_epNo = null;
    target.tv_power = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_charge_time = null;
    target.tv_SOC = null;
    target.tv_car_number = null;
    target.tv_action = null;
    target.tv_ticket = null;
    target.tv_total_money = null;
    target.tv_discount_money = null;
  }
}
