/*
 * Contract for login by password, SMS code or WeChat: the view reports the agreement checkbox
 * state and the login and code results and can open the user agreement, while a contract-specific
 * Model saves the returned UserInfoBean.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.UserInfoBean;

public class LoginContract {

    public interface View extends BaseView {

        /**
         * Exposes the agreement checkbox state to the presenter.
         */
        boolean getReadRuleCheckStatus();

        void doLoginSuccess();

        void doLoginFailed(String message);

        void getCodeSuccess();

        void getCodeFailed(String message);

        // 跳转到用户协议界面
        void rockRuleView();
    }


    /**
     * Unlike most contracts in this package, the presenter is typed to this file's Model rather
     * than plain BaseModel.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public Presenter(Context context) {
            super(context);
        }

        // 登录
        public abstract void doLoginPwd(String phone, String password);

        // 登录
        public abstract void doLoginCode(String phone, String code);

        // 获取短信验证码
        public abstract void getCode(String phone);

        // 微信登录
        public abstract void doLoginWeChat();
    }


    public interface Model extends BaseModel {
        void saveInfo(UserInfoBean userInfoBean);
    }

}
