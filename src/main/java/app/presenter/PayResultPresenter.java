/*
 * Abstract presenter for PayResultView with a BaseModel; its one abstract method, bindList,
 * attaches a RecyclerView and its SmartRefreshLayout.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PayResultPresenter extends BasePresenter<PayResultView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PayResultPresenter(Context context) {
        // Forwards the context and stores nothing.
        super(context);
    }

    /**
     * 绑定列表
     *
     * @param recycler  列表
     * @param refreshLayout 刷新布局
     */
    public abstract void bindList(RecyclerView recycler, SmartRefreshLayout refreshLayout);


}
