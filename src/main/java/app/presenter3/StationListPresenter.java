/*
 * Abstract presenter for a station list, bound to SimpleView. bindList receives the RecyclerView
 * and SmartRefreshLayout to drive. loadStations and applyOrCancelElecMany are left to subclasses,
 * and the latter takes a reason string.
 */
package app.presenter3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class StationListPresenter extends BasePresenter<SimpleView, BaseModel> {
    public StationListPresenter(Context context) {
        super(context);
    }

    public abstract void loadStations();
    public abstract void applyOrCancelElecMany(String reason);
    public abstract void bindList(RecyclerView listView, SmartRefreshLayout refreshLayout);
}
