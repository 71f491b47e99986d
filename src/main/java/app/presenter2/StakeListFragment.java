/*
 * Sets up the charging-stake list and hands paging, refresh and load-more to a
 * StakeListController. bindList() creates the adapter, a PageCounter built with 30 and the
 * controller over the layout, list, counter and adapter. Refresh builds a new counter and calls
 * start(), load-more calls start(), and start() here has an empty body. A long press asks for
 * confirmation before the controller deletes the item.
 */
package app.presenter2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;
import app.list.StakeListController;

import app.listener.RefreshListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.MessageDialog;
import app.presenter.StakeListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StakeListFragment extends StakeListPresenter {

    private PageCounter paging;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private StakeListController powerListPresenter;

    public StakeListFragment(Context context) {
        super(context);
    }

    /* 将充电桩列表加载 */
    @Override
    public void bindList(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        BaseQuickAdapter<StakeListBean.DataBean.ElecStationFindVosBean, BaseViewHolder> adapter = new StakeListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        paging = new PageCounter(30);
        adapter.setEmptyView(new EmptyView(getContext()));
        // The controller owns refresh and load-more for this list, so the listeners below are set
        // on it rather than on the refresh layout.
        powerListPresenter = new StakeListController(smartRefreshLayout, recyclerView, paging, adapter);

        powerListPresenter.setLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                start();
            }
        });
        powerListPresenter.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshEvent) {
                paging = new PageCounter(30);
                start();
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The dialog's confirm button deletes the row at position i, captured when the
                // long press happened, through the controller.
                new MessageDialog(getContext()).setTitleText(getContext().getString(R.string.sure_to_delete))
                        .setConfirmListener(view1 -> onDeleteClick(i, view1))
                        .show();
                return false;
            }

            private void onDeleteClick(int position, View view) {
                powerListPresenter.deleteItem(position);
            }
        });
    }

    @Override
    public void start() {

    }
}
