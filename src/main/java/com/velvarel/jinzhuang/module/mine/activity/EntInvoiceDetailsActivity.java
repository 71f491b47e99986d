/*
 * Shows one enterprise-purchase invoice application, read-only, from a Bundle nested under
 * "entInvoiceItemHistory" in the launching Intent, and fills the views once in initView. The
 * status string picks the status label and its color, and decides whether the processing time and
 * the details link show. The invoice type string hides one of two view groups. The only state kept
 * after initView is invoiceApplyId, which the details link forwards as a String extra to
 * EntInvoiceDetailsOrderActivity. Views are wired through the paired _ViewBinding class, and the
 * presenter is created but not asked to load anything here.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.constant.ApplyStatus;
import app.constant.InvoiceType;
import app.presenter.MemberPresenter;
import app.presenter.RechargeView;
import app.util.common.StatusBarHelper;
import app.presenter2.PlaceholderFragment;
import app.permission.ColorResolver;

/**
 * 企业购查看发票申请
 */
public class EntInvoiceDetailsActivity extends BaseActivity<RechargeView, MemberPresenter> implements RechargeView {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_Count)
    TextView tvCount;
    @BindView(R.id.tv_InvoiceTitle)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_Email)
    TextView tvEmail;
    @BindView(R.id.tv_CoAddress)
    TextView tvCoAddress;
    @BindView(R.id.tv_CoOfficeNum)
    TextView tvCoOfficeNum;
    @BindView(R.id.tv_BankDeposit)
    TextView tvBankDeposit;
    @BindView(R.id.tv_CoBankAccountNum)
    TextView tvCoBankAccountNum;
    @BindView(R.id.tv_Addressee)
    TextView tvAddressee;
    @BindView(R.id.tv_LinkPhone)
    TextView tvLinkPhone;
    @BindView(R.id.tv_ConsigneeAddress)
    TextView tvConsigneeAddress;
    @BindView(R.id.gp1)
    Group gp1;
    @BindView(R.id.gp3)
    Group gp3;
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.tv_ProcessingTime)
    TextView tvProcessingTime;
    @BindView(R.id.tv_ToDetailed)
    TextView tvToDetailed;

    /**
     * Read from the bundle in initView; it stays 0 if that bundle is missing, and the details link
     * would then send "0".
     */
    private int invoiceApplyId;

    /**
     * Only tv_ToDetailed is registered, so the switch has one case. The id is sent as a String
     * because EntInvoiceDetailsOrderActivity reads it with getStringExtra, which returns null for
     * an int extra.
     */
    @OnClick(R.id.tv_ToDetailed)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ToDetailed:
                Intent intent = new Intent(this, EntInvoiceDetailsOrderActivity.class);
                intent.putExtra("invoiceApplyId",String.valueOf(invoiceApplyId));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setTitle(R.string.invoice_detail);
        mTitleBar.setLeftListener(v -> finish());
        // The fields live in a nested Bundle, not directly in the Intent extras; without that
        // nested Bundle nothing is filled and the layout's default texts stay.
        Bundle bundle = getIntent().getExtras().getBundle("entInvoiceItemHistory");
        if (bundle != null) {
            invoiceApplyId = bundle.getInt("invoiceApplyId");
            // getDouble yields 0.0 for a missing key, and String.valueOf on a double always prints
            // a decimal part, e.g. 1200 shows as "1200.0".
            tvCount.setText(String.valueOf(bundle.getDouble("amount")));//累计开票金额
            tvInvoiceTitle.setText(bundle.getString("invoiceTitle"));//发票抬头
            tvCredit.setText(bundle.getString("companyCredit"));
            tvCoAddress.setText(bundle.getString("companyAddress"));
            tvCoOfficeNum.setText(bundle.getString("companyTel"));
            tvBankDeposit.setText(bundle.getString("companyBank"));
            tvCoBankAccountNum.setText(bundle.getString("companyBankAccount"));
            tvAddressee.setText(bundle.getString("addressee"));
            tvLinkPhone.setText(bundle.getString("addresseeTel"));
            tvConsigneeAddress.setText(bundle.getString("address"));
            tvEmail.setText(bundle.getString("companyEmail"));
            //审核状态
            ApplyStatus applyStatus = ApplyStatus.getByType(bundle.getString("status"));
            switch (applyStatus) {
                case APPLYING:
                    tvInvoiceStatus.setText(R.string.pending_reviewed);
                    tvInvoiceStatus.setTextColor(ColorResolver.getColor(this,R.color.color_FFCB47));
                    break;
                case PASS:
                    tvInvoiceStatus.setText(R.string.approved);
                    tvInvoiceStatus.setTextColor(ColorResolver.getColor(this,R.color.color_3CC81F));
                    tvProcessingTime.setText(bundle.getString("lastUpdatedTime"));//处理时间
                    break;
                case Reject:
                    tvInvoiceStatus.setText(R.string.rejected);
                    tvInvoiceStatus.setTextColor(ColorResolver.getColor(this,R.color.color_E03E00));
                    tvProcessingTime.setText(bundle.getString("lastUpdatedTime"));//处理时间
                    // INVISIBLE rather than GONE, so the link keeps its space and the surrounding
                    // layout does not shift for rejected applications.
                    tvToDetailed.setVisibility(View.INVISIBLE);
                    break;
            }
            //发票种类
            switch (InvoiceType.getByType(bundle.getString("invoiceType"))) {
                case TAX_DIS:
                    gp1.setVisibility(View.GONE);
                    break;
                case VAT_NOR_PAPER:
                    gp3.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ent_invoice_add_details;
    }

    @Override
    public MemberPresenter createPresenter() {
        // The presenter is only created; initView never calls it.
        return new PlaceholderFragment(this);
    }

    @Override
    public RechargeView createView() {
        return this;
    }

}
