/*
 * Wires PoiActivity's annotated view fields to the views of its layout: bind looks each one up by
 * resource id in the given source and assigns it, and unbind clears the same fields again. Both
 * methods must list exactly the @Bind fields declared in PoiActivity. Adding or removing a bound
 * view there means editing both methods here, or a field stays unset or keeps a stale view.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class PoiActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.PoiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source. castView then converts the view to the field's declared type. A layout missing one
    // of these ids, or holding a different widget type, therefore fails here during binding and
    // not later when the field is first used.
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
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the views of the unbound
    // layout; a field left out here would keep pointing at its old view.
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
    target.listView = null;
  }
}
