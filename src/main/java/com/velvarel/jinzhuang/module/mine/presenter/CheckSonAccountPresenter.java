/*
 * Sets up a deprecated list of sub-account check entries. initList attaches a
 * CheckSonAccountAdapter with a vertical layout and an empty view, and hands refresh handling to a
 * RefreshHandler built with a PageInfoBean given Integer.MAX_VALUE. Each pull-to-refresh then
 * calls getList.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CheckSonAccountBean;
import com.velvarel.jinzhuang.module.mine.adapter.CheckSonAccountAdapter;
import com.velvarel.jinzhuang.module.mine.contract.CheckSonAccountContract;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.utils.recylerview.RefreshHandler;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

@Deprecated
public class CheckSonAccountPresenter extends CheckSonAccountContract.Presenter {

    private List<CheckSonAccountBean.Data> list;
    private CheckSonAccountAdapter adapter;

    private RefreshHandler refreshHandler;

    public CheckSonAccountPresenter(Context context) {
        super(context);
    }

    @Override
    public void initList(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The adapter starts with null data, so the empty view set below is what shows until rows
        // are supplied.
        adapter = new CheckSonAccountAdapter(R.layout.item_check_son_account, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The page counter is local and is reached afterwards only through refreshHandler.
        PageInfoBean pageInfoBean = new PageInfoBean(Integer.MAX_VALUE);
        refreshHandler = new RefreshHandler<>(refreshLayout, recyclerView, pageInfoBean, adapter);
        adapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.not_check_account)));

        // The listener is registered on the handler rather than directly on the refresh layout.
        refreshHandler.setRefreshListener(refreshLayout1 -> {
            getList();
        });
    }

    @Override
    public void getList() {
    }
}
