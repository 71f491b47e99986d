/*
 * Abstract presenter for WithdrawListView. Subclasses bind a SmartRefreshLayout, load with a
 * parameter map and receive a BalanceWithdrawListBean.ListBean through showItem.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.bean.BalanceWithdrawListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.WeakHashMap;

public abstract class WithdrawListPresenter extends BasePresenter<WithdrawListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public WithdrawListPresenter(Context context) {
        super(context);
    }

    /**
     * 绑定刷新
     * @param refreshLayout 刷新布局
     */
    public abstract void bindRefresh(SmartRefreshLayout refreshLayout);

    /**
     * Takes a WeakHashMap of String keys to Object values; such a map drops an entry once its key
     * is no longer strongly reachable.
     */
    public abstract void loadParams(WeakHashMap<String, Object> param);

    /**
     * 显示项目
     * @param listBean 列表项
     */
    public abstract void showItem(BalanceWithdrawListBean.ListBean listBean);

}
