/*
 * Binds a time period row that carries its own nested price list. The begin and end times are
 * parsed as HH:mm and printed back as HH:mm, and the period's cost prices go to a new
 * TimeParagraphSecondPriceAdapter in the row's inner RecyclerView.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeSubsectionPriceSecondBean;

import java.util.List;

/**
 * 分时电价-时间-适配器
 *
 */
public class TimeParagraphSecondAdapter extends BaseQuickAdapter<StakeSubsectionPriceSecondBean.DataBean, BaseViewHolder> {

    public TimeParagraphSecondAdapter(List<StakeSubsectionPriceSecondBean.DataBean> data) {
        super(R.layout.item_timeparagraph_second, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StakeSubsectionPriceSecondBean.DataBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv);
            //设置适配器
        TimeParagraphSecondPriceAdapter mPriceAdapter = new TimeParagraphSecondPriceAdapter(item.getCostPrice());
        // A new inner adapter and layout manager are built on every bind, so a recycled row never
        // shows the previous period's prices.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {

            // Vertical scrolling is disabled so the inner list never scrolls on its own, leaving
            // the scrolling to the outer list.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(mPriceAdapter);
        helper.setText(R.id.price_time,
                TimeUtils.millis2String(TimeUtils.string2Millis(item.getBeginTime(), "HH:mm"), "HH:mm")
                        + "-" + TimeUtils.millis2String(TimeUtils.string2Millis(item.getEndTime(), "HH:mm"), "HH:mm"));
    }
}
