/*
 * Binds ongoing charging sessions, one row each, with station name, gun number and state of
 * charge. The same SOC value drives both the percentage text and the ChargeCarView graphic, so the
 * two stay in step.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ManyChargeListBean;
import com.velvarel.jinzhuang.widget.view.ChargeCarView;

import java.util.List;

public class ManyChargeAdapter extends BaseQuickAdapter<ManyChargeListBean.DataBean.OrderRefreshVosBean, BaseViewHolder> {
    public ManyChargeAdapter(List<ManyChargeListBean.DataBean.OrderRefreshVosBean> data) {
        super(R.layout.item_many_charge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManyChargeListBean.DataBean.OrderRefreshVosBean item) {
        ChargeCarView chargeCarView = helper.getView(R.id.cc_car_view);
        helper.setText(R.id.tv_name_adr, item.getStationName())
                .setText(R.id.tv_gun_num, item.getGunNo())
                .setText(R.id.tv_percent, item.getSoc() + "%");
        // The view receives the raw SOC number, while the text view gets it with a "%" suffix, so
        // 45 shows as "45%".
        chargeCarView.setPercent(item.getSoc());
    }
}
