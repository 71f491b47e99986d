/*
 * Declares the child account list: the presenter binds a SmartRefreshLayout and RecyclerView,
 * fetches the list, searches by goodsId, sets a remark name at a position and opens child account
 * details. The view reports list failures, applies remarks and hides or shows search.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SonAccountListContract {
    public interface View extends BaseView {

        void getNetListFaile();

        /**
         * positionSon is the same list index that setReamrkName receives, so the view can update
         * that row's remark.
         */
        void alterRemark(int positionSon,String remark);

        void goneSearch();

        void visibleSearch();
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }
//        获取子账户 列表

        public abstract void getNetList();

//        查询 列表
        public abstract void getSearchList(String goodsId);

//        初始化 列表
        public abstract void initList(SmartRefreshLayout sonAccountRefresh, RecyclerView sonAccountList);

//        设置 备注名
        public abstract void setReamrkName(int positionSon, String remarkName);

//        查看子账户信息
        public abstract void startSonCheckListActivity();


    }
}
