/*
 * Binds sort-rule options in a single-choice list: each row shows the rule name, with blue text
 * and a visible tick when its choose flag is set, or text6 text and a hidden tick otherwise. The
 * choice is held in the beans, and selectItem moves it and redraws.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;

import java.util.List;

import app.permission.ColorResolver;

/**
 * 排序规则适配器
 *
 */
public class StakeRankRuleAdapter extends BaseQuickAdapter<StakeRankRuleBean, BaseViewHolder> {
    public StakeRankRuleAdapter(List<StakeRankRuleBean> data) {
        super(R.layout.item_rank_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StakeRankRuleBean item) {
        helper.setText(R.id.text, item.getName());
        if (item.isChoose()) {
            helper.setTextColor(R.id.text, ColorResolver.getColor(getContext(), R.color.blue));
            // Both branches set the text colour and the tick visibility, so a recycled row that
            // was chosen is reset when rebound.
            helper.setVisible(R.id.select_ico, true);
        } else {
            helper.setTextColor(R.id.text, ColorResolver.getColor(getContext(), R.color.text6));
            helper.setVisible(R.id.select_ico, false);
        }
    }

    /**
     * Single choice: clears every flag, then marks pos, which must index getData(). The whole list is
     * redrawn.
     */
    public void selectItem(int pos) {
        for (StakeRankRuleBean item : getData()) {
            item.setChoose(false);
        }
        getData().get(pos).setChoose(true);
        notifyDataSetChanged();
    }
}
