/*
 * Binds CommonStakeActivity's title bar, tab layout and pager by id, with no click listeners. A
 * missing id or wrong view type makes construction throw with a message naming the field. unbind
 * may run once and clears the three fields.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.Utils;

public class CommonStakeActivity_ViewBinding implements Unbinder {
  private CommonStakeActivity target;

  public CommonStakeActivity_ViewBinding(CommonStakeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CommonStakeActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tabLayout = null;
    target.viewPage = null;
  }
}
