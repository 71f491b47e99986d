/*
 * Shows a super VIP member's savings summary, passed in through the launching Intent, above a
 * paged purchase history list that pulls to refresh and loads more. The presenter is asked for a
 * page number, and its answer comes back through showHistory. There pageIndex decides whether the
 * rows replace or extend the adapter's data. pageIndex is the state shared between the refresh
 * listener and that callback.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import com.velvarel.jinzhuang.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import butterknife.BindView;

import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.SuperVipHistoryBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;
import com.velvarel.jinzhuang.module.mine.adapter.SuperVipHistoryAdapter;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.SuperVipHistoryPresenter;
import app.presenter.SuperVipHistoryView;

import presenter.VipPayHistoryPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SuperVipPayHistoryActivity extends BaseActivity<SuperVipHistoryView, SuperVipHistoryPresenter> implements SuperVipHistoryView {
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_endDays)
    TextView tv_endDays;
    @BindView(R.id.tv_orderCount)
    TextView tv_orderCount;
    @BindView(R.id.tv_saveMoney)
    TextView tv_saveMoney;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sl_history)
    SmartRefreshLayout sl_history;

    private SuperVipHistoryAdapter historyAdapter;

    /**
     * Starts at 1 for the first request. Refresh resets it to 1 and each load-more adds one, so
     * after two load-mores it is 3.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_vip_pay_history;
    }

    @Override
    public SuperVipHistoryPresenter createPresenter() {
        return new VipPayHistoryPresenter(this);
    }

    @Override
    public SuperVipHistoryView createView() {
        return this;
    }

    @Override
    public void showHistory(SuperVipHistoryBean.DataBean data) {
        // Both spinners are stopped on every answer, whichever gesture started the request.
        sl_history.finishRefresh();
        sl_history.finishLoadMore();
        // A null or empty list changes nothing in the adapter.
        if (data.getList() != null && data.getList().size() > 0) {
            // Page 1 replaces the rows, so a refresh drops earlier pages. Any later page is
            // appended.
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

        // Expects the starting Intent to carry a VipSaveInfoBean.DataBean under the key vipPrice.
        // The getters below are called on it directly.
        VipSaveInfoBean.DataBean saveBean = (VipSaveInfoBean.DataBean) getIntent().getSerializableExtra("vipPrice");
        tv_endDays.setText(String.format(getString(R.string.super_vip_end_day), saveBean.getEndDays()));
        // This string takes two values, the order count and then the saved money.
        tv_orderCount.setText(String.format(getString(R.string.to_open_vip_save_already_open), saveBean.getOrderCount(), saveBean.getSaveMoney()));
        tv_saveMoney.setText(String.format(getString(R.string.super_vip_total_save_money), saveBean.getSumDiscountAmount()));
        getPresenter().load(pageIndex);//获取购买记录列表
        sl_history.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                SuperVipPayHistoryActivity.this.pageIndex = 1;
                getPresenter().load(pageIndex);//下拉刷新
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so showHistory sees a page above 1 and appends
                // the result.
                SuperVipPayHistoryActivity.this.pageIndex++;
                getPresenter().load(pageIndex);//上拉加载
            }
        });

        historyAdapter = new SuperVipHistoryAdapter(null);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(historyAdapter);
    }
}
