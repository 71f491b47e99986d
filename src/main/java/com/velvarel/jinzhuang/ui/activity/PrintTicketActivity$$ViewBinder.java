/*
 * Copies view references from a PrintTicketActivity layout into its fields and clears them. bind
 * looks up each of seven ids as a required view, so a missing id stops binding with an error
 * naming the field, and casts each view to its field's declared type. unbind sets the same seven
 * fields to null. Activity code such as initData uses these fields without null checks, so bind
 * has to run first.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class PrintTicketActivity$$ViewBinder<T extends PrintTicketActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned one by one, so a failure at a later id leaves the earlier fields set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_print, "field 'btn_print'");
    target.btn_print = finder.castView(view, R.id.btn_print, "field 'btn_print'");
    view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tv_finish_time'");
    target.tv_finish_time = finder.castView(view, R.id.tv_finish_time, "field 'tv_finish_time'");
    view = finder.findRequiredView(source, R.id.rl_dialog, "field 'rl_dialog'");
    target.rl_dialog = finder.castView(view, R.id.rl_dialog, "field 'rl_dialog'");
    view = finder.findRequiredView(source, R.id.ibtn_finish, "field 'ibtn_finish'");
    target.ibtn_finish = finder.castView(view, R.id.ibtn_finish, "field 'ibtn_finish'");
  }

  /**
   * Nulls every field that bind set, leaving the target without view references.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.mSwipRefresh = null;
    target.mRecyclerView = null;
    target.btn_print = null;
    target.tv_finish_time = null;
    target.rl_dialog = null;
    target.ibtn_finish = null;
  }
}
