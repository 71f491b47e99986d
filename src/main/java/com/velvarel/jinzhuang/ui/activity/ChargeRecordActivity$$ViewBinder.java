/*
 * Connects ChargeRecordActivity's view fields to the views in its layout for Butter Knife. bind
 * looks up each id in source through the Finder and casts the view to the field's type. unbind
 * sets the same eleven fields back to null.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * The type bound lets this binder assign the activity's package-private view fields directly,
 * since it shares the activity's package.
 */
public class ChargeRecordActivity$$ViewBinder<T extends ChargeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails for any id that is absent from source, so every bound id must exist
    // in the activity's layout. The field-name string only labels that failure.
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    view = finder.findRequiredView(source, R.id.mEmpty_layout, "field 'mEmpty_layout'");
    // mEmpty_layout is declared as a plain View, so the found view is stored without a cast.
    target.mEmpty_layout = view;
    view = finder.findRequiredView(source, R.id.mListViw, "field 'mListViw'");
    target.mListViw = finder.castView(view, R.id.mListViw, "field 'mListViw'");
    view = finder.findRequiredView(source, R.id.tv_total_power, "field 'tv_total_power'");
    target.tv_total_power = finder.castView(view, R.id.tv_total_power, "field 'tv_total_power'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count'");
    target.tv_total_count = finder.castView(view, R.id.tv_total_count, "field 'tv_total_count'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'");
    target.tv_total_money = finder.castView(view, R.id.tv_total_money, "field 'tv_total_money'");
    view = finder.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.mScrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.ll_loding, "field 'll_loding'");
    target.ll_loding = finder.castView(view, R.id.ll_loding, "field 'll_loding'");
    view = finder.findRequiredView(source, R.id.ll_end, "field 'll_end'");
    target.ll_end = finder.castView(view, R.id.ll_end, "field 'll_end'");
    view = finder.findRequiredView(source, R.id.tv_history_itle, "field 'tv_history_itle'");
    target.tv_history_itle = finder.castView(view, R.id.tv_history_itle, "field 'tv_history_itle'");
  }

  /**
   * Drops every view reference taken in bind. Any use of these fields after unbind and before the
   * next bind sees null.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.mSwipRefresh = null;
    target.mEmpty_layout = null;
    target.mListViw = null;
    target.tv_total_power = null;
    target.tv_total_count = null;
    target.tv_total_money = null;
    target.mScrollView = null;
    target.ll_loding = null;
    target.ll_end = null;
    target.tv_history_itle = null;
  }
}
