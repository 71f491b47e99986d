/*
 * Shows a single list of ranking rules in a popup with a transparent background. setList fills the
 * list, and setOnItemClickListener marks the tapped rule as chosen before passing the click on.
 * The setters return this for chaining, and the adapter exists from the constructor onward, so
 * their null checks pass once the popup is built.
 */
package com.velvarel.jinzhuang.widget.popup;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeRankRuleAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class StakeRankRulePop extends BasePopupWindow {
    private StakeRankRuleAdapter adapter;
    private List<StakeRankRuleBean> list;
    private RecyclerView recyclerView;

    /**
     * Returns the last list given to setList, or null if none was set.
     */
    public List<StakeRankRuleBean> getList() {
        return list;
    }

    public StakeRankRulePop setList(List<StakeRankRuleBean> list) {
        this.list = list;
        if (adapter != null) {
            adapter.setNewData(list);
        }
        return this;
    }

    public StakeRankRulePop setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        if (adapter != null) {
            // The wrapper is installed even for a null listener, so taps still move the highlight.
            // The lambda's adapter parameter hides the field, hence this.adapter.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                this.adapter.setNowChooseUI(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter, view, position);
                }
            });
        }
        return this;
    }

    public StakeRankRulePop setDismissListener(OnDismissListener dismissListener) {
        setOnDismissListener(dismissListener);
        return this;
    }

    public StakeRankRulePop(Context context) {
        super(context);
        recyclerView = getContentView().findViewById(R.id.rv_rule);
        initRecyclerView();
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    private void initRecyclerView() {
        // Starts empty, and rows arrive through setList.
        adapter = new StakeRankRuleAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_stake_rank_rule);
    }
}
