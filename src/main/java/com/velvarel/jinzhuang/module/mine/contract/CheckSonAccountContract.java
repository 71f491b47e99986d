/*
 * Pairs a view that has no callbacks beyond BaseView with an abstract presenter. The presenter is
 * given a SmartRefreshLayout and a RecyclerView through initList and has a parameterless getList
 * operation.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckSonAccountContract {
    public interface View extends BaseView{

    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void initList(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView);
        public abstract void getList();
    }
}
