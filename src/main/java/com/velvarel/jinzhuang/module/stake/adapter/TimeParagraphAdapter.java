/*
 * Binds one time-of-use price period: its begin–end range in HH:mm, the total of the discounted
 * service and electricity prices, and a bracketed breakdown of the two. The constructor is
 * protected and passes layout id 0 with no data list.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.DiscountPriceBean;

import app.common.util.NumberFormatUtils;

/**
 * 分时电价-时间-适配器
 *
 */
public class TimeParagraphAdapter extends BaseQuickAdapter<DiscountPriceBean, BaseViewHolder> {
    protected TimeParagraphAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountPriceBean item) {
            // The total is the sum of the two doubles formatted once, so service 0.5 plus
            // electricity 0.75 gives formatPrice(1.25).
            helper.setText(R.id.price_time,
                    TimeUtils.b(TimeUtils.d(item.getBeginTime(), "HH:mm"), "HH:mm")
                    + "-" + TimeUtils.b(TimeUtils.d(item.getEndTime(), "HH:mm"), "HH:mm"))
                .setText(R.id.total_price, "" + NumberFormatUtils.formatPrice(item.getDiscountServicePrice() + item.getDiscountElecPrice()))
                .setText(R.id.service_price_and_electricity_fee,
                        "（服务费 " + NumberFormatUtils.formatPrice(item.getDiscountServicePrice()) + "，电费 " + NumberFormatUtils.formatPrice(item.getDiscountElecPrice()) + "）");
    }
}
