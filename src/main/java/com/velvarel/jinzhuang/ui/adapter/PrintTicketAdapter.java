/*
 * Lists vehicles with a row number, car type and plate, a default tag and a checkbox that mirrors
 * each item's checked flag; convert forwards each item to bindPrintTicket.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.CarNumModel;

import java.util.List;

public class PrintTicketAdapter extends BaseRecyclerAdapter<CarNumModel.Data> {

    public PrintTicketAdapter(Activity activity, int layoutId, List<CarNumModel.Data> data) {
        super(activity, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarNumModel.Data item) {
        bindPrintTicket(holder, item);
    }

    protected void bindPrintTicket(BaseViewHolder holder, CarNumModel.Data data) {
        holder.setText(R.id.tv_number, String.valueOf(holder.getItemPosition() + 1));
        holder.setText(R.id.tv_car_type, data.getCarType());
        // Area and letter are joined directly and the number follows a space, so "X", "A" and
        // "12345" give "XA 12345".
        holder.setText(R.id.tv_car_num, data.getCarArea() + data.getCarLetter() + " " + data.getCarNum());
        CheckBox cb = (CheckBox) holder.findView(R.id.cb_isDefault);
        // A null flag hides the tag; only the exact value "1" shows it.
        if (data.getIsDefault() != null && data.getIsDefault().equals("1")) {
            holder.setVisibility(R.id.tv_default, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_default, View.GONE);
        }
        // No listener is attached, so the box only displays the model's state.
        cb.setChecked(data.isChecked());
    }
}
