/*
 * Abstract presenter for an order list, bound to EmptyView2. setupRefresh receives the
 * SmartRefreshLayout and RecyclerView to wire. Pages load through loadFirstPage or, by status
 * string, through loadOrders.
 */
package app.presenter3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class OrderListPresenter extends BasePresenter<EmptyView2, BaseModel> {

    public OrderListPresenter(Context context) {
        super(context);
    }

    public abstract void loadFirstPage();

    public abstract void setupRefresh(
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView);

    public abstract void loadOrders(String queryStatus);
}
