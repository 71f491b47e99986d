/*
 * Abstract paged-list presenter typed to ScanView. Subclasses load the first or the next page and
 * set the checked state of every item through checkAll. They also attach refresh and load-more
 * handling to a RecyclerView and its SmartRefreshLayout.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class ScanListPresenter extends BasePresenter<ScanView, BaseModel> {
    public ScanListPresenter(Context context) {
        super(context);
    }

    public abstract void checkAll(boolean checked);

    public abstract void loadFirstPage();

    public abstract void loadNextPage();

    public abstract void bindRefresh(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);

    public abstract void bindLoadMore(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);
}
