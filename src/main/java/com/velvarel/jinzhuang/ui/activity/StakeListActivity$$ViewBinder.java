/*
 * Connects StakeListActivity's ten view fields to views in its layout through ButterKnife, and
 * disconnects them again. bind looks up each id in source through the Finder, which fails with the
 * quoted field description if the view is missing, then casts the view to the field's type. unbind
 * sets each of those same fields back to null. bind and unbind cover the same ten fields, so a new
 * @Bind field in the activity needs a line in both.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class StakeListActivity$$ViewBinder<T extends StakeListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps, a lookup and then a cast. A missing view and a view of the wrong
     * type are therefore reported separately, and both reports carry the field's description.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ibtn_map, "field 'ibtn_map'");
        target.ibtn_map = finder.castView(view, R.id.ibtn_map, "field 'ibtn_map'");
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.tv_secound, "field 'tv_secound'");
        target.tv_secound = finder.castView(view, R.id.tv_secound, "field 'tv_secound'");
        view = (View) finder.findRequiredView(source, R.id.tv_filter, "field 'tv_filter'");
        target.tv_filter = finder.castView(view, R.id.tv_filter, "field 'tv_filter'");
        view = (View) finder.findRequiredView(source, R.id.tv_divider2, "field 'tv_divider2'");
        target.tv_divider2 = finder.castView(view, R.id.tv_divider2, "field 'tv_divider2'");
        view = (View) finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
        target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
        view = (View) finder.findRequiredView(source, R.id.ibtn_menu, "field 'ibtn_menu'");
        target.ibtn_menu = finder.castView(view, R.id.ibtn_menu, "field 'ibtn_menu'");
    }

    /**
     * Nulls exactly the fields that bind assigned, so the views are not held through the activity.
     * Code that runs after this must not touch those fields.
     */
    @Override
    public void unbind(T target) {
        target.ibtn_map = null;
        target.tv_area = null;
        target.title = null;
        target.tv_secound = null;
        target.tv_filter = null;
        target.tv_divider2 = null;
        target.mRecyclerView = null;
        target.mSwipRefresh = null;
        target.tv_search = null;
        target.ibtn_menu = null;
    }
}
