/*
 * Pairs a view that has no callbacks of its own with an abstract presenter. The presenter is given
 * a RecyclerView and a SmartRefreshLayout, and getId takes an id as a String and returns nothing.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntInvoiceDetailsOrderContract {
    public interface View extends BaseView{

    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void initRecyclerView(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);
        public abstract void getId(String id);
    }
}
