/*
 * Adds or edits one mailing address for enterprise-purchase invoices. initView picks the mode. An
 * "addressData" Bundle in the Intent means edit: four fields are pre-filled and the address id is
 * kept. Without that Bundle the screen is in add mode and the delete link is hidden. Confirming
 * validates all four fields and passes them, with addressId and isNewAddress, to
 * InfoSubmitPresenter; deleting passes addressId alone. The presenter's onClick callback closes
 * the screen.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.FormSubmitPresenter;
import app.presenter.FormSubmitView;
import app.util.common.StatusBarHelper;
import app.presenter2.InfoSubmitPresenter;
import app.common.util.ToastUtils;

/**
 * @ClassName EntInvoiceMailAddressAddAlterActivity
 * @Description 企业购-邮寄地址编辑
 */
public class EntInvoiceMailAddressAddAlterActivity extends BaseActivity<FormSubmitView, FormSubmitPresenter> implements FormSubmitView{

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_delete_address)
    TextView tvDeleteAddress;
    @BindView(R.id.et_mailing_address)
    EditTextClean etMailingAddress;
    @BindView(R.id.et_address)
    EditTextClean etAddress;
    @BindView(R.id.et_phone_num)
    EditTextClean etPhoneNum;
    @BindView(R.id.et_postcode)
    EditTextClean etPostcode;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Id of the address being edited; it stays 0 in add mode, where the delete link that would
     * send it is hidden.
     */
    private int addressId;
    /**
     * Set on both branches of initView and passed to saveAddress to mark add mode versus edit
     * mode.
     */
    private boolean isNewAddress ;

    /**
     * 校验并提交邮寄地址
     */
    private void submitAddress() {
        // Checks run in field order and stop at the first blank field, so only one toast shows.
        // trim makes an all-space entry count as blank, but the values passed on are not trimmed.
        if (etMailingAddress.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenteredToastMessage(getString(R.string.please_input_mailing_address_hint));
            return;
        }
        if (etAddress.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenteredToastMessage(getString(R.string.please_input_address));
            return;
        }
        if (etPhoneNum.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenteredToastMessage(getString(R.string.please_input_phone_number_hint));
            return;
        }
        if (etPostcode.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenteredToastMessage(getString(R.string.please_input_post_code_current));
            return;
        }
        // Only the phone is encoded. A '+' becomes "%2B", its percent-encoded form, because a bare
        // '+' in URL or form encoding reads as a space; e.g. "+86 123" is sent as "%2B86 123".
        String phone = etPhoneNum.getText().toString().replace("+", "%2B");
        getPresenter().saveAddress(addressId,etMailingAddress.getText().toString(),etAddress.getText().toString(),phone,
                etPostcode.getText().toString(),isNewAddress);
    }

    @OnClick({R.id.tv_delete_address, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_address:
                // The id goes straight to the presenter; no confirmation step happens here.
                getPresenter().deleteAddress(addressId);
                break;
            case R.id.btn_sure:
                submitAddress();
                break;
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(v -> finish());
        // The presence of this Bundle is the only signal for edit mode.
        Bundle bundle = getIntent().getBundleExtra("addressData");
        if (bundle != null) {
            isNewAddress = false;
            // Calling toString before parseInt accepts the id whether it was stored as an int or a
            // String; a non-numeric value throws NumberFormatException.
            addressId = Integer.parseInt(bundle.get("invoiceAddressId").toString());
            mTitleBar.setTitle(R.string.edit_address);
            // bundle.get returns null for a missing key, so all four keys are required in edit
            // mode.
            etMailingAddress.setText(bundle.get("address").toString());
            etAddress.setText(bundle.get("addressee").toString());
            etPhoneNum.setText(bundle.get("addresseeTel").toString());
            etPostcode.setText(bundle.get("postCode").toString());
        }else {
            isNewAddress = true;
            mTitleBar.setTitle(R.string.add_address);
            // GONE in add mode because there is no stored address to delete yet.
            tvDeleteAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ent_invoice_mail_address_add_alter;
    }

    @Override
    public void onClick() {
        finish();
    }

    @Override
    public FormSubmitPresenter createPresenter() {
        return new InfoSubmitPresenter(this);
    }

    @Override
    public FormSubmitView createView() {
        return this;
    }
}
