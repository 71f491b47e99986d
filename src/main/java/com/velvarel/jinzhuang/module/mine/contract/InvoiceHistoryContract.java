/*
 * Declares invoice history as a refreshable list: initList binds the RecyclerView and
 * SmartRefreshLayout, and refData reloads the data afterwards.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceHistoryContract {
    /**
     * Has no callbacks of its own; the list widgets are passed straight to the presenter.
     */
    public interface View extends BaseView {
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化列表
        public abstract void initList(RecyclerView invoiceHistoryList, SmartRefreshLayout invoiceHistoryRefresh);

        // 刷新数据
        public abstract void refData();
    }
}
