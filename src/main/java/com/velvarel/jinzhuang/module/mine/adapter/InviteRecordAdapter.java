/*
 * Binds invite records as user rows with an avatar, nickname, mobile number and invite time; it
 * takes the same bean type as InviteCouponAdapter, so one fetched list can feed either view.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InviteRecordBean;

import java.util.List;

import app.common.util.ImageLoader;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecordBean.DataBean, BaseViewHolder> {
    public InviteRecordAdapter(List<InviteRecordBean.DataBean> data) {
        super(R.layout.item_invite_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordBean.DataBean item) {
        // Avatar loading is passed to ImageLoader.loadUrlSmall with the adapter's context on each
        // bind.
        ImageLoader.loadUrlSmall(getContext(),item.getHeadImg(),(ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_user_nick_name, item.getNickName())
                .setText(R.id.tv_user_nick_phone, item.getMobile())
                .setText(R.id.tv_invite_time, item.getInviteTime());
    }
}
