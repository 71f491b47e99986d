/*
 * Binds each charge order of a child account to a row: end time, order number, epgName, pay amount
 * with a ¥ prefix and car number. convert only forwards to bindItem, which subclasses can
 * override.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.ChargeRecordModel;

import java.util.List;

public class ChildChargeRecordAdapter extends BaseRecyclerAdapter<ChargeRecordModel.OrderChargeList>{
    public ChildChargeRecordAdapter(Context context, int layoutId, List<ChargeRecordModel.OrderChargeList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeRecordModel.OrderChargeList data) {
        bindItem(holder,data);
    }

    protected void bindItem(BaseViewHolder holder, final ChargeRecordModel.OrderChargeList data) {
        // The row's date comes from the order's end time.
        holder.setText2(R.id.tv_date,data.getEndTime());
        holder.setText2(R.id.tv_order_num,data.getOrderNum());
        holder.setText2(R.id.tv_epgName,data.getEpgName());
        holder.setText2(R.id.tv_amount,"￥"+data.getPayAmount());
        holder.setText2(R.id.tv_car_number,data.getCarNumber());
    }
}
