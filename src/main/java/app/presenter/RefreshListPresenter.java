/*
 * Abstract presenter for RefreshListView, which adds nothing to MessageView. Subclasses implement
 * start and bindList, which takes the SmartRefreshLayout before the RecyclerView.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListPresenter extends BasePresenter<RefreshListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public RefreshListPresenter(Context context) {
        // Forwards the context to BasePresenter; no fields are kept.
        super(context);
    }


    /**
     * 绑定列表
     *
     * @param okRefresh 刷新布局
     * @param listView  列表视图
     */
    public abstract void bindList(SmartRefreshLayout okRefresh, RecyclerView listView);


    /**
     * 开始
     */
    public abstract void start();

}
