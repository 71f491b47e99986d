/*
 * Abstract presenter for PagedListView, which adds nothing to MessageView. Subclasses implement
 * start and bindList, which takes the SmartRefreshLayout first and the RecyclerView second.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PagedListPresenter extends BasePresenter<PagedListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PagedListPresenter(Context context) {
        // Forwards the context; this class keeps no state.
        super(context);
    }


    /**
     * 开始
     */
    public abstract void start();

    /**
     * 绑定列表
     * @param refreshLayout 刷新布局
     * @param listView  列表视图
     */
    public abstract void bindList(SmartRefreshLayout refreshLayout, RecyclerView listView);


}
