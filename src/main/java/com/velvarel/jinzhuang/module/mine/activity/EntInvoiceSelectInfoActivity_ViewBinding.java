/*
 * Wires EntInvoiceSelectInfoActivity to its layout: the constructor looks up each view by id into
 * the activity's fields. For the five clickable views it also attaches a debouncing listener that
 * forwards the clicked view to onViewClicked. It keeps those five views in its own fields so
 * unbind can still remove their listeners after the activity's fields are nulled. unbind may run
 * only once; a second call throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class EntInvoiceSelectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/unbound flag: unbind sets it to null and checks it first.
   */
  private EntInvoiceSelectInfoActivity target;

  /**
   * Kept apart from the activity's fields so the listener can be removed after target.tvAlter is
   * cleared.
   */
  private View tvAlterView;

  private View btnNextView;

  private View tvPreview1View;

  private View tvPreview2View;

  private View tvPreview3View;

  /**
   * Each lookup is required, so a layout missing any of these ids throws at bind time; the quoted
   * string names the field in that error message.
   */
  public EntInvoiceSelectInfoActivity_ViewBinding(final EntInvoiceSelectInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Non-clickable views are looked up and cast in a single call.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.gpGeneralTaxpayer = Utils.findRequiredViewAsType(source, R.id.gp_general_taxpayer, "field 'gpGeneralTaxpayer'", Group.class);
    target.gpSmallScale = Utils.findRequiredViewAsType(source, R.id.gp_small_scale, "field 'gpSmallScale'", Group.class);
    // Clickable views are looked up first and cast separately, because the same untyped view is
    // also needed to hold the listener.
    view = Utils.findRequiredView(source, R.id.tv_alter, "field 'tvAlter' and method 'onViewClicked'");
    target.tvAlter = Utils.castView(view, R.id.tv_alter, "field 'tvAlter'", TextView.class);
    tvAlterView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.tvDutyParagraph = Utils.findRequiredViewAsType(source, R.id.tv_duty_paragraph, "field 'tvDutyParagraph'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvOfficeNumber = Utils.findRequiredViewAsType(source, R.id.tv_office_number, "field 'tvOfficeNumber'", TextView.class);
    target.tvBankDeposit = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit, "field 'tvBankDeposit'", TextView.class);
    target.tvBankAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_num, "field 'tvBankAccountNum'", TextView.class);
    target.tvRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.tv_registered_address, "field 'tvRegisteredAddress'", TextView.class);
    target.tvRegisteredPhone = Utils.findRequiredViewAsType(source, R.id.tv_registered_phone, "field 'tvRegisteredPhone'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The next button is the one view here of type Button; the other four clickable views are
    // TextViews.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three preview links share onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_preview1, "field 'tvPreview1' and method 'onViewClicked'");
    target.tvPreview1 = Utils.castView(view, R.id.tv_preview1, "field 'tvPreview1'", TextView.class);
    tvPreview1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview2, "field 'tvPreview2' and method 'onViewClicked'");
    target.tvPreview2 = Utils.castView(view, R.id.tv_preview2, "field 'tvPreview2'", TextView.class);
    tvPreview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview3, "field 'tvPreview3' and method 'onViewClicked'");
    target.tvPreview3 = Utils.castView(view, R.id.tv_preview3, "field 'tvPreview3'", TextView.class);
    tvPreview3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EntInvoiceSelectInfoActivity target = this.target;
    // Guards against a double unbind; the reference is cleared before the fields so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.gpGeneralTaxpayer = null;
    target.gpSmallScale = null;
    target.tvAlter = null;
    target.tvEmail = null;
    target.tvInvoiceTitle = null;
    target.tvDutyParagraph = null;
    target.tvInvoiceType = null;
    target.tvCompanyAddress = null;
    target.tvOfficeNumber = null;
    target.tvBankDeposit = null;
    target.tvBankAccountNum = null;
    target.tvRegisteredAddress = null;
    target.tvRegisteredPhone = null;
    target.tvPrice = null;
    target.btnNext = null;
    target.tvPreview1 = null;
    target.tvPreview2 = null;
    target.tvPreview3 = null;

    // Removing each listener drops that view's reference back to the activity through the
    // anonymous listener.
    tvAlterView.setOnClickListener(null);
    tvAlterView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvPreview1View.setOnClickListener(null);
    tvPreview1View = null;
    tvPreview2View.setOnClickListener(null);
    tvPreview2View = null;
    tvPreview3View.setOnClickListener(null);
    tvPreview3View = null;
  }
}
