/*
 * Fills each charge-record row with the order number, end time, station name, paid amount and
 * plate number; the row layout is supplied by the caller and not fixed here.
 */
package com.velvarel.jinzhuang.module.charge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeRecordBean;

import java.util.List;

public class SonAccountChargeAdapter extends BaseQuickAdapter<ChargeRecordBean.OrderChargeList, BaseViewHolder> {
    /**
     * The amount gets the full-width yuan sign as a prefix, so a pay amount of 30 displays as
     * "￥30"; the view ids set here must exist in whatever layout was passed to the constructor.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChargeRecordBean.OrderChargeList item) {
        //单号  时间  电站 金额  车牌

        helper.setText(R.id.tv_serial_number, item.getEpNo())
                .setText(R.id.tv_time, item.getEndTime())
                .setText(R.id.tv_station_name, item.getEpgName())
                .setText(R.id.tv_cost_money, "￥" + item.getPayAmount())
                .setText(R.id.tv_car_number, item.getCarNumber())
        ;

    }

    public SonAccountChargeAdapter(int layoutResId, List<ChargeRecordBean.OrderChargeList> data) {
        super(layoutResId, data);
    }
}
