/*
 * Binds the receiving-address activity's title bar, refresh container and list into its fields,
 * then clears them on unbind. Create it only after the layout is inflated, because each lookup
 * fails immediately on a missing id or a mismatched type.
 */
package com.velvarel.jinzhuang.integralMall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * All three views are required, so the inflated layout must contain titleBar, mSwipRefresh and
 * mRecyclerView or bind throws. unbind nulls each of them.
 */
public class ReceivingAddressActivity_ViewBinding implements Unbinder {
    /**
     * Points to the activity until unbind nulls it. That null is what makes a repeated unbind
     * throw.
     */
    private ReceivingAddressActivity target;

  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target, View source) {
        this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // Lookup order does not matter: each view is found independently under source, and the order
    // here only decides which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    target.mSwipRefresh = Utils.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
    public void unbind() {
        ReceivingAddressActivity target = this.target;
        // The guard makes unbind one-shot, and calling it again is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.titleBar = null;
    target.mSwipRefresh = null;
    target.mRecyclerView = null;
  }
}
