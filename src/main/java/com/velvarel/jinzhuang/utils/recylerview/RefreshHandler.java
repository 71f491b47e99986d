package com.velvarel.jinzhuang.utils.recylerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects a SmartRefreshLayout and a BaseQuickAdapter to paging. Pull-to-refresh restarts at page
 * 1, and load-more asks the listener for the next page.
 */
public class RefreshHandler<T> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private OnRefreshListener refreshListener;
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;
    private PageInfoBean pageInfoBean;
    private int pageSize;
    private List<T> data = new ArrayList<>();

    /**
     * This constructor leaves smartRefreshLayout null, but setLoadData and doRef call it directly,
     * so those two need the public constructor.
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

    public void setLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public PageInfoBean getPageInfoBean() {
        return pageInfoBean;
    }

    private void initConfig() {
        if (smartRefreshLayout != null)
            smartRefreshLayout.setOnRefreshListener(this);
        // pageSize is copied once so that later refreshes can rebuild a fresh PageInfoBean with
        // the same size.
        this.pageSize = pageInfoBean.getPageSize();
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The bean is replaced before the listener runs, so the listener sees page 1. Callers
        // holding the old bean from getPageInfoBean will not see this reset.
        this.pageInfoBean = new PageInfoBean(pageSize);
        if (refreshListener != null)
            refreshListener.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMoreRequested() {
        if (loadMoreListener != null)
            loadMoreListener.onLoadMoreRequested();
    }

    public void loadMoreFailed() {
        adapter.loadMoreFail();
    }

    public void setLoadData(List<T> data) {
        smartRefreshLayout.finishRefresh();
        // Page 1 replaces the list, and the passed list is kept as this.data. Later pages are
        // appended.
        if (pageInfoBean.getPageNum() == 1) {
            this.data.clear();
            this.data = data;
            adapter.setNewData(this.data);
        } else {
            this.data.addAll(data);
            adapter.addData(data);
        }
        // A short page means there is no more data. The load-more listener is only attached once a
        // page comes back full. For example, with pageSize 30 and 12 items on page 3, loadMoreEnd
        // is called.
        if (pageInfoBean.getPageNum() == 1) {
            if (data.size() >= pageInfoBean.getPageSize())
                adapter.setOnLoadMoreListener(this, recyclerView);
        } else {
            if (data.size() < pageInfoBean.getPageSize()) {
                adapter.loadMoreEnd();
            } else {
                adapter.setOnLoadMoreListener(this, recyclerView);
                adapter.loadMoreComplete();
            }
        }
        // This must run after the checks above, since they depend on the page number being the one
        // just loaded.
        pageInfoBean.pageNum1by1().setLast(data.size());
        adapter.notifyDataSetChanged();
    }

    public void remove(int position) {
        // The position must be valid in both the local list and the adapter.
        data.remove(position);
        adapter.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void setNewData(List<T> list) {
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    public void doRef() {
        this.pageInfoBean = new PageInfoBean(pageSize);
        smartRefreshLayout.autoRefresh();
    }

    public List<T> getData() {
        return adapter.getData();
    }
}
