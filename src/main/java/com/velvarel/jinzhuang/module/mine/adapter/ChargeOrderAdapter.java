/*
 * Binds one charge order per row of item_charge_order: station name, gun number prefixed with
 * "枪编号", start time, and either the paid fee or a pending-settlement state. Rows whose
 * hlhtOrderStatus is "5" get "待结算" in the pending orange color and "挂单" in text_down_order. Every
 * other row shows the fee and gets back the color and text the layout started with, read from view
 * tags stored on the row's first bind.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeHistoryOrder;

import android.content.res.ColorStateList;
import android.widget.TextView;

import java.util.List;

import app.permission.ColorResolver;

public class ChargeOrderAdapter extends BaseQuickAdapter<ChargeHistoryOrder.DataBean.OrderChargeListBean, BaseViewHolder> {


    public ChargeOrderAdapter(List<ChargeHistoryOrder.DataBean.OrderChargeListBean> data) {
        super(R.layout.item_charge_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeHistoryOrder.DataBean.OrderChargeListBean item) {
        helper.setText(R.id.text_stationName, item.getStationName())
                .setText(R.id.text_gun_no, "枪编号  " + item.getGunNo())
                .setText(R.id.text_start_time, "" + item.getStartTime());
        // Keep the layout's own fee color and down-order text so a reused row can go back to them.
        TextView feeView = helper.getView(R.id.text_charge_fee);
        TextView downOrderView = helper.getView(R.id.text_down_order);
        // The tag is empty only on a view's first bind, so the layout's defaults are captured
        // before either branch below changes them.
        if (feeView.getTag(R.id.text_charge_fee) == null) {
            feeView.setTag(R.id.text_charge_fee, feeView.getTextColors());
            downOrderView.setTag(R.id.text_down_order, downOrderView.getText());
        }
        if (item.getHlhtOrderStatus() != null && "5".equals(item.getHlhtOrderStatus())) {
            helper.setText(R.id.text_charge_fee, "待结算")
                    .setTextColor(R.id.text_charge_fee, ColorResolver.getColor(getContext(), R.color.orange_pending))
                    .setText(R.id.text_down_order, "挂单");
        } else {
            // A payAmount of 12.5 shows as "12.5元". The next two lines undo any pending styling a
            // previous item left on this reused row.
            helper.setText(R.id.text_charge_fee, item.getPayAmount() + "元");
            feeView.setTextColor((ColorStateList) feeView.getTag(R.id.text_charge_fee));
            downOrderView.setText((CharSequence) downOrderView.getTag(R.id.text_down_order));
        }
    }
}
