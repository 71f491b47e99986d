/*
 * Connects EditInvoiceActivity's annotated fields to views in the activity's layout and routes
 * clicks to its onViewClicked method. The constructor looks up every view by id and casts it to
 * the field's type. It also puts a debouncing click listener on the four clickable views and keeps
 * each of them in a recycledView field. unbind reverses this: it clears the activity's view fields
 * and removes the four click listeners, and it may run only once per binding.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so the owner can release the views when it is done with them.
 */
public class EditInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private EditInvoiceActivity target;

    /**
     * These four fields keep the views that received click listeners, because unbind still needs
     * them after the activity's own fields are cleared.
     */
    private View recycledView2131296378;

    private View recycledView2131297330;

    private View recycledView2131297331;

    private View recycledView2131296452;

    /**
     * @param target Target class for view binding.
     * @param source Source on which the Target will be set.
     */
    public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener: the view is looked up
        // once, cast for the field, then given the listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from the layout or has the wrong type, so a layout change fails at bind time
        // instead of leaving a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The description names both the field and onViewClicked, so a lookup error lists
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType' and method 'onViewClicked'");
        target.tvInvoiceType = Utils.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        recycledView2131297330 = view;
        // DebouncingOnClickListener drops taps that come too soon after an accepted one, which
        // helps keep a quick double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The input fields get no listeners here, so they are only looked up and cast.
        target.etRise = Utils.findRequiredViewAsType(source, R.id.et_rise, "field 'etRise'", EditTextClean.class);
        target.etTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'etTaxNum'", EditTextClean.class);
        target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditTextClean.class);
        target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditTextClean.class);
        target.etOpenBankName = Utils.findRequiredViewAsType(source, R.id.et_open_bank_name, "field 'etOpenBankName'", EditTextClean.class);
        target.etOpenBankAccount = Utils.findRequiredViewAsType(source, R.id.et_open_bank_account, "field 'etOpenBankAccount'", EditTextClean.class);
        target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditTextClean.class);
        target.etLinkPhone = Utils.findRequiredViewAsType(source, R.id.et_link_phone, "field 'etLinkPhone'", EditTextClean.class);
        target.etConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.et_consignee_address, "field 'etConsigneeAddress'", EditTextClean.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditTextClean.class);
        target.groupDedicatedInvoice = Utils.findRequiredViewAsType(source, R.id.group_dedicated_invoice, "field 'groupDedicatedInvoice'", Group.class);
        // The submit button follows the same pattern and reports to the same onViewClicked method.
        view = Utils.findRequiredView(source, R.id.btn_opt, "field 'btnOpt' and method 'onViewClicked'");
        target.btnOpt = Utils.castView(view, R.id.btn_opt, "field 'btnOpt'", Button.class);
        recycledView2131296378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", MyTextView.class);
        target.tvRiseTitle = Utils.findRequiredViewAsType(source, R.id.tv_rise_title, "field 'tvRiseTitle'", TextView.class);
        target.tvTaxNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_tax_num_title, "field 'tvTaxNumTitle'", TextView.class);
        target.tvCompanyPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_phone_title, "field 'tvCompanyPhoneTitle'", TextView.class);
        target.tvCompanyAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_address_title, "field 'tvCompanyAddressTitle'", TextView.class);
        target.tvOpenBankNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_name_title, "field 'tvOpenBankNameTitle'", TextView.class);
        target.tvOpenBankAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_account_title, "field 'tvOpenBankAccountTitle'", TextView.class);
        target.tvReceiverNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name_title, "field 'tvReceiverNameTitle'", TextView.class);
        target.tvLinkPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_phone_title, "field 'tvLinkPhoneTitle'", TextView.class);
        target.tvConsigneeAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address_title, "field 'tvConsigneeAddressTitle'", TextView.class);
        target.tvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_title, "field 'tvEmailTitle'", TextView.class);
        // The invoice-type title is clickable too and reports to onViewClicked like the
        // invoice-type text.
        view = Utils.findRequiredView(source, R.id.tv_invoice_type_title, "field 'tvInvoiceTypeTitle' and method 'onViewClicked'");
        target.tvInvoiceTypeTitle = Utils.castView(view, R.id.tv_invoice_type_title, "field 'tvInvoiceTypeTitle'", TextView.class);
        recycledView2131297331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cl_price is a ConstraintLayout, so the whole price area acts as one click target.
        view = Utils.findRequiredView(source, R.id.cl_price, "field 'clPrice' and method 'onViewClicked'");
        target.clPrice = Utils.castView(view, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
        recycledView2131296452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHeadPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_price, "field 'tvHeadPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a second unbind
        // call hits the null check and throws instead of clearing twice.
        EditInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field stops the activity from reaching views of a torn-down layout
        // through stale references.
        target.titleBar = null;
        target.tvInvoiceType = null;
        target.etRise = null;
        target.etTaxNum = null;
        target.etCompanyPhone = null;
        target.etCompanyAddress = null;
        target.etOpenBankName = null;
        target.etOpenBankAccount = null;
        target.etReceiverName = null;
        target.etLinkPhone = null;
        target.etConsigneeAddress = null;
        target.etEmail = null;
        target.groupDedicatedInvoice = null;
        target.btnOpt = null;
        target.tvPrice = null;
        target.tvHint = null;
        target.tvRiseTitle = null;
        target.tvTaxNumTitle = null;
        target.tvCompanyPhoneTitle = null;
        target.tvCompanyAddressTitle = null;
        target.tvOpenBankNameTitle = null;
        target.tvOpenBankAccountTitle = null;
        target.tvReceiverNameTitle = null;
        target.tvLinkPhoneTitle = null;
        target.tvConsigneeAddressTitle = null;
        target.tvEmailTitle = null;
        target.tvInvoiceTypeTitle = null;
        target.clPrice = null;
        target.tvHeadPrice = null;

        // Each listener is removed from its kept view so the view no longer holds the anonymous
        // listener, which refers to the activity; the kept reference is then dropped as well.
        recycledView2131297330.setOnClickListener(null);
        recycledView2131297330 = null;
        recycledView2131296378.setOnClickListener(null);
        recycledView2131296378 = null;
        recycledView2131297331.setOnClickListener(null);
        recycledView2131297331 = null;
        recycledView2131296452.setOnClickListener(null);
        recycledView2131296452 = null;
    }
}
