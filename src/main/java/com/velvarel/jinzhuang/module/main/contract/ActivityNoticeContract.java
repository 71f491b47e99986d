/*
 * Pairs a marker view with a presenter that runs two lists, one for activities and one for
 * notices, each inside its own SmartRefreshLayout. The init methods receive the widgets, but the
 * ref methods take no arguments, so reloading depends on what the matching init call kept.
 */
package com.velvarel.jinzhuang.module.main.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityNoticeContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context context) {
            super(context);
        }

        public abstract void initActivityList(SmartRefreshLayout smartRefreshLayout, RecyclerView rvActivity);

        public abstract void initNoticeList(SmartRefreshLayout smartRefreshLayout, RecyclerView rvNotice);

        public abstract void refActivityList();

        public abstract void refNoticeList();

    }

}
