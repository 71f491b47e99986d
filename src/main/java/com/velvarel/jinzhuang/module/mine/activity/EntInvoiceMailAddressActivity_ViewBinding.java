/*
 * Binds EntInvoiceMailAddressActivity's views from the given root. Clicks on the add-address text
 * and on the apply button both go to onViewClicked, which tells them apart by id. Both click views
 * are kept in their own fields so unbind can remove their listeners, and unbind throws if it is
 * called twice.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EntInvoiceMailAddressActivity_ViewBinding implements Unbinder {
  private EntInvoiceMailAddressActivity target;

  private View tvAddNewAddressView;
  private View btnApplyInvoiceView;

  public EntInvoiceMailAddressActivity_ViewBinding(final EntInvoiceMailAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The message names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "field 'tvAddNewAddress' and method 'onViewClicked'");
    target.tvAddNewAddress = Utils.castView(view, R.id.tv_add_new_address, "field 'tvAddNewAddress'", TextView.class);
    tvAddNewAddressView = view;
    // The debounce flag is shared by every DebouncingOnClickListener, so a tap on the apply button
    // right after one on add-address is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ApplyInvoice, "field 'btnApplyInvoice' and method 'onViewClicked'");
    target.btnApplyInvoice = Utils.castView(view, R.id.btn_ApplyInvoice, "field 'btnApplyInvoice'", Button.class);
    btnApplyInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  public void unbind() {
    EntInvoiceMailAddressActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so a repeated call fails fast instead of clearing everything
    // twice.
    this.target = null;

    target.mTitleBar = null;
    target.recyclerView = null;
    target.tvPrice = null;
    target.tvAddNewAddress = null;
    target.mSmartRefresh = null;
    target.btnApplyInvoice = null;

    // Listeners can still be detached after target's fields are cleared, because the views are
    // also held in these two fields.
    tvAddNewAddressView.setOnClickListener(null);
    tvAddNewAddressView = null;
    btnApplyInvoiceView.setOnClickListener(null);
    btnApplyInvoiceView = null;
  }
}
