/*
 * Binds car type rows, showing the manufacturer title only above rows flagged isShowFirst, with
 * each type name beneath.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarModelBean;

import java.util.List;

import app.permission.ColorResolver;

public class CarModelChildAdapter extends BaseQuickAdapter<CarModelBean.TypeData, BaseViewHolder> {

    public CarModelChildAdapter(List<CarModelBean.TypeData> data) {
        super(R.layout.car_model_item_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelBean.TypeData item) {
        helper.setText(R.id.name, item.getTypeName())
                .setTextColor(R.id.name, ColorResolver.getColor(getContext(), R.color.text_hight_gray));
        // setGone with false shows the manufacturer title and with true hides it, so only rows
        // flagged isShowFirst get the header.
        helper.setGone(R.id.title, !item.isShowFirst());
        if (item.isShowFirst()) {
            helper.setText(R.id.title, item.getManufactor())
                    .setTextColor(R.id.name, ColorResolver.getColor(getContext(), R.color.white));
        } else {
            // Clearing the title on other rows keeps a recycled view from carrying an earlier
            // manufacturer name, even while the title is hidden.
            helper.setText(R.id.title, "")
                    .setTextColor(R.id.name, ColorResolver.getColor(getContext(), R.color.white));
        }
        // This runs after either branch, so the name text always ends with text_hight_gray, and
        // the white set in the branches does not remain.
        helper.setText(R.id.name, item.getTypeName())
                .setTextColor(R.id.name, ColorResolver.getColor(getContext(), R.color.text_hight_gray));

    }
}
