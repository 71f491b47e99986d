/*
 * Binds each discount entry of a charge order to an item_discount_price row. Each row shows the
 * discount's name and, depending on a flag chosen once for the whole list, either its amount in
 * yuan or a pending-settlement label.
 */
package com.velvarel.jinzhuang.module.charge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeOrderDetailsBean;

import java.util.List;

public class ChargeDiscountPriceAdapter extends BaseQuickAdapter<ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean, BaseViewHolder> {
    /**
     * Fixed at construction; when true, every row shows the "待结算" label in place of the amount.
     */
    private boolean pendingSettlement = false;

    public ChargeDiscountPriceAdapter(List<ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean> data, boolean pendingSettlement) {
        super(R.layout.item_discount_price, data);
        this.pendingSettlement = pendingSettlement;
    }


    @Override
    protected void convert(BaseViewHolder helper, ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean item) {
        if (pendingSettlement) {
            helper.setText(R.id.tv_name, item.getDiscountName()).setText(R.id.tv_discount, "待结算");

        } else {
            // The amount is concatenated as is with the 元 suffix, so an amount of 12.5 displays as
            // "12.5元".
            helper.setText(R.id.tv_name, item.getDiscountName()).setText(R.id.tv_discount, item.getDiscountAmount() + "元");
        }
    }
}
