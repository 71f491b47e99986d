package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * bindRefresh takes only a SmartRefreshLayout; no list is bound.
 */
public abstract class LocationPresenter extends BasePresenter<LocationView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public LocationPresenter(Context context) {
        super(context);
    }

    /**
     * 绑定刷新
     *
     * @param refreshLayout 刷新布局
     */
    public abstract void bindRefresh(SmartRefreshLayout refreshLayout);


}
