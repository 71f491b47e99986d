/*
 * Contract for a notification list screen: the view needs nothing beyond BaseView, and the
 * presenter, typed on BaseModel, is given a RecyclerView and the SmartRefreshLayout around it to
 * set up.
 */
package com.velvarel.jinzhuang.module.main.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotificationContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context context) {
            super(context);
        }

        public abstract void initRecyclerView(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView);

    }

}
