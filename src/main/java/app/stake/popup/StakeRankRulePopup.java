/*
 * Shows a selectable list of rank rules under a header of three text views. The constructor builds
 * an empty list adapter, then looks up the header views, so every setter runs after construction.
 * setRules fills the list, setItemClickListener marks the tapped rule selected before an optional
 * caller listener, and setActionListener maps header taps to the callback's two actions, each
 * followed by dismiss. The setters return the popup for chaining.
 */
package app.stake.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ColorResolver;
import app.util.common.StatusBarHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeRankRuleAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class StakeRankRulePopup extends BasePopupWindow {
    private RecyclerView recyclerView;
    private ConstraintLayout contentLayout;
    private TextView titleView;
    private TextView closeView;
    private TextView actionView;

    public interface StakeRankRuleCallback {
        void onPrimary();
        void onSecondary();
    }

    private StakeRankRuleAdapter adapter;
    private List<StakeRankRuleBean> rules;

    public StakeRankRulePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_stake_rank_rule_layout);
        // The list view must exist before initList() uses it.
        recyclerView = getContentView().findViewById(R.id.rank_rule_rv);
        initList();
        setBackgroundColor(ColorResolver.getColor(context, R.color.transparent));
        // Looked up after initList(); nothing in the constructor uses these header views, so their
        // place in the order does not matter.
        contentLayout = getContentView().findViewById(R.id.cl_float_window);
        titleView = getContentView().findViewById(R.id.tv_agency_order_close);
        closeView = getContentView().findViewById(R.id.tv_confirm);
        actionView = getContentView().findViewById(R.id.tv_all);
    }

    private void initList() {
        // Starts with no data; rows come only from setRules.
        adapter = new StakeRankRuleAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * title goes to the view that reports onSecondary, and closeText to the one that only
     * dismisses.
     */
    public StakeRankRulePopup setTitle(String title, String closeText) {
        titleView.setText(title);
        closeView.setText(closeText);
        return this;
    }

    public StakeRankRulePopup setRules(List<StakeRankRuleBean> rules) {
        this.rules = rules;
        StakeRankRuleAdapter ruleAdapter = adapter;
        if (ruleAdapter != null) {
            // Only setNewData is called, with no separate notifyDataSetChanged.
            ruleAdapter.setNewData(rules);
        }
        return this;
    }

    /**
     * The callback, if any, runs before dismiss().
     */
    private void onSecondaryClick(StakeRankRuleCallback stakeRankRuleCallback, View view) {
        if (stakeRankRuleCallback != null) {
            stakeRankRuleCallback.onSecondary();
        }
        dismiss();
    }

    private void onPrimaryClick(StakeRankRuleCallback stakeRankRuleCallback, View view) {
        if (stakeRankRuleCallback != null) {
            stakeRankRuleCallback.onPrimary();
        }
        dismiss();
    }

    public StakeRankRulePopup setActionListener(StakeRankRuleCallback stakeRankRuleCallback) {
        // Tapping titleView reports onSecondary and actionView reports onPrimary; closeView only
        // calls dismiss(). A null callback is allowed, and then each tap just calls dismiss().
        titleView.setOnClickListener(view -> onSecondaryClick(stakeRankRuleCallback, view));
        closeView.setOnClickListener(view -> onCloseClick(view));
        actionView.setOnClickListener(view -> onPrimaryClick(stakeRankRuleCallback, view));
        return this;
    }

    private void onItemSelected(OnItemClickListener itemClickListener, BaseQuickAdapter clickedAdapter, View view, int i) {
        // Selection updates even when the caller's listener is null, which is allowed here.
        adapter.selectItem(i);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(clickedAdapter, view, i);
        }
    }

    /**
     * A null listener still installs the wrapper, so taps keep marking the selected rule without
     * notifying anyone; each call replaces the previous wrapper.
     */
    public StakeRankRulePopup setItemClickListener(OnItemClickListener itemClickListener) {
        StakeRankRuleAdapter ruleAdapter = adapter;
        if (ruleAdapter != null) {
            ruleAdapter.setOnItemClickListener((adapter, view, i) -> onItemSelected(itemClickListener, adapter, view, i));
        }
        return this;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public StakeRankRulePopup setDismissListener(OnDismissListener dismissListener) {
        setOnDismissListener(dismissListener);
        return this;
    }

    /**
     * False leaves the current padding unchanged; true sets only the top padding, to the status
     * bar height.
     */
    public StakeRankRulePopup setStatusBarPadding(boolean applyPadding) {
        if (applyPadding) {
            contentLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        }
        return this;
    }

}
