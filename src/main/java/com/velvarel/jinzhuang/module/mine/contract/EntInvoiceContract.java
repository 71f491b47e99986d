/*
 * Pairs an invoicing view with an abstract presenter that drives two lists. One list is set up by
 * initCanInvoiceAdapter and the other by initHistoryAdapter, and each is given its own
 * RecyclerView and SmartRefreshLayout.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntInvoiceContract {
    public interface View extends BaseView{
        /**
         * The minimum price arrives as an int, while the total in setTotalPrice is a double.
         * setFailMinPrice takes no value.
         */
        void setMinPrice(int minPrice);
        void setFailMinPrice();
        void setTotalPrice(double totalPrice);
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void getSetting();
        public abstract void getMemberInvoiceData();
        public abstract void initCanInvoiceAdapter(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);
        public abstract void initHistoryAdapter(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);
        public abstract void checkAll(boolean isCheck);
    }
}
