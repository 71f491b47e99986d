/*
 * Contract for setting a password by SMS: the presenter requests a code for a phone, checks the
 * entered code, then sets the password, and the view is told the outcome of each step.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class SetPWDContract {
    public interface View extends BaseView {
        // 获取短信成功
        void getCodeSuccess();

        // 短信检查失败
        void checkCodeFailed();

        // 短信检查成功
        void checkCodeSuccess();

        // 设置密码成功
        void setPWDSuccess();
    }


    /**
     * settingPwd receives both the password and its repeat along with the phone.
     */
    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 获取短信
        public abstract void getCode(String mPhone);

        // 检查短信
        public abstract void checkCode(String mPhone, String code);

        // 设置密码
        public abstract void settingPwd(String mPwd, String mPwdRepeat, String mPhone);
    }
}
