/*
 * Binds the orders inside one invoice month in item_charge_order with station name, amount
 * followed by "元", gun number and start time. It adds a "号枪" label only when sortNum is set and
 * clears that label otherwise, so reused rows never keep an old gun number.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.EntInvoiceYmOrdersBean;

import java.util.List;

public class EntInvoiceDetailsOrdersAdapter extends BaseQuickAdapter<EntInvoiceYmOrdersBean.DataBean.ListBean, BaseViewHolder> {

    public EntInvoiceDetailsOrdersAdapter(List<EntInvoiceYmOrdersBean.DataBean.ListBean> data) {
        super(R.layout.item_charge_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntInvoiceYmOrdersBean.DataBean.ListBean item) {
        helper.setText(R.id.text_stationName, item.getStationName())
                .setText(R.id.text_charge_fee, item.getPayAmount() + "元")
                .setText(R.id.text_gun_no, "枪编号  " + item.getGunNo())
                .setText(R.id.text_start_time, "" + item.getStartTime());
        // A null sortNum clears text_cb. Otherwise 3 shows "3号枪".
        if (item.getSortNum() != null) {
            helper.setText(R.id.text_cb, item.getSortNum() + "号枪");
        } else {
            helper.setText(R.id.text_cb, "");
        }
    }
}
