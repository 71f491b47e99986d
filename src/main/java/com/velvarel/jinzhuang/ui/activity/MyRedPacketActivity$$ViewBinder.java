/*
 * Binds MyRedPacketActivity's title bar, view pager and tab layout fields to views found by id in
 * bind, and clears them again in unbind.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class MyRedPacketActivity$$ViewBinder<T extends MyRedPacketActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a missing id makes bind fail with the quoted field name, and any
   * fields after it stay unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.mTabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.mTabLayout, "field 'mTabLayout'");
  }

  /**
   * After this the activity holds no references to these three views.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
