/*
 * Collects stake filter choices: a free-only switch, fast and slow gun checkboxes and an operator
 * grid. The constructor looks up the views, binds their clicks, then builds the grid adapter from
 * operators, which is still null at that point. operatorFilterActive is set only by the operator
 * button, after it resets every control, and any later change to the switch, a checkbox or the
 * grid clears it. Confirm is wired only in setListener, and it passes the collected filter plus
 * that flag to the callback before dismissing.
 */
package app.stake.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.operator.OperatorGridAdapter;
import app.permission.ColorResolver;
import app.util.common.StatusBarHelper;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.OperatorBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class StakeFilterPopup extends BasePopupWindow {
    private CheckBox fastGunCheck;
    private TextView operatorButton;
    private GridView operatorGrid;
    private TextView confirmButton;
    private Switch freeOnlySwitch;
    private CheckBox slowGunCheck;
    private TextView cancelView;
    private TextView resetView;
    private ConstraintLayout rootLayout;

    public interface StakeFilterCallback {
        void onReset();
        void onCancel();
        void onConfirm(StakeFiltrateBean stakeFiltrateBean, boolean operatorFilterActive);
    }

    private OperatorGridAdapter operatorAdapter;
    /**
     * True only between an operator-button tap and the next change to another control; confirm
     * reports it as is.
     */
    private boolean operatorFilterActive;
    private TextView closeView;
    private List<OperatorBean.DataBean> operators;
    private StakeFilterCallback listener;

    public StakeFilterPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_stake_filter_layout);
        findViews();
        bindClicks();
        // Must run after findViews() for operatorGrid; resetFilters() and restoreFilter() use the
        // adapter it creates.
        initAdapter();
        setBackgroundColor(ColorResolver.getColor(context, R.color.transparent));
    }

    private void resetFilters() {
        // setChecked fires the switch's change listener when the state actually changes, and that
        // listener clears operatorFilterActive. So the operator button sets the flag only after
        // calling this.
        freeOnlySwitch.setChecked(false);
        fastGunCheck.setChecked(false);
        slowGunCheck.setChecked(false);
        operatorAdapter.clearSelection();
        // Checkbox text colors do not follow the checked state by themselves, so each setChecked
        // here is followed by a recolor.
        updateCheckColor(fastGunCheck);
        updateCheckColor(slowGunCheck);
    }

    /**
     * Reads the control states at confirm time; operators is the field last set through
     * setOperators, passed as the same list.
     */
    private StakeFiltrateBean collectFilter() {
        StakeFiltrateBean stakeFiltrateBean = new StakeFiltrateBean();
        stakeFiltrateBean.setOnlyShowFreeStake(freeOnlySwitch.isChecked());
        stakeFiltrateBean.setFastGun(fastGunCheck.isChecked());
        stakeFiltrateBean.setSlowGun(slowGunCheck.isChecked());
        stakeFiltrateBean.setOperatorBeanList(operators);
        return stakeFiltrateBean;
    }

    private void initAdapter() {
        OperatorGridAdapter adapter = new OperatorGridAdapter(getContext(), operators);
        operatorAdapter = adapter;
        operatorGrid.setAdapter(adapter);
        // A grid tap marks that cell through the adapter and clears operatorFilterActive.
        operatorGrid.setOnItemClickListener((adapterView, view, i, id) -> onOperatorItemClick(adapterView, view, i, id));
    }

    private void bindClicks() {
        operatorButton.setOnClickListener(view -> onOperatorButtonClick(view));
        fastGunCheck.setOnClickListener(view -> onFastGunClick(view));
        slowGunCheck.setOnClickListener(view -> onSlowGunClick(view));
        freeOnlySwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onOnlyShowFreeChanged(compoundButton, isChecked));
        cancelView.setOnClickListener(view -> onCancelClick(view));
        resetView.setOnClickListener(view -> onResetClick(view));
        closeView.setOnClickListener(view -> onCloseClick(view));
    }

    private void findViews() {
        freeOnlySwitch = getContentView().findViewById(R.id.only_stake_sw);
        fastGunCheck = getContentView().findViewById(R.id.fast_rb);
        slowGunCheck = getContentView().findViewById(R.id.slow_rb);
        operatorGrid = getContentView().findViewById(R.id.operator_gv);
        operatorButton = getContentView().findViewById(R.id.tv_operator);
        confirmButton = getContentView().findViewById(R.id.tv_stake_pattern_confirm);
        rootLayout = getContentView().findViewById(R.id.cl_float_window);
        cancelView = getContentView().findViewById(R.id.tv_agency_order_close);
        resetView = getContentView().findViewById(R.id.tv_confirm);
        closeView = getContentView().findViewById(R.id.tv_all);
    }

    private void onOperatorItemClick(AdapterView adapterView, View view, int i, long id) {
        operatorAdapter.selectItem(i);
        operatorFilterActive = false;
    }

    private void onOperatorButtonClick(View view) {
        // The flag is set after resetFilters(); see the note there about the switch listener.
        resetFilters();
        operatorFilterActive = true;
    }

    /**
     * The checkbox has already toggled when its click listener runs, so the color follows the new
     * state; for example, a tap on an unchecked box turns its text app_fill_bot.
     */
    private void onFastGunClick(View view) {
        updateCheckColor(fastGunCheck);
        operatorFilterActive = false;
    }

    private void onSlowGunClick(View view) {
        updateCheckColor(slowGunCheck);
        operatorFilterActive = false;
    }

    /**
     * Fires on any state change, including setChecked from resetFilters() or restoreFilter(), not
     * only on user taps.
     */
    private void onOnlyShowFreeChanged(CompoundButton compoundButton, boolean isChecked) {
        operatorFilterActive = false;
    }

    private void onCancelClick(View view) {
        // This reads the field set by setListener. It may be null, and then only dismiss() runs.
        StakeFilterCallback listener = this.listener;
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onResetClick(View view) {
        StakeFilterCallback listener = this.listener;
        if (listener != null) {
            listener.onReset();
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The filter is collected at tap time; a null callback only dismisses.
     */
    private void onConfirmClick(StakeFilterCallback stakeFilterCallback, View view) {
        if (stakeFilterCallback != null) {
            stakeFilterCallback.onConfirm(collectFilter(), operatorFilterActive);
        }
        dismiss();
    }

    /**
     * cancelText goes to the view whose tap calls onCancel, and resetText to the one whose tap
     * calls onReset.
     */
    public StakeFilterPopup setTitle(String cancelText, String resetText) {
        cancelView.setText(cancelText);
        resetView.setText(resetText);
        return this;
    }

    /**
     * A null bean clears every control. Otherwise each checkbox is set and recolored, and the
     * switch is set, which clears operatorFilterActive if its state changes; a null operator list
     * leaves the current operators in place.
     */
    public void restoreFilter(StakeFiltrateBean stakeFiltrateBean) {
        if (stakeFiltrateBean == null) {
            resetFilters();
            return;
        }
        slowGunCheck.setChecked(stakeFiltrateBean.isSlowGun());
        updateCheckColor(slowGunCheck);
        fastGunCheck.setChecked(stakeFiltrateBean.isFastGun());
        updateCheckColor(fastGunCheck);
        freeOnlySwitch.setChecked(stakeFiltrateBean.isOnlyShowFreeStake());
        if (stakeFiltrateBean.getOperatorBeanList() != null) {
            setOperators(stakeFiltrateBean.getOperatorBeanList());
        }
    }

    /**
     * After the constructor operatorAdapter is set, so confirm is always wired here; the lambda
     * captures this callback, so a later call replaces it along with the field.
     */
    public StakeFilterPopup setListener(StakeFilterCallback stakeFilterCallback) {
        listener = stakeFilterCallback;
        if (operatorAdapter != null) {
            confirmButton.setOnClickListener(view -> onConfirmClick(stakeFilterCallback, view));
        }
        return this;
    }

    public StakeFilterPopup setOperators(List<OperatorBean.DataBean> list) {
        operators = list;
        OperatorGridAdapter adapter = operatorAdapter;
        if (adapter != null) {
            adapter.setOperators(operators);
        }
        return this;
    }

    /**
     * Only hides the root; passing true does not make a hidden root visible again.
     */
    public StakeFilterPopup setRootVisible(boolean isVisible) {
        if (!isVisible) {
            rootLayout.setVisibility(View.GONE);
        }
        return this;
    }

    private void updateCheckColor(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            checkBox.setTextColor(ColorResolver.getColor(getContext(), R.color.app_fill_bot));
        } else {
            checkBox.setTextColor(ColorResolver.getColor(getContext(), R.color.app_text_main));
        }
    }

    public StakeFilterPopup setStatusBarPadding(boolean applyPadding) {
        if (applyPadding) {
            rootLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        }
        return this;
    }
}
