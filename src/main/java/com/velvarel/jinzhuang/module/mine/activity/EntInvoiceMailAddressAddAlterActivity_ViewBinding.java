/*
 * Binds EntInvoiceMailAddressAddAlterActivity's title bar, delete link, confirm button and four
 * EditTextClean inputs from the given root, and routes both clicks to onViewClicked. The two click
 * views are held in their own fields, so unbind can detach their listeners after clearing the
 * activity's fields. unbind throws if it is called again.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class EntInvoiceMailAddressAddAlterActivity_ViewBinding implements Unbinder {
  private EntInvoiceMailAddressAddAlterActivity target;

  private View tvDeleteAddressView;
  private View btnSureView;

  public EntInvoiceMailAddressAddAlterActivity_ViewBinding(
      final EntInvoiceMailAddressAddAlterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    // Bound even in add mode, where initView hides it afterwards, so this id must still exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onViewClicked'");
    target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
    tvDeleteAddressView = view;
    // Debounced, so a double tap on delete reaches deleteAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // The same debounce keeps one quick double tap on confirm from submitting the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // The inputs are bound after the listeners, but by the time a click is handled the constructor
    // has returned and they are set.
    target.etMailingAddress = Utils.findRequiredViewAsType(source, R.id.et_mailing_address, "field 'etMailingAddress'", EditTextClean.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditTextClean.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditTextClean.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditTextClean.class);
  }

  @Override
  public void unbind() {
    EntInvoiceMailAddressAddAlterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBar = null;
    target.tvDeleteAddress = null;
    target.btnSure = null;
    target.etMailingAddress = null;
    target.etAddress = null;
    target.etPhoneNum = null;
    target.etPostcode = null;

    // Listeners are removed so these views no longer hold the activity through the anonymous
    // listener classes.
    tvDeleteAddressView.setOnClickListener(null);
    tvDeleteAddressView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
