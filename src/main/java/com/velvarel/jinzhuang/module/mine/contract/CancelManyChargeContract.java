/*
 * Pairs a view that has a single finish callback with an abstract presenter whose one operation
 * takes an order number string. Concrete subclasses supply the behaviour.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class CancelManyChargeContract {
    public interface View extends BaseView{
        void finishActivity();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void cancelManyCharge(String orderNumber);
    }
}
