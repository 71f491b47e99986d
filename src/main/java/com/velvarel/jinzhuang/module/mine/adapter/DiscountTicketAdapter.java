/*
 * Lists discount coupons and styles each one by its CouponStatus. Used and expired coupons get
 * gray amount text with a "已使用" or "已过期" badge; usable ones get blue text, plus a "即将过期" badge
 * when isExpire is 1. The row then shows name, spend threshold, expiry, station count and remark,
 * gives the value as a whole amount or a discount rate, and sets the scope label. Each coupon's
 * showRule flag opens or closes the remark section with its arrow; toggleShowRule flips the flag
 * and rebinds the list. Taps on the remark and action views go to the base adapter's child-click
 * listener.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.DiscountTicketBean;

import java.util.List;

import app.permission.ColorResolver;

import app.constant.CouponStatus;

import app.common.util.RotateAnimUtils;
import app.common.util.NumberFormatUtils;

/**
 * 优惠卷列表adapter
 */

public class DiscountTicketAdapter extends BaseQuickAdapter<DiscountTicketBean, BaseViewHolder> {

    public DiscountTicketAdapter(List<DiscountTicketBean> data) {
        super(R.layout.item_discount_ticket, data);
        addChildClickViewIds(R.id.tv_explain, R.id.action);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountTicketBean item) {
        //useable discountTicket
        int colorBlue = ColorResolver.getColor(getContext(), R.color.blue_applying);
        //unseable discountTicket
        int gray = ColorResolver.getColor(getContext(), R.color.gray_hint);

        CouponStatus couponStatus = CouponStatus.getByType(item.getTicketStatus());

        switch (couponStatus) {
            case USED: {
                //已使用
                helper.setTextColor(R.id.text_charge_fee, gray)
                        .setTextColor(R.id.text_coupon_type_2, gray);

                helper.setText(R.id.text_almost_out_of_date, "已使用")
                        .setVisible(R.id.text_almost_out_of_date, true);
            }
            break;

            case OUT_OF_DATE:
                //已过期
                helper.setTextColor(R.id.text_charge_fee, gray)
                        .setTextColor(R.id.text_coupon_type_2, gray);

                helper.setText(R.id.text_almost_out_of_date, "已过期")
                        .setVisible(R.id.text_almost_out_of_date, true);
                break;
            case USABLE:
                //可用
                helper.setTextColor(R.id.text_charge_fee, colorBlue)
                        .setTextColor(R.id.text_coupon_type_2, colorBlue);

                //显示即将过期
                helper.setVisible(R.id.text_almost_out_of_date, false);
                if (item.getIsExpire() == 1) {//1即将过期
                    helper.setText(R.id.text_almost_out_of_date, "即将过期")
                            .setVisible(R.id.text_almost_out_of_date, true);
                }

                break;
        }

        // Each "·" in the ticket name becomes a line break and all spaces are removed, so "A·B C"
        // shows as "A" above "BC".
        helper.setText(R.id.text_coupon_name, item.getTenantTicketType().getTicketName().replaceAll("·", "\n").replaceAll(" ", "") + "")
                .setText(R.id.text_coupon_condition, "满" + item.getUseRequireAmount() + "元使用")
                .setText(R.id.text_start_time, "有效期至：" + item.getEndTime())
                .setText(R.id.text_station_num, item.getStationCount() + "个可用站点")
                .setText(R.id.text_explain, item.getRemark() + "");

        //折扣类型0固定金额1折扣
        if ("0".equals(item.getDiscountType())) {
            // The cast drops the fraction, so a discountAmount of 5.9 shows as "5";
            // text_coupon_type_2 is shown only for this fixed-amount kind.
            helper.setText(R.id.text_charge_fee, (int) item.getDiscountAmount() + "")
                    .setVisible(R.id.text_coupon_type_2, true);
        } else {
            // The discount is multiplied by 10 before formatting, so 0.85 becomes 8.5 and is shown
            // followed by "折".
            helper.setText(R.id.text_charge_fee, NumberFormatUtils.formatPlain(item.getDiscount() * 10.0) + "折")
                    .setVisible(R.id.text_coupon_type_2, false);
        }
        // The scope label is set only for ticketType "0": suit type "0" shows "整单" and any other
        // suit type shows "服务费". Other ticket types do not set the label.
        if ("0".equals(item.getTenantTicketType().getTicketType())) {
            if ("0".equals(item.getTenantTicketType().getTicketSuitType())) {
                helper.setText(R.id.text_coupon_checked, "整单");
            } else {
                helper.setText(R.id.text_coupon_checked, "服务费");
            }
        }


        //说明 user rule

        if (item.isShowRule()) {
            //显示说明部分
            helper.getView(R.id.text_explain).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.iv_rule_arrows)).setImageResource(R.mipmap.down);
            //箭头动画
            RotateAnimUtils.rotateForward(helper.getView(R.id.iv_rule_arrows), 180.0F);
        } else {
            //隐藏说明部分
            helper.getView(R.id.text_explain).setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.iv_rule_arrows)).setImageResource(R.mipmap.down);
            // Clearing the animation resets the 180-degree arrow turn made in the open branch.
            helper.getView(R.id.iv_rule_arrows).clearAnimation();
        }

    }


    /**
     * position must be inside getData(); the whole list is refreshed, not only this one row.
     */
    public void toggleShowRule(int position) {
        //切换说明规则是否显示
        getData().get(position).setShowRule(!getData().get(position).isShowRule());
        notifyDataSetChanged();
    }
}
