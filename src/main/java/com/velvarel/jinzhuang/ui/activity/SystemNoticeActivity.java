/*
 * Shows a paged list of system notices in a RecyclerView with pull-to-refresh. initView requests
 * the first page, replaces the list, and sets pageNum to 2 and total to the value in the response;
 * pulling down calls initView again. When scrolling reaches the end, loadMoreListener requests the
 * page in pageNum as long as pageNum is below total, and the results are appended. pageNum, total,
 * notices and the adapter's footer state are shared across these callbacks.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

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
import com.velvarel.jinzhuang.base.EndlessRecyclerOnScrollListener;
import com.velvarel.jinzhuang.model.SystemNoticeModel;
import com.velvarel.jinzhuang.ui.adapter.SystemNoticeAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

//系统通知列表
public class SystemNoticeActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;              // 标题
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;        //刷新布局
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;             //滚动布局

    SystemNoticeAdapter  adapter;

    /**
     * Backing list handed to the adapter. It is changed in place, so notifyDataSetChanged works on
     * the same object the adapter holds.
     */
    List<SystemNoticeModel.NoticeVoList> notices=new ArrayList<>();         //消息列表

    /**
     * pageNum is the next page to ask for, and total, taken from the first-page response, bounds
     * further loads.
     */
    private int pageNum,total;              //页码、总数

    //滚动加载监听
    private EndlessRecyclerOnScrollListener loadMoreListener =new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View footer) {
            //底部正在加载时不重复加载
            if (adapter.footerHolder == null || adapter.footerHolder.getState() == 2)
                return;
            // Example: after the first page pageNum is 2. With total 3, page 2 is requested and
            // pageNum becomes 3, and the next scroll finds 3 < 3 false and sets state 4 instead.
            if (pageNum < total) {
                adapter.footerHolder.setState(2);
                loadMoreNotices();
            } else {
                adapter.footerHolder.setState(4);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // Status bar styling is applied before the layout id is returned.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_system_notice;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("系统通告");
        adapter=new SystemNoticeAdapter(this,R.layout.item_system_notice,notices);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

    }

    @Override
    protected void initView() {
        // The spinner is shown for the first-page request, and the second callback override turns
        // it off.
        mSwipRefresh.setRefreshing(true);
        d request = (d) com.lzy.a.a_2.b(ApiUrls.SYSTEM_NOTICE)
                .a(this);
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                SystemNoticeModel systemNoticeModel= JsonUtils.fromJson(s, SystemNoticeModel.class);
                if (systemNoticeModel.getStatus()==200){
                    // The first page has just arrived, so the next load-more asks for page 2.
                    pageNum=2;
                    total=systemNoticeModel.getData().getTotal();
                    // Clearing first makes a pull-to-refresh replace the list instead of appending
                    // a second copy of the first page.
                    notices.clear();
                    notices.addAll(systemNoticeModel.getData().getNoticeVoList());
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

    //加载更多消息
    protected  void loadMoreNotices(){
        d request = (d) com.lzy.a.a_2.b(ApiUrls.SYSTEM_NOTICE)
                .a(this)
                .a("pageNum", pageNum);
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                SystemNoticeModel systemNoticeModel= JsonUtils.fromJson(s, SystemNoticeModel.class);
                if (systemNoticeModel.getStatus()==200){
                    // pageNum only advances on status 200, so a page that failed is requested
                    // again on the next scroll.
                    pageNum+=1;
                    notices.addAll(systemNoticeModel.getData().getNoticeVoList());
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                // Sets footer state 1, replacing the state 2 that blocked new load requests.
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
                // A refresh reruns the first-page load, which resets pageNum and total.
                initView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the list and the scroll listener when the screen is destroyed.
        notices=null;
        loadMoreListener=null;
    }
}
