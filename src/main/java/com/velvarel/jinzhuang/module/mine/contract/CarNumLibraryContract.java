/*
 * Pairs a vehicle-number list view with an abstract presenter that is given a SmartRefreshLayout
 * and a RecyclerView through initCarNumList.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarNumLibraryContract {
    public interface View extends BaseView{
        void setEditTextEmpty();
        void setSearchVisible(boolean isShow);
        void nowDefCarNum(String carNum);
        void backWithCarNum(String carNum);
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void initCarNumList(SmartRefreshLayout refreshLayout, RecyclerView recyclerView);
        /**
         * Rows are addressed by groupPosition, an int index, rather than by vehicle number.
         */
        public abstract void updateDefCarNum(int groupPosition, boolean isDefCarNum);
        public abstract void deleteCarNum(int groupPosition);
        public abstract void searchCarNum(String carNum);
        public abstract void searchNull();
        public abstract void chooseCarNum();
        public abstract void editDefCarNum();
        /**
         * This is the only operation in the contract that returns a value, a String, instead of
         * reporting through the view.
         */
        public abstract String backChangeCarNum();
    }
}
