/*
 * Pairs a view that can start a countdown and show success with an abstract presenter. The
 * presenter offers a parameterless code request and a map-driven withdrawal call.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import java.util.WeakHashMap;

public class BalanceWithdrawAuthenticationContract {
    public interface View extends BaseView{
        void startCountDown();
        void showSuccessView();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void getCode();
        /**
         * Entries in a WeakHashMap can vanish when their keys lose outside strong references.
         */
        public abstract void doWithdrawal(WeakHashMap<String,Object> map);
    }
}
