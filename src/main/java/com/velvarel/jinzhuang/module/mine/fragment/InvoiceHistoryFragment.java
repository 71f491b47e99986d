/*
 * Shows the invoice history list with a chooser for the invoice type. An InvoiceHistoryPresenter,
 * typed as MemberListPresenter, owns the list and reports the chosen type name back through
 * showRechargeResult. Unlike the two order fragments, the list is bound to the presenter in
 * initView, not on first visibility.
 */
package com.velvarel.jinzhuang.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.MemberListPresenter;
import app.presenter.RechargeResultView;

import app.presenter2.InvoiceHistoryPresenter;

import lazyfragment.BaseLazyFragment;

public class InvoiceHistoryFragment extends BaseLazyFragment<RechargeResultView, MemberListPresenter>
        implements RechargeResultView {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.ll_choose_type)
    LinearLayout ll_choose_type;

    /**
     * A tap on the chooser passes its own view id to the presenter's loadPage.
     */
    @OnClick({R.id.ll_choose_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_type:
                getPresenter().loadPage(R.id.ll_choose_type);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoice_history_transfrom;
    }

    @Override
    public MemberListPresenter createPresenter() {
        return new InvoiceHistoryPresenter(getContext());
    }

    @Override
    public RechargeResultView createView() {
        return this;
    }

    /**
     * The presenter's type name is written into tv_type_name.
     */
    @Override
    public void showRechargeResult(String name) {
        tv_type_name.setText(name);
    }



    @Override
    public void initView(View view) {
        // The RecyclerView and refresh layout go to bindRefresh as soon as the view is set up,
        // before the fragment is visible.
        getPresenter().bindRefresh(mRecyclerView, smartRefreshLayout);
    }


    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }


}
