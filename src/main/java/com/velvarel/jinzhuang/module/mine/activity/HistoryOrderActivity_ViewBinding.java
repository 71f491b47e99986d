/*
 * Binds HistoryOrderActivity's eight annotated fields from the inflated layout and routes iv_back
 * clicks to its no-argument onViewClicked; unbind nulls those fields and detaches the listener.
 * viewHead is taken as a plain View, and the rest are cast to their declared types, so a layout
 * view of the wrong class fails at bind time. Only iv_back gets a listener, and the binding holds
 * its reference for unbind.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  private HistoryOrderActivity target;

  private View viewIvBack;

  @UiThread
  public HistoryOrderActivity_ViewBinding(final HistoryOrderActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws when its id is missing, so each of these ids must exist in the layout.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // iv_back is bound for the click only and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHead = null;
    target.titleBar = null;
    target.tvPower = null;
    target.tvTimes = null;
    target.tvPrice = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tvShare = null;

    // The listener is removed through the binding's own reference, since the activity has no field
    // for this view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
