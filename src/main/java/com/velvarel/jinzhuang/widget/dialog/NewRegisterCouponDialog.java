/*
 * Shows a non-cancelable dialog that announces coupons sent after registration. It fills a prompt,
 * a total value and a rule line from the first entry of the bean's ticket type list. The total and
 * the rule text depend on whether that entry's discount, after stripTrailingZeros, equals "0".
 * Both the confirm text and the close icon only dismiss the dialog.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SelectRegisterTicketBean;
import com.velvarel.jinzhuang.utils.MyStringUtils;

public class NewRegisterCouponDialog extends Dialog {
    public NewRegisterCouponDialog(@NonNull Context context, SelectRegisterTicketBean.DataBean dataBean) {
        super(context);

        if (getWindow()!=null){
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        setCancelable(false);
        setContentView(R.layout.dialog_new_register_coupon);

        TextView tvPrompt = findViewById(R.id.tv_sendPrompt);
        TextView tvCount = findViewById(R.id.tv_count);
        TextView tvMean = findViewById(R.id.tv_full_reduction);

        // A null prompt leaves the layout's own text in place.
        if (dataBean.getSendPrompt()!=null){
            tvPrompt.setText(dataBean.getSendPrompt());
        }

        String countValue;
        StringBuilder meanValue = new StringBuilder();
        // Expects at least one ticket type, since only index 0 is read. In this fixed-amount
        // branch the total is sendCount × discountAmount, for example 2 coupons of 4 give 8.
        if ("0".equals(MyStringUtils.stripTrailingZeros(dataBean.getTenantTicketTypes().get(0).getDiscount()))) {
            //说明是固定金额抵扣劵  msg：--满20立减4元--
            countValue = MyStringUtils
                    .stripTrailingZeros((dataBean.getSendCount() * dataBean.getTenantTicketTypes().get(0).getDiscountAmount()));
            meanValue.append("--满")
                    .append(MyStringUtils.stripTrailingZeros(dataBean.getTenantTicketTypes().get(0).getUseRequireAmount()))
                    .append("立减")
                    .append(MyStringUtils.stripTrailingZeros(dataBean.getTenantTicketTypes().get(0).getDiscountAmount()))
                    .append("元--");
        } else{
            // For a percentage coupon the total is spend threshold × (1 − discount) × count. 1 −
            // discount is first formatted by stripTrailingZeros and then parsed back to a double.
            // With a threshold of 100, a discount of 0.8 and 2 coupons, the result is about 100 ×
            // 0.2 × 2 = 40.
            countValue = MyStringUtils
                    .stripTrailingZeros((dataBean
                            .getTenantTicketTypes().get(0).getUseRequireAmount() * Double
                            .parseDouble(MyStringUtils
                                    .stripTrailingZeros(1 - dataBean.getTenantTicketTypes().get(0).getDiscount())) * dataBean
                            .getSendCount()));
            // The label shows discount × 10 as the figure before 折, e.g. 0.5 gives 5.
            meanValue.append("--满").append(MyStringUtils.stripTrailingZeros(dataBean.getTenantTicketTypes().get(0).getUseRequireAmount()))
                    .append("元")
                    .append("享").append(MyStringUtils
                    .stripTrailingZeros(dataBean.getTenantTicketTypes().get(0).getDiscount() * 10))
                    .append("折")
                    .append("--");
        }
        tvCount.setText(countValue);
        tvMean.setText(meanValue);

        findViewById(R.id.tv_know).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });

    }




}
