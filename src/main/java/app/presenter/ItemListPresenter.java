package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * bindList takes the SmartRefreshLayout first and the RecyclerView second, the reverse of
 * KeywordListPresenter and DualListPresenter; updateItem keys by int.
 */
public abstract class ItemListPresenter extends BasePresenter<ItemListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ItemListPresenter(Context context) {
        super(context);
    }

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 更新项
     *
     * @param position 位置
     * @param value 值
     */
    public abstract void updateItem(int position, String value);

    /**
     * 设置标题
     *
     * @param name 名字
     */
    public abstract void setTitle(String name);

    /**
     * 绑定列表
     *
     * @param recyclerView 列表
     * @param refreshLayout 刷新布局
     */
    public abstract void bindList(SmartRefreshLayout refreshLayout, RecyclerView recyclerView);

    /**
     * 清除
     */
    public abstract void clear();
}
