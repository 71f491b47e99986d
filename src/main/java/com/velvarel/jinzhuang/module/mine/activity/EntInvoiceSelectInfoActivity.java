/*
 * Shows an enterprise's invoice details from an earlier step so the user can check them, edit
 * them, preview up to three license images, or move on. initView reads an
 * InvoiceEntMemberInfo.DataBean from the launching Intent into invoiceData, and
 * dispatchInvoiceType fills one of two view groups by invoice type. For any other type it opens
 * the add-info form instead. The form returns under request 200: result 201 brings a new bean to
 * redraw, and result 500 closes this screen too. The next button either forwards the bean to the
 * mail-address screen (TAX_DIS) or submits an application through InvoiceApplyPresenter
 * (VAT_NOR_PAPER).
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.velvarel.jinzhuang.module.common.activity.PhotoActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.ParamsSubmitPresenter;
import app.presenter.ParamsSubmitView;

import app.constant.IntentKey;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.presenter2.InvoiceApplyPresenter;

import app.util.common.StatusBarHelper;

import app.constant.InvoiceType;

/**
 * 企业开发票下一步填写发票信息
 */
public class EntInvoiceSelectInfoActivity extends BaseActivity<ParamsSubmitView, ParamsSubmitPresenter> implements ParamsSubmitView {


    /**
     * Every branch reads invoiceData, so a click needs initView or onActivityResult to have set it
     * first; it stays null when the Intent carried no bean.
     */
    @OnClick({R.id.tv_alter, R.id.btn_next, R.id.tv_preview1, R.id.tv_preview2, R.id.tv_preview3})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Opens the edit form with the current bean; request code 200 is the one onActivityResult
        // checks.
        if (i == R.id.tv_alter) {
            //修改信息
            startActivityForResult(new Intent(this, EntInvoiceAddInfoActivity.class).putExtra(IntentKey.SERIALIZABLE_DATA.name(), invoiceData), 200);
        } else if (i == R.id.btn_next) {
            // Same type switch as dispatchInvoiceType, so the button does what its label set there
            // says; types other than the two cases do nothing here.
            switch (InvoiceType.getByType(invoiceData.getInvoiceType())) {
                case TAX_DIS:
                    startActivity(new Intent(this, EntInvoiceMailAddressActivity.class).putExtra(IntentKey.SERIALIZABLE_DATA.name(), invoiceData));
                    // Finishing drops this screen from the back stack, so the mail-address screen
                    // now holds the only copy of the bean.
                    finish();
                    break;
                case VAT_NOR_PAPER:
                    //申请开票
                    WeakHashMap<String, Object> params = new WeakHashMap<>();
                    // Six fields of the bean go into the request; the address, phone and bank
                    // fields shown only for TAX_DIS are not sent on this path.
                    params.put("amount", invoiceData.getTotalPrice());
                    params.put("yearMonth", invoiceData.getSelectYM());
                    params.put("invoiceType", invoiceData.getInvoiceType());
                    params.put("invoiceTitle", invoiceData.getInvoiceTitle());
                    params.put("companyCredit", invoiceData.getCompanyCredit());
                    params.put("companyEmail", invoiceData.getCompanyEmail());
                    getPresenter().loadParams(params);
                    break;
            }
        } else if (i == R.id.tv_preview1) {
            // A path starting with "/" is taken as relative to the image host and prefixed with
            // its base URL, e.g. "/lic/a.jpg" becomes that base plus "/lic/a.jpg"; any other
            // value, such as a full URL, is passed unchanged.
            List<String> data = new ArrayList<>();
            if (invoiceData.getLicenseImg1().startsWith("/")) {
                data.add("http://image.chargeapp.example" + invoiceData.getLicenseImg1());
            } else {
                data.add(invoiceData.getLicenseImg1());
            }
            // The cast holds because data was created as an ArrayList; PhotoActivity receives a
            // one-item list under IntentKey.DATA.
            startActivity(new Intent(this, PhotoActivity.class).putStringArrayListExtra(IntentKey.DATA.name(), (ArrayList<String>) data));
        } else if (i == R.id.tv_preview2) {
            // Same as the first preview, for the second license image.
            List<String> data = new ArrayList<>();
            if (invoiceData.getLicenseImg2().startsWith("/")) {
                data.add("http://image.chargeapp.example" + invoiceData.getLicenseImg2());
            } else {
                data.add(invoiceData.getLicenseImg2());
            }
            startActivity(new Intent(this, PhotoActivity.class).putStringArrayListExtra(IntentKey.DATA.name(), (ArrayList<String>) data));
        } else if (i == R.id.tv_preview3) {
            // Same as the first preview, for the third license image.
            List<String> data = new ArrayList<>();
            if (invoiceData.getLicenseImg3().startsWith("/")) {
                data.add("http://image.chargeapp.example" + invoiceData.getLicenseImg3());
            } else {
                data.add(invoiceData.getLicenseImg3());
            }
            startActivity(new Intent(this, PhotoActivity.class).putStringArrayListExtra(IntentKey.DATA.name(), (ArrayList<String>) data));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ent_invoice_select_info;
    }

    @Override
    public ParamsSubmitPresenter createPresenter() {
        // The presenter whose loadParams receives the VAT_NOR_PAPER application.
        return new InvoiceApplyPresenter(this);
    }

    @Override
    public ParamsSubmitView createView() {
        // The activity acts as its own view for the presenter.
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks match request 200, whether it was started by the edit link or by the
        // fallback in dispatchInvoiceType.
        if (requestCode == 200) {
            if (resultCode == 201) {
                // Result 201 is read as carrying a bean under SERIALIZABLE_DATA; there is no null
                // check on data or on the extra.
                InvoiceEntMemberInfo.DataBean title = (InvoiceEntMemberInfo.DataBean) data.getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name());
                title.setSelectYM(invoiceData.getSelectYM());   // the form brings back the title alone:
                title.setTotalPrice(invoiceData.getTotalPrice());   // the months and amount stay this screen's
                // The new bean replaces the old one, and the layout is chosen again because the
                // edited invoice type may differ.
                invoiceData = title;
                dispatchInvoiceType();
            }
        }
        if (requestCode == 200) {
            // A 500 from the form closes this screen as well.
            if (resultCode == 500) {
                finish();
            }
        }
    }

    @Override
    public void onClick() {
        // The view callback simply closes the screen.
        finish();
    }

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    /**
     * Exactly one of these two groups is visible after dispatchInvoiceType: the first for TAX_DIS,
     * the second for VAT_NOR_PAPER.
     */
    @BindView(R.id.gp_general_taxpayer)
    androidx.constraintlayout.widget.Group gpGeneralTaxpayer;
    @BindView(R.id.gp_small_scale)
    androidx.constraintlayout.widget.Group gpSmallScale;
    @BindView(R.id.tv_alter)
    TextView tvAlter;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_duty_paragraph)
    TextView tvDutyParagraph;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_office_number)
    TextView tvOfficeNumber;
    @BindView(R.id.tv_bank_deposit)
    TextView tvBankDeposit;
    @BindView(R.id.tv_bank_account_num)
    TextView tvBankAccountNum;
    @BindView(R.id.tv_registered_address)
    TextView tvRegisteredAddress;
    @BindView(R.id.tv_registered_phone)
    TextView tvRegisteredPhone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_preview1)
    TextView tvPreview1;
    @BindView(R.id.tv_preview2)
    TextView tvPreview2;
    @BindView(R.id.tv_preview3)
    TextView tvPreview3;

    /**
     * The bean the screen shows and submits; null until initView finds the Intent extra, then
     * replaced on each result 201.
     */
    private InvoiceEntMemberInfo.DataBean invoiceData = null;

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setTitle(R.string.invoice_apply);
        mTitleBar.setLeftListener(v -> onTitleBarBackClicked(v));
        // Without the extra nothing is filled in and invoiceData stays null.
        if (getIntent().getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name()) != null) {
            invoiceData = (InvoiceEntMemberInfo.DataBean) getIntent().getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name());
            dispatchInvoiceType();
        }
    }

    private void onTitleBarBackClicked(View v) {
        finish();
    }

    /**
     * 填充增值税专用发票信息
     */
    private void fillGeneralTaxpayerInfo(InvoiceEntMemberInfo.DataBean dataBean) {
        // Switches to the full set of rows: address, office phone, bank and registered details.
        gpGeneralTaxpayer.setVisibility(View.VISIBLE);
        gpSmallScale.setVisibility(View.GONE);
        tvInvoiceTitle.setText(dataBean.getInvoiceTitle());
        tvDutyParagraph.setText(dataBean.getCompanyCredit());
        tvInvoiceType.setText("一般纳税人(增值税专用发票)");
        tvCompanyAddress.setText(dataBean.getCompanyAddress());
        tvOfficeNumber.setText(dataBean.getCompanyTel());
        tvBankDeposit.setText(dataBean.getCompanyBank());
        tvBankAccountNum.setText(dataBean.getCompanyBankAccount());
        tvRegisteredAddress.setText(dataBean.getRegisterAddress());
        tvRegisteredPhone.setText(dataBean.getRegisterTel());
        tvPrice.setText(dataBean.getTotalPrice());
        // This label goes with the button forwarding to the mail-address screen rather than
        // submitting.
        btnNext.setText("下一步");
    }

    /**
     * 填充增值税普通发票信息
     */
    private void fillSmallScaleInfo(InvoiceEntMemberInfo.DataBean dataBean) {
        // The smaller set adds only the email row, which is one of the fields sent in the
        // VAT_NOR_PAPER request.
        gpSmallScale.setVisibility(View.VISIBLE);
        gpGeneralTaxpayer.setVisibility(View.GONE);
        tvInvoiceTitle.setText(dataBean.getInvoiceTitle());
        tvDutyParagraph.setText(dataBean.getCompanyCredit());
        tvInvoiceType.setText("小规模(增值税普通发票)");
        tvEmail.setText(dataBean.getCompanyEmail());
        tvPrice.setText(dataBean.getTotalPrice());
        // This label goes with the button submitting the application directly.
        btnNext.setText("申请开票");
    }

    private void dispatchInvoiceType() {
        switch (InvoiceType.getByType(invoiceData.getInvoiceType())) {
            case TAX_DIS:
                fillGeneralTaxpayerInfo(invoiceData);
                break;
            case VAT_NOR_PAPER:
                fillSmallScaleInfo(invoiceData);
                break;
            default:
                // An unknown type cannot be shown, so the empty add-info form is opened; its 201
                // result returns a bean that comes back through here.
                startActivityForResult(new Intent(this, EntInvoiceAddInfoActivity.class), 200);
                break;
        }
    }
}
