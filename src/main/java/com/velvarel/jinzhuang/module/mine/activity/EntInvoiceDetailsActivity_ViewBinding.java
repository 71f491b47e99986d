/*
 * Connects EntInvoiceDetailsActivity's @BindView fields to views under the given root, using
 * ButterKnife's Utils lookups, and routes clicks on tv_ToDetailed to onViewClicked. The
 * constructor binds and unbind releases. unbind may run only once per instance, because it nulls
 * target and throws on a second call. The clicked view is also kept in its own field, so its
 * listener can still be removed after the activity's fields are cleared.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class EntInvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the guard against unbinding twice.
   */
  private EntInvoiceDetailsActivity target;

  /**
   * Held apart from target.tvToDetailed so unbind can still detach the listener after it has
   * nulled the activity's fields.
   */
  private View tvToDetailedView;

  public EntInvoiceDetailsActivity_ViewBinding(final EntInvoiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout change fails here rather than later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_InvoiceTitle, "field 'tvInvoiceTitle'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_Email, "field 'tvEmail'", TextView.class);
    target.tvCoAddress = Utils.findRequiredViewAsType(source, R.id.tv_CoAddress, "field 'tvCoAddress'", TextView.class);
    target.tvCoOfficeNum = Utils.findRequiredViewAsType(source, R.id.tv_CoOfficeNum, "field 'tvCoOfficeNum'", TextView.class);
    target.tvBankDeposit = Utils.findRequiredViewAsType(source, R.id.tv_BankDeposit, "field 'tvBankDeposit'", TextView.class);
    target.tvCoBankAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_CoBankAccountNum, "field 'tvCoBankAccountNum'", TextView.class);
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_Addressee, "field 'tvAddressee'", TextView.class);
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_LinkPhone, "field 'tvLinkPhone'", TextView.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_ConsigneeAddress, "field 'tvConsigneeAddress'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvProcessingTime = Utils.findRequiredViewAsType(source, R.id.tv_ProcessingTime, "field 'tvProcessingTime'", TextView.class);
    // Looked up as a plain View first because the same view is both a field and a click source;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_ToDetailed, "field 'tvToDetailed' and method 'onViewClicked'");
    target.tvToDetailed = Utils.castView(view, R.id.tv_ToDetailed, "field 'tvToDetailed'", TextView.class);
    tvToDetailedView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap opens EntInvoiceDetailsOrderActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.gp3 = Utils.findRequiredViewAsType(source, R.id.gp3, "field 'gp3'", Group.class);
    target.gp1 = Utils.findRequiredViewAsType(source, R.id.gp1, "field 'gp1'", Group.class);
  }

  @Override
  public void unbind() {
    EntInvoiceDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so that a second unbind hits the exception above.
    this.target = null;

    target.mTitleBar = null;
    target.tvCount = null;
    target.tvInvoiceTitle = null;
    target.tvCredit = null;
    target.tvEmail = null;
    target.tvCoAddress = null;
    target.tvCoOfficeNum = null;
    target.tvBankDeposit = null;
    target.tvCoBankAccountNum = null;
    target.tvAddressee = null;
    target.tvLinkPhone = null;
    target.tvConsigneeAddress = null;
    target.tvInvoiceStatus = null;
    target.tvProcessingTime = null;
    target.tvToDetailed = null;
    target.gp3 = null;
    target.gp1 = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener class.
    tvToDetailedView.setOnClickListener(null);
    tvToDetailedView = null;
  }
}
