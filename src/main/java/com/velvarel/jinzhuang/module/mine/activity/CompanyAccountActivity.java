/*
 * Displays the state of a main-account binding by reshaping one screen from the PagedLoadView
 * callbacks. showLoading, hideLoading, clear, showText and showEmpty each set the title, the
 * status panel, the status text and the confirm button for one state. initView takes the
 * main-account mobile number and an int from the launching intent, and passes the int to the
 * presenter's load. Depending on the state, the title bar's right side opens a lazily built popup
 * leading to the apply or bind screens, or it shows an unbind text action.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.PagedLoadPresenter;
import app.presenter.PagedLoadView;

import app.presenter2.AccountStatusPresenter;

import app.constant.IntentKey;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 企业账号
 */
@SuppressLint("SetTextI18n")
@Deprecated
public class CompanyAccountActivity extends BaseActivity<PagedLoadView, PagedLoadPresenter> implements PagedLoadView {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ivType)
    ImageView ivType;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.cl_no_apply)
    ConstraintLayout clNoApply;
    @BindView(R.id.cl_type)
    ConstraintLayout clType;
    /**
     * Set only in initView. If the intent lacks the extra it stays null, and string concatenation
     * then prints "null" in the hideLoading and clear messages.
     */
    private String mobile;//主账号手机号
    /**
     * Built on the first showPopup call and reused after that, so both popup click handlers
     * dismiss this same instance.
     */
    private QuickPopup popup;

    /**
     * Wherever the confirm button is visible, pressing it only closes the screen.
     */
    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_account;
    }

    @Override
    public void initView() {
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mobile = getIntent().getStringExtra(IntentKey.MOBILE.name());
        // If the intent carries no INTTYEP extra, 0 is passed to load.
        getPresenter().load(getIntent().getIntExtra(IntentKey.INTTYEP.name(), 0));
    }

    /**
     * Called from showLoading, hideLoading and showEmpty; each call installs a new listener on the
     * add icon.
     */
    private void setRightButton() {
        titleBar.setRightDrawable(R.mipmap.icon_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }

    @SuppressLint("RtlHardcoded")
    private void showPopup() {
        // The popup is built once, with its content layout and both item click handlers attached
        // at build time.
        if (popup == null) {
            popup = QuickPopupBuilder.with(this)
                    .contentView(R.layout.com_account_popup)
                    .config(new QuickPopupConfig().gravity(Gravity.BOTTOM | Gravity.RIGHT)
                            .withClick(R.id.tv_pop_bind, this::onBindComAccountClick)
                            .withClick(R.id.tv_pop_apply, this::onApplyCompanyClick)
                    ).build();
        }
        // The popup is anchored to the title bar, using the bottom-right gravity set in its
        // config.
        popup.showPopupWindow(titleBar);
    }

    private void onApplyCompanyClick(View v) {
        startActivity(new Intent(this, ApplyCompanyMainActivity.class));
        // popup is not null here, because this handler is attached only to the popup that was
        // already built.
        popup.dismiss();
    }

    private void onBindComAccountClick(View v) {
        startActivity(new Intent(this, BindComAccountActivity.class));
        popup.dismiss();
    }

    @Override
    public PagedLoadPresenter createPresenter() {
        return new AccountStatusPresenter(this);
    }

    @Override
    public PagedLoadView createView() {
        return this;
    }

    /**
     * Shows the ywz status with the not-open text, the confirm button and the add icon that opens
     * the popup.
     */
    @Override
    public void showLoading() {
        titleBar.setTitle(R.string.account_status_ywz);
        setRightButton();
        clType.setVisibility(View.VISIBLE);
        clNoApply.setVisibility(View.GONE);
        tvType.setText(getString(R.string.account_status_ywz));
        tvContent.setText(R.string.not_open_use);
        btnSure.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the abnormal-binding state, quotes the stored mobile number and offers the add icon so
     * the user can apply again.
     */
    @Override
    public void hideLoading() {
        titleBar.setTitle(R.string.account_status);
        clType.setVisibility(View.VISIBLE);
        clNoApply.setVisibility(View.GONE);
        tvType.setText(getString(R.string.account_status_abnormal));
        tvContent.setText("您申请绑定主会员： " + mobile + "异常\n您可以点击右上角重新申请。");
        btnSure.setVisibility(View.VISIBLE);
        setRightButton();
    }

    /**
     * Shows the bound state. The right side becomes an unbind text action instead of the add icon.
     */
    @Override
    public void clear() {
        titleBar.setTitle(R.string.account_status);
        clType.setVisibility(View.VISIBLE);
        clNoApply.setVisibility(View.GONE);
        tvType.setText(getString(R.string.account_status_binding));
        tvContent.setText("您已绑定主账号： " + mobile);
        btnSure.setVisibility(View.VISIBLE);
        titleBar.showRightText(getString(R.string.unbind_account), this::onUnbindClick);
    }

    private void onUnbindClick(View v) {
        startActivity(new Intent(this, UnbindComAccountActivity.class));
    }


    /**
     * Uses the given text as the title and labels the state as auditing. tvContent keeps whatever
     * text a previous state put there, and the confirm button is hidden.
     */
    @Override
    public void showText(String text) {
        titleBar.setTitle(text);
        clType.setVisibility(View.VISIBLE);
        clNoApply.setVisibility(View.GONE);
        tvType.setText(getString(R.string.auditing));
        btnSure.setVisibility(View.GONE);
    }

    /**
     * Hides the status panel and shows the not-yet-applied panel, with the add icon still
     * available.
     */
    @Override
    public void showEmpty() {
        titleBar.setTitle(R.string.company);
        clType.setVisibility(View.GONE);
        clNoApply.setVisibility(View.VISIBLE);
        setRightButton();
    }
}
