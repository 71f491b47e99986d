/*
 * Binds PoiPileActivity's ten annotated fields to the views of its layout by id, and unbind clears
 * the same ten. Unlike the PoiActivity binder it binds no list view, and title is cast to the
 * TitleBar type declared in the activity.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class PoiPileActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.PoiPileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every listed id must be present in the source, since findRequiredView fails with the quoted
    // field description otherwise. castView then checks the found view against each field's
    // declared type.
    view = finder.findRequiredView(source, R.id.ibtn_back, "field 'ibtn_back'");
    target.ibtn_back = finder.castView(view, R.id.ibtn_back, "field 'ibtn_back'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.tv_food, "field 'tv_food'");
    target.tv_food = finder.castView(view, R.id.tv_food, "field 'tv_food'");
    view = finder.findRequiredView(source, R.id.tv_toilet, "field 'tv_toilet'");
    target.tv_toilet = finder.castView(view, R.id.tv_toilet, "field 'tv_toilet'");
    view = finder.findRequiredView(source, R.id.tv_hotel, "field 'tv_hotel'");
    target.tv_hotel = finder.castView(view, R.id.tv_hotel, "field 'tv_hotel'");
    view = finder.findRequiredView(source, R.id.tv_store, "field 'tv_store'");
    target.tv_store = finder.castView(view, R.id.tv_store, "field 'tv_store'");
    view = finder.findRequiredView(source, R.id.tv_mall, "field 'tv_mall'");
    target.tv_mall = finder.castView(view, R.id.tv_mall, "field 'tv_mall'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tv_bank'");
    target.tv_bank = finder.castView(view, R.id.tv_bank, "field 'tv_bank'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    // Setting each field to null leaves the activity holding no references to the unbound views;
    // the fields cleared here must match those assigned in bind.
    target.ibtn_back = null;
    target.tv_search = null;
    target.et_search = null;
    target.tv_food = null;
    target.tv_toilet = null;
    target.tv_hotel = null;
    target.tv_store = null;
    target.tv_mall = null;
    target.tv_bank = null;
    target.title = null;
  }
}
