/*
 * Binds the title bar, refresh container, member list and search box of EnterpriseParentActivity
 * to their views by resource id and casts each to its field type; unbind nulls all four. bind
 * fails on a missing id or a wrong view type, reporting the quoted field name.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class EnterpriseParentActivity$$ViewBinder<T extends EnterpriseParentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    // Each lookup is independent, so the order of bindings here need not match the order of field
    // declarations.
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.mSwipRefresh = null;
    target.mRecyclerView = null;
    target.et_search = null;
  }
}
