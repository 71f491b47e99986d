/*
 * Declares the contract for a screen with two refreshable station lists, collected and recent,
 * each bound to its own RecyclerView and SmartRefreshLayout; the view adds no methods beyond
 * BaseView.
 */
package com.velvarel.jinzhuang.module.stake.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 常用站点view基础类
 */
public class CommonStakeContract {
    public interface View extends BaseView {
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context mContext) {
            super(mContext);
        }

        public abstract void initCollectStakeList(RecyclerView collectList, SmartRefreshLayout collectRef);

        public abstract void initLatelyStakeList(RecyclerView latelyList, SmartRefreshLayout latelyRef);

        /**
         * Covers only the collected list; this contract has no matching refresh call for the
         * recent list.
         */
        public abstract void refCollectData();
    }
}
