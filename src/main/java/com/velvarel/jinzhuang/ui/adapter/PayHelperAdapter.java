/*
 * Lists payment records, showing each amount with a 元 suffix and its end time; convert forwards
 * every item to bindPayHelper.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.PayHelperModel;

import java.util.List;

public class PayHelperAdapter extends BaseRecyclerAdapter<PayHelperModel.PaymentMsgVoList> {

    public PayHelperAdapter(Context context, int layoutId, List<PayHelperModel.PaymentMsgVoList> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayHelperModel.PaymentMsgVoList item) {
        bindPayHelper(holder, item);
    }

    protected void bindPayHelper(BaseViewHolder holder, PayHelperModel.PaymentMsgVoList
            paymentMsgVoList) {
        // Values are concatenated as is, so an amount of 30 shows "30元".
        holder.setText2(R.id.tv_money, paymentMsgVoList.getAmount() + "元");
        holder.setText2(R.id.tv_date, paymentMsgVoList.getEndTime());
    }

}
