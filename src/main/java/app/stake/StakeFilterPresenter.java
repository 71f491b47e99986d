/*
 * Abstract presenter for station filtering, bound to StakeFilterView and StakeFilterModel.
 * Subclasses load filter options, update the keyword and filter bean, and bind tags into a
 * TagFlowLayout; they also set up the list and its refresh layout.
 */
package app.stake;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import app.base.BasePresenter;

import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

public abstract class StakeFilterPresenter extends BasePresenter<StakeFilterView, StakeFilterModel> {

    public StakeFilterPresenter(Context context) {
        super(context);
    }

    public abstract void loadFilters();

    public abstract void updateFilter(String keyword, StakeFiltrateBean filter);

    /**
     * The tags are SearchKeyHistory entries, the same type StakeFilterView.showTags accepts.
     */
    public abstract List<SearchKeyHistory> getTagList();

    public abstract void bindTags(TagFlowLayout mTflFilters, StakeFiltrateBean filter);

    public abstract void setupList(RecyclerView recyclerView);

    public abstract void setupRefreshing(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, boolean isStageRank);
}
