/*
 * Pairs a view that has a single finish callback with an abstract presenter. The presenter is
 * given a RecyclerView and a SmartRefreshLayout, and applies with an
 * InvoiceEntMemberInfo.DataBean.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntInvoiceMailAddressContract {
    public interface View extends BaseView{
        void finishAt();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        /**
         * Shares its name with the operation in EntInvoiceSelectInfoContract but takes a bean
         * instead of a map.
         */
        public abstract void applyEntInvoice(InvoiceEntMemberInfo.DataBean dataBean);
        public abstract void initRecyclerView(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);
    }
}
