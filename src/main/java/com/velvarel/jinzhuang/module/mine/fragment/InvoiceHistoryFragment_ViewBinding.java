/*
 * Binds the invoice history fragment's list, refresh layout, type label and type chooser, and
 * sends taps on the chooser to the fragment's onViewClicked. unbind clears the fields and removes
 * that listener.
 */
package com.velvarel.jinzhuang.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceHistoryFragment_ViewBinding implements Unbinder {
  private InvoiceHistoryFragment target;

  /**
   * Keeps the clickable view so unbind can detach its listener, which holds the fragment.
   */
  private View llChooseTypeView;

  public InvoiceHistoryFragment_ViewBinding(final InvoiceHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. The chooser below uses the two-step
    // form because the same view also needs a listener.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type, "field 'll_choose_type' and method 'onViewClicked'");
    target.ll_choose_type = Utils.castView(view, R.id.ll_choose_type, "field 'll_choose_type'", LinearLayout.class);
    llChooseTypeView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tv_type_name = null;
    target.ll_choose_type = null;

    // Detached because the listener calls target. Left in place, it would keep the fragment
    // reachable from the view after unbind.
    llChooseTypeView.setOnClickListener(null);
    llChooseTypeView = null;
  }
}
