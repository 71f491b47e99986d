/*
 * Shows a paged list of activity-center entries with pull-to-refresh and load-on-scroll, and opens
 * an entry's access URL in WebActivity when it is tapped. initData hands activityList to the
 * adapter and attaches the scroll listener. initView requests the list without a pageNum; on
 * status 200 it replaces activityList and sets pageNum to 2 and totalCount from the response. When
 * the footer is not in state 2, the scroll listener compares pageNum with totalCount to choose
 * between loadMore, which appends the page numbered pageNum, and footer state 4. The swipe
 * listener simply reruns initView.
 */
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
import com.velvarel.jinzhuang.model.ActivityCenterModel;
import com.velvarel.jinzhuang.ui.adapter.ActivityCenterAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

public class ActivityCenterActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in initData; the scroll listener, the item-click wiring and the loadMore override
     * all reach it or its footerHolder.
     */
    ActivityCenterAdapter adapter;
    /**
     * The same list object is passed to the adapter and is then cleared or appended to in place,
     * with notifyDataSetChanged called after each change.
     */
    List<ActivityCenterModel.ActivityCenterVoList> activityList = new ArrayList<>();
    private int pageNum;//页码下标
    /**
     * Taken from the first page's response, and lowered when a later page comes back empty. onLoadMore compares pageNum against it to decide
     * whether to ask for more.
     */
    private int totalCount;
    @Override
    protected int getLayoutId() {
        StatusBarUtil.init(this);
        return R.layout.activity_system_notice;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("活动中心");
        adapter = new ActivityCenterAdapter(this, R.layout.item_activity_center, activityList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // scrollListener is set by a field initializer, so it already exists when this line runs.
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void initView() {
        // The spinner is shown before the request, and the two-argument override below turns it
        // off again.
        mSwipRefresh.setRefreshing(true);
        ((d) com.lzy.a.a_2.b(ApiUrls.ACTIVITY_CENTER_LIST).a(this))
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        ActivityCenterModel model = JsonUtils.parse(s,ActivityCenterModel.class);
                        // State changes only on status 200. The next page request will send
                        // pageNum 2, and total becomes the bound that onLoadMore checks pageNum
                        // against.
                        if (model.getStatus() == 200) {
                            pageNum = 2;
                            totalCount = model.getData().getTotal();
                            // Clearing before adding makes a refresh replace the entries instead
                            // of duplicating them.
                            activityList.clear();
                            activityList.addAll(model.getData().getActivityCenterVoList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        mSwipRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Sends the current pageNum. onLoadMore calls this only while pageNum <= totalCount, and only
     * after it has set the footer to state 2.
     */
    protected void loadMore() {
        ((d) com.lzy.a.a_2.b(ApiUrls.ACTIVITY_CENTER_LIST)
                .a(this)
                .a("pageNum", pageNum, new boolean[0]))
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        ActivityCenterModel model = JsonUtils.parse(s,ActivityCenterModel.class);
                        if (model.getStatus() == 200) {
                            // Worked example: with totalCount 5, a request for page 3 that returns
                            // an empty list moves pageNum to 4 and sets totalCount to 3. The next
                            // onLoadMore then finds 4 <= 3 false and sets footer state 4 instead
                            // of requesting.
                            pageNum++;
                            if (model.getData().getActivityCenterVoList().isEmpty()) {
                                totalCount = pageNum - 1;
                            }
                            activityList.addAll(model.getData().getActivityCenterVoList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        // Setting state 1 moves the footer out of state 2, and onLoadMore needs
                        // that before it will request again.
                        adapter.footerHolder.setState(1);
                    }
                });
    }
    @Override
    protected void initListener() {
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses the first request, so pageNum is reset to 2 and the list is
                // replaced on status 200.
                initView();
            }
        });
        // Relies on adapter having been built by initData; if it were still null, this line would
        // throw.
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ActivityCenterActivity.this, WebActivity.class);
                // position is used directly as an index into activityList.
                intent.putExtra("url", activityList.get(position).getAccessUrl());
                startActivity(intent);
            }
        });
    }

    private EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadMore(View v) {
            // footer state 2 marks a page request in progress
            if (adapter.footerHolder != null && adapter.footerHolder.getState() != 2) {
                if (pageNum <= totalCount) {
                    adapter.footerHolder.setState(2);
                    loadMore();
                } else {
                    adapter.footerHolder.setState(4);
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
