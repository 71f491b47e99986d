/*
 * Links a view that has one finish callback to an abstract presenter that takes its input as a
 * single key-value map rather than typed parameters.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import java.util.WeakHashMap;

public class BalanceWithdrawAddPathContract {
    public interface View extends BaseView{
        void finishAt();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        /**
         * A WeakHashMap may drop an entry once its key has no other strong reference, so keep keys
         * reachable until the call completes.
         */
        public abstract void saveAndUpdateTransferWays(WeakHashMap<String,Object> map);
    }
}
