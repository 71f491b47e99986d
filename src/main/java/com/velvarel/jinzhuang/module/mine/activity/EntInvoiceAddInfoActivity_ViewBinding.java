/*
 * Binds the invoice-info form's title bar, radio group, field groups, text fields, image rows and
 * confirm button into the activity's fields by view id. The three image rows and the confirm
 * button also get debounced click listeners that all forward to the activity's onViewClicked,
 * which tells them apart by id. Each lookup is required, so a missing id or a wrong view type
 * fails in the constructor. unbind nulls every field and detaches the four listeners, and it may
 * run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class EntInvoiceAddInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a second call.
   */
  private EntInvoiceAddInfoActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View qualificationClickView;

  private View licenseClickView;

  private View billingClickView;

  private View sureClickView;

  /**
   * Writes directly into the activity's package-private fields, which works because both classes
   * share a package; every id below must exist under source.
   */
  public EntInvoiceAddInfoActivity_ViewBinding(final EntInvoiceAddInfoActivity target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.rgpChangeType = Utils.findRequiredViewAsType(source, R.id.rgp_change_type, "field 'rgpChangeType'", RadioGroup.class);
    target.gpGeneralTaxpayer = Utils.findRequiredViewAsType(source, R.id.gp_general_taxpayer, "field 'gpGeneralTaxpayer'", Group.class);
    target.gpSmallScale = Utils.findRequiredViewAsType(source, R.id.gp_small_scale, "field 'gpSmallScale'", Group.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditTextClean.class);
    target.etDutyParagraph = Utils.findRequiredViewAsType(source, R.id.et_duty_paragraph, "field 'etDutyParagraph'", EditTextClean.class);
    target.etCoAddress = Utils.findRequiredViewAsType(source, R.id.et_co_address, "field 'etCoAddress'", EditTextClean.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditTextClean.class);
    target.etCoOfficeNum = Utils.findRequiredViewAsType(source, R.id.et_co_office_num, "field 'etCoOfficeNum'", EditTextClean.class);
    target.etCoBankDeposit = Utils.findRequiredViewAsType(source, R.id.et_co_bank_deposit, "field 'etCoBankDeposit'", EditTextClean.class);
    target.etCoBankAccountNum = Utils.findRequiredViewAsType(source, R.id.et_co_bank_account_num, "field 'etCoBankAccountNum'", EditTextClean.class);
    target.etCoRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_co_register_address, "field 'etCoRegisterAddress'", EditTextClean.class);
    target.etRegistrationTelephone = Utils.findRequiredViewAsType(source, R.id.et_registration_telephone, "field 'etRegistrationTelephone'", EditTextClean.class);
    // Clickable views are found once as a plain View and reused for both the typed field and the
    // listener; the description string names the field and method for the error message.
    View view = Utils.findRequiredView(source, R.id.cl_qualification_certificate, "field 'clQualificationCertificate' and method 'onViewClicked'");
    target.clQualificationCertificate = Utils.castView(view,
        R.id.cl_qualification_certificate, "field 'clQualificationCertificate'", ConstraintLayout.class);
    qualificationClickView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive too close together before
    // forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_business_license, "field 'clBusinessLicense' and method 'onViewClicked'");
    target.clBusinessLicense = Utils.castView(view,
        R.id.cl_business_license, "field 'clBusinessLicense'", ConstraintLayout.class);
    licenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_billing_info, "field 'clBillingInfo' and method 'onViewClicked'");
    target.clBillingInfo = Utils.castView(view,
        R.id.cl_billing_info, "field 'clBillingInfo'", ConstraintLayout.class);
    billingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The image views are only display targets and get no listener here.
    target.ivQualification = Utils.findRequiredViewAsType(source, R.id.iv_qualification, "field 'ivQualification'", ImageView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    target.ivBillingInfo = Utils.findRequiredViewAsType(source, R.id.iv_billing_info, "field 'ivBillingInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view,
        R.id.btn_sure, "field 'btnSure'", Button.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EntInvoiceAddInfoActivity target = this.target;
    // Throws on a second call before touching the listener views, which the first call already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, including the four clickable ones.
    target.mTitleBar = null;
    target.rgpChangeType = null;
    target.gpGeneralTaxpayer = null;
    target.gpSmallScale = null;
    target.etInvoiceTitle = null;
    target.etDutyParagraph = null;
    target.etCoAddress = null;
    target.etEmail = null;
    target.etCoOfficeNum = null;
    target.etCoBankDeposit = null;
    target.etCoBankAccountNum = null;
    target.etCoRegisterAddress = null;
    target.etRegistrationTelephone = null;
    target.clQualificationCertificate = null;
    target.clBusinessLicense = null;
    target.clBillingInfo = null;
    target.ivQualification = null;
    target.ivLicense = null;
    target.ivBillingInfo = null;
    target.btnSure = null;

    // Removing the listeners drops the view-to-activity reference held by each anonymous
    // DebouncingOnClickListener.
    qualificationClickView.setOnClickListener(null);
    qualificationClickView = null;
    licenseClickView.setOnClickListener(null);
    licenseClickView = null;
    billingClickView.setOnClickListener(null);
    billingClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
