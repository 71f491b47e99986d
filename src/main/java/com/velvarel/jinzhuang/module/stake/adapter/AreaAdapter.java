/*
 * Binds area rows for a single-choice list: each row shows the area name, and the row whose choose
 * flag is set is drawn in blue with its tick icon, while the others use the text6 colour with the
 * icon gone. The choice lives in the beans themselves, and selectItem moves the flag and redraws.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeAreaBean;

import java.util.List;

import app.permission.ColorResolver;

/**
 * 地区适配器
 *
 */
public class AreaAdapter extends BaseQuickAdapter<StakeAreaBean, BaseViewHolder> {
    public AreaAdapter(List<StakeAreaBean> data) {
        super(R.layout.item_more_subtitle_rightico, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StakeAreaBean item) {
        //获取控件
        TextView text = helper.getView(R.id.text);
        ImageView ico = helper.getView(R.id.select_ico);
        TextView subtitle = helper.getView(R.id.title);
        // The shared row layout has a subtitle view that this list does not use, so it is hidden
        // on every bind.
        subtitle.setVisibility(View.GONE);

        // 设置选中样式
        if (item.isChoose()) {
            // Both branches set the colour and the icon visibility, so a recycled row that was
            // chosen does not keep its old look.
            text.setTextColor(ColorResolver.getColor(getContext(), R.color.blue));
            ico.setVisibility(View.VISIBLE);
        } else {
            text.setTextColor(ColorResolver.getColor(getContext(), R.color.text6));
            ico.setVisibility(View.GONE);
        }
        // 设置文本
        text.setText(item.getAreaName());
    }

    /**
     * Single choice: every flag is cleared before the one at position is set. Position must index
     * getData(). The whole list is redrawn so the old choice repaints.
     */
    public void selectItem(int position) {
        for (StakeAreaBean item : getData()) {
            item.setChoose(false);
        }
        getData().get(position).setChoose(true);
        notifyDataSetChanged();
    }
}
