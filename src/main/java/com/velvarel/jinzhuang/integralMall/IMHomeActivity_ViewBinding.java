/*
 * Binds the points-mall home activity's title bar, list and pull-to-refresh container from an
 * already inflated layout into the activity's fields, and releases them on unbind. The constructor
 * has to run after the layout exists, because each lookup is required and throws
 * IllegalStateException when the id is missing or the view has another type.
 */
package com.velvarel.jinzhuang.integralMall;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class IMHomeActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity. It is set to null there, which is how a second
     * unbind is detected.
     */
    private IMHomeActivity target;

  public IMHomeActivity_ViewBinding(final IMHomeActivity target, View source) {
        this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
    target.mSwipRefresh = Utils.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the same three fields, so the activity stops holding these views.
   */
  @Override
    public void unbind() {
        IMHomeActivity target = this.target;
        // A second unbind finds null here and throws, so the clearing below runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mSwipRefresh = null;
  }
}
