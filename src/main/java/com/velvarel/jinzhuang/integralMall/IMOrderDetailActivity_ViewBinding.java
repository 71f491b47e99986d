/*
 * Binds seventeen views of the points-mall order detail screen (consignee, goods, amounts,
 * payment, order number, time, status and the logistics row) into the activity's fields, then
 * releases them on unbind. The constructor runs once per layout, after inflation. Each view is
 * fetched by id and then cast to the field's type, and either step throws IllegalStateException
 * naming the field. So a missing id or a changed view type fails at bind time, not later when the
 * activity touches the field.
 */
package com.velvarel.jinzhuang.integralMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class IMOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept from the constructor until unbind. While it is set, this binding keeps the activity
     * reachable.
     */
    private IMOrderDetailActivity target;

  /**
   * Assigns the fields directly, so every bound field of the activity must be non-private for this
   * class to compile. Adding a view means adding a lookup here and a matching null in unbind.
   */
  public IMOrderDetailActivity_ViewBinding(final IMOrderDetailActivity target, View source) {
        this.target = target;

    // Reused for every lookup. findRequiredView checks that the id exists, then castView checks
    // the type, and the quoted field name is what appears in the error message.
    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_consignee, "field 'tv_consignee'");
    target.tv_consignee = Utils.castView(view, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'iv_goods'");
    target.iv_goods = Utils.castView(view, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = Utils.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
    target.tv_integral = Utils.castView(view, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tv_logistics'");
    target.tv_logistics = Utils.castView(view, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tv_mark'");
    target.tv_mark = Utils.castView(view, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    // tv_price_title and tv_price are two separate required views. A layout that drops the title
    // label fails here even if the price view is present.
    view = Utils.findRequiredView(source, R.id.tv_price_title, "field 'tv_price_title'");
    target.tv_price_title = Utils.castView(view, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_paytype, "field 'tv_paytype'");
    target.tv_paytype = Utils.castView(view, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_orderNum, "field 'tv_orderNum'");
    target.tv_orderNum = Utils.castView(view, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_time, "field 'tv_creat_time'");
    target.tv_creat_time = Utils.castView(view, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The only RelativeLayout in this binding. If the layout changes this container's type, bind
    // fails at the cast.
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rl_logistics'");
    target.rl_logistics = Utils.castView(view, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
  }

  /**
   * Clears every field set in bind so the activity stops holding the views once unbound. Any field
   * added to bind must also be nulled here.
   */
  @Override
    public void unbind() {
        IMOrderDetailActivity target = this.target;
        // Throws on a second unbind instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding drops its reference to the activity even
        // though the fields are nulled one by one below.
        this.target = null;

    target.titleBar = null;
    target.tv_consignee = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_integral = null;
    target.tv_num = null;
    target.tv_logistics = null;
    target.tv_mark = null;
    target.tv_price_title = null;
    target.tv_price = null;
    target.tv_paytype = null;
    target.tv_orderNum = null;
    target.tv_creat_time = null;
    target.tv_status = null;
    target.rl_logistics = null;
  }
}
