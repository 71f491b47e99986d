package com.velvarel.jinzhuang.integralMall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.AddSubNumView;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class IMCreatOrderActivity$$ViewBinder<T extends IMCreatOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.addsubNumView, "field 'addsubNumView'");
        target.addsubNumView = (AddSubNumView) finder.castView(view, R.id.addsubNumView, "field 'addsubNumView'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'tv_goods_num'");
        target.tv_goods_num = (TextView) finder.castView(view, R.id.tv_goods_num, "field 'tv_goods_num'");
        view = (View) finder.findRequiredView(source, R.id.ll_receiving_address, "field 'll_receiving_address'");
        target.ll_receiving_address = (LinearLayout) finder.castView(view, R.id.ll_receiving_address, "field 'll_receiving_address'");
        view = (View) finder.findRequiredView(source, R.id.tv_consignee, "field 'tv_consignee'");
        target.tv_consignee = (TextView) finder.castView(view, R.id.tv_consignee, "field 'tv_consignee'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
        target.tv_submit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
        view = (View) finder.findRequiredView(source, R.id.ll_pay_type, "field 'll_pay_type'");
        target.ll_pay_type = (LinearLayout) finder.castView(view, R.id.ll_pay_type, "field 'll_pay_type'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type'");
        target.tv_pay_type = (TextView) finder.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'");
        view = (View) finder.findRequiredView(source, R.id.rg_pay_type, "field 'rg_pay_type'");
        target.rg_pay_type = (RadioGroup) finder.castView(view, R.id.rg_pay_type, "field 'rg_pay_type'");
        view = (View) finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
        target.tv_hint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
        target.tv_goods_name = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
        target.tv_integral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = (View) finder.findRequiredView(source, R.id.iv_goods, "field 'iv_goods'");
        target.iv_goods = (ImageView) finder.castView(view, R.id.iv_goods, "field 'iv_goods'");
        view = (View) finder.findRequiredView(source, R.id.rbtn_wechat, "field 'rbtn_wechat'");
        target.rbtn_wechat = (RadioButton) finder.castView(view, R.id.rbtn_wechat, "field 'rbtn_wechat'");
        view = (View) finder.findRequiredView(source, R.id.et_mark, "field 'et_mark'");
        target.et_mark = (EditText) finder.castView(view, R.id.et_mark, "field 'et_mark'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.addsubNumView = null;
        target.tv_goods_num = null;
        target.ll_receiving_address = null;
        target.tv_consignee = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.tv_submit = null;
        target.ll_pay_type = null;
        target.tv_pay_type = null;
        target.rg_pay_type = null;
        target.tv_hint = null;
        target.tv_goods_name = null;
        target.tv_integral = null;
        target.tv_price = null;
        target.iv_goods = null;
        target.rbtn_wechat = null;
        target.et_mark = null;
    }
}
