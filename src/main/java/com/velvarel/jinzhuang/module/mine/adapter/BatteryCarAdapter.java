/*
 * Lists the user's cars as a type plus plate text and highlights the row whose plate equals the
 * one passed in at construction.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarNumBean;

import android.content.res.ColorStateList;
import android.widget.TextView;

import java.util.List;

import app.permission.ColorResolver;

public class BatteryCarAdapter extends BaseQuickAdapter<CarNumBean, BaseViewHolder> {

    /**
     * Must be non-null, since convert calls equals on it for every row.
     */
    private String selectedCarNum;

    public BatteryCarAdapter(List<CarNumBean> data, String selectedCarNum) {
        super(R.layout.item_battery_car, data);
        this.selectedCarNum = selectedCarNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarNumBean item) {
        helper.setText(R.id.tv_car_type, item.getCarType())
                .setText(R.id.tv_car_num, item.getCarArea() + item.getCarLetter() + item.getCarNum());
        TextView tvCarNum = helper.getView(R.id.tv_car_num);
        // The first bind of each view saves its layout text colors in a tag keyed by the view id,
        // so a recycled row that was highlighted can be reset to them.
        if (tvCarNum.getTag(R.id.tv_car_num) == null) {
            tvCarNum.setTag(R.id.tv_car_num, tvCarNum.getTextColors());
        }
        // The plate is area, letter and number joined with no separator: area "A", letter "B" and
        // number "123" give "AB123", which must equal selectedCarNum exactly.
        if (selectedCarNum.equals(item.getCarArea() + item.getCarLetter() + item.getCarNum())) {
            helper.setTextColor(R.id.tv_car_num, ColorResolver.getColor(getContext(), R.color.text_selected));
        } else {
            tvCarNum.setTextColor((ColorStateList) tvCarNum.getTag(R.id.tv_car_num));
        }
    }
}
