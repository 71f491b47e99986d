/*
 * Connects the twelve view fields of WithdrawalDetailsItemActivity to the views under a root by
 * id, and clears them again on unbind. These are the title bar, ten text views and the remarks
 * Group. The constructor must complete before the activity reads the fields. unbind may run once,
 * after which the activity holds no view references; a second call throws IllegalStateException.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.Utils;

public class WithdrawalDetailsItemActivity_ViewBinding implements Unbinder {
    private WithdrawalDetailsItemActivity target;

    public WithdrawalDetailsItemActivity_ViewBinding(WithdrawalDetailsItemActivity target, View source) {
        this.target = target;

        // Any id missing under source, or bound to a view of another class, throws at once with a
        // message naming the field, so the layout must contain all twelve ids.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'",
                TitleBar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'",
                TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'",
                TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'",
                TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'",
                TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'",
                TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'",
                TextView.class);
        target.tvChannels = Utils.findRequiredViewAsType(source, R.id.tv_channels, "field 'tvChannels'",
                TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'",
                TextView.class);
        target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrivalTime, "field 'tvArrivalTime'",
                TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'",
                TextView.class);
        // gpRemarks is a ConstraintLayout Group, which applies its visibility to every view it
        // references. This lets the activity's single setVisibility call reveal the whole remark
        // row.
        target.gpRemarks = Utils.findRequiredViewAsType(source, R.id.gp_remarks, "field 'gpRemarks'",
                Group.class);
    }

    @Override
    public void unbind() {
        WithdrawalDetailsItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated call fails at the check above instead
        // of clearing twice.
        this.target = null;

        target.titleBar = null;
        target.tvContent = null;
        target.tvValue = null;
        target.tvStatus = null;
        target.tvStartTime = null;
        target.tvSource = null;
        target.tvOrder = null;
        target.tvChannels = null;
        target.tvAccount = null;
        target.tvArrivalTime = null;
        target.tvRemarks = null;
        target.gpRemarks = null;
    }
}
