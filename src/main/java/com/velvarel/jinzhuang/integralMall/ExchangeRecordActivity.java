/*
 * Shows the user's exchange orders as a paged list, 20 per request, with pull-to-refresh and
 * loading at the end of the scroll. pageNum always holds the next page to fetch; initView requests
 * it, and both the refresh listener (after resetting pageNum to 1) and the load-more listener
 * (while hasNextPage is true) call initView. A response is applied only if pageNum has not changed
 * since its request; page 1 clears the list, and later pages are appended to the list the adapter
 * shares. Tapping a row opens the detail screen with that order.
 */
package com.velvarel.jinzhuang.integralMall;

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
import com.velvarel.jinzhuang.integralMall.adapter.ExchangeRecordAdapter;
import com.velvarel.jinzhuang.model.OrderListModel;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/***
 * 兑换记录
 */
public class ExchangeRecordActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter is built on this same list, so it is cleared and filled in place and then
     * notifyDataSetChanged is called; it is never replaced.
     */
    List<OrderListModel.DataList> dataList;
    private ExchangeRecordAdapter adapter;
    /**
     * Starts at 1 and goes up by one only when a response is applied.
     */
    private int pageNum = 1;
    /**
     * Taken from the latest applied response; false blocks further load-more requests.
     */
    private boolean hasNextPage;


    @Override
    protected void initData() {
        titleBar.setTitle("兑换记录");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataList = new ArrayList<>();
        adapter = new ExchangeRecordAdapter(this, R.layout.item_exchange_record, dataList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        // The page is captured so stale replies can be told apart. Example: load-more asks for
        // page 3, then a refresh sets pageNum to 1; when page 3 arrives, 3 != 1 and it is dropped.
        final int requestedPage = pageNum;
        OkGo.post(ApiUrls.EXCHANGE_ORDER_LIST).tag(this)
                .params("pageNum", requestedPage)
                .params("pageSize", 20)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String mJson, Call call, Response response) {
                        super.onSuccess(mJson, call, response);
                        OrderListModel orderListModel = GsonUtils.fromJson(mJson, OrderListModel.class);
                        if (orderListModel.getStatus() == 200) {
                            if (requestedPage != pageNum) {
                                return;
                            }
                            // Clearing only for page 1 makes a refresh replace the list, while
                            // later pages are appended.
                            if (requestedPage == 1) {
                                dataList.clear();
                            }
                            // The increment happens only for an applied page, so a failed request
                            // leaves pageNum unchanged and the next load asks for the same page
                            // again.
                            pageNum++;
                            hasNextPage = orderListModel.getData().isHasNextPage();
                            dataList.addAll(orderListModel.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // Runs after each request, ending the refresh spinner and putting the
                        // footer into state 1; footerHolder can be null before the footer row is
                        // bound.
                        mSwipRefresh.setRefreshing(false);
                        if (adapter.footerHolder != null) {
                            adapter.footerHolder.setState(1);
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before initView makes the response clear the list, and it also causes
                // any page still in flight to be dropped.
                pageNum = 1;
                initView();
            }
        });
        // The adapter is created in initData, so initData must have run before this call.
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions at or past the list size have no order behind them and are ignored.
                if (dataList.size() == 0||position>=dataList.size()) {
                    return;
                } else {
                    startActivity(new Intent(ExchangeRecordActivity.this, IMOrderDetailActivity.class).putExtra("data", dataList.get(position)));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_exchange_record;
    }

    /** 加载更过 */
    EndlessRecyclerOnScrollListener loadMoreListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View view) {
            // Footer state 2 is set while a load is in progress, so repeated scroll events during
            // that load do not send duplicate requests.
            if (adapter.footerHolder != null && adapter.footerHolder.getState() != 2) {
                if (hasNextPage) {
                    //开始加载更多
                    adapter.footerHolder.setState(2);
                    initView();
                } else {
                    //没有更多数据
                    adapter.footerHolder.setState(4);
                }
            }
        }
    };
}
