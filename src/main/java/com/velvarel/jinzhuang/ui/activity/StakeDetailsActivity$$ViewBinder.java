/*
 * Connects an activity's fields to views in its layout by resource id, and clears those fields
 * again. bind works through a fixed sequence of 28 lookups. Each lookup asks the Finder for the
 * view with a given id inside source, casts it to the type of the matching field on target, and
 * stores it there. unbind sets the same 28 fields back to null, so a field read after unbind gives
 * null. The string passed with each call names the field, and it appears in the error raised when
 * a view is missing or has the wrong type.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * The type parameter T lets this binder fill a StakeDetailsActivity or any subclass of it; the
 * fields it writes are accessed directly from this package, so they cannot be private.
 */
public class StakeDetailsActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.StakeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it holds the untyped result only until
    // castView narrows it for the matching field.
    View view;
    // Example: if the layout has no view with id ll_gun_details, findRequiredView throws and
    // nothing below runs; if the view exists but does not match the field's declared type,
    // castView throws instead.
    view = finder.findRequiredView(source, R.id.ll_gun_details, "field 'll_gun_details'");
    target.ll_gun_details = finder.castView(view, R.id.ll_gun_details, "field 'll_gun_details'");
    view = finder.findRequiredView(source, R.id.iv_gun_details, "field 'iv_gun_details'");
    target.iv_gun_details = finder.castView(view, R.id.iv_gun_details, "field 'iv_gun_details'");
    view = finder.findRequiredView(source, R.id.tv_gun_details, "field 'tv_gun_details'");
    target.tv_gun_details = finder.castView(view, R.id.tv_gun_details, "field 'tv_gun_details'");
    view = finder.findRequiredView(source, R.id.ll_stake_details, "field 'll_stake_details'");
    target.ll_stake_details = finder.castView(view, R.id.ll_stake_details, "field 'll_stake_details'");
    view = finder.findRequiredView(source, R.id.iv_stake_details, "field 'iv_stake_details'");
    target.iv_stake_details = finder.castView(view, R.id.iv_stake_details, "field 'iv_stake_details'");
    view = finder.findRequiredView(source, R.id.tv_stake_details, "field 'tv_stake_details'");
    target.tv_stake_details = finder.castView(view, R.id.tv_stake_details, "field 'tv_stake_details'");
    view = finder.findRequiredView(source, R.id.index_gun_details, "field 'index_gun_details'");
    target.index_gun_details = finder.castView(view, R.id.index_gun_details, "field 'index_gun_details'");
    view = finder.findRequiredView(source, R.id.index_stake_details, "field 'index_stake_details'");
    target.index_stake_details = finder.castView(view, R.id.index_stake_details, "field 'index_stake_details'");
    view = finder.findRequiredView(source, R.id.tv_epgName, "field 'tv_epgName'");
    target.tv_epgName = finder.castView(view, R.id.tv_epgName, "field 'tv_epgName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_addrss, "field 'tv_addrss'");
    target.tv_addrss = finder.castView(view, R.id.tv_addrss, "field 'tv_addrss'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.tv_fast, "field 'tv_fast'");
    target.tv_fast = finder.castView(view, R.id.tv_fast, "field 'tv_fast'");
    view = finder.findRequiredView(source, R.id.tv_slow, "field 'tv_slow'");
    target.tv_slow = finder.castView(view, R.id.tv_slow, "field 'tv_slow'");
    // castView takes its return type from the assignment target, so mViewPager receives whatever
    // view class the field declares without an explicit cast here.
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
    target.tv_notice = finder.castView(view, R.id.tv_notice, "field 'tv_notice'");
    view = finder.findRequiredView(source, R.id.ll_notice, "field 'll_notice'");
    target.ll_notice = finder.castView(view, R.id.ll_notice, "field 'll_notice'");
    view = finder.findRequiredView(source, R.id.tv_activity_price, "field 'tv_activity_price'");
    target.tv_activity_price = finder.castView(view, R.id.tv_activity_price, "field 'tv_activity_price'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    target.tv_discount = finder.castView(view, R.id.tv_discount, "field 'tv_discount'");
    view = finder.findRequiredView(source, R.id.ibtn_back, "field 'ibtn_back'");
    target.ibtn_back = finder.castView(view, R.id.ibtn_back, "field 'ibtn_back'");
    view = finder.findRequiredView(source, R.id.ibtn_share, "field 'ibtn_share'");
    target.ibtn_share = finder.castView(view, R.id.ibtn_share, "field 'ibtn_share'");
    view = finder.findRequiredView(source, R.id.ibtn_collect, "field 'ibtn_collect'");
    target.ibtn_collect = finder.castView(view, R.id.ibtn_collect, "field 'ibtn_collect'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    view = finder.findRequiredView(source, R.id.tv_freePark, "field 'tv_freePark'");
    target.tv_freePark = finder.castView(view, R.id.tv_freePark, "field 'tv_freePark'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tv_person'");
    target.tv_person = finder.castView(view, R.id.tv_person, "field 'tv_person'");
    view = finder.findRequiredView(source, R.id.tv_common, "field 'tv_common'");
    target.tv_common = finder.castView(view, R.id.tv_common, "field 'tv_common'");
    view = finder.findRequiredView(source, R.id.ll_around, "field 'll_around'");
    target.ll_around = finder.castView(view, R.id.ll_around, "field 'll_around'");
  }

  /**
   * unbind only drops references; it does not touch the views themselves, remove listeners or
   * check that bind ran first.
   */
  @Override
  public void unbind(T target) {
    target.ll_gun_details = null;
    target.iv_gun_details = null;
    target.tv_gun_details = null;
    target.ll_stake_details = null;
    target.iv_stake_details = null;
    target.tv_stake_details = null;
    target.index_gun_details = null;
    target.index_stake_details = null;
    target.tv_epgName = null;
    target.tv_price = null;
    target.tv_addrss = null;
    target.tv_distance = null;
    target.tv_fast = null;
    target.tv_slow = null;
    target.mViewPager = null;
    target.tv_notice = null;
    target.ll_notice = null;
    target.tv_activity_price = null;
    target.tv_discount = null;
    target.ibtn_back = null;
    target.ibtn_share = null;
    target.ibtn_collect = null;
    target.title = null;
    target.mSwipRefresh = null;
    target.tv_freePark = null;
    target.tv_person = null;
    target.tv_common = null;
    // Every field set in bind is cleared here; a field added to bind needs a matching line in
    // unbind, or the activity keeps holding that view.
    target.ll_around = null;
  }
}
