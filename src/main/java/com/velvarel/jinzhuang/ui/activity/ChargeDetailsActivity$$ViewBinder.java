/*
 * Binds the layout views of ChargeDetailsActivity to its package-private fields and releases them
 * again. bind looks up each of the 17 ids in source, casts the found view to the field's declared
 * type and stores it on the target. unbind sets the same 17 fields back to null. Any field added
 * to or removed from the activity must be changed in both methods, or bind will leave it null or
 * unbind will keep a view reference alive.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class ChargeDetailsActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.ChargeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView throws when an id is absent from source, and
   * ButterKnife puts the quoted field description in that error. A layout missing any one of these
   * ids therefore fails the whole binding at that call.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup, so each find must stay directly paired
    // with its own cast, in this order.
    View view;
    // castView's result type is inferred from the assigned field, so titleBar becomes a TitleBar
    // here. A view of the wrong class fails the cast, reported with the same field description.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_epgName, "field 'tv_epgName'");
    target.tv_epgName = finder.castView(view, R.id.tv_epgName, "field 'tv_epgName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_stake, "field 'tv_stake'");
    target.tv_stake = finder.castView(view, R.id.tv_stake, "field 'tv_stake'");
    view = finder.findRequiredView(source, R.id.tv_dianliang, "field 'tv_dianliang'");
    target.tv_dianliang = finder.castView(view, R.id.tv_dianliang, "field 'tv_dianliang'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time'");
    target.tv_start_time = finder.castView(view, R.id.tv_start_time, "field 'tv_start_time'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
    target.tv_end_time = finder.castView(view, R.id.tv_end_time, "field 'tv_end_time'");
    view = finder.findRequiredView(source, R.id.tv_SOC, "field 'tv_SOC'");
    target.tv_SOC = finder.castView(view, R.id.tv_SOC, "field 'tv_SOC'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'");
    target.tv_total_money = finder.castView(view, R.id.tv_total_money, "field 'tv_total_money'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tv_action'");
    target.tv_action = finder.castView(view, R.id.tv_action, "field 'tv_action'");
    view = finder.findRequiredView(source, R.id.tv_plate_number, "field 'tv_plate_number'");
    target.tv_plate_number = finder.castView(view, R.id.tv_plate_number, "field 'tv_plate_number'");
    // btn_finish and btn_dayin are declared as Buttons in the activity, so these two casts fail if
    // the layout uses other view types for those ids.
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btn_finish'");
    target.btn_finish = finder.castView(view, R.id.btn_finish, "field 'btn_finish'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    target.tv_discount = finder.castView(view, R.id.tv_discount, "field 'tv_discount'");
    view = finder.findRequiredView(source, R.id.btn_dayin, "field 'btn_dayin'");
    target.btn_dayin = finder.castView(view, R.id.btn_dayin, "field 'btn_dayin'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tv_call'");
    target.tv_call = finder.castView(view, R.id.tv_call, "field 'tv_call'");
    view = finder.findRequiredView(source, R.id.tv_occuoy_money, "field 'tv_occuoy_money'");
    target.tv_occuoy_money = finder.castView(view, R.id.tv_occuoy_money, "field 'tv_occuoy_money'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds views after unbinding. Any of
   * them read afterwards is null.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tv_epgName = null;
    target.tv_number = null;
    target.tv_stake = null;
    target.tv_dianliang = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_SOC = null;
    target.tv_total_money = null;
    target.tv_action = null;
    target.tv_plate_number = null;
    target.btn_finish = null;
    target.tv_discount = null;
    target.btn_dayin = null;
    target.tv_edit = null;
    target.tv_call = null;
    target.tv_occuoy_money = null;
  }
}
