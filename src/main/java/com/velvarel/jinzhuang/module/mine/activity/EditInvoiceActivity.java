/*
 * Lets the user fill in invoice details for one order, check them, and then either submit them
 * through the presenter or hand them back to the calling screen. initView reads the order id,
 * price, invoice kind and any earlier form values from the launching Intent's extras and fills the
 * form. The btn_opt click validates the inputs and shows a confirmation sheet, whose confirm
 * button calls submitInvoice. The presenter reports back through showInvoiceEmpty, showPopup and
 * showInvoiceInfo. The isDedicatedInvoice flag, set by the two set...InvoiceType methods, decides
 * which fields are required and which presenter submit method runs, and typing a title of two or
 * more characters asks the presenter for company suggestions shown in a popup under the title
 * input.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.common.util.ToastUtils;
import app.common.util.WebLauncher;
import app.dialog.ActionDialog;
import app.dialog.DetailSheetDialog;

import app.presenter.InvoiceTitlePresenter;
import app.presenter.InvoiceTitleView;

import app.presenter2.EditInvoicePresenterImpl;

import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

import watcher.SimpleTextWatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own InvoiceTitleView: createView returns this, and createPresenter builds the
 * presenter that receives the form values.
 */
public class EditInvoiceActivity extends BaseActivity<InvoiceTitleView, InvoiceTitlePresenter> implements InvoiceTitleView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.et_rise)
    EditTextClean etRise;
    @BindView(R.id.et_tax_num)
    EditTextClean etTaxNum;
    @BindView(R.id.et_company_phone)
    EditTextClean etCompanyPhone;
    @BindView(R.id.et_company_address)
    EditTextClean etCompanyAddress;
    @BindView(R.id.et_open_bank_name)
    EditTextClean etOpenBankName;
    @BindView(R.id.et_open_bank_account)
    EditTextClean etOpenBankAccount;
    @BindView(R.id.et_receiver_name)
    EditTextClean etReceiverName;
    @BindView(R.id.et_link_phone)
    EditTextClean etLinkPhone;
    @BindView(R.id.et_consignee_address)
    EditTextClean etConsigneeAddress;
    @BindView(R.id.et_email)
    EditTextClean etEmail;
    @BindView(R.id.group_dedicated_invoice)
    Group groupDedicatedInvoice;
    @BindView(R.id.btn_opt)
    Button btnOpt;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_hint)
    MyTextView tvHint;
    @BindView(R.id.tv_rise_title)
    TextView tvRiseTitle;
    @BindView(R.id.tv_tax_num_title)
    TextView tvTaxNumTitle;
    @BindView(R.id.tv_company_phone_title)
    TextView tvCompanyPhoneTitle;
    @BindView(R.id.tv_company_address_title)
    TextView tvCompanyAddressTitle;
    @BindView(R.id.tv_open_bank_name_title)
    TextView tvOpenBankNameTitle;
    @BindView(R.id.tv_open_bank_account_title)
    TextView tvOpenBankAccountTitle;
    @BindView(R.id.tv_receiver_name_title)
    TextView tvReceiverNameTitle;
    @BindView(R.id.tv_link_phone_title)
    TextView tvLinkPhoneTitle;
    @BindView(R.id.tv_consignee_address_title)
    TextView tvConsigneeAddressTitle;
    @BindView(R.id.tv_email_title)
    TextView tvEmailTitle;
    @BindView(R.id.tv_invoice_type_title)
    TextView tvInvoiceTypeTitle;
    @BindView(R.id.cl_price)
    ConstraintLayout clPrice;
    @BindView(R.id.tv_head_price)
    TextView tvHeadPrice;

    /**
     * The suggestion popup last handed over by showPopup, kept so it can be dismissed when a
     * suggestion is chosen or the title input is cleared. It is null until the first suggestion
     * arrives.
     */
    private PopupWindow invoiceInfoPopup;
    /**
     * 是否是专业发票，专用发票还是普通发票
     */
    private boolean isDedicatedInvoice;
    /**
     * Created on first use in validateAndShowConfirm and then reused, so its confirm listener is
     * attached only once.
     */
    private DetailSheetDialog confirmDialog;
    /**
     * Built on the first showInvoiceEmpty and then reused; dismissing it ends the screen with a
     * success result.
     */
    private ActionDialog successDialog;

    /**
     * Order id read from the IntentKey.DATA extra; it is null if the caller did not set it, and it
     * is passed unchanged to both submit methods.
     */
    private String orderId;
    /**
     * Price from the IntentKey.PRICE extra, 0 when absent; it is shown in both price labels and
     * sent with the submission.
     */
    private double price;
    /**
     * These extra keys are shared by initView, which reads them to prefill the form, and
     * saveAndFinish, which writes them back, so a returned result can be passed straight back in
     * to restore the form. keyType holds the dedicated-invoice flag.
     */
    private final String keyType = "type";
    private final String keyTaxHead = "taxHead";
    private final String keyTaxNum = "taxNum";
    private final String keyComPhone = "comPhone";
    private final String keyComAddress = "comAddress";
    private final String keyBankName = "bankName";
    private final String keyBankAccount = "bankAccount";
    private final String keyConsignee = "consignee";
    private final String keyLinkPhone = "linkPhone";
    private final String keyAddress = "address";
    private final String keyEmail = "email";
    /**
     * Set to true only in the result built by finishWithSuccess.
     */
    private final String keyIsSuccess = "isSuccess";
    /**
     * The launching Intent's extras. saveAndFinish writes the form into this same bundle, so the
     * other extras the caller sent, such as order id, price and isSuperVip, also come back in the
     * result.
     */
    private Bundle extras;

    /**
     * Sends the ten form values plus orderId and price to the presenter. Both branches pass the
     * same arguments and differ only in which presenter method receives them. The four company
     * fields are sent for a normal invoice too, even when empty.
     */
    private void submitInvoice() {
        if (!isDedicatedInvoice) {
            getPresenter().submitNormalInvoice(orderId, etRise.getStringText(), etTaxNum.getStringText(), etLinkPhone.getStringText(),
                    etConsigneeAddress.getStringText(), etReceiverName.getStringText(), etEmail.getStringText(), price,
                    etCompanyPhone.getStringText(), etCompanyAddress.getStringText(), etOpenBankName.getStringText(),
                    etOpenBankAccount.getStringText());
        } else {
            getPresenter().submitDedicatedInvoice(orderId, etRise.getStringText(), etTaxNum.getStringText(), etLinkPhone.getStringText(),
                    etConsigneeAddress.getStringText(), etReceiverName.getStringText(), etEmail.getStringText(), price,
                    etCompanyPhone.getStringText(), etCompanyAddress.getStringText(), etOpenBankName.getStringText(),
                    etOpenBankAccount.getStringText());
        }
    }

    /**
     * Runs when the success dialog is dismissed: it returns RESULT_OK with the isSuccess flag set
     * to true and closes the screen.
     */
    private void finishWithSuccess(DialogInterface dialog) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean(keyIsSuccess, true);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Checks run in order and stop at the first failure with a centred toast. The six common
     * fields must be non-empty, the contact phone must match either the mobile or the landline
     * pattern, and the email must match the email pattern. Only when every check passes is the
     * confirmation sheet shown.
     */
    private void validateAndShowConfirm() {
        if (TextUtils.isEmpty(etRise.getStringText())
                || TextUtils.isEmpty(etTaxNum.getStringText())
                || TextUtils.isEmpty(etReceiverName.getStringText())
                || TextUtils.isEmpty(etLinkPhone.getStringText())
                || TextUtils.isEmpty(etConsigneeAddress.getStringText())
                || TextUtils.isEmpty(etEmail.getStringText())) {
            ToastUtils.showCenteredToastMessage("请补全信息");
            return;
        }
        // Company phone, address, bank name and bank account are required only for the dedicated
        // kind; for a normal invoice they may stay empty.
        if (isDedicatedInvoice && (TextUtils.isEmpty(etCompanyPhone.getStringText())
                || TextUtils.isEmpty(etCompanyAddress.getStringText())
                || TextUtils.isEmpty(etOpenBankName.getStringText())
                || TextUtils.isEmpty(etOpenBankAccount.getStringText()))) {
            ToastUtils.showCenteredToastMessage("请补全信息");
            return;
        }
        // A number passes if either pattern accepts it, so a landline number is accepted just like
        // a mobile one.
        if (!RegexUtils.isMobileExact(etLinkPhone.getStringText())
                && !RegexUtils.isTel(etLinkPhone.getStringText())) {
            ToastUtils.showCenteredToastMessage("请填写正确的联系电话");
            return;

        }
        if (!RegexUtils.isEmail(etEmail.getStringText())) {
            ToastUtils.showCenteredToastMessage("请填写正确邮箱");
            return;
        }
        // Field titles mapped to the entered values, shown for confirmation
        Map<String, String> map = new HashMap<>();
        // The map is keyed by each label's on-screen text, so two labels with the same text would
        // keep only the last value, and HashMap gives no fixed display order. The four company
        // rows are added for a normal invoice too, with whatever those inputs hold.
        map.put(tvInvoiceTypeTitle.getText().toString(), tvInvoiceType.getText().toString());
        map.put(tvRiseTitle.getText().toString(), etRise.getStringText());
        map.put(tvTaxNumTitle.getText().toString(), etTaxNum.getStringText());
        map.put(tvReceiverNameTitle.getText().toString(), etReceiverName.getStringText());
        map.put(tvLinkPhoneTitle.getText().toString(), etLinkPhone.getStringText());
        map.put(tvConsigneeAddressTitle.getText().toString(), etConsigneeAddress.getStringText());
        map.put(tvEmailTitle.getText().toString(), etEmail.getStringText());
        map.put(tvCompanyPhoneTitle.getText().toString(), etCompanyPhone.getStringText());
        map.put(tvCompanyAddressTitle.getText().toString(), etCompanyAddress.getStringText());
        map.put(tvOpenBankNameTitle.getText().toString(), etOpenBankName.getStringText());
        map.put(tvOpenBankAccountTitle.getText().toString(), etOpenBankAccount.getStringText());
        if (confirmDialog == null) {
            confirmDialog = new DetailSheetDialog(this).setConfirmListener(this::onConfirmClick);
        }
        // setDetails runs on every show, so a reused sheet still reflects the current inputs.
        confirmDialog.setDetails(map).show();
    }

    /**
     * Returns the form to the caller without submitting, writing the values under the same keys
     * initView reads, with RESULT_OK. No validation runs here, so empty or malformed fields go
     * back as they are. It is reached from the cl_price click.
     */
    private void saveAndFinish() {
        extras.putBoolean(keyType, isDedicatedInvoice);
        extras.putString(keyTaxHead, etRise.getStringText());
        extras.putString(keyTaxNum, etTaxNum.getStringText());
        extras.putString(keyComPhone, etCompanyPhone.getStringText());
        extras.putString(keyComAddress, etCompanyAddress.getStringText());
        extras.putString(keyBankName, etOpenBankName.getStringText());
        extras.putString(keyBankAccount, etOpenBankAccount.getStringText());
        extras.putString(keyConsignee, etReceiverName.getStringText());
        extras.putString(keyLinkPhone, etLinkPhone.getStringText());
        extras.putString(keyAddress, etConsigneeAddress.getStringText());
        extras.putString(keyEmail, etEmail.getStringText());
        setResult(RESULT_OK, new Intent().putExtras(extras));
        finish();
    }

    /**
     * Switches to the normal invoice: it hides the company-field group and clears the flag that
     * validateAndShowConfirm and submitInvoice check.
     */
    public void setPersonalInvoiceType() {
        tvInvoiceType.setText(R.string.normal_invoice);
        groupDedicatedInvoice.setVisibility(View.GONE);
        isDedicatedInvoice = false;
    }

    /**
     * Shows the success dialog; however the dialog is closed, its dismissal runs
     * finishWithSuccess.
     */
    @Override
    public void showInvoiceEmpty() {
        if (successDialog == null) {
            successDialog = new ActionDialog(this);
            successDialog.setOnDismissListener(this::finishWithSuccess);
        }
        successDialog.show();
    }

    /**
     * Switches to the dedicated invoice, showing the company fields and making them required at
     * validation.
     */
    public void setDedicatedInvoiceType() {
        tvInvoiceType.setText(R.string.dedicated_invoice);
        groupDedicatedInvoice.setVisibility(View.VISIBLE);
        isDedicatedInvoice = true;
    }

    /**
     * Keeps the window so it can be dismissed later, then shows it under the title input.
     */
    @Override
    public void showPopup(PopupWindow window) {
        invoiceInfoPopup = window;
        // Re-anchor the suggestion popup below the title input
        window.dismiss();
        // PopupWindow.showAsDropDown does nothing while the window is already showing, so the
        // dismiss before it lets a repeated call re-show the popup at the anchor.
        window.showAsDropDown(etRise);
    }

    /**
     * btn_opt leads to submission through the confirmation sheet, while cl_price hands the unsent
     * form back through saveAndFinish.
     */
    @OnClick({R.id.tv_invoice_type, R.id.btn_opt, R.id.tv_invoice_type_title, R.id.cl_price})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_opt:
                validateAndShowConfirm();
                break;
            case R.id.cl_price:
                saveAndFinish();
                break;
        }
    }

    /**
     * Applies a chosen suggestion: it closes the popup if one was shown, then fills the title and
     * tax number from the company's name and tax number.
     */
    @Override
    public void showInvoiceInfo(CompanyInvoiceInfoBean.DataBean bean) {
        if (invoiceInfoPopup != null) {
            invoiceInfoPopup.dismiss();
        }
        etRise.setText(bean.getUnitName());
        etTaxNum.setText(bean.getUnitTaxNo());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(this::onBackClick);
        titleBar.setTitle(R.string.edit_invoice);
        titleBar.setRightDrawable(R.mipmap.question,
                this::onRightClick);
        // Without extras there is no order to invoice, so the screen closes at once; the return
        // keeps the rest of setup from reading a null bundle.
        if (getIntent().getExtras() == null) {
            ToastUtils.showCenteredToastMessage("没有选择订单");
            finish();
            return;
        }
        extras = getIntent().getExtras();
        // A true isSuperVip extra is forwarded to the presenter; false or absent leaves the
        // presenter untouched.
        if (extras.getBoolean("isSuperVip")) {
            getPresenter().setSuperVip(true);
        }
        // The invoice kind is applied before the fields are filled, so the company group's
        // visibility matches the flag from the start. A missing flag means a normal invoice.
        if (extras.getBoolean(keyType, false)) {
            setDedicatedInvoiceType();
        } else {
            setPersonalInvoiceType();
        }
        orderId = extras.getString(IntentKey.DATA.name());
        price = extras.getDouble(IntentKey.PRICE.name(), 0);
        // price is concatenated as a double, so 12.5 shows as "12.5元" and 10 shows as "10.0元".
        tvPrice.setText(price + "元");
        tvHeadPrice.setText(price + "元");
        // Each input defaults to an empty string when its key is missing, so a first visit shows
        // an empty form.
        etRise.setText(extras.getString(keyTaxHead, ""));
        etTaxNum.setText(extras.getString(keyTaxNum, ""));
        etCompanyPhone.setText(extras.getString(keyComPhone, ""));
        etCompanyAddress.setText(extras.getString(keyComAddress, ""));
        etOpenBankName.setText(extras.getString(keyBankName, ""));
        etOpenBankAccount.setText(extras.getString(keyBankAccount, ""));
        etReceiverName.setText(extras.getString(keyConsignee, ""));
        etLinkPhone.setText(extras.getString(keyLinkPhone, ""));
        etConsigneeAddress.setText(extras.getString(keyAddress, ""));
        etEmail.setText(extras.getString(keyEmail, ""));
        // The watcher is added after prefilling, so the setText calls above do not start a
        // suggestion search.
        etRise.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change that leaves at least two characters starts a new search, so typing
                // a third letter searches again. A single character does nothing, and clearing the
                // input closes any open suggestion popup.
                if (s.length() >= 2) {
                    getPresenter().searchInvoiceInfo(s.toString());
                }
                if (s.length() == 0) {
                    if (invoiceInfoPopup != null) {
                        invoiceInfoPopup.dismiss();
                    }
                }
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRightClick(View v) {
        // The question icon in the title bar opens the billing explanation page.
        WebLauncher.openBillExplain(this);
    }

    /**
     * Confirm button of the sheet; the inputs were already validated just before the sheet was
     * shown.
     */
    private void onConfirmClick(View v) {
        submitInvoice();
    }

    @Override
    public InvoiceTitlePresenter createPresenter() {
        return new EditInvoicePresenterImpl(this);
    }

    @Override
    public InvoiceTitleView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_invoice;
    }
}
