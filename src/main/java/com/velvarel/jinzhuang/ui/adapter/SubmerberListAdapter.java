/*
 * Binds sub-member rows: nickname, mobile, a state-of-charge bar and a status area driven by the
 * charge status code. Status "0" marks the member offline and turns tv_type into a link to their
 * charge records. "1" marks them charging and links to a detail screen chosen by the electricity
 * type. Any other code clears the icon, texts and link.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.SubmenberListModel;
import com.velvarel.jinzhuang.ui.activity.ChargingActivity;
import com.velvarel.jinzhuang.ui.activity.ElctManyActivity;
import com.velvarel.jinzhuang.ui.activity.SubMenberChargeRecordActivity;

import java.util.List;

public class SubmerberListAdapter extends BaseRecyclerAdapter<SubmenberListModel.Data> {

    public SubmerberListAdapter(Context context, int layoutId, List<SubmenberListModel.Data> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubmenberListModel.Data item) {
        bindSubmember(holder, item);
    }

    protected void bindSubmember(BaseViewHolder holder, final SubmenberListModel.Data data) {
        TextView status = (TextView) holder.findView(R.id.tv_sign);
        ProgressBar pb = (ProgressBar) holder.findView(R.id.pb_soc);
        // Every branch replaces the tv_type click listener, so a reused row never keeps the link
        // of the item it showed before.
        if (data.getChargeStatus().equals("0")) {
            holder.setImageResource(R.id.iv_sign, R.mipmap.point_grey1);
            status.setText("离线");
            status.setTextColor(context.getResources().getColor(R.color.font_grey));
            holder.setText(R.id.tv_type, "充电记录");
            holder.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, SubMenberChargeRecordActivity
                            .class).putExtra("subId", data.getMemberId()));
                }
            });
        } else if (data.getChargeStatus().equals("1")) {
            holder.setImageResource(R.id.iv_sign, R.mipmap.point_red1);
            status.setText("充电中");
            status.setTextColor(context.getResources().getColor(R.color.font_red));
            holder.setText(R.id.tv_type, "查看详情");
            holder.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "1" opens ChargingActivity, keyed by the external order number when one
                    // exists and by the internal order number otherwise. Type "2" opens
                    // ElctManyActivity by member id, and any other type does nothing. Each target
                    // receives the car number and type "1".
                    if (data.getElecType().equals("1")) {
                        if (!TextUtils.isEmpty(data.getOutOrderNum())) {
                            context.startActivity(new Intent(context, ChargingActivity.class)
                                    .putExtra("startChargeSeq", data.getOutOrderNum())
                                    .putExtra("carNum", data.getCarNumber()).putExtra("type", "1"));
                        } else {
                            context.startActivity(new Intent(context, ChargingActivity.class)
                                    .putExtra("orderNum", data.getOrderNum())
                                    .putExtra("carNum", data.getCarNumber()).putExtra("type", "1"));
                        }
                    } else if (data.getElecType().equals("2")) {
                        context.startActivity(new Intent(context, ElctManyActivity.class)
                                .putExtra("memberId", data.getMemberId())
                                .putExtra("carNum", data.getCarNumber()).putExtra("type", "1"));
                    }
                }
            });
        } else {
            // Resource id 0 clears the icon, and the cast gives null the View.OnClickListener
            // parameter type.
            holder.setImageResource(R.id.iv_sign, 0);
            status.setText("");
            holder.setText(R.id.tv_type, "");
            holder.setOnClickListener(R.id.tv_type, (View.OnClickListener) null);
        }
        holder.setText(R.id.tv_name, data.getNickName());
        holder.setText(R.id.tv_mobil, data.getMobile());
        // The bar always gets the raw value, even when the label is hidden.
        pb.setProgress(data.getSoc());
        // A SOC of zero or below makes the label INVISIBLE rather than GONE, so it keeps its place
        // in the layout.
        if (data.getSoc() > 0) {
            holder.setVisibility(R.id.tv_progress, View.VISIBLE);
            holder.setText(R.id.tv_progress, data.getSoc() + "%");
        } else {
            holder.setVisibility(R.id.tv_progress, View.INVISIBLE);
        }
    }
}
