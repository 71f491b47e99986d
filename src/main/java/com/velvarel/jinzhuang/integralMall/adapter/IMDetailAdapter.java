/*
 * Binds point records to rows showing the record date, a type label and the amount with a sign.
 * The sign is chosen by the record type.
 */
package com.velvarel.jinzhuang.integralMall.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.IMDetailModel;

import java.util.List;

public class IMDetailAdapter extends BaseRecyclerAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindRecord(holder, (IMDetailModel.list) item);
    }

    public IMDetailAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }


    protected void bindRecord(BaseViewHolder holder, IMDetailModel.list record) {
        holder.setText2(R.id.tv_date, record.getAddTime());
        // An empty type or "0" counts as income and is shown with "+". Any other value, such as
        // "1", counts as mall spending and is shown with "-". The amount text is appended
        // unchanged.
        if (TextUtils.isEmpty(record.getRecordType()) || record.getRecordType().equals("0")) {
            holder.setText2(R.id.tv_record_type, "充电消费收入");
            holder.setText2(R.id.tv_amount, "+" + record.getAmount());
        } else {
            holder.setText2(R.id.tv_record_type, "商城消费支出");
            holder.setText2(R.id.tv_amount, "-" + record.getAmount());
        }
    }

}
