/*
 * Connects the detail screen's fifteen view fields to views in the inflated layout and later drops
 * those references. bind looks up each id in source through the Finder and casts the result to the
 * type of the target field. unbind sets the same fifteen fields back to null, so the two lists
 * must stay in step: a field added to one belongs in the other.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * T is bounded by the activity so the generated code can write the activity's package-private
 * fields directly.
 */
public class ChargeRecordDetailsActivity$$ViewBinder<T extends ChargeRecordDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value only matters until the cast on the
    // following line.
    View view;
    // This is a required lookup, so a missing id fails the whole bind, and the quoted text names
    // the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_epgName, "field 'tv_epgName'");
    // castView converts the view to the field's declared type, TextView here, and reports the same
    // field text if the view is of another class.
    target.tv_epgName = finder.castView(view, R.id.tv_epgName, "field 'tv_epgName'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    view = finder.findRequiredView(source, R.id.tv_stake_num, "field 'tv_stake_num'");
    target.tv_stake_num = finder.castView(view, R.id.tv_stake_num, "field 'tv_stake_num'");
    view = finder.findRequiredView(source, R.id.tv_power, "field 'tv_power'");
    target.tv_power = finder.castView(view, R.id.tv_power, "field 'tv_power'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time'");
    target.tv_start_time = finder.castView(view, R.id.tv_start_time, "field 'tv_start_time'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
    target.tv_end_time = finder.castView(view, R.id.tv_end_time, "field 'tv_end_time'");
    view = finder.findRequiredView(source, R.id.tv_charge_time, "field 'tv_charge_time'");
    target.tv_charge_time = finder.castView(view, R.id.tv_charge_time, "field 'tv_charge_time'");
    view = finder.findRequiredView(source, R.id.tv_soc, "field 'tv_soc'");
    target.tv_soc = finder.castView(view, R.id.tv_soc, "field 'tv_soc'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tv_action'");
    target.tv_action = finder.castView(view, R.id.tv_action, "field 'tv_action'");
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'tv_car_num'");
    target.tv_car_num = finder.castView(view, R.id.tv_car_num, "field 'tv_car_num'");
    view = finder.findRequiredView(source, R.id.tv_ticket, "field 'tv_ticket'");
    target.tv_ticket = finder.castView(view, R.id.tv_ticket, "field 'tv_ticket'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'");
    target.tv_total_money = finder.castView(view, R.id.tv_total_money, "field 'tv_total_money'");
    view = finder.findRequiredView(source, R.id.tv_discount_money, "field 'tv_discount_money'");
    target.tv_discount_money = finder.castView(view, R.id.tv_discount_money, "field 'tv_discount_money'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // titleBar is the only field cast to the custom TitleBar type instead of TextView.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_occupy_money, "field 'tv_occupy_money'");
    target.tv_occupy_money = finder.castView(view, R.id.tv_occupy_money, "field 'tv_occupy_money'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views be released with the layout, and any code that
    // reads them after unbind sees null.
    target.tv_epgName = null;
    target.tv_order_num = null;
    target.tv_stake_num = null;
    target.tv_power = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_charge_time = null;
    target.tv_soc = null;
    target.tv_action = null;
    target.tv_car_num = null;
    target.tv_ticket = null;
    target.tv_total_money = null;
    target.tv_discount_money = null;
    target.titleBar = null;
    target.tv_occupy_money = null;
  }
}
