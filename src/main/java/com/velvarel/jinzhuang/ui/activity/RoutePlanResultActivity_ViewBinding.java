/*
 * Binds RoutePlanResultActivity's map view, title bar, result layout and start-navigation button
 * to its layout by id, and drops those references again in unbind.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class RoutePlanResultActivity_ViewBinding implements Unbinder {
    private RoutePlanResultActivity target;

  public RoutePlanResultActivity_ViewBinding(final RoutePlanResultActivity target, View source) {
        this.target = target;

    View view;
    // The map view comes from R.id.mapView, while the choose-position screen's map is found under
    // R.id.map; each screen's layout must use its own id.
    view = Utils.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = Utils.castView(view, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_result, "field 'll_result'");
    target.ll_result = Utils.castView(view, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start_navi, "field 'btn_start_navi'");
    target.btn_start_navi = Utils.castView(view, R.id.btn_start_navi, "field 'btn_start_navi'", Button.class);
  }

  @Override
    public void unbind() {
        // A cleared binding throws IllegalStateException on a second unbind; the four fields are
        // nulled only after that check passes.
        RoutePlanResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.mapView = null;
    target.titleBar = null;
    target.ll_result = null;
    target.btn_start_navi = null;
  }
}
