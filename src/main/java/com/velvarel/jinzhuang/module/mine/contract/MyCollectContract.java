/*
 * Contract for the saved stations list: the presenter binds a SmartRefreshLayout and a
 * RecyclerView and requests the collection, and the view receives either the result or a failure.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.MapStakeListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectContract {
    /**
     * Success passes the MapStakeListBean.Data result; failure carries no message.
     */
    public interface View extends BaseView {
        //        获取收藏成功
        void getDateSuccess(MapStakeListBean.Data data);

        //        获取收藏失败
        void getDateFaile();
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        //        请求数据
        public abstract void getCollectList();

        // 初始化数据
        public abstract void initList(SmartRefreshLayout myCollectRefresh, RecyclerView myCollectList);

    }
}
