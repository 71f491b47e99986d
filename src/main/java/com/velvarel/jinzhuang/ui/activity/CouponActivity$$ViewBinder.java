/*
 * Wires CouponActivity's title bar, view pager and tab layout into its fields. bind finds each
 * view by id in the source, casts it to the field's type and assigns it, and fails if a view is
 * missing or has the wrong type. unbind sets all three fields back to null.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
        view = (View) finder.findRequiredView(source, R.id.mTabLayout, "field 'mTabLayout'");
        target.mTabLayout = (TabLayout) finder.castView(view, R.id.mTabLayout, "field 'mTabLayout'");
    }

    @Override
    public void unbind(T target) {
        // After this the activity must not use these fields.
        target.titleBar = null;
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
