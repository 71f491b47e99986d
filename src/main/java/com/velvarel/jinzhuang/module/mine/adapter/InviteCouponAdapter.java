/*
 * Binds invite records as coupon rows: the invite time goes in the content view, the ticket
 * description in the detail view, and the ticket count is followed by the unit 张, so a count of 3
 * shows as "3张".
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InviteRecordBean;

import java.util.List;

public class InviteCouponAdapter extends BaseQuickAdapter<InviteRecordBean.DataBean, BaseViewHolder> {
    public InviteCouponAdapter(List<InviteRecordBean.DataBean> data) {
        super(R.layout.item_invite_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getInviteTime())
                .setText(R.id.tv_ticket_detail, item.getTicketDetail())
                .setText(R.id.tv_tickets, item.getTickets() + "张");
    }
}
