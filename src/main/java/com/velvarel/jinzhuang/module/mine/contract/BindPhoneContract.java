/*
 * Pairs a phone-binding view with an abstract presenter. The view can start a countdown timer,
 * clear all of its inputs and finish. The presenter offers a code request taking a phone string
 * and a bind call taking a phone, a code and a boolean.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class BindPhoneContract {
    public interface View extends BaseView{
        void startCountDownTimer();
        void cleanAllInput();
        void finisActivity();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void getCode(String phone);
        public abstract void bindPhone(String phone, String code, boolean b);
    }
}
