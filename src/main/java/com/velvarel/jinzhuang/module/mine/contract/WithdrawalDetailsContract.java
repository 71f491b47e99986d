/*
 * Contract for withdrawal records as a refreshable list: initRecyclerView receives the
 * RecyclerView and SmartRefreshLayout to bind, and the view adds nothing to BaseView.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalDetailsContract {
    public interface View extends BaseView {
    }

    /**
     * Typed to plain BaseModel and built from a Context only.
     */
    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化列表
        public abstract void initRecyclerView(RecyclerView withdrawalRecyclerView,SmartRefreshLayout refreshLayout);

    }

}
