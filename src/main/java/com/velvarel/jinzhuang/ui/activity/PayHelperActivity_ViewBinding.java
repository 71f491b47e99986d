/*
 * Binds PayHelperActivity's title bar, recycler view and swipe-refresh layout to the views of its
 * layout by id; unbind clears the three fields and releases the activity.
 */
package com.velvarel.jinzhuang.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class PayHelperActivity_ViewBinding implements Unbinder {
    private PayHelperActivity target;

  /**
   * A required view missing from source, or of another class, stops the binding with an error that
   * quotes the field description passed alongside.
   */
  public PayHelperActivity_ViewBinding(final PayHelperActivity target, View source) {
        this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    target.mSwipRefresh = Utils.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);
  }

  @Override
    public void unbind() {
        PayHelperActivity target = this.target;
        // A second unbind call throws, since target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mSwipRefresh = null;
  }
}
