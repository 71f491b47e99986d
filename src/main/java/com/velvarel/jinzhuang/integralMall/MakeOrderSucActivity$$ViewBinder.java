package com.velvarel.jinzhuang.integralMall;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * Both views are required, so the inflated layout must contain titleBar and mRecyclerView or bind
 * throws. unbind releases both.
 */
public class MakeOrderSucActivity$$ViewBinder<T extends MakeOrderSucActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.mRecyclerView = null;
  }
}
