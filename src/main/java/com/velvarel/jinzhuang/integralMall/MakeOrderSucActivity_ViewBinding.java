/*
 * Binds the order-success activity's title bar and list into its fields, and clears those fields
 * and its own reference on unbind. Create it after the content view is inflated.
 */
package com.velvarel.jinzhuang.integralMall;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

/**
 * Both views are required, so the inflated layout must contain titleBar and mRecyclerView or bind
 * throws. unbind releases both.
 */
public class MakeOrderSucActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until the first unbind. unbind uses null here to refuse a
     * repeat call.
     */
    private MakeOrderSucActivity target;

  public MakeOrderSucActivity_ViewBinding(final MakeOrderSucActivity target, View source) {
        this.target = target;

    View view;
    // Each view is looked up and then cast, so the error names the field whether the id is absent
    // or the type differs.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
    public void unbind() {
        MakeOrderSucActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
  }
}
