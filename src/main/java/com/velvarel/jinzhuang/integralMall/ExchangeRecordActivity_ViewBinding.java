/*
 * Binds the exchange-record screen's title bar, swipe-refresh layout and recycler view into the
 * activity's fields, and unbind clears them again. The constructor must run once with the
 * activity's root view before any of the three fields is used, since they are null until then.
 */
package com.velvarel.jinzhuang.integralMall;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

/**
 * Field names and ids must match those in ExchangeRecordActivity, and findRequiredView throws when
 * the layout lacks one of these views.
 */
public class ExchangeRecordActivity_ViewBinding implements Unbinder {
    private ExchangeRecordActivity target;

    public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // Views are looked up one after another, so if this lookup fails titleBar is already
        // assigned while the later fields stay unset.
        view = Utils.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        target.mSwipRefresh = Utils.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = Utils.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * Nulling the fields releases the activity's view references after unbind.
     */
    @Override
    public void unbind() {
        ExchangeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind hits the check
        // above and throws IllegalStateException.
        this.target = null;

        target.titleBar = null;
        target.mSwipRefresh = null;
        target.mRecyclerView = null;
    }
}
