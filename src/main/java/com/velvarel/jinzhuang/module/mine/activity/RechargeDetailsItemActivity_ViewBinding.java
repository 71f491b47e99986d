/*
 * Fills the seven view fields of the record detail screen from its layout and nulls them on
 * unbind. Binding only looks views up and attaches no click listeners, so the activity sets the
 * back action on the title bar itself. Because the first unbind clears target, a second call
 * throws IllegalStateException.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.Utils;

public class RechargeDetailsItemActivity_ViewBinding implements Unbinder {
    private RechargeDetailsItemActivity target;

    public RechargeDetailsItemActivity_ViewBinding(RechargeDetailsItemActivity target, View source) {
        this.target = target;

        // initView writes to all of these without null checks, so each must be found here. A
        // missing id throws at bind time instead.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
        target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
        target.tvLocalTranscationNum = Utils.findRequiredViewAsType(source, R.id.tv_local_transcation_num, "field 'tvLocalTranscationNum'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local keeps the activity for the nulling below, while clearing this.target marks the
        // binding as spent.
        RechargeDetailsItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.tvContent = null;
        target.tvValue = null;
        target.tvChangeTime = null;
        target.tvAccountType = null;
        target.tvLocalTranscationNum = null;
        target.tvRemarks = null;
    }
}
