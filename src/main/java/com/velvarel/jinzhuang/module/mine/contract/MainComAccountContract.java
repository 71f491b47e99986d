/*
 * Declares the main company account screen with two refreshable lists, pending applications and
 * child accounts. Each presenter method takes its own RecyclerView and SmartRefreshLayout, so each
 * list is bound to its own refresh layout, and the view adds nothing to BaseView.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainComAccountContract {

    public interface View extends BaseView {
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化申请列表
        public abstract void initApplyList(RecyclerView applyRecyclerView, SmartRefreshLayout applyRefreshLayout);

        // 初始化子账户列表
        public abstract void initChildList(RecyclerView childRecyclerView, SmartRefreshLayout childRefreshLayout);

    }
}
