package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * bindList and refreshList take the same RecyclerView and SmartRefreshLayout pair; callers pass
 * the views each time, since this class holds no fields.
 */
public abstract class DualListPresenter extends BasePresenter<DualListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public DualListPresenter(Context context) {
        super(context);
    }

    /**
     * 绑定列表
     *
     * @param recycler 列表
     * @param refresh  刷新
     */
    public abstract void bindList(RecyclerView recycler, SmartRefreshLayout refresh);

    /**
     * 刷新列表
     *
     * @param recycler 列表
     * @param refresh  刷新
     */
    public abstract void refreshList(RecyclerView recycler, SmartRefreshLayout refresh);
}
