/*
 * Links MyAccountActivity's nine view fields to the views with matching ids in its layout, and
 * clears them again on unbind. Fields typed as plain View are stored straight from
 * findRequiredView; the others are first cast to their declared type.
 */
package com.velvarel.jinzhuang.ui.activity;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class MyAccountActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If a view is missing from source, or its type can't be held by its field, the Finder throws
   * and the message includes the quoted field name.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((android.view.View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.ll_enterprise = finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_enterprise, "field 'll_enterprise'"), R.id.ll_enterprise, "field 'll_enterprise'");
    target.tv_total = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'"), R.id.tv_total, "field 'tv_total'");
    target.tv_account = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_account, "field 'tv_account'"), R.id.tv_account, "field 'tv_account'");
    target.tv_enterpriseAccount = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_enterpriseAccount, "field 'tv_enterpriseAccount'"), R.id.tv_enterpriseAccount, "field 'tv_enterpriseAccount'");
    target.btn_recharge = finder.castView((android.view.View) finder.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge'"), R.id.btn_recharge, "field 'btn_recharge'");
    // The two dividers skip castView because their fields are typed android.view.View, so no
    // narrowing is needed. A missing id still throws.
    target.view_divider1 = (android.view.View) finder.findRequiredView(source, R.id.view_divider1, "field 'view_divider1'");
    target.view_divider2 = (android.view.View) finder.findRequiredView(source, R.id.view_divider2, "field 'view_divider2'");
    target.tv_share_money = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_share_money, "field 'tv_share_money'"), R.id.tv_share_money, "field 'tv_share_money'");
  }

  /**
   * Nulls the same nine fields that bind set, so the activity drops its view references.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.ll_enterprise = null;
    target.tv_total = null;
    target.tv_account = null;
    target.tv_enterpriseAccount = null;
    target.btn_recharge = null;
    target.view_divider1 = null;
    target.view_divider2 = null;
    target.tv_share_money = null;
  }
}
