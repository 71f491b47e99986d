/*
 * Binds PayHelperDetailActivity's title bar and thirteen text views to the views of its layout by
 * id, and sets each back to null in unbind. The constructor needs the layout already inflated in
 * source, since every view is required; unbind may be called once only.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class PayHelperDetailActivity_ViewBinding implements Unbinder {
    private PayHelperDetailActivity target;

  /**
   * target is kept only so unbind can reach the same activity; source is the root view under which
   * each id is searched.
   */
  public PayHelperDetailActivity_ViewBinding(final PayHelperDetailActivity target, View source) {
        this.target = target;

    // One local view variable is reused for every lookup: findRequiredView throws when the id is
    // absent, and castView checks that the view is a TextView or TitleBar before the assignment,
    // naming the field in its error.
    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // Every text view is bound the same way, and their order here has no effect, since each lookup
    // is independent of the others.
    view = Utils.findRequiredView(source, R.id.tv_epgName, "field 'tv_epgName'");
    target.tv_epgName = Utils.castView(view, R.id.tv_epgName, "field 'tv_epgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
    target.tv_order_num = Utils.castView(view, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_epNo, "field 'tv_epNo'");
    target.tv_epNo = Utils.castView(view, R.id.tv_epNo, "field 'tv_epNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_power, "field 'tv_power'");
    target.tv_power = Utils.castView(view, R.id.tv_power, "field 'tv_power'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge_time, "field 'tv_charge_time'");
    target.tv_charge_time = Utils.castView(view, R.id.tv_charge_time, "field 'tv_charge_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_SOC, "field 'tv_SOC'");
    target.tv_SOC = Utils.castView(view, R.id.tv_SOC, "field 'tv_SOC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'tv_car_number'");
    target.tv_car_number = Utils.castView(view, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tv_action'");
    target.tv_action = Utils.castView(view, R.id.tv_action, "field 'tv_action'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ticket, "field 'tv_ticket'");
    target.tv_ticket = Utils.castView(view, R.id.tv_ticket, "field 'tv_ticket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'");
    target.tv_total_money = Utils.castView(view, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_money, "field 'tv_discount_money'");
    target.tv_discount_money = Utils.castView(view, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
  }

  @Override
    public void unbind() {
        // The field is read into a local and then cleared first, so a second unbind throws
        // IllegalStateException instead of nulling the fields again.
        PayHelperDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    // All fourteen bound fields are set to null, matching those assigned in the constructor; a
    // field added there must be cleared here too.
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
