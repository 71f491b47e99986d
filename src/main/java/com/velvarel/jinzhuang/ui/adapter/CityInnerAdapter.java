/*
 * Shows a plain list of strings, each set as the text of the row's R.id.text view. convert only
 * forwards to bindItem, which subclasses can override.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;

import java.util.List;

public class CityInnerAdapter extends BaseRecyclerAdapter<String>{
    public CityInnerAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        bindItem(holder,data);
    }

    protected void bindItem(BaseViewHolder holder, final String data) {
        holder.setText2(R.id.text,data);
    }
}
