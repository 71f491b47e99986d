/*
 * Binds city rows for a single-choice picker on the same row layout as the area list, with its
 * subtitle hidden. A chosen city gets blue text inside a blue stroked, rounded background, and the
 * others get text6 text on plain white. selectItem moves the single choose flag and redraws the
 * list.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeCityBean;

import java.util.List;

import app.permission.ColorResolver;

/**
 * 地区适配器
 *
 */
public class CityAdapter extends BaseQuickAdapter<StakeCityBean.DataBean, BaseViewHolder> {
    public CityAdapter(List<StakeCityBean.DataBean> data) {
        super(R.layout.item_more_subtitle_rightico, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, StakeCityBean.DataBean item) {
        //获取控件
        TextView text = helper.getView(R.id.text);
        TextView subtitle = helper.getView(R.id.title);
        subtitle.setVisibility(View.GONE);
        // Each branch replaces the background of the whole row layout, so a recycled row that was
        // chosen loses its stroke when it is rebound unchosen.
        ConstraintLayout layout = helper.getView(R.id.layout);
        // 设置选中颜色
        if (item.isChoose()) {
            text.setTextColor(ColorResolver.getColor(getContext(), R.color.blue));
            layout.setBackground(ColorResolver.getDrawable(getContext(), R.drawable.stroke_blue_corner_4));
        } else {
            text.setTextColor(ColorResolver.getColor(getContext(), R.color.text6));
            // The unchosen branch sets a plain white colour rather than a drawable, and this
            // replaces the stroke background.
            layout.setBackgroundColor(ColorResolver.getColor(getContext(), R.color.white));
        }
        text.setText(item.getCityName());
    }

    /**
     * All flags are cleared before position is marked, so at most one city is chosen. Position
     * must index getData().
     */
    public void selectItem(int position) {
        for (StakeCityBean.DataBean item : getData()) {
            item.setChoose(false);
        }
        getData().get(position).setChoose(true);
        notifyDataSetChanged();
    }
}
