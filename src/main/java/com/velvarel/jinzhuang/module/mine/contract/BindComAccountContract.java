/*
 * Pairs an account-binding view with an abstract presenter. The presenter offers a code request, a
 * bind call and an unbind call. The view exposes a success callback for applying and one for
 * unbinding, plus a countdown start and a finish.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class BindComAccountContract {
    public interface View extends BaseView{
        void startCountDownTimer();
        void doApplySuccess();
        void finishActivity();
        void doUnbindSuccess();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void getCode(String mobile);
        public abstract void doBind(String mobile, String code, String phone);
        public abstract void unbindMainAccount();
    }
}
