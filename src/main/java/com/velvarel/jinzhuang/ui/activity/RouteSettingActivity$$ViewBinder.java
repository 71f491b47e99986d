package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class RouteSettingActivity$$ViewBinder<T extends RouteSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.switch_congestion, "field 'switch_congestion'");
    target.switch_congestion = (Switch) finder.castView(view, R.id.switch_congestion, "field 'switch_congestion'");
    view = finder.findRequiredView(source, R.id.switch_avoidspeed, "field 'switch_avoidspeed'");
    target.switch_avoidspeed = (Switch) finder.castView(view, R.id.switch_avoidspeed, "field 'switch_avoidspeed'");
    view = finder.findRequiredView(source, R.id.switch_cost, "field 'switch_cost'");
    target.switch_cost = (Switch) finder.castView(view, R.id.switch_cost, "field 'switch_cost'");
    view = finder.findRequiredView(source, R.id.switch_hightspeed, "field 'switch_hightspeed'");
    target.switch_hightspeed = (Switch) finder.castView(view, R.id.switch_hightspeed, "field 'switch_hightspeed'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference on unbind. These fields read as null after this.
    target.titleBar = null;
    target.switch_congestion = null;
    target.switch_avoidspeed = null;
    target.switch_cost = null;
    target.switch_hightspeed = null;
  }
}
