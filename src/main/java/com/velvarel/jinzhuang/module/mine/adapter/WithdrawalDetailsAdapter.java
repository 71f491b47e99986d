/*
 * Binds each withdrawal record to one list row by turning its status code into a label and a
 * colour, then writing the label, colour, creation time and amount into the row. The status is
 * looked up through FeedbackStatus.getByType, and its six values fall into three display states.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.WithdrawalDetailsBean;

import java.util.List;

import app.permission.ColorResolver;

import app.constant.FeedbackStatus;

public class WithdrawalDetailsAdapter extends BaseQuickAdapter<WithdrawalDetailsBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * These are fields rather than locals. They start as the received pair and change only when a
     * case below matches, so a status outside the six listed keeps the values left by the
     * previously bound row.
     */
    private int statusTextRes = R.string.received;
    private int statusColorRes = R.color.green_done;

    public WithdrawalDetailsAdapter(List<WithdrawalDetailsBean.DataBean.ListBean> dataList) {
        super(R.layout.item_withdrawal_details_list, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalDetailsBean.DataBean.ListBean item) {

        FeedbackStatus status = FeedbackStatus.getByType(item.getStatusX());

        // Not reviewed and in progress both show the in-withdrawal label in orange. Processed and
        // received show the received label in green. Reject and failure show the failure label in
        // red.
        switch (status) {
            case NOT_REVIEWED:
            case IN_PROGRESS:

                 statusTextRes = R.string.in_withdrawal;
                 statusColorRes = R.color.orange_progress;

                break;
            case PROCESSED:
            case RECEIVED:
                statusTextRes = R.string.received;
                statusColorRes = R.color.green_done;
                break;
            case REJECT:
            case FAILURE:

                statusTextRes = R.string.withdrawal_failure;
                statusColorRes = R.color.red_reject;
                break;
        }

        // The status text is set from a string resource id, and the colour resource is turned into
        // a colour value by ColorResolver using the adapter's context. The amount is prefixed with
        // "¥ ".
        holder.setText(R.id.tv_status, statusTextRes)
                .setTextColor(R.id.tv_status, ColorResolver.getColor(getContext(), statusColorRes))
                .setText(R.id.tv_time, item.getCreatedTime())
                .setText(R.id.tvPrice, "¥ " + item.getRefundAmount());

    }

}
