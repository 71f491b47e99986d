/*
 * Connects PoiDetailActivity's nine annotated view fields to the views of its layout by id during
 * bind, and sets the same nine back to null during unbind. Both methods must list the same fields
 * as the activity's @Bind declarations.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class PoiDetailActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.PoiDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name. castView then converts
    // the view to the field's type, so the layout must supply a TitleBar for title and an
    // ImageCycleView for imageCycleView.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.imageCycleView, "field 'imageCycleView'");
    target.imageCycleView = finder.castView(view, R.id.imageCycleView, "field 'imageCycleView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tv_call'");
    target.tv_call = finder.castView(view, R.id.tv_call, "field 'tv_call'");
    view = finder.findRequiredView(source, R.id.tv_map, "field 'tv_map'");
    target.tv_map = finder.castView(view, R.id.tv_map, "field 'tv_map'");
    view = finder.findRequiredView(source, R.id.btn_navi, "field 'btn_navi'");
    target.btn_navi = finder.castView(view, R.id.btn_navi, "field 'btn_navi'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field releases the activity's hold on the bound views once they are unbound;
    // this list must match the one in bind.
    target.title = null;
    target.imageCycleView = null;
    target.tv_name = null;
    target.tv_distance = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_call = null;
    target.tv_map = null;
    target.btn_navi = null;
  }
}
