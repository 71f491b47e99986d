/*
 * Binds withdrawable balance entries into rows, each with a withdraw button that reports its row's
 * entry to an optional listener. The adapter only displays and forwards, and the response to a
 * withdraw is up to the BalanceWithdrawListener set through setListener.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.BalanceWithdrawListBean;

import java.util.List;

public class BalanceWithdrawBdAdapter extends BaseQuickAdapter<BalanceWithdrawListBean.ListBean, BaseViewHolder> {

    public BalanceWithdrawBdAdapter(List<BalanceWithdrawListBean.ListBean> data) {
        super(R.layout.item_balance_withdraw_bd, data);
    }

    public void setListener(BalanceWithdrawListener listener) {
        this.listener = listener;
    }

    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives clicks; while it is null, clicks are ignored.
     */
    private BalanceWithdrawListener listener;

    @Override
    protected void convert(BaseViewHolder helper, BalanceWithdrawListBean.ListBean item) {
        TextView rechargeAmount = helper.getView(R.id.tv_recharge_amount);
        TextView createdTime = helper.getView(R.id.tv_created_time);
        TextView outOrderNum = helper.getView(R.id.tv_out_order_num);
        TextView rechargeGiftAmount = helper.getView(R.id.tv_recharge_gift_amount);
        TextView rechargeAccountAmount = helper.getView(R.id.tv_recharge_account_amount);
        TextView withdraw = helper.getView(R.id.btn_withdraw);
        // The recharge and refund-fact amounts get a currency-sign prefix, while the gift amount
        // below is shown as returned, with no prefix.
        rechargeAmount.setText("￥" + item.getRechargeAmount());
        createdTime.setText(item.getCreatedTime());
        outOrderNum.setText(item.getOutOrderNum());
        rechargeGiftAmount.setText(item.getRefundGiveAmount());
        rechargeAccountAmount.setText("￥" + item.getRefundFactAmount());
        // A new click listener is attached on every bind and captures this item, so a recycled row
        // always reports the entry it currently shows.
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onWithdrawClick(item);
            }
        });
    }

    public interface BalanceWithdrawListener {
        void onWithdrawClick(BalanceWithdrawListBean.ListBean item);
    }
}
