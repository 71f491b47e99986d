package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * bindLists takes both RecyclerViews first, then both SmartRefreshLayouts, in matching order; the
 * first layout pairs with the first list.
 */
public abstract class DoubleRefreshListPresenter extends BasePresenter<DoubleRefreshListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public DoubleRefreshListPresenter(Context context) {
        super(context);
    }

    /**
     * 绑定列表
     *
     * @param topList       第一个列表
     * @param bottomList    第二个列表
     * @param topRefresh    第一个刷新布局
     * @param bottomRefresh 第二个刷新布局
     */
    public abstract void bindLists(RecyclerView topList, RecyclerView bottomList, SmartRefreshLayout topRefresh, SmartRefreshLayout bottomRefresh);
}
