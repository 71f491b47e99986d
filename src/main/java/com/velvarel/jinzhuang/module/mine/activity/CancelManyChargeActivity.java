/*
 * Takes a cancellation reason of at most maxLength characters and sends it to
 * ConfirmDeletePresenter through applyOrCancelElecMany. A text watcher updates a counter below the
 * field on every change. An empty reason is rejected with a centered toast asking for the reason
 * first. The screen closes when the presenter calls showEmpty, or when the user taps the title
 * bar's back button.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.TextLoadPresenter;
import app.presenter.TextLoadView;
import com.velvarel.jinzhuang.R;

import app.presenter2.ConfirmDeletePresenter;

import app.util.common.StatusBarHelper;

import app.common.util.ToastUtils;

import app.permission.ColorResolver;

import watcher.SimpleTextWatcher;

public class CancelManyChargeActivity extends BaseActivity<TextLoadView, TextLoadPresenter> implements TextLoadView {
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_input_num)
    TextView tvInputNum;
    /**
     * Shared by the length filter and the counter, so changing it moves both limits together.
     */
    private final int maxLength = 200;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_many_charge;
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.many_charge);
        titleBar.setLeftListener(view -> onLeftBackClick(view));
        StatusBarHelper.addStatusBarPadding(titleBar);
        setupReasonInput();
    }

    @Override
    public TextLoadPresenter createPresenter() {
        return new ConfirmDeletePresenter(this);
    }

    @Override
    public TextLoadView createView() {
        return this;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String reason = etReason.getText().toString();
        // Only zero length is rejected, so a reason made only of spaces is sent as it is.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showCenteredToastMessage("请先输入取消理由");
            return;
        }
        getPresenter().applyOrCancelElecMany(reason);
    }

    @Override
    public void showEmpty() {
        finish();
    }

    private void setupReasonInput() {
        etReason.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the characters typed and the characters left; for example, 37
                // typed characters gives "37/163".
                String tip = s.length() + "/" + (maxLength - s.length());
                tvInputNum.setText(tip);
                tvInputNum.setTextColor(ColorResolver.getColor(CancelManyChargeActivity.this, s.length() > maxLength ? R.color.blue_applying : R.color.text_input_count));
            }
        });
        // The length filter caps input at maxLength characters, and pasted text is cut to fit.
        etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    private void onLeftBackClick(View view) {
        finish();
    }
}
