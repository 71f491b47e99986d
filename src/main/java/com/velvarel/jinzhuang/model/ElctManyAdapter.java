/*
 * Binds each charging record to a list row, showing its evaluate text, a progress bar and
 * percentage from soc, a fixed status label, a 1-based row number and the gun code.
 */
package com.velvarel.jinzhuang.model;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;

import java.util.List;

public class ElctManyAdapter extends BaseRecyclerAdapter<ElctManyModel.Data> {
    public ElctManyAdapter(Context context, int layoutId, List<ElctManyModel.Data> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElctManyModel.Data data) {
        if (data.getEvaluate() != null)
            holder.setText2(R.id.tv_name, data.getEvaluate());
        TextView textView = (TextView) holder.findView(R.id.tv_sign);
        ProgressBar progressBar = (ProgressBar) holder.findView(R.id.pb_soc);
        // The label and its red colour are fixed for every row, whatever the record holds.
        textView.setText("充电中");
        textView.setTextColor(context.getResources().getColor(R.color.font_red));
        // soc must be a whole-number string here, since Integer.valueOf throws
        // NumberFormatException on anything else, e.g. "80.5".
        if (data.getSoc() != null)
            progressBar.setProgress(Integer.valueOf(data.getSoc()));
        if (data.getSoc() != null)
            holder.setText2(R.id.tv_progress, data.getSoc() + "%");
        holder.setText2(R.id.tv_type, "查看详情");
        // Positions start at 0, so the first row shows 1.
        holder.setText2(R.id.tv_number, String.valueOf(holder.getItemPosition() + 1));

        holder.setText2(R.id.tv_epNo, "枪编号：" + data.getEpNo());

    }
}
