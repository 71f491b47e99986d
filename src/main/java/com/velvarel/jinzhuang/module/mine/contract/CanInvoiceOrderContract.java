/*
 * Pairs an order-selection view with an abstract presenter that is handed a RecyclerView and a
 * SmartRefreshLayout to populate. The view shows a total as a double, toggles whether opening an
 * invoice is clickable, and starts the next page with a Bundle. The presenter also receives a
 * Bundle back through onBackPage and has a parameterless cleanBundle.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CanInvoiceOrderContract {
    public interface View extends BaseView{
        void showTotalPrice(double price);
        void startEditInvoicePage(Bundle bundle);
        void setOpenInvoiceClickable(boolean clickable);
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void initList(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout);
        public abstract void chooseAll(boolean isSelectAll);
        public abstract void openInvoicePage();
        public abstract void refData();
        public abstract void onBackPage(Bundle data);
        public abstract void cleanBundle();
    }
}
