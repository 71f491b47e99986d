/*
 * Connects WithdrawalDetailsActivity's three view fields to the views under a given root by id,
 * and disconnects them again. The constructor must run before the fields are read, and unbind may
 * be called once; a second call throws IllegalStateException.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
    private WithdrawalDetailsActivity target;

    public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws at once, with a message naming the field, if the id is absent under
        // source or the view is not of the requested class.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'",
                TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawalDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind fails at the check above
        // instead of running again.
        this.target = null;

        target.mTitleBar = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
