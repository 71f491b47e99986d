package app.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Shares setAllChosen, reload, bindList, restoreState, loadMore and onDestroy with
 * AmountTabListPresenter, which adds only selectTab; this one is bound to AmountListView.
 */
public abstract class AmountListPresenter extends BasePresenter<AmountListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public AmountListPresenter(Context context) {
        super(context);
    }

    /**
     * 全选或取消全选
     *
     * @param chooseAll 是否全选
     */
    public abstract void setAllChosen(boolean chooseAll);

    /**
     * 重新加载
     */
    public abstract void reload();

    /**
     * 绑定列表
     *
     * @param recyclerView 列表
     * @param refreshLayout 刷新布局
     */
    public abstract void bindList(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);



    /**
     * 恢复状态
     * @param savedState 保存状态
     */
    public abstract void restoreState(Bundle savedState);

    /**
     * 加载更多
     */
    public abstract void loadMore();

    /**
     * 销毁
     */
    public abstract void onDestroy();

}
