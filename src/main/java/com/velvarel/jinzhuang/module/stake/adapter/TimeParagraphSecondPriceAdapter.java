/*
 * Binds one row per DiscountPriceBean into a list. convert fills in the policy name and three
 * prices (total, electricity, service), each formatted to two decimals. It then styles all four
 * texts as either emphasized or normal, depending on the policy name.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.DiscountPriceBean;

import java.util.List;

import app.common.util.NumberFormatUtils;

public class TimeParagraphSecondPriceAdapter extends BaseQuickAdapter<DiscountPriceBean, BaseViewHolder> {
    public TimeParagraphSecondPriceAdapter(List<DiscountPriceBean> data) {
        // The row layout is fixed here, and the list passed in becomes the adapter's data, with
        // one row per bean.
        super(R.layout.item_time_paragraph_second_price, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, DiscountPriceBean bean) {
        TextView tvDiscountPolicy = helper.getView(R.id.tv_discount_policy);
        TextView tvTotalPrice = helper.getView(R.id.tv_total_price);
        TextView tvElecPrice = helper.getView(R.id.tvElecPrice);
        TextView tvServicePrice = helper.getView(R.id.tvServicePrice);

        tvDiscountPolicy.setText(bean.getPolicyName());
        // Each price goes through format2Decimals, and the "" prefix makes the argument a String
        // by concatenation before setText.
        tvTotalPrice.setText("" + NumberFormatUtils.format2Decimals(bean.getTotalDiscountPrice()));
        tvElecPrice.setText("" + NumberFormatUtils.format2Decimals(bean.getDiscountElecPrice()));
        tvServicePrice.setText("" + NumberFormatUtils.format2Decimals(bean.getDiscountServicePrice()));

        // Only a policy name exactly equal to this literal gets the 14sp bold red style; every
        // other name falls to the 12sp normal style. The comparison calls equals on the bean's
        // name, so that name must be non-null.
        if (bean.getPolicyName().equals("超级会员价")) {
            tvDiscountPolicy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvDiscountPolicy.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            tvDiscountPolicy.setTextColor(getContext().getColor(R.color.md_red_500));

            tvTotalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTotalPrice.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            tvTotalPrice.setTextColor(getContext().getColor(R.color.md_red_500));

            tvElecPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvElecPrice.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            tvElecPrice.setTextColor(getContext().getColor(R.color.md_red_500));

            tvServicePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvServicePrice.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            tvServicePrice.setTextColor(getContext().getColor(R.color.md_red_500));
        } else {
            tvDiscountPolicy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvDiscountPolicy.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            tvDiscountPolicy.setTextColor(getContext().getColor(R.color.colorTitleText));

            tvTotalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvTotalPrice.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            tvTotalPrice.setTextColor(getContext().getColor(R.color.colorTitleText));

            tvElecPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvElecPrice.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            tvElecPrice.setTextColor(getContext().getColor(R.color.colorTitleText));

            tvServicePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvServicePrice.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            tvServicePrice.setTextColor(getContext().getColor(R.color.colorTitleText));
        }

    }

}
