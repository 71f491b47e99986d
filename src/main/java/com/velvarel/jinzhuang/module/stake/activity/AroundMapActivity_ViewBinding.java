/*
 * Binds AroundMapActivity's annotated fields to views found by id under the given root, and routes
 * clicks on the back icon and the search field to the activity's onViewClicked. Every lookup is
 * required, so a layout missing any of these ids makes the constructor throw with a message naming
 * the field or method. unbind may run only once; it clears the activity's fields and detaches both
 * click listeners.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AroundMapActivity_ViewBinding implements Unbinder {
  private AroundMapActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; searchView serves the same purpose.
   */
  private View backView;

  private View searchView;

  public AroundMapActivity_ViewBinding(final AroundMapActivity target, View source) {
    this.target = target;

    // One local is reused for both click targets, each copied to its own field before the next
    // lookup overwrites it.
    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.mapFragment = Utils.findRequiredViewAsType(source, R.id.map_fragment, "field 'mapFragment'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", MyTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.viewItem = Utils.findRequiredView(source, R.id.view_item, "field 'viewItem'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not finish the
    // screen or start the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AroundMapActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of acting on
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.rvType = null;
    target.mapFragment = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.rvService = null;
    target.viewItem = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
