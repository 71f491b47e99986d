/*
 * Binds the order-creation screen's views, from the title bar through goods, address, payment and
 * remark widgets, into the activity's fields, with one id lookup per field. The constructor
 * assigns eighteen fields in order and unbind nulls the same eighteen, so adding a view means
 * adding it in both places. Because each field is written directly, the activity's fields must not
 * be private.
 */
package com.velvarel.jinzhuang.integralMall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.AddSubNumView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

/**
 * Holds the activity only between construction and unbind; target is its one piece of state and
 * shows whether the binding is still live.
 */
public class IMCreatOrderActivity_ViewBinding implements Unbinder {
    private IMCreatOrderActivity target;

    /**
     * source is the view tree searched for every id; each id must resolve under it, or the first
     * missing one throws and stops the rest of the binding.
     */
    public IMCreatOrderActivity_ViewBinding(final IMCreatOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // addsubNumView is cast to the app's AddSubNumView, so the layout must declare that class,
        // or a subclass, at this id rather than a plain View.
        view = Utils.findRequiredView(source, R.id.addsubNumView, "field 'addsubNumView'");
        target.addsubNumView = Utils.castView(view, R.id.addsubNumView, "field 'addsubNumView'", AddSubNumView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_num, "field 'tv_goods_num'");
        target.tv_goods_num = Utils.castView(view, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receiving_address, "field 'll_receiving_address'");
        target.ll_receiving_address = Utils.castView(view, R.id.ll_receiving_address, "field 'll_receiving_address'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_consignee, "field 'tv_consignee'");
        target.tv_consignee = Utils.castView(view, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'll_pay_type'");
        target.ll_pay_type = Utils.castView(view, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type'");
        target.tv_pay_type = Utils.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        // rg_pay_type is cast as a RadioGroup and rbtn_wechat separately as a RadioButton; both
        // are looked up from source on their own, so neither binding depends on the other.
        view = Utils.findRequiredView(source, R.id.rg_pay_type, "field 'rg_pay_type'");
        target.rg_pay_type = Utils.castView(view, R.id.rg_pay_type, "field 'rg_pay_type'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
        target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
        target.tv_goods_name = Utils.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
        target.tv_integral = Utils.castView(view, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_goods, "field 'iv_goods'");
        target.iv_goods = Utils.castView(view, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rbtn_wechat, "field 'rbtn_wechat'");
        target.rbtn_wechat = Utils.castView(view, R.id.rbtn_wechat, "field 'rbtn_wechat'", RadioButton.class);
        // et_mark is the last lookup, so a failure at any earlier id leaves it null.
        view = Utils.findRequiredView(source, R.id.et_mark, "field 'et_mark'");
        target.et_mark = Utils.castView(view, R.id.et_mark, "field 'et_mark'", EditText.class);
    }

    /**
     * Undoes the constructor: it reads target into a local, refuses a second call, then clears
     * every field the constructor set.
     */
    @Override
    public void unbind() {
        IMCreatOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference first means the binding no longer holds the activity, even
        // though the activity keeps its view fields until the lines below run.
        this.target = null;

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
