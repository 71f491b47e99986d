/*
 * Connects ShareActivity's five view fields to their layout views and releases them again. bind
 * looks up each ID in source and stores the cast view in target; unbind sets the same fields back
 * to null. The IDs must match the @Bind annotations in ShareActivity.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class ShareActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.ShareActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an ID is missing from the
   * layout, so a missing view is caught at bind time.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ibtn_share, "field 'ibtn_share'");
    target.ibtn_share = finder.castView(view, R.id.ibtn_share, "field 'ibtn_share'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_invite_num, "field 'tv_invite_num'");
    target.tv_invite_num = finder.castView(view, R.id.tv_invite_num, "field 'tv_invite_num'");
    view = finder.findRequiredView(source, R.id.tv_ccumulative_money, "field 'tv_ccumulative_money'");
    target.tv_ccumulative_money = finder.castView(view, R.id.tv_ccumulative_money, "field 'tv_ccumulative_money'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.ibtn_share = null;
    target.mRecyclerView = null;
    target.tv_invite_num = null;
    target.tv_ccumulative_money = null;
  }
}
