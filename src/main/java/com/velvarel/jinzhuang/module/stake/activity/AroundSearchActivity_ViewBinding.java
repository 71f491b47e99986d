/*
 * Binds AroundSearchActivity's search field, results list and top view by id, and wires the back
 * icon and the cancel text to onViewClicked. Every lookup is required, so a missing id makes
 * construction throw with a message naming the member. unbind may run once; it clears the three
 * fields and removes both listeners.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AroundSearchActivity_ViewBinding implements Unbinder {
  private AroundSearchActivity target;

  private View backView;

  /**
   * Like backView, held only so unbind can clear its listener.
   */
  private View cancelView;

  public AroundSearchActivity_ViewBinding(final AroundSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", MyEditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps does not call finish
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AroundSearchActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recycleView = null;
    target.viewTop = null;

    // Detaching the listeners drops the references they keep to the activity.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
