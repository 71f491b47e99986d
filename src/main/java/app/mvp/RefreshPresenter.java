/*
 * Abstract presenter pairing RefreshView with BaseModel. It splits refresh and load-more into two
 * pairs of methods: a start hook with no arguments, and a list method given the SmartRefreshLayout
 * and RecyclerView.
 */
package app.mvp;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class RefreshPresenter extends BasePresenter<RefreshView, BaseModel> {

    public RefreshPresenter(Context context) {
        super(context);
    }

    public abstract void onRefreshList(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView);

    public abstract void onRefreshStart();

    public abstract void onLoadMoreList(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView);

    public abstract void onLoadMoreStart();
}
