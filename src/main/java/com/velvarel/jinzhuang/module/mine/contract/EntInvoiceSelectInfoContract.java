/*
 * Pairs a view that has a single finish callback with an abstract presenter whose applyEntInvoice
 * takes its fields as a WeakHashMap of names to values.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import java.util.WeakHashMap;

public class EntInvoiceSelectInfoContract {
    public interface View extends BaseView{
        void finishAt();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void applyEntInvoice(WeakHashMap<String,Object> map);
    }
}
