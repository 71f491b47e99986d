/*
 * Shows super VIP card price options as cards, marking the chosen one with a highlighted
 * background and an in-use icon. Each card shows one leading price picked from the first-purchase,
 * daily and regular prices, and the card width and margins depend on how many cards the list
 * holds.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SuperVipPriceBean;

import app.util.ScreenUtil;

import java.util.List;

public class SuperVipCardTypeAdapter extends BaseQuickAdapter<SuperVipPriceBean.TenantUgsSuperLevelPrices, BaseViewHolder> {
    public SuperVipCardTypeAdapter(List<SuperVipPriceBean.TenantUgsSuperLevelPrices> data) {
        super(R.layout.item_super_vip_card_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperVipPriceBean.TenantUgsSuperLevelPrices item) {
        String newPrice = item.getFirstPurchasePrice();// 首单价
        String lowPrice = item.getDailyPurchasePrice();// 优惠价
        String normalPrice = item.getSuperLevelPrice();// 普通价
        // Shown again on every bind because the last branch hides it, and a recycled card must not
        // keep it hidden.
        helper.setVisible(R.id.tv_normal_price, true);
        // The first non-empty, non-zero price wins: with first-purchase "0" and daily "19.9", the
        // daily branch runs and shows "19.9元" with the regular price beside it. Non-empty price
        // strings must parse as floats.
        if (!TextUtils.isEmpty(newPrice) && Float.parseFloat(newPrice) != 0) {
            helper.setText(R.id.tv_price_tip, "首单价：");
            helper.setText(R.id.tv_current_price, newPrice + "元");
            helper.setText(R.id.tv_normal_price, "价格：" + normalPrice + "元");
        } else if (!TextUtils.isEmpty(lowPrice) && Float.parseFloat(lowPrice) != 0) {
            helper.setText(R.id.tv_price_tip, "优惠价：");
            helper.setText(R.id.tv_current_price, lowPrice + "元");
            helper.setText(R.id.tv_normal_price, "价格：" + normalPrice + "元");
        } else {
            helper.setText(R.id.tv_price_tip, "价格：");
            helper.setVisible(R.id.tv_normal_price, false);
            helper.setText(R.id.tv_current_price, normalPrice + "元");
        }

        helper.setText(R.id.tv_vip_card_type, item.getSuperTypeName());
        helper.setText(R.id.tv_vip_time, "可用" + item.getCardExpireDay() + "天");
        helper.setVisible(R.id.iv_is_using, item.isChoose());

        // Both branches set a background, so a recycled card never keeps the chosen look.
        if (item.isChoose()) {
            helper.setBackgroundResource(R.id.cl_card_bg, R.drawable.shape_super_vip_card_bg);
        }else {
            helper.setBackgroundResource(R.id.cl_card_bg, R.drawable.shape_super_vip_card_bg_normal);
        }

        LinearLayout ll = helper.getView(R.id.ll_layout);
        ConstraintLayout cl = helper.getView(R.id.cl_card_bg);

        // These casts require the card to sit inside a LinearLayout and the row root to be a
        // direct RecyclerView child.
        LinearLayout.LayoutParams cl_params = ((LinearLayout.LayoutParams) cl.getLayoutParams());


        RecyclerView.LayoutParams ll_params = ((RecyclerView.LayoutParams) ll.getLayoutParams());

        // with several cards each one takes two thirds of the screen width
        if (getData() != null && getData().size() > 1) {
            // On a 1080 px screen each card is 720 px wide; only the first card gets a 10 dp start
            // margin and every card gets a 10 dp end margin, which gives even 10 dp gaps.
            ll_params.width = ScreenUtil.screenWidth * 2 / 3;

            if (helper.getAdapterPosition()==0){
                cl_params.setMarginStart(ScreenUtil.dp2px(getContext(),10f));
            }else {
                cl_params.setMarginStart(0);
            }
            cl_params.setMarginEnd(ScreenUtil.dp2px(getContext(),10f));
        } else {
            // A single card spans the row with 50 dp margins on both sides.
            ll_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            cl_params.setMarginStart(ScreenUtil.dp2px(getContext(),50f));
            cl_params.setMarginEnd(ScreenUtil.dp2px(getContext(),50f));
        }

        // Setting the params back on the views is what applies the width and margin changes.
        ll.setLayoutParams(ll_params);
        cl.setLayoutParams(cl_params);
    }
}
