package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * Binds RoutePlanResultActivity's fields to views in its layout. The strings appear only in the
 * error raised when a view is missing or of the wrong type.
 */
public class RoutePlanResultActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.RoutePlanResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'll_result'");
    target.ll_result = finder.castView(view, R.id.ll_result, "field 'll_result'");
    view = finder.findRequiredView(source, R.id.btn_start_navi, "field 'btn_start_navi'");
    target.btn_start_navi = finder.castView(view, R.id.btn_start_navi, "field 'btn_start_navi'");
  }

  /**
   * Nulls each bound field so the activity stops referencing its views, including the MapView,
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mapView = null;
    target.titleBar = null;
    target.ll_result = null;
    target.btn_start_navi = null;
  }
}
