package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Combines start and stop with bindList, getText, setTitle and clear; bindList takes the
 * SmartRefreshLayout first, the same order as ItemListPresenter.
 */
public abstract class SearchListPresenter extends BasePresenter<SearchListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SearchListPresenter(Context context) {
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

    /**
     * 得到文本
     *
     * @return {@link String}
     */
    public abstract String getText();

    /**
     * 设置标题
     *
     * @param text 搜索文本
     */
    public abstract void setTitle(String text);

    /**
     * 清除
     */
    public abstract void clear();

    /**
     * 停止
     */
    public abstract void stop();

}
