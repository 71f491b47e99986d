/*
 * Sets up the collected items list with a stake list adapter, an empty view and a RefreshHandler
 * that handles pull-to-refresh and load-more in pages of 30. Both refresh and load-more call
 * getCollectList; refresh first replaces the paging state with a fresh page info. A long press on
 * an item asks for confirmation in a dialog and then removes that row through the RefreshHandler.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.contract.MyCollectContract;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.utils.recylerview.RefreshHandler;
import com.velvarel.jinzhuang.widget.dialog.DefDialog;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyCollectPresenter extends MyCollectContract.Presenter {

    /**
     * Number of items per page, given to every PageInfoBean this class creates.
     */
    private static final int PAGE_SIZE = 30;

    private PageInfoBean pageInfoBean;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private RefreshHandler refreshHandler;

    public MyCollectPresenter(Context context) {
        super(context);
    }

    @Override
    public void initList(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;

        StakeListAdapter adapter = new StakeListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        pageInfoBean = new PageInfoBean(PAGE_SIZE);
        adapter.setEmptyView(new EmptyView(getContext()));
        // The handler is given the layout, list, paging state and adapter together, and the
        // listeners set below are attached through it.
        refreshHandler = new RefreshHandler(smartRefreshLayout, recyclerView, pageInfoBean, adapter);
        refreshHandler.setLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getCollectList();
            }
        });
        refreshHandler.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over from a new page info of PAGE_SIZE before requesting the
                // list.
                pageInfoBean = new PageInfoBean(PAGE_SIZE);
                getCollectList();
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new DefDialog(getContext())
                        .content(getContext().getString(R.string.sure_to_delete_collect))
                        .rightListener(sweetAlertDialog -> {
                            // The position is the one captured at the long press, so the row
                            // removed is the one pressed only if the list has not changed while
                            // the dialog was open.
                            refreshHandler.remove(position);
                        })
                        .show();
                return false;
            }
        });

    }

    @Override
    public void getCollectList() {

    }
}
