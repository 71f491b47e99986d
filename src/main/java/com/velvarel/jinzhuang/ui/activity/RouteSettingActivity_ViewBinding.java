/*
 * Connects RouteSettingActivity's title bar and four Switch fields to views in its layout by id,
 * and unbind releases them. Each lookup is required. A layout missing one of the five ids, or
 * holding a non-Switch under a switch id, fails when binding runs rather than later.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class RouteSettingActivity_ViewBinding implements Unbinder {
    private RouteSettingActivity target;

  public RouteSettingActivity_ViewBinding(final RouteSettingActivity target, View source) {
        this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The quoted name appears only in the error raised for a missing or mistyped view. The
    // assignment target is what decides which field is set.
    view = Utils.findRequiredView(source, R.id.switch_congestion, "field 'switch_congestion'");
    target.switch_congestion = Utils.castView(view, R.id.switch_congestion, "field 'switch_congestion'", Switch.class);
    view = Utils.findRequiredView(source, R.id.switch_avoidspeed, "field 'switch_avoidspeed'");
    target.switch_avoidspeed = Utils.castView(view, R.id.switch_avoidspeed, "field 'switch_avoidspeed'", Switch.class);
    view = Utils.findRequiredView(source, R.id.switch_cost, "field 'switch_cost'");
    target.switch_cost = Utils.castView(view, R.id.switch_cost, "field 'switch_cost'", Switch.class);
    view = Utils.findRequiredView(source, R.id.switch_hightspeed, "field 'switch_hightspeed'");
    target.switch_hightspeed = Utils.castView(view, R.id.switch_hightspeed, "field 'switch_hightspeed'", Switch.class);
  }

  @Override
    public void unbind() {
        RouteSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above instead of running
        // again.
        this.target = null;

    // Drops every view reference on unbind. These fields read as null after this.
    target.titleBar = null;
    target.switch_congestion = null;
    target.switch_avoidspeed = null;
    target.switch_cost = null;
    target.switch_hightspeed = null;
  }
}
