/*
 * Connects the 24 @Bind fields of RechargeActivity to views in the inflated layout, and later
 * detaches them. bind looks up each resource id through the supplied finder and source, casts the
 * found view to the field's declared type and assigns it directly onto the target. unbind sets
 * those same fields to null. bind must run before the activity touches any of these fields, and
 * after unbind every one of them reads null.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import com.velvarel.jinzhuang.R;

/**
 * The bound T lets this binder serve RechargeActivity or any subclass, because every assignment
 * goes through fields declared on RechargeActivity. The binder writes those fields directly from
 * the same package, so they cannot be made private.
 */
public class RechargeActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.RechargeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView resolves the id against source, then castView
   * converts the View to the field's type. The quoted text such as "field 'titleBar'" is handed
   * along to describe the field in the error ButterKnife raises when a lookup or cast fails, so it
   * belongs with the field name.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_custom_money, "field 'et_custom_money'");
    target.et_custom_money = finder.castView(view, R.id.et_custom_money, "field 'et_custom_money'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1'");
    target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll_2'");
    target.ll_2 = finder.castView(view, R.id.ll_2, "field 'll_2'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll_3'");
    target.ll_3 = finder.castView(view, R.id.ll_3, "field 'll_3'");
    view = finder.findRequiredView(source, R.id.ll_4, "field 'll_4'");
    target.ll_4 = finder.castView(view, R.id.ll_4, "field 'll_4'");
    view = finder.findRequiredView(source, R.id.ll_5, "field 'll_5'");
    target.ll_5 = finder.castView(view, R.id.ll_5, "field 'll_5'");
    view = finder.findRequiredView(source, R.id.tv_amount_1, "field 'tv_amount_1'");
    target.tv_amount_1 = finder.castView(view, R.id.tv_amount_1, "field 'tv_amount_1'");
    view = finder.findRequiredView(source, R.id.tv_amount_2, "field 'tv_amount_2'");
    target.tv_amount_2 = finder.castView(view, R.id.tv_amount_2, "field 'tv_amount_2'");
    view = finder.findRequiredView(source, R.id.tv_amount_3, "field 'tv_amount_3'");
    target.tv_amount_3 = finder.castView(view, R.id.tv_amount_3, "field 'tv_amount_3'");
    view = finder.findRequiredView(source, R.id.tv_amount_4, "field 'tv_amount_4'");
    target.tv_amount_4 = finder.castView(view, R.id.tv_amount_4, "field 'tv_amount_4'");
    view = finder.findRequiredView(source, R.id.tv_amount_5, "field 'tv_amount_5'");
    target.tv_amount_5 = finder.castView(view, R.id.tv_amount_5, "field 'tv_amount_5'");
    view = finder.findRequiredView(source, R.id.tv_discount_1, "field 'tv_discount_1'");
    target.tv_discount_1 = finder.castView(view, R.id.tv_discount_1, "field 'tv_discount_1'");
    view = finder.findRequiredView(source, R.id.tv_discount_2, "field 'tv_discount_2'");
    target.tv_discount_2 = finder.castView(view, R.id.tv_discount_2, "field 'tv_discount_2'");
    view = finder.findRequiredView(source, R.id.tv_discount_3, "field 'tv_discount_3'");
    target.tv_discount_3 = finder.castView(view, R.id.tv_discount_3, "field 'tv_discount_3'");
    view = finder.findRequiredView(source, R.id.tv_discount_4, "field 'tv_discount_4'");
    target.tv_discount_4 = finder.castView(view, R.id.tv_discount_4, "field 'tv_discount_4'");
    view = finder.findRequiredView(source, R.id.tv_discount_5, "field 'tv_discount_5'");
    target.tv_discount_5 = finder.castView(view, R.id.tv_discount_5, "field 'tv_discount_5'");
    // btn_6 is bound as a Button like the preset rows. The activity uses it as the sixth choice,
    // which switches to the custom amount typed into et_custom_money.
    view = finder.findRequiredView(source, R.id.btn_6, "field 'btn_6'");
    target.btn_6 = finder.castView(view, R.id.btn_6, "field 'btn_6'");
    // The radio group and its four buttons are bound separately. This lets the activity listen on
    // the group and still rewrite each button's label.
    view = finder.findRequiredView(source, R.id.rg_pay_type, "field 'rg_pay_type'");
    target.rg_pay_type = finder.castView(view, R.id.rg_pay_type, "field 'rg_pay_type'");
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge'");
    target.btn_recharge = finder.castView(view, R.id.btn_recharge, "field 'btn_recharge'");
    view = finder.findRequiredView(source, R.id.rbtn_wechat, "field 'rbtn_wechat'");
    target.rbtn_wechat = finder.castView(view, R.id.rbtn_wechat, "field 'rbtn_wechat'");
    view = finder.findRequiredView(source, R.id.rbtn_alipay, "field 'rbtn_alipay'");
    target.rbtn_alipay = finder.castView(view, R.id.rbtn_alipay, "field 'rbtn_alipay'");
    view = finder.findRequiredView(source, R.id.rbtn_ccbpay, "field 'rbtn_ccbpay'");
    target.rbtn_ccbpay = finder.castView(view, R.id.rbtn_ccbpay, "field 'rbtn_ccbpay'");
    view = finder.findRequiredView(source, R.id.rbtn_unionpay, "field 'rbtn_unionpay'");
    target.rbtn_unionpay = finder.castView(view, R.id.rbtn_unionpay, "field 'rbtn_unionpay'");
  }

  /**
   * Clears exactly the set of fields that bind assigns. A field added to bind must also be nulled
   * here, or the activity keeps a reference to the old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.et_custom_money = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.ll_5 = null;
    target.tv_amount_1 = null;
    target.tv_amount_2 = null;
    target.tv_amount_3 = null;
    target.tv_amount_4 = null;
    target.tv_amount_5 = null;
    target.tv_discount_1 = null;
    target.tv_discount_2 = null;
    target.tv_discount_3 = null;
    target.tv_discount_4 = null;
    target.tv_discount_5 = null;
    target.btn_6 = null;
    target.rg_pay_type = null;
    target.btn_recharge = null;
    target.rbtn_wechat = null;
    target.rbtn_alipay = null;
    target.rbtn_ccbpay = null;
    target.rbtn_unionpay = null;
  }
}
