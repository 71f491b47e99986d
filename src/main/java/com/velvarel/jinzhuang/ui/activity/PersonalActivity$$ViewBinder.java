/*
 * Connects the views of PersonalActivity's layout to its fields and clears them again. bind finds
 * each of the twenty-two ids in source through the finder and casts the view to the field's
 * declared type. unbind sets the same twenty-two fields back to null. Both methods name the same
 * fields, so a new field must be added to both, and its R.id must exist in the layout.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.CircleImageView;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

/**
 * T is bounded by PersonalActivity so that the package-access view fields of that class can be
 * assigned directly.
 */
public class PersonalActivity$$ViewBinder<T extends PersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each value is only needed until the cast that
    // follows it.
    View view;
    // findRequiredView treats every id as mandatory. ButterKnife throws when the id is absent from
    // source, and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView converts the found View to the type of the target field, here TitleBar, taken from
    // the assignment. A layout element of another class fails at bind time, not later when the
    // field is used.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btn_setting, "field 'btn_setting'");
    target.btn_setting = finder.castView(view, R.id.btn_setting, "field 'btn_setting'");
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge'");
    target.btn_recharge = finder.castView(view, R.id.btn_recharge, "field 'btn_recharge'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tv_nick_name'");
    target.tv_nick_name = finder.castView(view, R.id.tv_nick_name, "field 'tv_nick_name'");
    view = finder.findRequiredView(source, R.id.tv_mobil, "field 'tv_mobil'");
    target.tv_mobil = finder.castView(view, R.id.tv_mobil, "field 'tv_mobil'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tv_car_number'");
    target.tv_car_number = finder.castView(view, R.id.tv_car_number, "field 'tv_car_number'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
    target.tv_integral = finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
    // The element with id head_portrait must be a CircleImageView or a subclass of it, because the
    // cast targets that custom view.
    view = finder.findRequiredView(source, R.id.head_portrait, "field 'head_portrait'");
    target.head_portrait = finder.castView(view, R.id.head_portrait, "field 'head_portrait'");
    // ll_my_account and ll_integral are whole rows cast to LinearLayout, not to the text views
    // inside them.
    view = finder.findRequiredView(source, R.id.ll_my_account, "field 'll_my_account'");
    target.ll_my_account = finder.castView(view, R.id.ll_my_account, "field 'll_my_account'");
    view = finder.findRequiredView(source, R.id.ll_integral, "field 'll_integral'");
    target.ll_integral = finder.castView(view, R.id.ll_integral, "field 'll_integral'");
    view = finder.findRequiredView(source, R.id.tv_car_num_list, "field 'tv_car_num_list'");
    target.tv_car_num_list = finder.castView(view, R.id.tv_car_num_list, "field 'tv_car_num_list'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tv_coupon'");
    target.tv_coupon = finder.castView(view, R.id.tv_coupon, "field 'tv_coupon'");
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice'");
    target.tv_invoice = finder.castView(view, R.id.tv_invoice, "field 'tv_invoice'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btn_share'");
    target.btn_share = finder.castView(view, R.id.btn_share, "field 'btn_share'");
    view = finder.findRequiredView(source, R.id.btn_enterprise, "field 'btn_enterprise'");
    target.btn_enterprise = finder.castView(view, R.id.btn_enterprise, "field 'btn_enterprise'");
    view = finder.findRequiredView(source, R.id.btn_elec_many, "field 'btn_elec_many'");
    target.btn_elec_many = finder.castView(view, R.id.btn_elec_many, "field 'btn_elec_many'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    view = finder.findRequiredView(source, R.id.btn_commerce_cooperate, "field 'btn_commerce_cooperate'");
    target.btn_commerce_cooperate = finder.castView(view, R.id.btn_commerce_cooperate, "field 'btn_commerce_cooperate'");
    view = finder.findRequiredView(source, R.id.tv_charge_record, "field 'tv_charge_record'");
    target.tv_charge_record = finder.castView(view, R.id.tv_charge_record, "field 'tv_charge_record'");
    view = finder.findRequiredView(source, R.id.btn_collect, "field 'btn_collect'");
    target.btn_collect = finder.castView(view, R.id.btn_collect, "field 'btn_collect'");
    view = finder.findRequiredView(source, R.id.btn_red_packet, "field 'btn_red_packet'");
    target.btn_red_packet = finder.castView(view, R.id.btn_red_packet, "field 'btn_red_packet'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.btn_setting = null;
    target.btn_recharge = null;
    target.tv_nick_name = null;
    target.tv_mobil = null;
    target.tv_car_number = null;
    target.tv_money = null;
    target.tv_integral = null;
    target.head_portrait = null;
    target.ll_my_account = null;
    target.ll_integral = null;
    target.tv_car_num_list = null;
    target.tv_coupon = null;
    target.tv_invoice = null;
    target.btn_share = null;
    target.btn_enterprise = null;
    target.btn_elec_many = null;
    target.tv_share = null;
    target.btn_commerce_cooperate = null;
    target.tv_charge_record = null;
    target.btn_collect = null;
    target.btn_red_packet = null;
  }
}
