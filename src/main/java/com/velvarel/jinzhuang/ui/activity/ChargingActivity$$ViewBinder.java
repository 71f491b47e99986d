/*
 * Connects each view field of the charging screen to its view in the layout, and later lets go of
 * those views. For each field, bind looks up the view by its resource id in source and stores it
 * in the target, cast to the field's type. The string passed with each lookup names the field, so
 * a failure message can point to the right one. Each of the 21 fields set in bind is set back to
 * null in unbind, in the same order, so the screen holds no views after unbinding.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.CircleProgress.CircleProgress;
import com.velvarel.jinzhuang.ui.costomview.ImageCycleView1;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.paradoxie.autoscrolltextview.VerticalTextview;

/**
 * T is bounded by ChargingActivity, so the binder can assign the activity's package-visible fields
 * directly on any ChargingActivity or subclass.
 */
public class ChargingActivity$$ViewBinder<T extends ChargingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each found view is stored in its field right
    // away, so reassigning it loses nothing.
    View view;
    // findRequiredView fails with the given field description when the layout has no view with
    // this id, so a missing id shows up when binding, not later as a null field.
    view = finder.findRequiredView(source, R.id.circleProgress, "field 'circleProgress'");
    // castView casts the view to the field's type and reports the id and field when the view is of
    // another class.
    target.circleProgress = finder.<CircleProgress>castView(view, R.id.circleProgress, "field 'circleProgress'");
    view = finder.findRequiredView(source, R.id.titleBar2, "field 'titleBar2'");
    target.titleBar2 = finder.<TitleBar>castView(view, R.id.titleBar2, "field 'titleBar2'");
    view = finder.findRequiredView(source, R.id.btn_stop, "field 'btn_stop'");
    target.btn_stop = finder.<Button>castView(view, R.id.btn_stop, "field 'btn_stop'");
    view = finder.findRequiredView(source, R.id.tv_voltage, "field 'tv_voltage'");
    target.tv_voltage = finder.<TextView>castView(view, R.id.tv_voltage, "field 'tv_voltage'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'tv_current'");
    target.tv_current = finder.<TextView>castView(view, R.id.tv_current, "field 'tv_current'");
    view = finder.findRequiredView(source, R.id.tv_kw, "field 'tv_kw'");
    target.tv_kw = finder.<TextView>castView(view, R.id.tv_kw, "field 'tv_kw'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.<TextView>castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.<TextView>castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.<TextView>castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
    // tv_notice is cast to the scrolling text view type, which ChargingActivity needs for its text
    // list and timing setters.
    target.tv_notice = finder.<VerticalTextview>castView(view, R.id.tv_notice, "field 'tv_notice'");
    view = finder.findRequiredView(source, R.id.tv_count_down, "field 'tv_count_down'");
    target.tv_count_down = finder.<TextView>castView(view, R.id.tv_count_down, "field 'tv_count_down'");
    view = finder.findRequiredView(source, R.id.tv_occupy_money, "field 'tv_occupy_money'");
    target.tv_occupy_money = finder.<TextView>castView(view, R.id.tv_occupy_money, "field 'tv_occupy_money'");
    view = finder.findRequiredView(source, R.id.tv_occupy_time, "field 'tv_occupy_time'");
    target.tv_occupy_time = finder.<TextView>castView(view, R.id.tv_occupy_time, "field 'tv_occupy_time'");
    view = finder.findRequiredView(source, R.id.tv_charge_info, "field 'tv_charge_info'");
    target.tv_charge_info = finder.<TextView>castView(view, R.id.tv_charge_info, "field 'tv_charge_info'");
    view = finder.findRequiredView(source, R.id.tv_occupation_info, "field 'tv_occupation_info'");
    target.tv_occupation_info = finder.<TextView>castView(view, R.id.tv_occupation_info, "field 'tv_occupation_info'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1 and view2 are declared as plain View, so a direct cast is enough and no typed cast
    // check is needed.
    target.view1 = (View) view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = (View) view;
    view = finder.findRequiredView(source, R.id.ll_occupation, "field 'll_occupation'");
    target.ll_occupation = finder.<LinearLayout>castView(view, R.id.ll_occupation, "field 'll_occupation'");
    view = finder.findRequiredView(source, R.id.mybanner, "field 'mybanner'");
    // The banner is cast to the custom cycling image view whose setImages and resumeAutoPlay the
    // activity calls.
    target.mybanner = finder.<ImageCycleView1>castView(view, R.id.mybanner, "field 'mybanner'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.<ImageView>castView(view, R.id.iv_bg, "field 'iv_bg'");
    view = finder.findRequiredView(source, R.id.ll_charge_detail, "field 'll_charge_detail'");
    target.ll_charge_detail = finder.<LinearLayout>castView(view, R.id.ll_charge_detail, "field 'll_charge_detail'");
  }

  /**
   * unbind takes only the target; it needs no Finder because it looks up nothing.
   */
  @Override
  public void unbind(T target) {
    // Clearing each field drops the activity's references to the view tree; any later use of these
    // fields before the next bind would throw a NullPointerException.
    target.circleProgress = null;
    target.titleBar2 = null;
    target.btn_stop = null;
    target.tv_voltage = null;
    target.tv_current = null;
    target.tv_kw = null;
    target.tv_num = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_notice = null;
    target.tv_count_down = null;
    target.tv_occupy_money = null;
    target.tv_occupy_time = null;
    target.tv_charge_info = null;
    target.tv_occupation_info = null;
    target.view1 = null;
    target.view2 = null;
    target.ll_occupation = null;
    target.mybanner = null;
    target.iv_bg = null;
    target.ll_charge_detail = null;
  }
}
