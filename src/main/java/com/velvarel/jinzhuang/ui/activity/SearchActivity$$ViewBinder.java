/*
 * Butter Knife binder for SearchActivity. It looks up seven views by id in the given source, casts
 * each one to its field's type, and assigns it to that field. unbind sets the same fields back to
 * null.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * T is bounded by SearchActivity so that the binder can write that class's package-visible view
 * fields directly.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field description, when the id is absent from the
    // source. castView fails the same way when the found view has another type.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle'");
    target.btn_cancle = (Button) finder.castView(view, R.id.btn_cancle, "field 'btn_cancle'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = (EditText) finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.lv_result, "field 'lv_result'");
    target.lv_result = (ListView) finder.castView(view, R.id.lv_result, "field 'lv_result'");
    view = finder.findRequiredView(source, R.id.ll_history, "field 'll_history'");
    target.ll_history = (LinearLayout) finder.castView(view, R.id.ll_history, "field 'll_history'");
    view = finder.findRequiredView(source, R.id.lv_history, "field 'lv_history'");
    target.lv_history = (ListView) finder.castView(view, R.id.lv_history, "field 'lv_history'");
    view = finder.findRequiredView(source, R.id.ibtn_delete, "field 'ibtn_delete'");
    target.ibtn_delete = (ImageButton) finder.castView(view, R.id.ibtn_delete, "field 'ibtn_delete'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the activity drop its references to the inflated views once it is
    // unbound.
    target.btn_cancle = null;
    target.title = null;
    target.et_search = null;
    target.lv_result = null;
    target.ll_history = null;
    target.lv_history = null;
    target.ibtn_delete = null;
  }
}
