/*
 * Declares unbinding from a main company account: the presenter sends a code to a phone and then
 * unbinds with that code and the main account, and the view gets success or failure for both
 * steps.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class UnbindComAccountContract {

    public interface View extends BaseView {
//获取验证码成功
        void getCodeSuccess();

//        获取验证码失败
        void getCodeFailed();

//        解绑成功
        void doUnbindSuccess();

//        解绑失败
        void doUnbindFailed();


    }


    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

//        点击获取验证码
        public abstract void getCode(String phone);

//        执行解绑
        public abstract void doUnbind(String code,String mainAccount);
    }
}
