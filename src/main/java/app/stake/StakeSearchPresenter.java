package app.stake;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.network.BaseModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mvp.BasePresenter;

public abstract class StakeSearchPresenter extends BasePresenter<StakeSearchView, BaseModel> {

    public StakeSearchPresenter(Context context) {
        super(context);
    }

    /**
     * Takes the list, its refresh layout and the search keyword together.
     */
    public abstract void searchStakes(RecyclerView recyStakeSearchList, SmartRefreshLayout refStakeSearchBox, String keyword);
}
