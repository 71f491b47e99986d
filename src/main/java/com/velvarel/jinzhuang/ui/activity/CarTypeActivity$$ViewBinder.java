/*
 * Binds the title bar, refresh layout, car-type list view and side bar of CarTypeActivity to their
 * layout ids. The ButterKnife finder fails on any missing view and castView converts each view to
 * its field's type. unbind sets all four fields back to null.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.SideBar;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class CarTypeActivity$$ViewBinder<T extends CarTypeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same scratch view is reused, and each lookup is cast immediately so a type mismatch
        // reports the id just searched.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        view = finder.findRequiredView(source, R.id.lv_car_type, "field 'lv_car_type'");
        target.lv_car_type = finder.castView(view, R.id.lv_car_type, "field 'lv_car_type'");
        view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
        target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.mSwipRefresh = null;
        target.lv_car_type = null;
        target.sideBar = null;
    }
}
