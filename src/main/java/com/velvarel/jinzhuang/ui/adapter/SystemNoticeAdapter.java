/*
 * Lists system notices, each row showing its message time and content text; convert forwards every
 * item to bindSystemNotice, which fills the two text views.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.SystemNoticeModel;

import java.util.List;

public class SystemNoticeAdapter extends BaseRecyclerAdapter<SystemNoticeModel.NoticeVoList> {

    public SystemNoticeAdapter(Context context, int layoutId, List<SystemNoticeModel
            .NoticeVoList> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemNoticeModel.NoticeVoList item) {
        bindSystemNotice(holder, item);
    }

    /**
     * Both values are displayed as received, with no formatting or special handling of empty
     * values.
     */
    protected void bindSystemNotice(BaseViewHolder holder, SystemNoticeModel.NoticeVoList
            noticeVoList) {
        holder.setText(R.id.tv_date, noticeVoList.getMsgTime());
        holder.setText(R.id.tv_content, noticeVoList.getContent());
    }

}
