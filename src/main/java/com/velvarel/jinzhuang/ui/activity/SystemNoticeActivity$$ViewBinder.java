/*
 * ButterKnife binder that looks up three views of the system notice screen by id and casts them
 * into the target's fields, then clears those fields on unbind.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class SystemNoticeActivity$$ViewBinder<T extends SystemNoticeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, so each field is either set or binding stops.
        View view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        View view2 = (View) finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        target.mSwipRefresh = (SwipeRefreshLayout) finder.castView(view2, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        View view3 = (View) finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view3, R.id.mRecyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same three fields, so the activity keeps no view references after unbinding.
        target.titleBar = null;
        target.mSwipRefresh = null;
        target.mRecyclerView = null;
    }
}
