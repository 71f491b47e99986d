/*
 * Binds a CheckSonAccountAdapter with an empty view to a RecyclerView and hands refresh handling
 * to a RefreshHandler. A refresh calls start(), which has no body, so nothing is fetched here.
 */
package app.presenter2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;
import com.velvarel.jinzhuang.utils.recylerview.RefreshHandler;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.adapter.CheckSonAccountAdapter;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.PagedListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Deprecated
public class CheckSonAccountPresenter extends PagedListPresenter {

    private RefreshHandler refreshHelper;
    private CheckSonAccountAdapter adapter;

    public CheckSonAccountPresenter(Context context) {
        super(context);
    }

    @Override
    public void start() {

    }

    private void onRefresh(RefreshLayout e) {
        // start() is empty, so a refresh leaves the list unchanged.
        start();
    }

    @Override
    public void bindList(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        adapter = new CheckSonAccountAdapter(R.layout.app_item_check_son_account, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The handler receives the layout, the list, a PageCounter built with Integer.MAX_VALUE,
        // and the adapter.
        refreshHelper = new RefreshHandler<>(refreshLayout, recyclerView, new PageCounter(Integer.MAX_VALUE), adapter);
        adapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.app_sure_remove)));
        refreshHelper.setRefreshListener(e -> onRefresh(e));
    }
}
