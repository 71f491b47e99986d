/*
 * Finds the title bar, the record list and the refresh layout in source and assigns them to
 * SonAccountChargeRecordActivity's fields. No click listeners are set here; the activity wires up
 * the title bar itself in initView.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SonAccountChargeRecordActivity_ViewBinding implements Unbinder {
  private SonAccountChargeRecordActivity target;

  public SonAccountChargeRecordActivity_ViewBinding(SonAccountChargeRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SonAccountChargeRecordActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds the views once it has been unbound.
    target.titleBar = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
