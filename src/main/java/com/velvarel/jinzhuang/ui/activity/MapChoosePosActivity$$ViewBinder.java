package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class MapChoosePosActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.MapChoosePosActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id, so the layout must contain map, titleBar and listview.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Sets the three fields back to null so the activity no longer keeps the views.
   */
  @Override public void unbind(T target) {
    target.mapView = null;
    target.titleBar = null;
    target.listview = null;
  }
}
