/*
 * Handles a multi-charge application whose approval status arrives as an int in the launching
 * intent. initView maps that status to one of four screens. With no application it shows a reason
 * form, and a pending or rejected application gets a result panel. Once approved, it shows a
 * station list bound through the presenter, plus a title-bar menu whose cancel item opens the
 * cancellation page. Submitting a non-empty reason passes it to the presenter, showContent
 * switches the page to the under-review panel, and stations are reloaded through the presenter
 * every time the page starts.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.module.mine.activity.CancelManyChargeActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import app.permission.ColorResolver;
import app.presenter3.SimpleView;
import app.presenter3.StationListPresenter;
import app.constant.IntentKey;
import app.charge.presenter.ManyChargeListPresenter;
import app.constant.ApproveStatus;
import app.util.common.StatusBarHelper;
import app.common.util.ToastUtils;
import watcher.SimpleTextWatcher;

public class ManyChargeActivity extends BaseActivity<SimpleView, StationListPresenter> implements SimpleView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_input_num)
    TextView tvInputNum;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.group_apply)
    Group groupApply;
    @BindView(R.id.group_apply_success)
    Group groupApplySuccess;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_apply_result)
    TextView tvApplyResult;
    @BindView(R.id.tv_apply_type)
    TextView tvApplyType;
    @BindView(R.id.btn_opt)
    Button btnOpt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_many_charge;
    }


    /**
     * Built on first open and reused afterwards.
     */
    private QuickPopup morePopup;
    /**
     * Cap on reason length, enforced by the input filter and used for the remaining-count display.
     */
    private final int maxReasonLength = 200;

    /**
     * Set once in initView; a value matching none of the four statuses leaves the layout's own
     * visibility, since updateByStatus only handles those four.
     */
    private ApproveStatus applyStatus;

    @Override
    public void showContent() {
        // Whenever the view is told to show content, the page switches to the under-review panel.
        showUncheckedState();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another page.
        getPresenter().loadStations();
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.title_many_charge_activity);
        titleBar.setLeftListener(this::onBackClicked);
        StatusBarHelper.addStatusBarPadding(titleBar);
        // A missing extra defaults to Integer.MAX_VALUE, and the int is turned into a string, e.g.
        // 2 becomes "2", before the lookup by type.
        applyStatus = ApproveStatus.getByType(getIntent().getIntExtra(IntentKey.DATA.name(), Integer.MAX_VALUE) + "");
        updateByStatus();
        initReasonInput();

        // Only the approved state gets the more menu; the list is also bound in showPassState.
        if (applyStatus == ApproveStatus.PASS) {
            getPresenter().bindList(mRecyclerView, smartRefreshLayout);
            titleBar.setRightDrawable(R.drawable.svg_more, this::onMoreClicked);
        }

    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onMoreClicked(View v) {
        showMorePopup();
    }

    private void onReapplyClicked(View v) {
        // Rejected applicants go back to the reason form, with any earlier text in etReason kept.
        showUnapplyState();
    }

    /**
     * The popup is dismissed before the cancel page opens.
     */
    private void onPopupCancelClicked(View v) {
        morePopup.dismiss();
        openCancelPage();
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void initReasonInput() {
        etReason.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows typed count then remaining room, e.g. 12 characters give "12/188".
                tvInputNum.setText(s.length() + "/" + (maxReasonLength - s.length()));
                // Red is chosen only above the cap; otherwise the third-level text color is used.
                tvInputNum.setTextColor(ColorResolver.getColor(ManyChargeActivity.this, s.length() > maxReasonLength ? R.color.text_common_red : R.color.text_common_third));
            }
        });

        // The length filter stops input beyond 200 characters.
        etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxReasonLength)});
    }

    /**
     * Each state method sets all three areas' visibility, so any state can replace any other.
     */
    private void updateByStatus() {
        if (applyStatus == ApproveStatus.PASS) //审核通过
        {
            showPassState();
        } else if (applyStatus == ApproveStatus.UN_APPLY) //未申请
        {
            showUnapplyState();
        } else if (applyStatus == ApproveStatus.UNCHECK) //审核中
        {
            showUncheckedState();
        } else if (applyStatus == ApproveStatus.REJECT) //审核驳回
        {
            showRejectedState();
        }

    }

    private void showUnapplyState() {
        groupApply.setVisibility(View.VISIBLE);
        groupApplySuccess.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    private void showRejectedState() {
        groupApply.setVisibility(View.GONE);
        groupApplySuccess.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        ivType.setImageResource(R.drawable.reject);
        tvApplyType.setText(R.string.manycharge_unsuccess);
        tvApplyResult.setText(R.string.manycharge_retry);
        // The action button is rebound per state: here it reopens the form, while in the
        // under-review state it closes the page.
        btnOpt.setBackgroundResource(R.drawable.gradient_red_circle);
        btnOpt.setOnClickListener(this::onReapplyClicked);
    }

    private void showUncheckedState() {
        groupApply.setVisibility(View.GONE);
        groupApplySuccess.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        ivType.setImageResource(R.drawable.unchecked);
        tvApplyType.setText(R.string.manycharge_unchecked);
        tvApplyResult.setText(R.string.manycharge_unchecked_hint);
        btnOpt.setBackgroundResource(R.drawable.grey_circle);
        btnOpt.setOnClickListener(this::onCloseClicked);
    }

    @SuppressLint("RtlHardcoded")
    private void showPassState() {
        groupApply.setVisibility(View.GONE);
        groupApplySuccess.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);

        // Gives the presenter the list and the refresh layout to fill.
        getPresenter().bindList(mRecyclerView, smartRefreshLayout);
    }

    @SuppressLint("RtlHardcoded")
    private void showMorePopup() {
        if (morePopup == null) {
            // Positioned with right-and-bottom gravity against the title bar passed at show time,
            // with the cancel row wired to onPopupCancelClicked.
            morePopup = QuickPopupBuilder.with(this)
                    .contentView(R.layout.popup_manycharge)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.RIGHT | Gravity.BOTTOM)
                            .withClick(R.id.cl_cancel, this::onPopupCancelClicked))
                    .build();
        }

        morePopup.showPopupWindow(titleBar);
    }


    private void openCancelPage() {
        startActivity(new Intent(this, CancelManyChargeActivity.class));
        // This page closes, so returning from the cancellation page does not land back here.
        finish();
    }

    @Override
    public SimpleView createView() {
        return this;
    }

    @Override
    public StationListPresenter createPresenter() {
        return new ManyChargeListPresenter(this);
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        String reason = etReason.getText().toString();

        // An empty reason is rejected with a centered toast and nothing is sent.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showCenteredToastMessage("请先输入申请理由");
            return;
        }

        // The same call serves a first application and a re-application; the presenter receives
        // only the reason text.
        getPresenter().applyOrCancelElecMany(reason);
    }
}
