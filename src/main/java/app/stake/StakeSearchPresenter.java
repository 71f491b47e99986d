/*
 * Abstract presenter for station search, bound to StakeSearchView and a BaseModel; subclasses run
 * a keyword search that receives the list and refresh layout along with the keyword.
 */
package app.stake;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;

public abstract class StakeSearchPresenter extends BasePresenter<StakeSearchView, BaseModel> {

    public StakeSearchPresenter(Context context) {
        super(context);
    }

    public abstract void searchStakes(RecyclerView recyStakeSearchList, SmartRefreshLayout refStakeSearchBox, String keyword);
}
