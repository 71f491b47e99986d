/*
 * Shows service orders that can be invoiced, using the same layout as the order list, with a
 * select-all box, a running total and a submit button. An AmountListPresenter owns the list and
 * the selection. Unlike the order list, it hides the company chooser, sets fixed tip and hint
 * texts, and has no title or search-area callbacks. The list binding, the EditInvoiceActivity
 * round trip and the REF_CAN_INVOICE_LIST reset follow the same steps as the order fragment.
 */
package com.velvarel.jinzhuang.module.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.activity.EditInvoiceActivity;
import com.velvarel.jinzhuang.module.mine.activity.InvoiceActivity;
import com.velvarel.jinzhuang.widget.view.MyCheckBox;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.AmountListPresenter;
import app.presenter.AmountListView;

import app.presenter2.CanInvoiceServicePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.common.LogUtils;

import lazyfragment.BaseLazyFragment;

import com.velvarel.jinzhuang.event.EventType;

import com.velvarel.jinzhuang.event.MessageEvent;

public class CanInvoiceServiceFragment extends BaseLazyFragment<AmountListView, AmountListPresenter>
        implements AmountListView {

    /**
     * The binding class sets these fields, and its unbind sets them back to null.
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
    @BindView(R.id.ll_choose_company)
    LinearLayout ll_choose_company;
    @BindView(R.id.tv_company_tips)
    TextView tv_company_tips;

    // set when the check box is changed from code, so the listener does not forward it
    private boolean ignoreCheckChange = false;

    /**
     * A user tap is forwarded to setAllChosen. A change made by setVisible is skipped, and the
     * flag is cleared after every call.
     */
    private void onChooseAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (!ignoreCheckChange) {
            getPresenter().setAllChosen(isChecked);
        }
        ignoreCheckChange = false;
    }

    /**
     * Only the submit button is matched here. The binding also routes ll_choose_company clicks to
     * this method, but no case handles them, and initView hides that row.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnOpt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOpt:
                getPresenter().loadMore();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_can_invoice_order_transfrom;
    }

    @Override
    public AmountListPresenter createPresenter() {
        return new CanInvoiceServicePresenter(getContext());
    }

    @Override
    public AmountListView createView() {
        return this;
    }

    /**
     * The extras go to EditInvoiceActivity with request code 1, and the outcome comes back to
     * onActivityResult.
     */
    @Override
    public void restoreState(Bundle exts) {
        startActivityForResult(new Intent(getContext(), EditInvoiceActivity.class).putExtras(exts), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logRequestCode(requestCode);
        // Only RESULT_OK carrying extras is examined. Without extras it returns with no change,
        // and any other code takes the reset path.
        if (resultCode == Activity.RESULT_OK) {
            if (null == data.getExtras()) {
                return;
            }
            // A missing isSuccess key reads as false and leads to the restore branch.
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
            // Here setChecked(false) runs with the flag unset. If the box was checked, the
            // listener therefore sends setAllChosen(false) to the presenter before the reload.
            getPresenter().onDestroy();
            showAmount(0);
            //取消选择
            cbChooseAll.setChecked(false);
            getPresenter().reload();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showAmount(double amount) {
        // A value of 0 shows as "0.0元" and 12.5 as "12.5元", the double's default text plus 元.
        tvPrice.setText(amount + "元");
    }

    @Override
    public void setChecked(boolean selected) {
        // This only toggles whether the submit button is enabled; the check box is left alone.
        btnOpt.setEnabled(selected);
    }

    @Override
    public void initView(View view) {
        // Besides attaching the listener, this sets the fixed tip and hint texts and hides the
        // company chooser, which the shared layout otherwise shows.
        cbChooseAll.setOnCheckedChangeListener(this::onChooseAllChanged);

        tv_company_tips.setText("增值服务订单需要在结束后方可申请开具");
        ll_choose_company.setVisibility(View.GONE);
        tvHint.setText("每次开票不超过100笔订单");
    }


    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The views are bound to the presenter once, on first visibility.
        getPresenter().bindList(mRecyclerView, smartRefreshLayout);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        // The flag is raised around setChecked and then cleared. If the state changes, the
        // listener sees the flag and skips the presenter. If it does not change, no callback fires
        // and the flag is still cleared.
        ignoreCheckChange = true;
        cbChooseAll.setChecked(visible);
        ignoreCheckChange = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered from onCreate to onDestroy, across view recreation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        // The handler runs on the main thread, so it can call showAmount directly.
        if (event.getType() == EventType.REF_CAN_INVOICE_LIST) {
            getPresenter().onDestroy();
            showAmount(0);
        }
    }


}
