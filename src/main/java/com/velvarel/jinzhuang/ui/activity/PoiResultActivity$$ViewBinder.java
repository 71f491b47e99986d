/*
 * Copies view references from a PoiResultActivity layout into the activity's fields and clears
 * them again. bind looks up each id in the source, casts the view to the field's declared type and
 * stores it on the target. unbind sets the same eleven fields back to null. The activity uses
 * these fields, mapView among them, without null checks, so bind has to run before any code that
 * touches them.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class PoiResultActivity$$ViewBinder<T extends PoiResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up an id as a required view, which ButterKnife rejects with an error
   * naming the quoted field if the layout lacks it, and then casts the view. Fields are set one at
   * a time, so a failure at a later id leaves the earlier fields already assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ibtn_back, "field 'ibtn_back'");
    target.ibtn_back = finder.castView(view, R.id.ibtn_back, "field 'ibtn_back'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tv_keyword'");
    target.tv_keyword = finder.castView(view, R.id.tv_keyword, "field 'tv_keyword'");
    // The map id binds to the field mapView, so the description names the field rather than the
    // id.
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'll_detail'");
    target.ll_detail = finder.castView(view, R.id.ll_detail, "field 'll_detail'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail'");
    target.tv_detail = finder.castView(view, R.id.tv_detail, "field 'tv_detail'");
    view = finder.findRequiredView(source, R.id.btn_navi, "field 'btn_navi'");
    target.btn_navi = finder.castView(view, R.id.btn_navi, "field 'btn_navi'");
  }

  /**
   * Nulls the same eleven fields that bind set, so the target holds no view references afterwards.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.ibtn_back = null;
    target.tv_keyword = null;
    target.mapView = null;
    target.listview = null;
    target.ll_detail = null;
    target.tv_name = null;
    target.tv_distance = null;
    target.tv_address = null;
    target.tv_detail = null;
    target.btn_navi = null;
  }
}
