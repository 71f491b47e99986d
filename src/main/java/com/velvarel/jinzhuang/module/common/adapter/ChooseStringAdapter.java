/*
 * Binds each ChooseStringBean into a list row: the bean's name goes into tv_name, and its chosen
 * flag picks either a blue rounded background with white text or a grey rounded background with
 * primary-colour text.
 */
package com.velvarel.jinzhuang.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChooseStringBean;

import app.permission.ColorResolver;

public class ChooseStringAdapter extends BaseQuickAdapter<ChooseStringBean, BaseViewHolder> {
    protected ChooseStringAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseStringBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of the item it showed before.
        if (item.isChoose()) {
            helper.setBackgroundRes(R.id.layout_item, R.drawable.shape_bg_round_blue_20);
            helper.setTextColor(R.id.tv_name, ColorResolver.getColor(getContext(), R.color.white));
        } else {
            helper.setBackgroundRes(R.id.layout_item, R.drawable.bg_f4f5f7_radius8);
            helper.setTextColor(R.id.tv_name, ColorResolver.getColor(getContext(), R.color.colorPrimary));
        }
    }
}
