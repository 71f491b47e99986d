/*
 * Lists the user's saved cars with plate, model and owner text, a default radio button, and edit
 * and delete controls. Clicks on the registered child views go to the base adapter's child click
 * handling. removeItem and setDefaultItem change the data and then redraw every row.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarNumBean;
import com.velvarel.jinzhuang.widget.view.MyRadioButton;

import java.util.List;

public class CarNumListAdapter extends BaseQuickAdapter<CarNumBean, BaseViewHolder> {
    public CarNumListAdapter(int layoutResId, List<CarNumBean> data) {
        super(layoutResId, data);
        // Only these ids are reported by the base adapter as child clicks.
        addChildClickViewIds(R.id.tv_car_number, R.id.ll_car_owner, R.id.rb_set_default,
                R.id.iv_edit, R.id.container, R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarNumBean item) {
        // The plate shows area and letter, a "·", then the number: area "A", letter "B" and number
        // "123" give "AB·123".
        helper.setText(R.id.tv_car_number, item.getCarArea() + item.getCarLetter() + "·" + item.getCarNum())
                .setText(R.id.tv_car_model, item.getCarType())
                .setText(R.id.tv_car_owner, item.getCarBelong() + item.getCarLetter());
        MyRadioButton radioButton = helper.getView(R.id.rb_set_default);
        TextView tvUnbound = helper.getView(R.id.iv_delete);
        ConstraintLayout conLayout = helper.getView(R.id.con_layout);
        // Only the exact string "1" counts as default; null or any other value unchecks the
        // button.
        if ("1".equals(item.getIsDefault())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }

    /**
     * 移除数据
     */
    public void removeItem(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    /**
     * 设为默认
     */
    public void setDefaultItem(int position) {
        // Resetting every entry to "0" first leaves exactly one default; position must be in
        // range.
        for (CarNumBean carNumBean : getData()) {
            carNumBean.setIsDefault("0");
        }
        getData().get(position).setIsDefault("1");
        notifyDataSetChanged();

    }
}
