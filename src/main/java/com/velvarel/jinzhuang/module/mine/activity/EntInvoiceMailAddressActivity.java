/*
 * Lets the user pick a mailing address for an enterprise-purchase invoice and shows the invoice
 * amount, which is passed in as a serialized InvoiceEntMemberInfo.DataBean. The list and its
 * refresh layout are handed to InvoiceAddressPresenter on every onStart. Returning from the
 * add/edit screen therefore binds them again. The apply button hands selectedAddress to the
 * presenter, and the presenter's onClick callback closes the screen.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.InvoiceMemberPresenter;
import app.presenter.InvoiceMemberView;
import app.constant.IntentKey;
import app.util.common.StatusBarHelper;
import app.presenter2.InvoiceAddressPresenter;

/**
 * @ClassName EntInvoiceMailAddressActivity
 * @Description 企业购-邮寄地址
 */

public class EntInvoiceMailAddressActivity extends BaseActivity<InvoiceMemberView, InvoiceMemberPresenter> implements InvoiceMemberView{

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_add_new_address)
    TextView tvAddNewAddress;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.btn_ApplyInvoice)
    Button btnApplyInvoice;
    /**
     * Holds the DataBean taken from the Intent, not a row tapped in the list. It stays null when
     * no extra is passed and is then handed to showInvoice as null.
     */
    private InvoiceEntMemberInfo.DataBean selectedAddress = null;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from EntInvoiceMailAddressAddAlterActivity, so
        // the list is bound again after an address is added or edited.
        getPresenter().bindList(recyclerView,mSmartRefresh);
    }

    @OnClick({R.id.tv_add_new_address, R.id.btn_ApplyInvoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_new_address:
                startActivity(new Intent(this, EntInvoiceMailAddressAddAlterActivity.class));
                break;
            case R.id.btn_ApplyInvoice:
                getPresenter().showInvoice(selectedAddress);
                break;
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setTitle(R.string.mailing);
        mTitleBar.setLeftListener(v -> finish());
        //开票金额
        if (getIntent().getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name()) != null) {
            selectedAddress = (InvoiceEntMemberInfo.DataBean) getIntent().getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name());
            tvPrice.setText(selectedAddress.getTotalPrice());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ent_invoice_mail_address;
    }

    @Override
    public InvoiceMemberPresenter createPresenter() {
        return new InvoiceAddressPresenter(this);
    }

    @Override
    public InvoiceMemberView createView() {
        return this;
    }

    @Override
    public void onClick() {
        // Called back through InvoiceMemberView; finishing returns to the screen that started this
        // one.
        finish();
    }
}
