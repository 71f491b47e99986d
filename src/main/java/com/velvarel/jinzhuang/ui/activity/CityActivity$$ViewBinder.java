package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * Binds mListViw and ib_back. findRequiredView throws if either id is missing from the layout, and
 * unbind sets both fields to null.
 */
public class CityActivity$$ViewBinder<T extends CityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListViw, "field 'mListViw'");
    target.mListViw = finder.castView(view, R.id.mListViw, "field 'mListViw'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ib_back'");
    target.ib_back = finder.castView(view, R.id.ib_back, "field 'ib_back'");
  }

  @Override
  public void unbind(T target) {
    target.mListViw = null;
    target.ib_back = null;
  }
}
