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
     * @param recycleList 第一个列表
     * @param allLv       第二个列表
     * @param okCoupon    第一个刷新布局
     * @param noCoupon    第二个刷新布局
     */
    public abstract void bindLists(RecyclerView recycleList, RecyclerView allLv, SmartRefreshLayout okCoupon, SmartRefreshLayout noCoupon);
}
