/*
 * Pairs a view that has no callbacks beyond BaseView with an abstract presenter that sets up two
 * lists at once. initRecycleViews takes two RecyclerViews and two SmartRefreshLayouts, one of each
 * for the useless group and one of each for the use group.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountTicketContract {
    public interface View extends BaseView{

    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void initRecycleViews(RecyclerView uselessRecyclerView,
                                              RecyclerView useRecyclerView,
                                              SmartRefreshLayout uselessRefreshLayout,
                                              SmartRefreshLayout useRefreshLayout);
    }
}
