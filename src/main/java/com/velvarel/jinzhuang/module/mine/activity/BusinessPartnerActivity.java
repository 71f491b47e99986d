/*
 * Collects a contact person, contact method, city and remark for a cooperation request and passes
 * them to CooperationPresenter through loadPage. Submission is blocked with a toast unless all
 * four values are non-empty. When the presenter calls showContent, a confirmation dialog appears
 * and the form is cleared, and confirming the dialog closes the screen. The back icon, the title
 * bar's left button and the dialog button each finish the activity.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.dialog.ActionDialog;

import app.presenter.PagePresenter;
import app.presenter.PageView;

import app.presenter2.CooperationPresenter;

import app.util.common.StatusBarHelper;

import app.common.util.ToastUtils;

public class BusinessPartnerActivity extends BaseActivity<PageView, PagePresenter> implements PageView {
    @BindView(R.id.et_city)
    EditTextClean etCity;
    @BindView(R.id.et_link_way)
    EditTextClean etLinkWay;
    @BindView(R.id.et_linkman)
    EditTextClean etLinkman;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private ActionDialog successDialog;

    @Override

    public int getLayoutId() {
        return R.layout.activity_business_partner;
    }

    @Override
    public void initView() {
        titleBar.applyDefaultStyle();
        titleBar.setTitle(R.string.business_coop);
        titleBar.setLeftListener(view -> onLeftBackClick(view));
        StatusBarHelper.addStatusBarPadding(titleBar);
        // Passing false to the blankj BarUtils call turns off light status bar mode for this
        // screen.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})

    public void onViewClicked(View view) {
        // Both bound ids share this handler, and any other id falls through to the empty default.
        switch (view.getId()) {
            case R.id.btn_submit:
                submitInfo();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public PagePresenter createPresenter() {
        return new CooperationPresenter(this);
    }

    @Override
    public PageView createView() {
        return this;
    }

    private void submitInfo() {
        String linkman = etLinkman.getStringText();
        String linkWay = etLinkWay.getStringText();
        String city = etCity.getStringText();
        String remark = etRemark.getText().toString();

        // TextUtils.isEmpty checks only for null or zero length, so whitespace counts as filled;
        // for example, a remark of a single space passes this check.
        if (TextUtils.isEmpty(linkman) || TextUtils.isEmpty(linkWay) || TextUtils.isEmpty(city) || TextUtils.isEmpty(remark)) {
            ToastUtils.showToastMessage(getString(R.string.please_input_all_info));
            return;
        }

        getPresenter().loadPage(linkman, linkWay, city, remark);
    }

    @Override
    public void showContent() {
        // The dialog is built on the first success and reused afterwards, so its message and
        // listener are set only once.
        if (successDialog == null) {
            successDialog = new ActionDialog(this);
            successDialog.setMessage("资料提交成功");
            successDialog.setClickListener(view -> onDialogConfirmClick(view));
        }
        successDialog.show();
        // The fields are cleared after the dialog is shown, so any later submission starts from an
        // empty form.
        etLinkman.setText("");
        etLinkWay.setText("");
        etCity.setText("");
        etRemark.setText("");
    }

    private void onLeftBackClick(View view) {
        finish();
    }

    private void onDialogConfirmClick(View view) {
        finish();
    }
}
