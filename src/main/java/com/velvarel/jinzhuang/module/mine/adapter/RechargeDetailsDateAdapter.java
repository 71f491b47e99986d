/*
 * Shows recharge records grouped by date; each date row holds a nested list, backed by a
 * RechargeDetailsAdapter stored on the date bean, that expands and collapses with the bean's
 * choose flag. Tapping a nested record opens RechargeDetailsItemActivity with that record,
 * toggleExpanded flips a group and redraws the list, and convert applies the matching visibility
 * and arrow state.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.RechargeDateBean;
import com.velvarel.jinzhuang.module.mine.activity.RechargeDetailsItemActivity;

import app.constant.IntentKey;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.RotateAnimUtils;

public class RechargeDetailsDateAdapter extends BaseQuickAdapter<RechargeDateBean, BaseViewHolder> {

    private Map<String, RechargeDetailsAdapter> detailsAdapters = new HashMap<>();

    public RechargeDetailsDateAdapter(List<RechargeDateBean> data) {
        super(R.layout.item_recharge_details_date, data);
    }

    /**
     * Sends the clicked record as a Serializable extra under the SERIALIZABLE_DATA key name, so
     * the record's class must implement Serializable or the cast throws.
     */
    private void openDetailsActivity(BaseQuickAdapter adapter, View view, int position){
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(getContext(), RechargeDetailsItemActivity.class)
                .putExtra(IntentKey.SERIALIZABLE_DATA.name(),
                        (Serializable) adapter.getData().get(position)));
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDateBean item) {
        helper.setText(R.id.tv_time, item.getDate());

        RecyclerView recyclerView = helper.getView(R.id.rv_details);

        // A fresh layout manager is set on every bind because the nested RecyclerView may be
        // recycled from another date row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (item.getRechargeDetailsAdapter() != null) {
            recyclerView.setAdapter(item.getRechargeDetailsAdapter());
            // The listener is set again on each bind and replaces any earlier one on the same
            // child adapter.
            item.getRechargeDetailsAdapter().setOnItemClickListener((adapter, view, position) -> {
                openDetailsActivity(adapter,view,position);
            });
        } else {
            // Clears an adapter left from a recycled row when this date has no details.
            recyclerView.setAdapter(null);
        }
        if (item.isChoose()) {
            recyclerView.setVisibility(View.VISIBLE);
            // Expanded rows rotate the arrow 90 degrees; collapsed rows reset the icon and cancel
            // that animation so a reused view does not stay rotated.
            RotateAnimUtils.rotateForward(helper.getView(R.id.iv_direction),90f);
        } else {
            recyclerView.setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.iv_direction)).setImageResource(R.mipmap.right_ico);
            helper.getView(R.id.iv_direction).clearAnimation();
        }

    }

    /**
     * Redraws every row, not only the toggled one.
     */
    public void toggleExpanded(int position){
        getData().get(position).setChoose(!getData().get(position).isChoose());
        notifyDataSetChanged();
    }
}
