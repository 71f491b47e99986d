/*
 * Lists the orders of one invoice application in a RecyclerView inside a pull-to-refresh layout.
 * The application id arrives as the String extra "invoiceApplyId", which EntInvoiceDetailsActivity
 * sets. initView hands both views to the presenter, asks it to load for that id and then starts a
 * refresh; the loading itself is left to EntInvoiceFragment.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.KeywordListPresenter;
import app.presenter.KeywordListView;
import app.util.common.StatusBarHelper;
import app.presenter2.EntInvoiceFragment;
import app.common.util.ToastUtils;

public class EntInvoiceDetailsOrderActivity extends BaseActivity<KeywordListView, KeywordListPresenter> implements KeywordListView  {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sl)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setTitle(R.string.invoicing_details);
        mTitleBar.setLeftListener(v -> finish());
        // Bound before loadList and autoRefresh, so the presenter already holds the list and the
        // refresh layout when loading starts.
        getPresenter().bindRefreshList(recyclerView,smartRefreshLayout);
        String invoiceApplyId = getIntent().getStringExtra("invoiceApplyId");
        if (invoiceApplyId != null) {
            getPresenter().loadList(invoiceApplyId);
            // autoRefresh puts the layout into its refresh state as if the user had pulled it
            // down.
            smartRefreshLayout.autoRefresh();
        }else {
            ToastUtils.showCenteredToastMessage("数据获取错误，请重试" );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ent_invoice_add_details_order;
    }

    @Override
    public KeywordListPresenter createPresenter() {
        return new EntInvoiceFragment(this);
    }

    @Override
    public KeywordListView createView() {
        return this;
    }

}
