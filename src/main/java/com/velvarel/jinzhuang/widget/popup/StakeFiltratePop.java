/*
 * Collects filters for the charging-stake list: a switch for free stakes only, fast and slow gun
 * check boxes, and a grid of operators. setNowBean loads a saved filter into the views. When the
 * user taps Sure, a fresh StakeFiltrateBean is built from the views and handed to the listener
 * together with the isReset flag, and then the popup closes. Reset clears every control and sets
 * isReset. Any later change to a check box, the switch or an operator clears the flag again, so it
 * reports whether the last action was a reset.
 */
package com.velvarel.jinzhuang.widget.popup;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.OperatorBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.module.stake.adapter.OperatorGridViewAdapter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import razerdp.basepopup.BasePopupWindow;

/**
 * 桩列表筛选pop
 */
public class StakeFiltratePop extends BasePopupWindow {
    private List<OperatorBean.DataBean> operatorBeanList;
    private Switch switchOnlyShowFreeStake;
    private CheckBox cbFastGun, cbSlowGun;
    private GridView gvOperator;
    private TextView tvReset, tvSure;
    private OperatorGridViewAdapter operatorAdapter;
    /**
     * Starts false and is true only while Reset is the most recent action.
     */
    private boolean isReset; //是否重置

    /**
     * Order matters here. Views are looked up first because both initListener and initAdapter use
     * them. The adapter is created with a still-null operator list, which setOperatorBeanList
     * fills later.
     */
    public StakeFiltratePop(Context context) {
        super(context);
        initView();
        initListener();
        initAdapter();
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    public StakeFiltratePop setOperatorBeanList(List<OperatorBean.DataBean> operatorBeanList) {
        this.operatorBeanList = operatorBeanList;
        if (operatorAdapter != null) {
            operatorAdapter.setList(operatorBeanList);
        }
        return this;
    }

    /**
     * A null bean clears every control the way Reset does, but leaves isReset as it was.
     */
    public void setNowBean(@Nullable StakeFiltrateBean filtrateBean) {
        if (filtrateBean == null) {
            cleanAllState();
            return;
        }
        cbSlowGun.setChecked(filtrateBean.isSlowGun());
        updateCheckBoxTextColor(cbSlowGun);
        cbFastGun.setChecked(filtrateBean.isFastGun());
        updateCheckBoxTextColor(cbFastGun);
        // setChecked fires the switch's change listener when the state actually changes, and that
        // listener sets isReset to false.
        switchOnlyShowFreeStake.setChecked(filtrateBean.isOnlyShowFreeStake());
        // If the bean has no operator list, the operators currently shown stay as they are.
        if (filtrateBean.getOperatorBeanList() != null) {
            setOperatorBeanList(filtrateBean.getOperatorBeanList());
        }
    }

    /**
     * Call this after construction so the adapter check passes. The Sure button then closes the
     * popup even when the listener is null.
     */
    public StakeFiltratePop setOnSureClickListener(OnSureClickListener onSureClickListener) {
        if (operatorAdapter != null) {
            tvSure.setOnClickListener(v -> {
                if (onSureClickListener != null) {
                    onSureClickListener.onSure(getStakeFiltrateBean(), isReset);
                }
                dismiss();
            });
        }
        return this;
    }

    public StakeFiltratePop setDismissListener(OnDismissListener onDismissListener) {
        if (onDismissListener != null) {
            setOnDismissListener(onDismissListener);
        }
        return this;
    }

    private StakeFiltrateBean getStakeFiltrateBean() {
        StakeFiltrateBean filtrateBean = new StakeFiltrateBean();
        filtrateBean.setOnlyShowFreeStake(switchOnlyShowFreeStake.isChecked());
        filtrateBean.setFastGun(cbFastGun.isChecked());
        filtrateBean.setSlowGun(cbSlowGun.isChecked());
        // The bean holds the same operator list object that this popup keeps in its field, not a
        // separate list.
        filtrateBean.setOperatorBeanList(operatorBeanList);
        return filtrateBean;
    }

    private void initAdapter() {
        operatorAdapter = new OperatorGridViewAdapter(getContext(), operatorBeanList);
        gvOperator.setAdapter(operatorAdapter);
        // Tapping an operator toggles its state in the adapter and counts as a change, so it
        // clears isReset.
        gvOperator.setOnItemClickListener((parent, view, position, id) -> {
            operatorAdapter.updateItemState(position);
            isReset = false;
        });
    }


    private void initListener() {
        tvReset.setOnClickListener(v -> {
            cleanAllState();
            // isReset is set after cleanAllState because turning the switch off inside it fires
            // the change listener. That listener sets the flag to false, so setting it first would
            // leave it false after Reset.
            isReset = true;
        });
        cbFastGun.setOnClickListener(v -> {
            // A click listener runs after the box has toggled, so isChecked already holds the new
            // state when the colour is updated.
            updateCheckBoxTextColor(cbFastGun);
            isReset = false;
        });
        cbSlowGun.setOnClickListener(v -> {
            updateCheckBoxTextColor(cbSlowGun);
            isReset = false;
        });
        switchOnlyShowFreeStake.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isReset = false;
        });
    }

    /**
     * A checked box gets the highlight colour and an unchecked box gets the grey one. Call this
     * after every setChecked so the colour matches the state.
     */
    private void updateCheckBoxTextColor(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffb300));
        } else {
            checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }

    private void cleanAllState() {
        switchOnlyShowFreeStake.setChecked(false);
        cbFastGun.setChecked(false);
        cbSlowGun.setChecked(false);
        operatorAdapter.cleanAllChoose();
        // The colours are refreshed here because setChecked does not trigger the boxes' click
        // listeners.
        updateCheckBoxTextColor(cbFastGun);
        updateCheckBoxTextColor(cbSlowGun);
    }

    private void initView() {
        switchOnlyShowFreeStake = getContentView().findViewById(R.id.switch_only_show_free_stake);
        cbFastGun = getContentView().findViewById(R.id.cb_fast_gun);
        cbSlowGun = getContentView().findViewById(R.id.cb_slow_gun);
        gvOperator = getContentView().findViewById(R.id.gv_operator);
        tvReset = getContentView().findViewById(R.id.tv_reset);
        tvSure = getContentView().findViewById(R.id.tv_sure);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_stake_filtrate);
    }

    public interface OnSureClickListener {
        void onSure(StakeFiltrateBean filtrateBean, boolean isReset);
    }
}
