/*
 * Shows orders that can be invoiced, with a select-all box, a running total and a submit button.
 * The AmountTabListPresenter owns the list and the selection and reports back through the view
 * methods here. The list is handed to the presenter only when the fragment first becomes visible.
 * When the presenter calls restoreState, EditInvoiceActivity opens. Its result either switches to
 * the history tab and reloads, hands the extras back to the presenter, or clears the selection and
 * reloads. A REF_CAN_INVOICE_LIST bus event calls the presenter's onDestroy and zeroes the total.
 */
package com.velvarel.jinzhuang.module.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.activity.EditInvoiceActivity;
import com.velvarel.jinzhuang.module.mine.activity.InvoiceActivity;
import com.velvarel.jinzhuang.widget.view.MyCheckBox;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.AmountTabListPresenter;
import app.presenter.AmountTabListView;

import app.presenter2.CanInvoiceOrderPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.common.LogUtils;

import lazyfragment.BaseLazyFragment;

import com.velvarel.jinzhuang.event.EventType;

import com.velvarel.jinzhuang.event.MessageEvent;

public class CanInvoiceOrderFragment extends BaseLazyFragment<AmountTabListView, AmountTabListPresenter>
        implements AmountTabListView {

    /**
     * CanInvoiceOrderFragment_ViewBinding fills these fields and its unbind sets them back to
     * null, so they can be used only between those two points.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.btnOpt)
    Button btnOpt;
    @BindView(R.id.cbChooseAll)
    MyCheckBox cbChooseAll;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvHint)
    MyTextView tvHint;
    @BindView(R.id.cl_search_company)
    ConstraintLayout cl_search_company;

    // set when the check box is changed from code, so the listener does not forward it
    private boolean ignoreCheckChange = false;

    /**
     * Forwards a user's tap on the select-all box to setAllChosen. A change started by setVisible
     * is skipped once. The flag is cleared on every call, so it covers exactly one change event.
     */
    private void onChooseAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (!ignoreCheckChange) {
            getPresenter().setAllChosen(isChecked);
        }
        ignoreCheckChange = false;
    }

    /**
     * Only shows or hides the company search area (VISIBLE or GONE); no control's enabled state is
     * touched.
     */
    @Override
    public void setEnabledState(boolean enabled) {
        if (enabled) {
            cl_search_company.setVisibility(View.VISIBLE);
        } else {
            cl_search_company.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnOpt, R.id.ll_choose_company,})
    public void onViewClicked(View view) {
        // The submit button calls the presenter's loadMore, and the company row passes its own
        // view id to selectTab.
        switch (view.getId()) {
            case R.id.btnOpt:
                getPresenter().loadMore();
                break;
            case R.id.ll_choose_company:
                getPresenter().selectTab(R.id.ll_choose_company);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_can_invoice_order_transfrom;
    }

    @Override
    public AmountTabListPresenter createPresenter() {
        return new CanInvoiceOrderPresenter(getContext());
    }

    @Override
    public AmountTabListView createView() {
        return this;
    }

    @Override
    public void showTitle(String name) {
        tvCompanyName.setText(name);
    }

    /**
     * The presenter's Bundle is copied into the intent as extras. Request code 1 is sent, but
     * onActivityResult only logs the code and handles every result the same way.
     */
    @Override
    public void restoreState(Bundle exts) {
        startActivityForResult(new Intent(getContext(), EditInvoiceActivity.class).putExtras(exts), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logRequestCode(requestCode);
        // Only RESULT_OK is examined further. RESULT_OK with no extras returns with no change, and
        // any other result code takes the reset path below.
        if (resultCode == Activity.RESULT_OK) {
            if (null == data.getExtras()) {
                return;
            }
            // A missing isSuccess key reads as false, so that result takes the restore branch and
            // returns the extras to the presenter.
            boolean isSuccess = data.getExtras().getBoolean("isSuccess");
            if (isSuccess) {
                //开发发票申请成功,切换到发票历史tab,刷新发票历史界面数据
                if (getActivity() != null) {
                    ((InvoiceActivity) getActivity()).showHistoryTab();
                }
                getPresenter().reload();
            } else {
                getPresenter().restoreState(data.getExtras());
            }
        } else {
            // On cancel, the presenter's onDestroy runs first and the total is shown as zero
            // before the box is unchecked and the list reloaded.
            getPresenter().onDestroy();
            showAmount(0);
            //取消选择
            cbChooseAll.setChecked(false);
            // The uncheck above runs without ignoreCheckChange. If the box was checked, the
            // presenter also receives setAllChosen(false) before this reload.
            getPresenter().reload();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showAmount(double amount) {
        // The total is the double's default string form followed by 元, so 0 shows as "0.0元" and
        // 12.5 as "12.5元".
        tvPrice.setText(amount + "元");
    }

    @Override
    public void setChecked(boolean selected) {
        // Despite its name, this only enables or disables the submit button. The select-all box is
        // driven by setVisible.
        btnOpt.setEnabled(selected);
    }

    @Override
    public void initView(View view) {
        // The listener is attached here, after the views are bound, so that onChooseAllChanged can
        // use cbChooseAll's owner state.
        cbChooseAll.setOnCheckedChangeListener(this::onChooseAllChanged);
    }


    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // This is the lazy step: the RecyclerView and refresh layout go to the presenter once, on
        // first visibility, not when the view is created.
        getPresenter().bindList(mRecyclerView, smartRefreshLayout);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        // The flag is set before setChecked, only when the state will change, so the listener does
        // not echo the presenter's own state back to it.
        ignoreCheckChange = cbChooseAll.isChecked() != visible;
        cbChooseAll.setChecked(visible);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment registers in onCreate and unregisters in onDestroy, so bus events reach it
        // for its whole life, even while its view is being recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivery is on the main thread because the handler updates tvPrice. A null event or any
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == EventType.REF_CAN_INVOICE_LIST) {
            getPresenter().onDestroy();
            showAmount(0);
        }
    }


}
