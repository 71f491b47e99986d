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

/**
 * Shows one invoice application passed in the intent under IntentKey.DATA; the share button loads
 * its PDF once the permission check passes.
 */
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
    private InvoiceHistoryPageInfo.DataBean.InvoiceApplyVosBean invoiceApplyInfo;

    /**
     * Adds one row per entry in insertion order, each preceded by a divider. A null map leaves the
     * container untouched; otherwise old children are removed first.
     */
    private void fillInfoRows(LinkedHashMap<String, String> infos, LinearLayout container) {
        if (infos == null) {
            return;
        }
        container.removeAllViews();
        int padding = AutoSizeUtils.mm2px(this, 20);
        for (String key : infos.keySet()) {
            View lineView = new View(this);
            lineView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(this, 2)));
            lineView.setBackgroundColor(ColorResolver.getColor(this, 2131099763));
            container.addView(lineView);

            LinearLayout lineLayout = new LinearLayout(this);
            lineLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            lineLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView conName = new TextView(this);
            // Weights 1 and 4 give the label a fifth of the row width and the value the other four
            // fifths.
            conName.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            conName.setText(key);
            conName.setTextColor(ColorResolver.getColor(this, 2131099725));
            conName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 32));
            conName.setPadding(0, padding, 0, padding);

            TextView conValue = new TextView(this);
            conValue.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4.0f));
            conValue.setText(infos.get(key));
            conValue.setTextColor(ColorResolver.getColor(this, 2131099717));
            conValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 32));
            conValue.setPadding(padding * 2, padding, 0, padding);

            lineLayout.addView(conName);
            lineLayout.addView(conValue);
            container.addView(lineLayout);
        }

        // Drops the leading divider so dividers only sit between rows: three entries give row,
        // divider, row, divider, row. An empty map leaves no child, so nothing is removed.
        if (container.getChildAt(0) != null) {
            container.removeViewAt(0);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without the DATA extra the screen has nothing to show, so it closes and skips the rest
        // of setup.
        if (intent.getSerializableExtra(IntentKey.DATA.name()) == null) {
            finish();
            return;
        }
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(view -> onBackClicked(view));
        titleBar.setTitle(2131689937);
        titleBar.setRightDrawable(2131558575, view -> onServiceClicked(view));
        invoiceApplyInfo = (InvoiceHistoryPageInfo.DataBean.InvoiceApplyVosBean) getIntent().getSerializableExtra(IntentKey.DATA.name());
        if (invoiceApplyInfo != null) {
            tvPrice.setText(invoiceApplyInfo.getAmount() + "元");
        }
        // The status note stays hidden unless the status is PASS or APPLYING.
        stateTextView.setVisibility(View.GONE);
        int typeColor = 0;
        int bgColor = 0;
        switch (ApplyStatus.getByType(invoiceApplyInfo.getStatusX())) {
            case PASS:
                tvTypeName.setText(2131689853);
                bgColor = 2131099745;
                stateTextView.setVisibility(View.VISIBLE);
                stateTextView.setText("发票已发送到您的邮箱");
                typeColor = 2131099714;
                break;
            case APPLYING:
                tvTypeName.setText(2131689552);
                bgColor = 2131099783;
                stateTextView.setVisibility(View.VISIBLE);
                stateTextView.setText("此发票将于15个工作日内直接发送到您的邮件，请注意查收");
                typeColor = 2131099797;
                break;
            case Reject:
                tvTypeName.setText(2131690047);
                bgColor = 2131099784;
                typeColor = 2131099801;
                break;
            default:
                break;
        }
        tvTypeName.setTextColor(ColorResolver.getColor(this, typeColor));
        tvTypeName.setBackgroundColor(ColorResolver.getColor(this, bgColor));

        // LinkedHashMap keeps the rows in the order put. Keys are shown as row labels, so two
        // equal labels would collapse into one row holding the later value.
        LinkedHashMap<String, String> conInfos = new LinkedHashMap<>();
        conInfos.put(StringUtils.getString(2131690034), invoiceApplyInfo.getAddressee());
        conInfos.put(StringUtils.getString(2131689868), invoiceApplyInfo.getAddresseeTel());
        conInfos.put(StringUtils.getString(2131689700), invoiceApplyInfo.getCompanyEmail());
        fillInfoRows(conInfos, llConInfo);

        LinkedHashMap<String, String> invoiceInfos = new LinkedHashMap<>();
        InvoiceType type = InvoiceType.getByType(invoiceApplyInfo.getInvoiceType());
        // TAX_DIS and every other type differ only in the value of the first row; the remaining
        // six rows are identical.
        switch (type) {
            case TAX_DIS:
                invoiceInfos.put(StringUtils.getString(2131689847), StringUtils.getString(2131689676));
                invoiceInfos.put(StringUtils.getString(2131689842), invoiceApplyInfo.getCompanyName());
                invoiceInfos.put(StringUtils.getString(2131690156), invoiceApplyInfo.getCompanyCredit());
                invoiceInfos.put(StringUtils.getString(2131689664), invoiceApplyInfo.getCompanyTel());
                invoiceInfos.put(StringUtils.getString(2131689659), invoiceApplyInfo.getCompanyAddress());
                invoiceInfos.put(StringUtils.getString(2131689936), invoiceApplyInfo.getCompanyBank());
                invoiceInfos.put(StringUtils.getString(2131689935), invoiceApplyInfo.getCompanyBankAccount());
                break;
            default:
                invoiceInfos.put(StringUtils.getString(2131689847), StringUtils.getString(2131689915));
                invoiceInfos.put(StringUtils.getString(2131689842), invoiceApplyInfo.getCompanyName());
                invoiceInfos.put(StringUtils.getString(2131690156), invoiceApplyInfo.getCompanyCredit());
                invoiceInfos.put(StringUtils.getString(2131689664), invoiceApplyInfo.getCompanyTel());
                invoiceInfos.put(StringUtils.getString(2131689659), invoiceApplyInfo.getCompanyAddress());
                invoiceInfos.put(StringUtils.getString(2131689936), invoiceApplyInfo.getCompanyBank());
                invoiceInfos.put(StringUtils.getString(2131689935), invoiceApplyInfo.getCompanyBankAccount());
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
        return new ShareFilePresenter(this);
    }

    @Override
    public ScanListView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return 2131492944;
    }

    /**
     * The reset callback loads the PDF URL through the presenter; the hide callback shows a dialog
     * whose confirm button opens the app settings.
     */
    @OnClick(R.id.btn_share)
    public void onViewClicked() {
        setStorageCallback(new AbstractDialogAction() {
            @Override
            public void hide() {
                new MessageDialog(InvoiceDetailsActivity.this).setTitleText(InvoiceDetailsActivity.this.getString(2131689903)).setConfirmListener(new View.OnClickListener() {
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
