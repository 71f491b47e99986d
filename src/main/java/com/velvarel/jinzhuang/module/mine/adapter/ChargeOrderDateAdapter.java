/*
 * Shows one collapsible group per ChargeOrderDateListBean: a date header, an arrow, and a nested
 * list of that date's orders using the ChargeOrderAdapter kept on the bean. The bean's choose flag
 * decides whether the nested list is visible. toggleChoose flips that flag and setChildAdapter
 * attaches a child adapter; both refresh the whole list, so convert rebinds every group from its
 * bean.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeOrderDateListBean;

import java.util.List;

import app.common.util.RotateAnimUtils;

public class ChargeOrderDateAdapter extends BaseQuickAdapter<ChargeOrderDateListBean, BaseViewHolder> {


    public ChargeOrderDateAdapter(List<ChargeOrderDateListBean> data) {
        super(R.layout.item_charge_order_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeOrderDateListBean item) {
        RecyclerView rvOrderByDate = helper.getView(R.id.rv_charge_order_by_date);

        // A fresh LinearLayoutManager is set on each bind because the nested RecyclerView may
        // belong to a reused row.
        rvOrderByDate.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置内容区adapter
        if (item.getChargeOrderAdapter() != null) {
            rvOrderByDate.setAdapter(item.getChargeOrderAdapter());
        } else {
            // Clearing the adapter keeps a reused row from showing the orders of the group it
            // showed before.
            rvOrderByDate.setAdapter(null);
        }

        //设置hidden、角度
        if (item.isChoose()) {
            rvOrderByDate.setVisibility(View.VISIBLE);
            //flip the iv
            RotateAnimUtils.rotateForward(helper.getView(R.id.iv_down_up_arrows), 90.0F);
        } else {
            rvOrderByDate.setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.iv_down_up_arrows)).setImageResource(R.mipmap.edit_go_more);
            // Clearing the animation drops the 90-degree turn left from the expanded state, so the
            // arrow shows the edit_go_more image unrotated.
            helper.getView(R.id.iv_down_up_arrows).clearAnimation();
        }

        helper.setText(R.id.text_start_time, item.getDate());
    }

    /**
     * position must be inside getData(), or get throws IndexOutOfBoundsException. A null adapter keeps
     * the one already stored, but the whole list is still refreshed.
     */
    public void setChildAdapter(int position, ChargeOrderAdapter chargeOrderAdapter) {
        if (chargeOrderAdapter != null) {
            getData().get(position).setChargeOrderAdapter(chargeOrderAdapter);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips the choose flag of the group at position, which must be inside getData(), so an open
     * group closes and a closed one opens on the next bind.
     */
    public void toggleChoose(int position) {
        getData().get(position).setChoose(!getData().get(position).isChoose());
        notifyDataSetChanged();
    }
}
