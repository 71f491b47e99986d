/*
 * Shows battery health check history, with a date, a formatted score, a conclusion and a result
 * label colored by the row's error flag.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.BatteryHealthBean;

import java.util.List;

import app.permission.ColorResolver;

import app.common.util.NumberFormatUtils;

public class BatteryHistoryAdapter extends BaseQuickAdapter<BatteryHealthBean.DataBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, BatteryHealthBean.DataBean.ListBean item) {
        // Only the first ten characters of the created time are shown, so the value must be
        // non-null and at least ten characters long, or substring throws.
        holder.setText(R.id.tv_created_time, item.getCreatedTime().substring(0, 10))
                .setText(R.id.tv_score, NumberFormatUtils.formatPrice(item.getOverallPerformance()))
                .setText(R.id.tv_desc, item.getConclusion());

        int greenColor = ColorResolver.getColor(getContext(), R.color.battery_safe);
        int redColor = ColorResolver.getColor(getContext(), R.color.battery_error);
        // Flag 0 shows the first literal in the battery_safe color and flag 1 the second in
        // battery_error. Any other value sets neither, so a recycled row keeps its previous label.
        if (item.getIsError() == 0) {
            holder.setText(R.id.tv_result, "未发现")
                    .setTextColor(R.id.tv_result, greenColor);
        } else if (item.getIsError() == 1) {
            holder.setText(R.id.tv_result, "有异常")
                    .setTextColor(R.id.tv_result, redColor);
        }
    }

    public BatteryHistoryAdapter(List<BatteryHealthBean.DataBean.ListBean> data) {
        super(R.layout.item_battery_history, data);
    }
}
