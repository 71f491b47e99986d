package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.RefreshLoadMoreListener;

import butterknife.BindView;

import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.SuperVipHistoryBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;
import com.velvarel.jinzhuang.module.mine.adapter.SuperVipHistoryAdapter;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import contract.SuperVipPayHistoryPresenter;
import contract.SuperVipPayHistoryView;

import presenter.VipPayHistoryPresenter;

import event.RefreshEvent;

/**
 * Paged list of the user's purchase history, with a summary of days left, order count and savings
 * shown above it.
 */
public class SuperVipPayHistoryActivity extends BaseActivity<SuperVipPayHistoryView, SuperVipPayHistoryPresenter> implements SuperVipPayHistoryView {
    @BindView
    TitleBar mTitleBar;
    @BindView
    TextView tv_endDays;
    @BindView
    TextView tv_orderCount;
    @BindView
    TextView tv_saveMoney;
    @BindView
    RecyclerView rv_list;
    @BindView
    SmartRefreshLayout sl_history;

    private SuperVipHistoryAdapter historyAdapter;

    /**
     * 1-based page number. Refresh resets it to 1 and load-more increments it before each request.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return 2131492982;
    }

    @Override
    public SuperVipPayHistoryPresenter createPresenter() {
        return new VipPayHistoryPresenter(this);
    }

    @Override
    public SuperVipPayHistoryView getView() {
        return this;
    }

    @Override
    public void showHistory(SuperVipHistoryBean.DataBean data) {
        sl_history.x();
        sl_history.C();
        if (data.getList() != null && data.getList().size() > 0) {
            // pageIndex is read when the response arrives, so it has to still hold the page that
            // was requested.
            if (pageIndex == 1) {
                historyAdapter.replaceData(data.getList());
            } else {
                historyAdapter.addData(data.getList());
            }
        }
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("我的购买记录");
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SuperVipPayHistoryActivity.this.finish();
            }
        });

        // The caller must put a VipSaveInfoBean.DataBean under "vipPrice". Without it the getters
        // below throw a NullPointerException.
        VipSaveInfoBean.DataBean saveBean = (VipSaveInfoBean.DataBean) getIntent().getSerializableExtra("vipPrice");
        tv_endDays.setText(String.format(getString(2131690142), saveBean.getEndDays()));
        // One format string takes two arguments: the order count, then the saved money.
        tv_orderCount.setText(String.format(getString(2131690173), saveBean.getOrderCount(), saveBean.getSaveMoney()));
        tv_saveMoney.setText(String.format(getString(2131690143), saveBean.getSumDiscountAmount()));
        getPresenter().load(pageIndex);//获取购买记录列表
        sl_history.Q(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshEvent refreshLayout) {
                // Refresh restarts at page 1 so that showHistory replaces the list instead of
                // appending to it.
                SuperVipPayHistoryActivity.this.pageIndex = 1;
                getPresenter().load(pageIndex);//下拉刷新
            }

            @Override
            public void onLoadMore(RefreshEvent refreshLayout) {
                // Incremented before the request, so the request asks for the next page.
                SuperVipPayHistoryActivity.this.pageIndex++;
                getPresenter().load(pageIndex);//上拉加载
            }
        });

        // The adapter starts with no data and is filled by showHistory.
        historyAdapter = new SuperVipHistoryAdapter(null);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(historyAdapter);
    }
}
