/*
 * Shows a company's account screen with two switchable lists, each in its own refresh layout,
 * filled by a DualListPresenter. initView titles the bar with the stored company name and fills
 * the first list. Tapping the switch row opens a popup, and its choice comes back through
 * switchTab. switchTab swaps which refresh layout is visible and asks the presenter to fill the
 * newly shown list. Search and invoice taps open other screens.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.stake.popup.AccountSelectPopup;

import app.presenter.DualListPresenter;
import app.presenter.DualListView;

import app.presenter2.ChildAccountPresenter2;

import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

public class MainCompanyAccountActivity extends BaseActivity<DualListView, DualListPresenter> implements DualListView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.rl_switch_content)
    RelativeLayout rlSwitchContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.srf_child_account)
    SmartRefreshLayout srfChildAccount;
    @BindView(R.id.rv_child_account)
    RecyclerView rvChildAccount;
    @BindView(R.id.srf_child_account_check)
    SmartRefreshLayout srfChildAccountCheck;
    @BindView(R.id.rv_child_account_check)
    RecyclerView rvChildAccountCheck;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_company_account;
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(this::onLeftClick);
        // The title is the value stored under the COMPANY_NAME key, read through SpUtils.
        titleBar.setTitle(SpUtils.get("COMPANY_NAME"));
        // Only the first list is filled at start; the second is bound by switchTab when its label
        // is chosen.
        getPresenter().refreshList(rvChildAccount,srfChildAccount);
    }

    private void onLeftClick(View view) {
        finish();
    }

    @Override
    public DualListPresenter createPresenter() {
        // ChildAccountPresenter2 supplies both list operations used here, refreshList for the
        // first list and bindList for the second.
        return new ChildAccountPresenter2(this);
    }

    @Override
    public DualListView createView() {
        return this;
    }

    @OnClick({R.id.tv_search, R.id.rl_switch_content, R.id.tv_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                ActivityNavigator.startActivity(SearchChildAccountActivity.class);
                break;
            case R.id.rl_switch_content:
                // Marks the arrow selected, then shows the popup anchored on clContent. The popup
                // is given the current tab text, the arrow view and switchTab as its selection
                // callback.
                ivArrow.setSelected(true);
                new AccountSelectPopup(MainCompanyAccountActivity.this,tvContent.getText().toString(),ivArrow,this::switchTab).showPopupWindow(clContent);
                break;
            case R.id.tv_invoice:
                ActivityNavigator.startActivity(EntInvoiceActivity.class);
                break;
        }
    }

    /**
     * Acts only on the two known tab labels, and only when the chosen label differs from the one
     * shown in tvContent. Reselecting the current tab therefore does not reload its list, and any
     * other string is ignored.
     */
    private void switchTab(String tab) {
        if ("\u5b50\u8d26\u53f7".equals(tab)) {
            if (!tvContent.getText().toString().equals(tab)) {
                tvContent.setText(tab);
                // After a switch exactly one of the two refresh layouts is visible, and tvContent
                // holds the matching label.
                srfChildAccount.setVisibility(View.VISIBLE);
                srfChildAccountCheck.setVisibility(View.GONE);
                getPresenter().refreshList(rvChildAccount, srfChildAccount);
            }
        } else if ("\u5ba1\u6838\u5217\u8868".equals(tab)) {
            if (!tvContent.getText().toString().equals(tab)) {
                tvContent.setText(tab);
                srfChildAccount.setVisibility(View.GONE);
                srfChildAccountCheck.setVisibility(View.VISIBLE);
                getPresenter().bindList(rvChildAccountCheck, srfChildAccountCheck);
            }
        }
    }
}
