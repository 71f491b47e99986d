/*
 * Abstract presenter for the station list, bound to StakeListView and a BaseModel; subclasses wire
 * refresh onto a RecyclerView and SmartRefreshLayout, load into that same pair, and refresh again
 * without arguments.
 */
package app.stake;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;

public abstract class StakeListPresenter extends BasePresenter<StakeListView, BaseModel> {

    public StakeListPresenter(Context context) {
        super(context);
    }

    public abstract void setupRefresh(RecyclerView recyStakeShowList, SmartRefreshLayout refreshStakeShowBox);

    public abstract void loadList(RecyclerView recyStakeShowList, SmartRefreshLayout refreshStakeShowBox);

    public abstract void refreshList();
}
