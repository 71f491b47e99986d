package com.velvarel.jinzhuang.module.main.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.module.main.adapter.ActivityCenterAdapter;
import com.velvarel.jinzhuang.module.main.contract.ActivityCenterContract;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Presenter for the activity center list.
 */
public class ActivityCenterPresenter extends ActivityCenterContract.Presenter {

    private ActivityCenterAdapter adapter;

    public ActivityCenterPresenter(Context context) {
        super(context);
    }

    @Override
    public void initRecyclerView(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        adapter = new ActivityCenterAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(new EmptyView(getContext()));
        // A pull clears the list and closes the indicator at once. No request is made, so the
        // empty view is shown.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            adapter.setNewData(null);
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
        });
    }

}
