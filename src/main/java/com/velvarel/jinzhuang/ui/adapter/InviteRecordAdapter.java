/*
 * Shows each invite record as a numbered mobile number, nickname and registration time, with
 * convert passing every item straight to bindInviteRecord.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.InviteRecordModel;

import java.util.List;

public class InviteRecordAdapter extends BaseRecyclerAdapter<InviteRecordModel.InviteRecordVoList> {

    public InviteRecordAdapter(Context context, int layoutId, List<InviteRecordModel.InviteRecordVoList> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteRecordModel.InviteRecordVoList item) {
        bindInviteRecord(holder, item);
    }

    protected void bindInviteRecord(BaseViewHolder holder, InviteRecordModel.InviteRecordVoList recordVoList) {
        // Java adds the numbers before it concatenates, so position 2 gives "3." followed by the
        // mobile number.
        holder.setText(R.id.tv_mobil, holder.getItemPosition() + 1 + "." + recordVoList.getMobile());
        holder.setText(R.id.tv_name, recordVoList.getNickName());
        holder.setText(R.id.tv_date, recordVoList.getRegisterTime());
    }

}
