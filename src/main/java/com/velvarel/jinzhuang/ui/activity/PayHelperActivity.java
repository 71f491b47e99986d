/*
 * Lists payment messages with pull-to-refresh, paging on scroll and a detail screen for each row.
 * initView posts to the message-list endpoint without a page number, replaces paymentList and sets
 * total and currentPage. The scroll listener then calls loadMore, which posts currentPage as
 * pageNum and appends the result. currentPage holds the next page to request, so the listener
 * keeps loading while currentPage <= total, and the footer's state blocks a second request while
 * one is running.
 */
package com.velvarel.jinzhuang.ui.activity;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.EndlessRecyclerOnScrollListener;
import com.velvarel.jinzhuang.model.PayHelperModel;
import com.velvarel.jinzhuang.ui.adapter.PayHelperAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class PayHelperActivity extends BaseActivity {

    @BindView(R.id.titleBar) TitleBar titleBar;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.mSwipRefresh) SwipeRefreshLayout mSwipRefresh;

    PayHelperAdapter adapter;
    List<PayHelperModel.PaymentMsgVoList> paymentList = new ArrayList<>();
    /**
     * Set only by a successful first-load response and compared against currentPage by the scroll
     * listener.
     */
    private int total;
    /**
     * Next page to request: 2 after the first load, raised after each page that returns status
     * 200.
     */
    private int currentPage;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_pay_helper;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("支付助手");
        adapter = new PayHelperAdapter(this, R.layout.item_pay_helper, paymentList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        // No pageNum is sent here, yet setting currentPage to 2 treats this response as page 1.
        PostRequest request = (PostRequest) OkGo.post(ApiUrls.PAYMENT_MESSAGE_LIST).tag(this);
        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                super.onSuccess(json, call, response);
                PayHelperModel model = GsonUtils.fromJson(json, PayHelperModel.class);
                // Any other status leaves the list and both counters as they were.
                if(model.getStatus()==200){
                    total = model.getData().getTotal();
                    // first page is loaded, the next request asks for page 2
                    currentPage = 2;
                    paymentList.clear();
                    paymentList.addAll(model.getData().getPaymentMsgVoList());
                    adapter.notifyDataSetChanged();
                }
            }

            // runs once the request has finished
            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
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

        // Pull-to-refresh reuses initView, which shows the spinner and hides it again when the
        // request finishes.
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });

        // The adapter is created in initData, so initData must have run first; the row's id is
        // sent as the "orderId" extra.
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
     * currentPage passes total, and 1 after each load finishes.
     */
    private EndlessRecyclerOnScrollListener loadMoreListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View view) {
            // state 2: a page is already loading
            if(adapter.footerHolder == null || adapter.footerHolder.getState()==2){
                return;
            }

            // Example with total 3: pages 2 and 3 load, currentPage becomes 4, and the next scroll
            // to the end sets the footer to 4 without a request.
            if(currentPage <= total){
                adapter.footerHolder.setState(2);
                loadMore();
            } else {
                adapter.footerHolder.setState(4);
            }
        }
    };

    protected void loadMore() {
        // Sends currentPage itself, not currentPage+1, because the counter already points at the
        // next page.
        PostRequest request = (PostRequest) OkGo.post(ApiUrls.PAYMENT_MESSAGE_LIST).tag(this)
                .params("pageNum", currentPage, new boolean[0]);
        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                super.onSuccess(json, call, response);
                PayHelperModel model = GsonUtils.fromJson(json, PayHelperModel.class);
                if(model.getStatus()==200){
                    // Incremented only on status 200, so a page that failed is requested again on
                    // the next scroll.
                    currentPage++;
                    paymentList.addAll(model.getData().getPaymentMsgVoList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                // Always resets the footer to 1 whatever the status, so the next scroll to the end
                // can try again.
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
