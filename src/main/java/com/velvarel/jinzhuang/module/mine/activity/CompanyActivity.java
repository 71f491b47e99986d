/*
 * Offers a choice between applying for a company and binding to a company account. Both entries
 * are handled in onViewClicked, which navigates and closes this screen. The apply path is blocked
 * by a tip dialog when the stored TenantUser flag is true. The screen has no presenter or
 * presenter view; both factory methods return null.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.dialog.MessageDialog;

import app.network.MessageView;

import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import app.base.BasePresenter;

/**
 * 企业
 */

public class CompanyActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Created on the first blocked apply attempt and reused on later ones.
     */
    private MessageDialog tipDialog;

    @OnClick({R.id.tv_apply_company, R.id.tv_bind_com_account})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_apply_company:
                // The boolean "TenantUser" is read through SpUtils and defaults to false when
                // unset. Only a false value opens the apply flow and finishes this screen.
                if (!SpUtils.getBoolean("TenantUser", false)) {
                    ActivityNavigator.startActivity(ApplyCompanyMainActivity.class);
                    finish();
                } else {
                    if (tipDialog == null) {
                        // The dialog has only a title and a hidden cancel button, so it acts as a
                        // notice that the screen stays open behind.
                        tipDialog = new MessageDialog(this).setTitleText("后台已存在管理账号，无法申请主会员！").setCancelHidden(true);
                    }
                    tipDialog.show();
                }
                break;
            case R.id.tv_bind_com_account:
                // The bind path has no precondition; it opens the bind screen and closes this one.
                ActivityNavigator.startActivity(BindComAccountActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company;
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(this::onBackClick);
        titleBar.setTitle(R.string.company);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns null, as does createView below, because this screen only navigates and uses no
     * presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public MessageView createView() {
        return null;
    }
}
