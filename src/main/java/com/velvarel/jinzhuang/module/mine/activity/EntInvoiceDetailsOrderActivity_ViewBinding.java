/*
 * Binds the title bar, the refresh layout and the RecyclerView of EntInvoiceDetailsOrderActivity
 * from the given root, with no click handlers, and clears them again in unbind. A second unbind
 * throws, since the first one nulls target.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EntInvoiceDetailsOrderActivity_ViewBinding implements Unbinder {
  private EntInvoiceDetailsOrderActivity target;

  public EntInvoiceDetailsOrderActivity_ViewBinding(EntInvoiceDetailsOrderActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type, so the layout and the
    // field must change together.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EntInvoiceDetailsOrderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBar = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
