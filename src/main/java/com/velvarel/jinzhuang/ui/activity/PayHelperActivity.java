package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.EndlessRecyclerOnScrollListener;
import com.velvarel.jinzhuang.model.PayHelperModel;
import com.velvarel.jinzhuang.ui.adapter.PayHelperAdapter;
import com.velvarel.jinzhuang.ui.costomview.DividerItemDecoration;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of payment messages with pull-to-refresh and scroll loading. Unlike
 * MyCollectionActivity, currentPage here holds the next page to request, not the last one loaded.
 */
public class PayHelperActivity extends BaseActivity {

    @Bind(R.id.titleBar) TitleBar titleBar;
    @Bind(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @Bind(R.id.mSwipRefresh) SwipeRefreshLayout mSwipRefresh;

    PayHelperAdapter adapter;
    List<PayHelperModel.PaymentMsgVoList> paymentList = new ArrayList<>();
    private int total;
    private int currentPage;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_pay_helper;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("支付助手");
        adapter = new PayHelperAdapter(this, R.layout.item_pay_helper, paymentList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider));
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        // The first request carries no pageNum, and loadMore starts from pageNum 2.
        d request = (d) com.lzy.a.a_2.b(ApiUrls.PAYMENT_MESSAGE_LIST).a(this);
        request.a(new JsonCallback() {
            @Override
            public void a(String json, e call, ac response) {
                super.a(json, call, response);
                PayHelperModel model = JsonUtils.fromJson(json, PayHelperModel.class);
                // On any status but 200, total, currentPage and the list keep their previous
                // values.
                if(model.getStatus()==200){
                    total = model.getData().getTotal();
                    // first page is loaded, the next request asks for page 2
                    currentPage = 2;
                    // The list is cleared right before refilling, so a refresh replaces rows
                    // instead of appending to them.
                    paymentList.clear();
                    paymentList.addAll(model.getData().getPaymentMsgVoList());
                    adapter.notifyDataSetChanged();
                }
            }

            // runs once the request has finished
            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                mSwipRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initListener() {
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });

        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                startActivity(new Intent(PayHelperActivity.this, PayHelperDetailActivity.class)
                        .putExtra("orderId", paymentList.get(i).getId()));
            }
        });
    }

    /**
     * Nothing happens until a footer holder exists. Footer states: 2 while loading, 4 once
     * currentPage reaches total, and 1 after each load finishes.
     */
    private EndlessRecyclerOnScrollListener loadMoreListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View view) {
            // state 2: a page is already loading
            if(adapter.footerHolder == null || adapter.footerHolder.getState()==2){
                return;
            }

            // currentPage is the page about to be requested, so the next page number is what gets
            // compared with total.
            if(currentPage < total){
                adapter.footerHolder.setState(2);
                loadMore();
            } else {
                adapter.footerHolder.setState(4);
            }
        }
    };

    /**
     * Sends currentPage as pageNum and advances it only on status 200, so a failed page is asked
     * for again on the next scroll.
     */
    protected void loadMore() {
        d request = (d) com.lzy.a.a_2.b(ApiUrls.PAYMENT_MESSAGE_LIST).a(this)
                .a("pageNum", currentPage, new boolean[0]);
        request.a(new JsonCallback() {
            @Override
            public void a(String json, e call, ac response) {
                super.a(json, call, response);
                PayHelperModel model = JsonUtils.fromJson(json, PayHelperModel.class);
                if(model.getStatus()==200){
                    currentPage++;
                    paymentList.addAll(model.getData().getPaymentMsgVoList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                // Moving out of state 2 is what lets onLoadMore start another load.
                adapter.footerHolder.setState(1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        paymentList = null;
    }
}
