/*
 * Declares a contract with one presenter step, binding a refreshable station list for a given
 * search key; the view adds nothing to BaseView.
 */
package com.velvarel.jinzhuang.module.stake.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchRelatedContract {
    public interface View extends BaseView {}

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context mContext) {
            super(mContext);
        }

        /**
         * The key is only given here, so showing results for another key means calling this again.
         */
        public abstract void initRecyclerView(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, String key);
    }
}
