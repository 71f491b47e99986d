package app.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.module.main.adapter.ActivityCenterAdapter;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.PagePresenter;

/**
 * Presenter for the activity center list.
 */
public class ActivityCenterPresenterImpl extends PagePresenter {

    private ActivityCenterAdapter adapter;

    public ActivityCenterPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void loadPageContent(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        adapter = new ActivityCenterAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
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
