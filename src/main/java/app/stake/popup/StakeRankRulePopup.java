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
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeRankRuleAdapter;

import java.util.List;

import razerdp.basepopup.f_2;

public class StakeRankRulePopup extends f_2 {
    /**
     * Field initializers run after super(context) returns and before the constructor body, so this
     * list view already exists when initList() uses it.
     */
    private RecyclerView recyclerView = s().findViewById(R.id.rank_rule_rv);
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
        // initList() needs only recyclerView. The other views are looked up afterwards and are
        // first used by the setters.
        initList();
        X(ColorResolver.getColor(context, R.color.transparent));
        contentLayout = s().findViewById(R.id.cl_float_window);
        titleView = s().findViewById(R.id.tv_agency_order_close);
        closeView = s().findViewById(R.id.tv_confirm);
        actionView = s().findViewById(R.id.tv_all);
    }

    private void initList() {
        // The adapter starts with no rows; they arrive through setRules.
        adapter = new StakeRankRuleAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(t()));
        recyclerView.setAdapter(adapter);
    }

    public StakeRankRulePopup setTitle(String title, String closeText) {
        titleView.setText(title);
        closeView.setText(closeText);
        return this;
    }

    public StakeRankRulePopup setRules(List<StakeRankRuleBean> rules) {
        this.rules = rules;
        StakeRankRuleAdapter ruleAdapter = adapter;
        if (ruleAdapter != null) {
            ruleAdapter.setNewData(rules);
        }
        return this;
    }

    /**
     * The callback, if any, runs before n().
     */
    private void onSecondaryClick(StakeRankRuleCallback stakeRankRuleCallback, View view) {
        if (stakeRankRuleCallback != null) {
            stakeRankRuleCallback.onSecondary();
        }
        n();
    }

    private void onPrimaryClick(StakeRankRuleCallback stakeRankRuleCallback, View view) {
        if (stakeRankRuleCallback != null) {
            stakeRankRuleCallback.onPrimary();
        }
        n();
    }

    public StakeRankRulePopup setActionListener(StakeRankRuleCallback stakeRankRuleCallback) {
        // Tapping titleView reports onSecondary and actionView reports onPrimary; closeView only
        // calls n(). A null callback is allowed, and then each tap just calls n().
        titleView.setOnClickListener(view -> onSecondaryClick(stakeRankRuleCallback, view));
        closeView.setOnClickListener(view -> onCloseClick(view));
        actionView.setOnClickListener(view -> onPrimaryClick(stakeRankRuleCallback, view));
        return this;
    }

    private void onItemSelected(BaseQuickAdapter.OnItemClickListener itemClickListener, BaseQuickAdapter clickedAdapter, View view, int i) {
        // The adapter's selection changes first, then the caller's listener runs if there is one.
        adapter.selectItem(i);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(clickedAdapter, view, i);
        }
    }

    /**
     * A null listener still installs the wrapper, so taps keep updating the selection.
     */
    public StakeRankRulePopup setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        StakeRankRuleAdapter ruleAdapter = adapter;
        if (ruleAdapter != null) {
            ruleAdapter.setOnItemClickListener((adapter, view, i) -> onItemSelected(itemClickListener, adapter, view, i));
        }
        return this;
    }

    private void onCloseClick(View view) {
        n();
    }

    @Override // razerdp.basepopup.f_2
    public View a() {
        return l(R.layout.popup_stake_rank_rule_layout);
    }

    public StakeRankRulePopup setDismissListener(h_2 dismissListener) {
        m0(dismissListener);
        return this;
    }

    public StakeRankRulePopup setStatusBarPadding(boolean applyPadding) {
        contentLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        return this;
    }

}
