/*
 * Abstract presenter for ItemDetailListView, whose showItem takes an index, a name and a value.
 * Subclasses bind a RecyclerView with its SmartRefreshLayout and implement stop.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ItemDetailListPresenter extends BasePresenter<ItemDetailListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ItemDetailListPresenter(Context context) {
        // Forwards the context to BasePresenter and keeps nothing else.
        super(context);
    }

    /**
     * 绑定列表
     *
     * @param listView  列表视图
     * @param refreshLayout 刷新布局
     */
    public abstract void bindList(RecyclerView listView, SmartRefreshLayout refreshLayout);

    /**
     * 停止
     */
    public abstract void stop();

}
