package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * Binds RoutePlanActivity's fields to views in its layout. The strings appear only in the error
 * raised when an id is missing or has the wrong type.
 */
public class RoutePlanActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.RoutePlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if R.id.title is absent from the layout, rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_startpos, "field 'tv_startpos'");
    target.tv_startpos = finder.castView(view, R.id.tv_startpos, "field 'tv_startpos'");
    view = finder.findRequiredView(source, R.id.tv_endpos, "field 'tv_endpos'");
    target.tv_endpos = finder.castView(view, R.id.tv_endpos, "field 'tv_endpos'");
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btn_start'");
    target.btn_start = finder.castView(view, R.id.btn_start, "field 'btn_start'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tv_setting'");
    target.tv_setting = finder.castView(view, R.id.tv_setting, "field 'tv_setting'");
  }

  /**
   * Clears every bound field so the activity no longer holds the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tv_startpos = null;
    target.tv_endpos = null;
    target.btn_start = null;
    target.tv_setting = null;
  }
}
