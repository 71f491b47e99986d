/*
 * Lists past super VIP purchases with the card kind and its state, the validity range, the paid
 * amount and a divider.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SuperVipHistoryBean;

import java.util.List;

public class SuperVipHistoryAdapter extends BaseQuickAdapter<SuperVipHistoryBean.History, BaseViewHolder> {
    public SuperVipHistoryAdapter(List<SuperVipHistoryBean.History> data) {
        super(R.layout.item_super_vip_vip_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperVipHistoryBean.History item) {
        String cardExpire = "";

        // Date type codes map to a state suffix: "0" in progress, "1" not started, "2" expired,
        // anything else none; the code must be non-null because equals is called on it.
        if (item.getDateType().equals("0")){
            cardExpire = "（进行中）";
        } else if (item.getDateType().equals("1")) {
            cardExpire = "（未开始）";
        } else  if (item.getDateType().equals("2")) {
            cardExpire = "已失效";
        } else {
            cardExpire = "";
        }


        // Only V1, V2 and V3 set the name, as month, quarter and year card; any other level type
        // leaves whatever the view already shows.
        if (item.getSuperLevelType().equals("V1")){
            helper.setText(R.id.tv_name, "月卡"+cardExpire);
        } else if (item.getSuperLevelType().equals("V2")){
            helper.setText(R.id.tv_name, "季卡"+cardExpire);
        } else if (item.getSuperLevelType().equals("V3")){
            helper.setText(R.id.tv_name, "年卡"+cardExpire);
        }

        helper.setText(R.id.tv_valid_time, "有效期：" +
                item.getBeginTime() + "到" + item.getEndTime());
        helper.setText(R.id.tv_price, "￥" +item.getDisplayPayAmount());
        // setGone hides the divider when its argument is true, so with three items rows 0 and 1
        // hide it and only the last row, position 2, shows it.
        helper.setGone(R.id.line, !(helper.getAdapterPosition()==(getData().size()-1)));
    }
}
