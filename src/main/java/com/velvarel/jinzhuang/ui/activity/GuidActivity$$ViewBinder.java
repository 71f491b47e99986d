/*
 * Looks up the required view R.id.guid, casts it into GuidActivity's guid field on bind, and sets
 * the field back to null on unbind.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class GuidActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.GuidActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guid, "field 'guid'");
    target.guid = finder.castView(view, R.id.guid, "field 'guid'");
  }

  @Override
  public void unbind(T target) {
    target.guid = null;
  }
}
