/*
 * Finds the six views of SuperVipPayHistoryActivity in the given root and assigns them to its
 * fields; unbind sets them back to null. No click listeners are attached here, so unbind only has
 * fields to clear.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SuperVipPayHistoryActivity_ViewBinding implements Unbinder {
    private SuperVipPayHistoryActivity target;

    public SuperVipPayHistoryActivity_ViewBinding(SuperVipPayHistoryActivity target,
                                                  View source) {
        this.target = target;

        // Each lookup requires the id to be present and the view to be of the named class.
        // Otherwise it throws at bind time, naming the field in the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        target.tv_endDays = Utils.findRequiredViewAsType(source, R.id.tv_endDays, "field 'tv_endDays'", TextView.class);
        target.tv_orderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderCount, "field 'tv_orderCount'", TextView.class);
        target.tv_saveMoney = Utils.findRequiredViewAsType(source, R.id.tv_saveMoney, "field 'tv_saveMoney'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sl_history = Utils.findRequiredViewAsType(source, R.id.sl_history, "field 'sl_history'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SuperVipPayHistoryActivity target = this.target;
        // Clearing this.target before the fields makes any repeated unbind throw rather than run
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.tv_endDays = null;
        target.tv_orderCount = null;
        target.tv_saveMoney = null;
        target.rv_list = null;
        target.sl_history = null;
    }
}
