/*
 * Shows the user's collected stakes as a paged list with pull-to-refresh, load-more on scroll and
 * removal by long press. initView fetches page 1 and replaces the list; the scroll listener calls
 * loadMore for the next page while currentPage is below total, and it uses the adapter footer's
 * state to tell whether a load is in progress. removeCollect sends a removal and deletes the
 * matching row locally on success, while a broadcast with action "action_cancle_collect" reloads
 * page 1. stakeList is shared by the adapter, the click handlers and every callback, and clicks
 * address rows by their position in it.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.StakeListModel;
import com.velvarel.jinzhuang.ui.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.ui.costomview.DividerItemDecoration;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {

    @Bind(R.id.mSwipRefresh) SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.titleBar) TitleBar titleBar;
    @Bind(R.id.mRecyclerView) RecyclerView mRecyclerView;

    private StakeListAdapter adapter;
    private List<StakeListModel.PileFindVos> stakeList = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister the same instance that initListener registered.
     */
    private CollectReceiver receiver;
    /**
     * Set only by a successful page-1 response; load-more stops asking once currentPage reaches
     * it.
     */
    private int total;
    /**
     * Number of the last page appended: 1 after initView, raised only when a later page returns
     * status 200, so a page that failed is requested again on the next scroll.
     */
    private int currentPage;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("我的收藏");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // stakeList is changed in place and never reassigned before onDestroy, so the list passed
        // here is the one every callback later fills or empties.
        adapter = new StakeListAdapter(this, R.layout.item_stoke_list, stakeList, R.layout.empty_layout_mycollection);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider_thin));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    /**
     * Nothing happens until a footer holder exists. Footer states: 2 while a page loads, 4 once
     * currentPage has reached total, 3 after a failed load, and 1 after any other load finishes.
     * Example: with total 3,
     * scrolling to the end fetches page 2, then page 3, then sets 4.
     */
    private EndlessRecyclerOnScrollListener loadMoreListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View view) {
            // state 2: a page is already loading
            if(adapter.footerHolder == null || adapter.footerHolder.getState()==2){
                return;
            }

            // With currentPage 1 and total 1, the first scroll to the end goes straight to state 4
            // without sending a request.
            if (currentPage < total){
                adapter.footerHolder.setState(2);
                loadMore();
            } else {
                adapter.footerHolder.setState(4);
            }
        }
    };

    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        // Always asks for page 1, and the success branch replaces the whole list, so the same path
        // serves the first load, pull-to-refresh and the broadcast reload.
        d request = (d) com.lzy.a.a_2.b(ApiUrls.MY_COLLECTION_LIST).a(this)
                .a("pageNum", 1, new boolean[0]);
        request.a(new JsonCallback() {
            @Override
            public void a(String json, e call, ac response) {
                super.a(json, call, response);
                StakeListModel model = JsonUtils.fromJson(json, StakeListModel.class);
                // On any other status the list, total and currentPage keep their old values; only
                // the spinner is turned off.
                if (model.getStatus()==200){
                    total = model.getData().getTotal();
                    // Reset so that paging resumes from page 2 after a refresh, even if earlier
                    // scrolling had gone further.
                    currentPage = 1;
                    stakeList.clear();
                    stakeList.addAll(model.getData().getPileFindVos());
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
        // Pull-to-refresh reuses initView, which turns the spinner on itself and off again when
        // the request finishes.
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });

        // The adapter is created in initData, so initData must have run before initListener.
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The click position indexes stakeList directly, and the stake's id is sent as the
                // "id" extra.
                startActivity(new Intent(MyCollectionActivity.this, StakeDetailsActivity.class).putExtra("id", stakeList.get(i).getId()));
            }
        });

        adapter.setOnItemLongClickListner(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
              // The row is captured at long-press time; its id picks the row to drop after the
              // server confirms the removal.
              final StakeListModel.PileFindVos item = stakeList.get(position);
              new AlertDialog.Builder(MyCollectionActivity.this)
                      .setMessage("是否取消收藏？")
                      .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                              // position is passed on, but removeCollect finds the row by id, so
                              // the right row is removed even if the list was reloaded while the
                              // dialog was open.
                              removeCollect(item.getId(), position);
                          }
                      })
                      .setNegativeButton("取消",null)
                      .show();
            }
        });

        // Each broadcast with this action reloads page 1; the receiver stays registered until
        // onDestroy.
        receiver = new CollectReceiver();
        registerReceiver(receiver, new IntentFilter("action_cancle_collect"));
    }

    /**
     * Requests page currentPage+1 and appends it; the footer's final state depends on which of the
     * overrides below run.
     */
    private void loadMore() {
        d request = (d) com.lzy.a.a_2.b(ApiUrls.MY_COLLECTION_LIST).a(this)
                .a("pageNum", currentPage+1, new boolean[0]);
        request.a(new JsonCallback() {
            @Override
            public void a(String json, e call, ac response) {
                super.a(json, call, response);
                StakeListModel model = JsonUtils.fromJson(json, StakeListModel.class);
                if (model.getStatus()==200){
                    // The rows are appended before currentPage++, so on a non-200 status neither
                    // the list nor the page counter changes.
                    stakeList.addAll(model.getData().getPileFindVos());
                    adapter.notifyDataSetChanged();
                    currentPage++;
                }
            }

            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                // The state check skips a footer that the three-argument override has already set
                // to 3.
                if (adapter.footerHolder.getState() == 2) {
                    adapter.footerHolder.setState(1);
                }
            }

            @Override
            public void a(e call, ac response, Exception exception) {
                super.a(call, response, exception);
                adapter.footerHolder.setState(3);
            }
        });
    }

    /**
     * Sends the stake id with type 0 to the collect endpoint. On status 200 it drops the row with
     * that id locally instead of reloading the list.
     */
    private void removeCollect(String id, final int position){
        // The spinner covers the removal request and is turned off when it finishes, whatever the
        // status.
        mSwipRefresh.setRefreshing(true);
        d request = (d) com.lzy.a.a_2.b(ApiUrls.COLLECT_PILE).a(this)
                .a("pileGroupId", id, new boolean[0])
                .a("type", 0, new boolean[0]);
        request.a(new JsonCallback() {
            @Override
            public void a(String json, e call, ac response) {
                super.a(json, call, response);
                BaseModel model = JsonUtils.fromJson(json, BaseModel.class);
                if(model.getStatus()==200){
                    // Removing a row shifts later rows up by one, and notifyDataSetChanged
                    // redraws all of them.
                    for (int i = 0; i < stakeList.size(); i++) {
                        if (id.equals(stakeList.get(i).getId())) {
                            stakeList.remove(i);
                            // Only the first row with this id is removed.
                            break;
                        }
                    }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stakeList = null;
        // Pairs with registerReceiver in initListener.
        unregisterReceiver(receiver);
    }

    /**
     * Each matching broadcast reloads from page 1, which resets currentPage and replaces the whole
     * list.
     */
    private class CollectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initView();
        }
    }
}
