/*
 * Binds each activity centre entry to a row: creation time, title and content as text, and the
 * image URL loaded into iv_pic. convert only forwards to bindItem, which subclasses can override.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.ActivityCenterModel;

import java.util.List;

public class ActivityCenterAdapter extends BaseRecyclerAdapter<ActivityCenterModel.ActivityCenterVoList>{
    public ActivityCenterAdapter(Context context, int layoutId, List<ActivityCenterModel.ActivityCenterVoList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityCenterModel.ActivityCenterVoList data) {
        bindItem(holder,data);
    }

    protected void bindItem(BaseViewHolder holder, final ActivityCenterModel.ActivityCenterVoList data) {
        holder.setText2(R.id.tv_date,data.getCreatedTime());
        // Only the picture goes through loadImage; the other three fields are set as plain text.
        holder.loadImage(R.id.iv_pic,data.getImgUrl());
        holder.setText2(R.id.tv_title,data.getTitle());
        holder.setText2(R.id.tv_content,data.getContent());
    }
}
