/*
 * Abstract presenter pairing GridListView with BaseModel. Subclasses bind a GridView, RecyclerView
 * and SmartRefreshLayout, expose a StakeFilterPopup, and apply coupon-only and super-only filters
 * through setGridLayout. Widgets reach it as method arguments, while the constructor takes only a
 * Context.
 */
package app.mvp;

import android.content.Context;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import app.stake.popup.StakeFilterPopup;

public abstract class GridPresenter extends BasePresenter<GridListView, BaseModel> {

    public GridPresenter(Context context) {
        super(context);
    }

    public abstract void bindGridViews(GridView gridView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout);

    public abstract StakeFilterPopup getFilterPopup();

    /**
     * Stores the coupon-only and super-only flags and reloads the stations with them.
     */
    public abstract void setGridLayout(RecyclerView recyclerView, boolean couponOnly, boolean superOnly);
}
