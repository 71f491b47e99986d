/*
 * Binds the seven view fields of EnterpriseChildActivity to views in the inflated layout, and
 * clears them again. Each field is looked up by its resource id and cast to the field's declared
 * type. unbind sets every field back to null so the activity stops holding its views.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class EnterpriseChildActivity$$ViewBinder<T extends EnterpriseChildActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and castView fails
    // on a view of the wrong type; either way the ButterKnife error reports the quoted field name.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'btn_bind'");
    target.btn_bind = finder.castView(view, R.id.btn_bind, "field 'btn_bind'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'iv_state'");
    target.iv_state = finder.castView(view, R.id.iv_state, "field 'iv_state'");
    view = finder.findRequiredView(source, R.id.tv_bin_account, "field 'tv_bin_account'");
    target.tv_bin_account = finder.castView(view, R.id.tv_bin_account, "field 'tv_bin_account'");
    view = finder.findRequiredView(source, R.id.tv_bind_fail, "field 'tv_bind_fail'");
    target.tv_bind_fail = finder.castView(view, R.id.tv_bind_fail, "field 'tv_bind_fail'");
    view = finder.findRequiredView(source, R.id.tv_explain1, "field 'tv_explain1'");
    target.tv_explain1 = finder.castView(view, R.id.tv_explain1, "field 'tv_explain1'");
    view = finder.findRequiredView(source, R.id.tv_explain2, "field 'tv_explain2'");
    target.tv_explain2 = finder.castView(view, R.id.tv_explain2, "field 'tv_explain2'");
  }

  /**
   * Must mirror bind: a field added there needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.btn_bind = null;
    target.iv_state = null;
    target.tv_bin_account = null;
    target.tv_bind_fail = null;
    target.tv_explain1 = null;
    target.tv_explain2 = null;
  }
}
