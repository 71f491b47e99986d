/*
 * Copies MainActivity's view references out of its layout. bind looks up each of eighteen ids
 * through the finder, casts each view to its field's type and stores it on the target, and unbind
 * sets those same eighteen fields back to null. The ids and field names here mirror the @Bind
 * annotations in MainActivity, so a bound view added, renamed or removed there must be changed in
 * both methods here as well.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * Typed on T extends MainActivity, so a subclass can reuse this binder. Because it writes the
 * fields directly, every bound field in MainActivity must stay non-private.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the source's view tree, so every one of these ids must exist there. The string argument
        // only feeds that message.
        view = finder.findRequiredView(source, R.id.MyMapView, "field 'mapView'");
        // castView converts the view to the declared type of the target field, MapView here. A
        // layout element of another type makes this step fail instead of leaving a wrongly typed
        // field.
        target.mapView = finder.castView(view, R.id.MyMapView, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.ibtn_list, "field 'ibtn_list'");
        target.ibtn_list = finder.castView(view, R.id.ibtn_list, "field 'ibtn_list'");
        view = finder.findRequiredView(source, R.id.ib_loc, "field 'ib_loc'");
        target.ib_loc = finder.castView(view, R.id.ib_loc, "field 'ib_loc'");
        view = finder.findRequiredView(source, R.id.ib_message, "field 'ib_message'");
        target.ib_message = finder.castView(view, R.id.ib_message, "field 'ib_message'");
        view = finder.findRequiredView(source, R.id.btn_charge, "field 'btn_charge'");
        target.btn_charge = finder.castView(view, R.id.btn_charge, "field 'btn_charge'");
        view = finder.findRequiredView(source, R.id.ib_filter, "field 'ib_filter'");
        target.ib_filter = finder.castView(view, R.id.ib_filter, "field 'ib_filter'");
        view = finder.findRequiredView(source, R.id.ib_info, "field 'ib_info'");
        target.ib_info = finder.castView(view, R.id.ib_info, "field 'ib_info'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
        target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
        view = finder.findRequiredView(source, R.id.ibtn_menu, "field 'ibtn_menu'");
        target.ibtn_menu = finder.castView(view, R.id.ibtn_menu, "field 'ibtn_menu'");
        view = finder.findRequiredView(source, R.id.rl_charging, "field 'rl_charging'");
        target.rl_charging = finder.castView(view, R.id.rl_charging, "field 'rl_charging'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.ll_mask, "field 'll_mask'");
        target.ll_mask = finder.castView(view, R.id.ll_mask, "field 'll_mask'");
        view = finder.findRequiredView(source, R.id.ibtn_refresh, "field 'ibtn_refresh'");
        target.ibtn_refresh = finder.castView(view, R.id.ibtn_refresh, "field 'ibtn_refresh'");
        view = finder.findRequiredView(source, R.id.ibtn_voice, "field 'ibtn_voice'");
        target.ibtn_voice = finder.castView(view, R.id.ibtn_voice, "field 'ibtn_voice'");
        view = finder.findRequiredView(source, R.id.tv_isUnRead, "field 'tv_isUnRead'");
        target.tv_isUnRead = finder.castView(view, R.id.tv_isUnRead, "field 'tv_isUnRead'");
        view = finder.findRequiredView(source, R.id.ibtn_mall, "field 'ibtn_mall'");
        target.ibtn_mall = finder.castView(view, R.id.ibtn_mall, "field 'ibtn_mall'");
        view = finder.findRequiredView(source, R.id.ibtn_route, "field 'ibtn_route'");
        target.ibtn_route = finder.castView(view, R.id.ibtn_route, "field 'ibtn_route'");
    }

    @Override
    public void unbind(T target) {
        // After this call all eighteen fields are null, so the activity no longer holds its views
        // and no code that touches them may run after unbind.
        target.mapView = null;
        target.ibtn_list = null;
        target.ib_loc = null;
        target.ib_message = null;
        target.btn_charge = null;
        target.ib_filter = null;
        target.ib_info = null;
        target.title = null;
        target.btn_search = null;
        target.ibtn_menu = null;
        target.rl_charging = null;
        target.container = null;
        target.ll_mask = null;
        target.ibtn_refresh = null;
        target.ibtn_voice = null;
        target.tv_isUnRead = null;
        target.ibtn_mall = null;
        target.ibtn_route = null;
    }
}
