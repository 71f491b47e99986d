package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.Utils;

public class RechargeDetailsItemActivity_ViewBinding implements Unbinder {
    private RechargeDetailsItemActivity target;

    /**
     * Binds the title bar and six text views. The activity fills them only when a record was
     * passed in.
     */
    public RechargeDetailsItemActivity_ViewBinding(RechargeDetailsItemActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, 2131296840, "field 'mTitleBar'", TitleBar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, 2131297240, "field 'tvContent'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, 2131297531, "field 'tvValue'", TextView.class);
        target.tvChangeTime = Utils.findRequiredViewAsType(source, 2131297199, "field 'tvChangeTime'", TextView.class);
        target.tvAccountType = Utils.findRequiredViewAsType(source, 2131297141, "field 'tvAccountType'", TextView.class);
        target.tvLocalTranscationNum = Utils.findRequiredViewAsType(source, 2131297341, "field 'tvLocalTranscationNum'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, 2131297442, "field 'tvRemarks'", TextView.class);
    }

    /**
     * Nulls the fields after clearing target, so a second call throws IllegalStateException. No
     * click listeners were attached here.
     */
    @Override
    public void unbind() {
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
