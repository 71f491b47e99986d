/*
 * A form where the user enters name, ID number, occupation and company, which a presenter then
 * saves. initView marks the four labels as required and asks the presenter to load saved data. The
 * presenter answers through the BindIdView callbacks, which decide whether the fields can be
 * edited and whether btnSubmit is visible. Each submit click first asks for confirmation, and only
 * on confirm are the fields checked and sent.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.BindIDBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.common.util.RequiredMarkHelper;
import app.common.util.ToastUtils;
import app.dialog.MessageDialog;
import app.presenter.BindIdView;
import app.presenter.ScanPresenter;
import app.presenter2.MemberAuthPresenter;

/**
 * Form of name, id, job and group. showBindInfo fills it and locks it; showUnbindSuccess unlocks
 * it and shows btnSubmit.
 */
public class BindIDActivity extends BaseActivity<BindIdView, ScanPresenter> implements BindIdView {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.et_group)
    EditText etGroup;
    @BindView(R.id.btn_submit)
    Button   btnSubmit;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_id;
    }

    @Override
    public ScanPresenter createPresenter() {
        // MemberAuthPresenter is returned as a ScanPresenter; this screen calls loadAuthentication
        // and saveAuthentication on it.
        return new MemberAuthPresenter(this);
    }

    @Override
    public BindIdView createView() {
        return this;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // A new dialog is built on every click instead of being kept in a field.
        new MessageDialog(this).setTitleText(getString(R.string.sure_to_bind_id)).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        }).show();
    }

    @Override
    public void showBindInfo(BindIDBean.DataBean dataBean) {
        // Copies the four saved values into the fields, then reuses showUnbindError to disable
        // them and hide submit, so loaded data appears read-only.
        etName.setText(dataBean.getRealName());
        etId.setText(dataBean.getIdentityCard());
        etJob.setText(dataBean.getOccupation());
        etGroup.setText(dataBean.getCompany());
        showUnbindError();
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.bing_id);
        titleBar.setLeftListener(v -> onTitleLeftClick(v));
        RequiredMarkHelper.addRequiredMark(tv1);
        RequiredMarkHelper.addRequiredMark(tv2);
        RequiredMarkHelper.addRequiredMark(tv3);
        RequiredMarkHelper.addRequiredMark(tv4);
        // The load starts last, after the title bar and the required marks are set.
        getPresenter().loadAuthentication();
    }

    @Override
    public void showUnbindSuccess() {
        etName.setEnabled(true);
        etId.setEnabled(true);
        etJob.setEnabled(true);
        etGroup.setEnabled(true);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnbindError() {
        etName.setEnabled(false);
        etId.setEnabled(false);
        etJob.setEnabled(false);
        etGroup.setEnabled(false);
        btnSubmit.setVisibility(View.GONE);
    }

    @Override
    public void showUnbindLoading() {
        // Only reveals submit; whether the fields can be edited stays as it was.
        btnSubmit.setVisibility(View.VISIBLE);
    }

    private void onTitleLeftClick(View v) {
        finish();
    }

    private void submit() {
        String name = etName.getText().toString();
        String id = etId.getText().toString();
        String job = etJob.getText().toString();
        String group = etGroup.getText().toString();

        // Values are not trimmed, so a field holding only spaces passes; any empty field shows one
        // toast and nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id) || TextUtils.isEmpty(job) || TextUtils.isEmpty(group)) {
            ToastUtils.showToastMessage("请补全信息");
            return;
        }
        getPresenter().saveAuthentication(name, id, job, group);
    }

}
