/*
 * Drives paged loading of a RecyclerView through a SmartRefreshLayout and a BaseQuickAdapter. The
 * layout's pull and load-more gestures arrive in onRefresh and onLoadMore, which reset or keep the
 * shared PageInfoBean and then forward to the caller's listeners. The caller fetches the page
 * named by getPageInfoBean().getPageNum() and hands the result to setLoadData, or calls
 * loadMoreFailed on failure. setLoadData fills the adapter, decides whether more pages exist and
 * advances the page number, so each fetched page must be passed to it exactly once.
 */
package com.velvarel.jinzhuang.utils.recylerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects a SmartRefreshLayout and a BaseQuickAdapter to paging. Pull-to-refresh restarts at page
 * 1, and load-more (the layout's footer) asks the listener for the next page.
 */
public class RefreshHandler<T> implements OnRefreshListener, OnLoadMoreListener {

    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private OnRefreshListener refreshListener;
    private com.chad.library.adapter.base.listener.OnLoadMoreListener loadMoreListener;
    private PageInfoBean pageInfoBean;
    /**
     * Captured once from the first bean, so each refresh can build a new bean of the same size.
     */
    private int pageSize;
    /**
     * Mirrors the adapter's items; remove deletes the same index from both, so the two lists must
     * stay aligned.
     */
    private List<T> data = new ArrayList<>();

    /**
     * Without a layout, initConfig registers no listeners and only attaches the adapter.
     */
    private RefreshHandler(RecyclerView recyclerView, PageInfoBean pageInfoBean, BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.pageInfoBean = pageInfoBean;
        initConfig();
    }

    public RefreshHandler(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, PageInfoBean pageInfoBean, BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.pageInfoBean = pageInfoBean;
        this.adapter = adapter;
        initConfig();
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setLoadMoreListener(com.chad.library.adapter.base.listener.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public PageInfoBean getPageInfoBean() {
        return pageInfoBean;
    }

    private void initConfig() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(this);
            smartRefreshLayout.setOnLoadMoreListener(this);
            // Load-more stays off until setLoadData sees a full first page.
            smartRefreshLayout.setEnableLoadMore(false);
        }
        this.pageSize = pageInfoBean.getPageSize();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A new bean replaces the old one, so references from earlier getPageInfoBean calls no
        // longer track paging.
        this.pageInfoBean = new PageInfoBean(pageSize);
        if (refreshListener != null)
            refreshListener.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (loadMoreListener != null)
            loadMoreListener.onLoadMore();
    }

    public void loadMoreFailed() {
        smartRefreshLayout.finishLoadMore(false);
    }

    public void setLoadData(List<T> data) {
        // Also ends a header refresh when this call answers a load-more.
        smartRefreshLayout.finishRefresh();
        // Page 1 replaces the list, and a copy of the passed list is kept as this.data. Later pages
        // are appended.
        if (pageInfoBean.getPageNum() == 1) {
            this.data.clear();
            this.data.addAll(data);
            adapter.setNewData(data);
        } else {
            this.data.addAll(data);
            adapter.addData(data);
        }
        // A short page means there is no more data. Load-more is only enabled once a page comes
        // back full. For example, with pageSize 30 and 12 items on page 3, the footer shows no more
        // data.
        if (pageInfoBean.getPageNum() == 1) {
            smartRefreshLayout.setEnableLoadMore(data.size() >= pageInfoBean.getPageSize());
        } else {
            if (data.size() < pageInfoBean.getPageSize()) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.finishLoadMore();
            }
        }
        // The page number now names the next page to request; for example, after page 1 arrives it
        // is 2. last keeps this page's item count.
        pageInfoBean.pageNum1by1().setLast(data.size());
        adapter.notifyDataSetChanged();
    }

    public void remove(int position) {
        data.remove(position);
        adapter.removeAt(position);
        adapter.notifyDataSetChanged();
    }

    public void setNewData(List<T> list) {
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets to page 1 before starting the layout's refresh, which then reaches onRefresh.
     */
    public void doRef() {
        this.pageInfoBean = new PageInfoBean(pageSize);
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Returns the adapter's own list rather than the data mirror.
     */
    public List<T> getData() {
        return adapter.getData();
    }
}
