/*
 * Binds each account detail record to a row: record type, amount with a ¥ prefix, add time and pay
 * type. convert only forwards to bindItem, which subclasses can override.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.AccountDetailModel;

import java.util.List;

public class AccountDetailAdapter extends BaseRecyclerAdapter<AccountDetailModel.Data>{
    public AccountDetailAdapter(Context context, int layoutId, List<AccountDetailModel.Data> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountDetailModel.Data data) {
        bindItem(holder,data);
    }

    protected void bindItem(BaseViewHolder holder, final AccountDetailModel.Data data) {
        holder.setText2(R.id.tv_record_type,data.getRecordType());
        // The currency sign is prepended to the amount string unchanged, with no formatting or
        // rounding.
        holder.setText2(R.id.tv_amount,"￥"+data.getAmount());
        holder.setText2(R.id.tv_date,data.getAddTime());
        holder.setText2(R.id.tv_pay_type,data.getPayType());
    }
}
