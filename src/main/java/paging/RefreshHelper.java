package paging;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Connects a SmartRefreshLayout to a paged list: a pull (or refresh()) goes back to page 1 and then
 * asks the listener to load.
 */
public class RefreshHelper<T> implements OnRefreshListener {

    private final SmartRefreshLayout refreshLayout;
    private final PageCounter pageCounter;
    private OnRefreshListener refreshListener;

    public RefreshHelper(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, PageCounter pageCounter,
                         BaseQuickAdapter<T, ?> adapter) {
        this.refreshLayout = refreshLayout;
        this.pageCounter = pageCounter;
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        refreshLayout.setOnRefreshListener(this);
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Starts a refresh from page 1, as a pull would.
     */
    public void refresh() {
        pageCounter.setPage(1);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        pageCounter.setPage(1);
        if (refreshListener != null) {
            refreshListener.onRefresh(layout);
        }
    }
}
