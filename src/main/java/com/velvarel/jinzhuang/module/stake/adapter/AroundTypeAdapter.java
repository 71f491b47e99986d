/*
 * Renders nearby-service categories as chips with a 22×22 left icon and keeps a single choice in
 * the beans' choose flags. convert draws the normal icon, then one branch redraws the chip: chosen
 * chips get blue text, a light blue box and the chosen icon, and the others get a white box, text6
 * text and the normal icon. selectItem moves the flag and redraws, and getChosenName reads it back
 * by scanning the list.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.AroundServiceTypeBean;

import com.velvarel.jinzhuang.utils.view.DrawableLoaction;
import com.velvarel.jinzhuang.utils.view.ViewDrawableUtils;

import java.util.List;

import app.permission.ColorResolver;

/**
 * 附近服务分类适配器
 *
 */
public class AroundTypeAdapter extends BaseQuickAdapter<AroundServiceTypeBean, BaseViewHolder> {
    public AroundTypeAdapter(List<AroundServiceTypeBean> data) {
        super(R.layout.item_around_service_type, data);
    }

    /**
     * The drawable set before the branch is always replaced, because both branches set the icon
     * again with the same size and position.
     */
    @Override
    protected void convert(BaseViewHolder helper, AroundServiceTypeBean item) {
        //设置文本
        helper.setText(R.id.station_name, item.getName());
        //设置图标
        ViewDrawableUtils.setDrawable(getContext(), item.getDrawableId(),
                22, 22,
                ((TextView) helper.getView(R.id.station_name)), DrawableLoaction.LEFT);
        //选中
        if (item.isChoose()) {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.drawable_box_blue_light);
            helper.setTextColor(R.id.station_name, ColorResolver.getColor(getContext(), R.color.blue_active));
            ViewDrawableUtils.setDrawable(getContext(), item.getChooseDrawableId()
                    , 22, 22,
                    ((TextView) helper.getView(R.id.station_name)), DrawableLoaction.LEFT);
        } else {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.drawable_box_white);
            helper.setTextColor(R.id.station_name, ColorResolver.getColor(getContext(), R.color.text6));
            ViewDrawableUtils.setDrawable(getContext(), item.getDrawableId()
                    , 22, 22,
                    ((TextView) helper.getView(R.id.station_name)), DrawableLoaction.LEFT);
        }
    }

    /**
     * 获取选中的分类
     *
     * @return 选中哪项
     */
    public String getChosenName() {
        // Returns the name of the first chosen item in list order, or an empty string when nothing
        // is chosen or the list is empty.
        for (AroundServiceTypeBean item : getData()) {
            if (item.isChoose()) {
                return item.getName();
            }
        }
        return "";
    }

    /**
     * 设置选中
     *
     * @param pos 位置
     */
    public void selectItem(int pos) {
        // Clears every flag before marking pos, so getChosenName finds at most one. pos must index
        // getData(), or get throws IndexOutOfBoundsException.
        for (int i = 0; i < getData().size(); i++) {
            AroundServiceTypeBean item = getData().get(i);
            item.setChoose(false);
        }
        getData().get(pos).setChoose(true);
        notifyDataSetChanged();
    }
}
