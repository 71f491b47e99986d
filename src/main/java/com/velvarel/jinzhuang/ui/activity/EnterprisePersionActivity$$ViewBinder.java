/*
 * Binds the title bar, the two account-type buttons and the in-progress text of
 * EnterprisePersionActivity to their views by resource id, casting each to its field type.
 * findRequiredView makes bind fail with the quoted field name when an id is missing. unbind nulls
 * all four fields so the activity no longer holds its views.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class EnterprisePersionActivity$$ViewBinder<T extends EnterprisePersionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btn_enterprise_child, "field 'btn_enterprise_child'");
    target.btn_enterprise_child = finder.castView(view, R.id.btn_enterprise_child, "field 'btn_enterprise_child'");
    view = finder.findRequiredView(source, R.id.btn_enterprise_parent, "field 'btn_enterprise_parent'");
    target.btn_enterprise_parent = finder.castView(view, R.id.btn_enterprise_parent, "field 'btn_enterprise_parent'");
    view = finder.findRequiredView(source, R.id.tv_appling, "field 'tv_appling'");
    target.tv_appling = finder.castView(view, R.id.tv_appling, "field 'tv_appling'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.btn_enterprise_child = null;
    target.btn_enterprise_parent = null;
    target.tv_appling = null;
  }
}
