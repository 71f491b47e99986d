/*
 * Shows one invoice application that is passed in the intent: its amount, a status badge with
 * colours and an optional note, a block of contact rows and a block of invoice rows. Rows are
 * built as ordered label→value maps and drawn by fillInfoRows into the two containers. The share
 * button registers a storage callback through setStorageCallback. Its reset branch asks the
 * presenter to load the application's PDF URL. Its hide branch shows a dialog whose confirm button
 * opens the app's settings.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import com.velvarel.jinzhuang.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.bean.InvoiceHistoryPageInfo;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.dialog.MessageDialog;

import app.presenter.ScanDetailPresenter;
import app.presenter.ScanListView;

import java.util.LinkedHashMap;

import app.presenter2.ShareFilePresenter;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.util.common.PermissionSettingsHelper;
import app.util.common.StatusBarHelper;

import app.constant.ApplyStatus;
import app.constant.InvoiceType;

import app.common.util.WebLauncher;

import app.permission.ColorResolver;

import app.constant.IntentKey;

import app.ui.dialog.AbstractDialogAction;

public class InvoiceDetailsActivity extends PermissionCheckerActivity<ScanListView, ScanDetailPresenter> implements ScanListView {
    @BindView(R.id.tb)
    TitleBar titleBar;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_con_info)
    LinearLayout llConInfo;
    @BindView(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.tv_status)
    TextView stateTextView;
    /**
     * Set once in initView from the intent extra; the share callback reads its PDF URL later.
     */
    private InvoiceHistoryPageInfo.DataBean.InvoiceApplyVosBean invoiceApplyInfo;

    /**
     * Builds one divider plus one label/value row per map entry, then drops the first divider so
     * dividers only separate rows. Example: 3 entries add 6 children, and removing child 0 leaves
     * row, divider, row, divider, row. A null map leaves the container as it was; an empty map
     * just clears it.
     */
    private void fillInfoRows(LinkedHashMap<String, String> infos, LinearLayout container) {
        if (infos == null) {
            return;
        }
        // Clears rows from any earlier call so repeated fills do not stack.
        container.removeAllViews();
        // AutoSizeUtils converts design units to pixels. Rows get 20 units of top and bottom
        // padding, and the value text also gets 40 units on its left.
        int padding = AutoSizeUtils.mm2px(this, 20);
        for (String key : infos.keySet()) {
            View lineView = new View(this);
            lineView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(this, 2)));
            lineView.setBackgroundColor(ColorResolver.getColor(this, R.color.divider_line));
            container.addView(lineView);

            LinearLayout lineLayout = new LinearLayout(this);
            lineLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            lineLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView conName = new TextView(this);
            // The label takes weight 1 of a total of 5, so it gets one fifth of the row width.
            conName.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            conName.setText(key);
            conName.setTextColor(ColorResolver.getColor(this, R.color.text_dark_label));
            conName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 32));
            conName.setPadding(0, padding, 0, padding);

            TextView conValue = new TextView(this);
            // The value takes weight 4, so it gets four fifths of the row width.
            conValue.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4.0f));
            conValue.setText(infos.get(key));
            conValue.setTextColor(ColorResolver.getColor(this, R.color.green_done));
            conValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 32));
            conValue.setPadding(padding * 2, padding, 0, padding);

            lineLayout.addView(conName);
            lineLayout.addView(conValue);
            container.addView(lineLayout);
        }

        // Child 0 is the leading divider; it is absent only when the map was empty.
        if (container.getChildAt(0) != null) {
            container.removeViewAt(0);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without the serialized application extra there is nothing to show, so the activity
        // closes before it touches any views.
        if (intent.getSerializableExtra(IntentKey.DATA.name()) == null) {
            finish();
            return;
        }
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(view -> onBackClicked(view));
        titleBar.setTitle(R.string.open_invoice);
        titleBar.setRightDrawable(R.mipmap.question, view -> onServiceClicked(view));
        invoiceApplyInfo = (InvoiceHistoryPageInfo.DataBean.InvoiceApplyVosBean) getIntent().getSerializableExtra(IntentKey.DATA.name());
        if (invoiceApplyInfo != null) {
            // The amount is shown with the 元 unit appended.
            tvPrice.setText(invoiceApplyInfo.getAmount() + "元");
        }
        // The status note starts hidden; only the PASS and APPLYING branches make it visible with
        // their own text.
        stateTextView.setVisibility(View.GONE);
        // Both hold colour resource ids chosen by the status switch; for statuses outside the
        // three cases they stay 0 and the badge text is not set.
        int typeColor = 0;
        int bgColor = 0;
        // ApplyStatus.getByType maps the raw status value to the enum that this switch branches
        // on.
        switch (ApplyStatus.getByType(invoiceApplyInfo.getStatusX())) {
            case PASS:
                tvTypeName.setText(R.string.is_open_invoice);
                bgColor = R.color.bg_pass_light;
                stateTextView.setVisibility(View.VISIBLE);
                stateTextView.setText("发票已发送到您的邮箱");
                typeColor = R.color.green_pass;
                break;
            case APPLYING:
                tvTypeName.setText(R.string.applying);
                bgColor = R.color.bg_applying_light;
                stateTextView.setVisibility(View.VISIBLE);
                stateTextView.setText("此发票将于15个工作日内直接发送到您的邮件，请注意查收");
                typeColor = R.color.blue_applying;
                break;
            case Reject:
                tvTypeName.setText(R.string.rejected);
                bgColor = R.color.bg_reject_light;
                typeColor = R.color.red_reject_text;
                break;
            default:
                break;
        }
        tvTypeName.setTextColor(ColorResolver.getColor(this, typeColor));
        tvTypeName.setBackgroundColor(ColorResolver.getColor(this, bgColor));

        // LinkedHashMap keeps insertion order, so the rows appear as receiver, phone, then email.
        LinkedHashMap<String, String> conInfos = new LinkedHashMap<>();
        conInfos.put(StringUtils.getString(R.string.receiver), invoiceApplyInfo.getAddressee());
        conInfos.put(StringUtils.getString(R.string.link_phone), invoiceApplyInfo.getAddresseeTel());
        conInfos.put(StringUtils.getString(R.string.email_address), invoiceApplyInfo.getCompanyEmail());
        fillInfoRows(conInfos, llConInfo);

        LinkedHashMap<String, String> invoiceInfos = new LinkedHashMap<>();
        InvoiceType type = InvoiceType.getByType(invoiceApplyInfo.getInvoiceType());
        // Both branches add the same seven keys in the same order; only the invoice-type value
        // differs (dedicated for TAX_DIS, normal for every other type).
        switch (type) {
            case TAX_DIS:
                invoiceInfos.put(StringUtils.getString(R.string.invoice_type), StringUtils.getString(R.string.dedicated_invoice));
                invoiceInfos.put(StringUtils.getString(R.string.invoice_rise), invoiceApplyInfo.getCompanyName());
                invoiceInfos.put(StringUtils.getString(R.string.tax_num), invoiceApplyInfo.getCompanyCredit());
                invoiceInfos.put(StringUtils.getString(R.string.company_phone), invoiceApplyInfo.getCompanyTel());
                invoiceInfos.put(StringUtils.getString(R.string.company_address), invoiceApplyInfo.getCompanyAddress());
                invoiceInfos.put(StringUtils.getString(R.string.open_bank_name), invoiceApplyInfo.getCompanyBank());
                invoiceInfos.put(StringUtils.getString(R.string.open_bank_account), invoiceApplyInfo.getCompanyBankAccount());
                break;
            default:
                invoiceInfos.put(StringUtils.getString(R.string.invoice_type), StringUtils.getString(R.string.normal_invoice));
                invoiceInfos.put(StringUtils.getString(R.string.invoice_rise), invoiceApplyInfo.getCompanyName());
                invoiceInfos.put(StringUtils.getString(R.string.tax_num), invoiceApplyInfo.getCompanyCredit());
                invoiceInfos.put(StringUtils.getString(R.string.company_phone), invoiceApplyInfo.getCompanyTel());
                invoiceInfos.put(StringUtils.getString(R.string.company_address), invoiceApplyInfo.getCompanyAddress());
                invoiceInfos.put(StringUtils.getString(R.string.open_bank_name), invoiceApplyInfo.getCompanyBank());
                invoiceInfos.put(StringUtils.getString(R.string.open_bank_account), invoiceApplyInfo.getCompanyBankAccount());
                break;
        }
        fillInfoRows(invoiceInfos, llInvoiceInfo);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onServiceClicked(View view) {
        WebLauncher.openBillExplain(this);
    }

    @Override
    public ScanDetailPresenter createPresenter() {
        // A ShareFilePresenter is returned under the ScanDetailPresenter type; its loadDetail
        // receives the PDF URL from the share callback.
        return new ShareFilePresenter(this);
    }

    @Override
    public ScanListView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    /**
     * The work happens inside the callback passed to setStorageCallback: reset loads
     * invoiceApplyInfo's PDF URL through the presenter, and hide shows the settings dialog.
     */
    @OnClick(R.id.btn_share)
    public void onViewClicked() {
        setStorageCallback(new AbstractDialogAction() {
            @Override
            public void hide() {
                new MessageDialog(InvoiceDetailsActivity.this).setTitleText(InvoiceDetailsActivity.this.getString(R.string.never_not_permission)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionSettingsHelper.openAppSettings(InvoiceDetailsActivity.this);
                    }
                }).show();
            }

            @Override
            public void reset() {
                getPresenter().loadDetail(invoiceApplyInfo.getPdfUrl());
            }
        });
    }
}
