/*
 * Signs the user in by password, by SMS code, or through WeChat; each path starts with
 * checkReadRuleStatus, which demands the agreement checkbox and otherwise shows a centred toast
 * and shakes the rule view. Server replies go to login, which stores the protocol-agreed flag,
 * reports any status other than 200 as a failure, and otherwise tells the view, saves the user
 * through LoginModel, sets the push account from the stored alias and posts REF_MINE_CENTER. The
 * WeChat path signs in with WeChat first, and sends an account with no mobile number to
 * BindPhoneActivity instead of login. getCode only requests a code and tells the view when the
 * request succeeds.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bratanix.study.latte.utils.ComUtil;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.bratanix.study.latte.wx.WeChatAPI;
import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;
import com.velvarel.jinzhuang.api.LoginApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.UserInfoBean;
import com.velvarel.jinzhuang.event.BaseEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.mine.activity.BindPhoneActivity;
import com.velvarel.jinzhuang.module.mine.contract.LoginContract;
import com.velvarel.jinzhuang.module.mine.model.LoginModel;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.AliPushUtils;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginPresenter extends LoginContract.Presenter {

    public LoginPresenter(Context context) {
        super(context);
        // The model is needed by login, which saves the user info through getModel().
        setModel(new LoginModel());
    }

    @Override
    public void doLoginPwd(String phone, String pwd) {
        if (!checkReadRuleStatus()) {
            return;
        }

        LoginApi.getInstance().doLoginPwd(phone, pwd)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        super.onSuccess(userInfoBean);
                        // login is given the callback's getData() result rather than the
                        // userInfoBean argument.
                        login(getData());
                    }
                });
    }

    /**
     * Returns true only when the view reports the agreement box ticked; otherwise it shows the
     * toast, shakes the rule view and returns false, so callers stop before any network request.
     */
    private boolean checkReadRuleStatus() {
        if (getmView().getReadRuleCheckStatus()) {
            return true;
        } else {
            ToastUtil.initToastCenter("请先勾选下方的 \"同意《用户协议》\n和《隐私政策》\"");
            getmView().rockRuleView();
            return false;
        }
    }

    private void login(UserInfoBean userInfoBean) {
        // Written before the status check, so it is stored even when the server rejects the login.
        PreferenceTool.putBoolean("login_agree_protocol", true);
        // Any status other than 200 counts as a failed login; the server message is both shown as
        // a toast and handed to the view.
        if (userInfoBean.getStatus() != 200) {
            ToastUtil.initToast(userInfoBean.getMessage());
            getmView().doLoginFailed(userInfoBean.getMessage());
            return;
        }

        getmView().doLoginSuccess();
        // The user info is saved before the push account reads the "alias" preference.
        getModel().saveInfo(userInfoBean);
        AliPushUtils.setAccount(PreferenceTool.getString("alias"));
        EventBus.getDefault().post(new BaseEvent(EventType.REF_MINE_CENTER));
    }

    @Override
    public void getCode(String phone) {
        LoginApi.getInstance().getCodeLoginCode(phone)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        super.onSuccess(baseResponse);
                        getmView().getCodeSuccess();
                    }
                });
    }

    @Override
    public void doLoginCode(final String phone, String code) {
        if (!checkReadRuleStatus()) {
            return;
        }

        // The push account is set only once the server reports a successful login.
        LoginApi.getInstance().doLoginCode(phone, code)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        super.onSuccess(userInfoBean);
                        if (getData().getStatus() == 200) {
                            // On a 200 status the push account is first set to a fixed prefix
                            // joined to the phone with "|"; login then sets it again from the
                            // stored alias.
                            AliPushUtils.setAccount("914401153|" + phone);
                        }
                        login(getData());
                    }
                });
    }

    @Override
    public void doLoginWeChat() {
        if (!checkReadRuleStatus()) {
            return;
        }


        // The sign-in callback is registered before signIn is called, so the WeChat result comes
        // back to this presenter.
        WeChatAPI.getInstance().setSingInCallBack(new IWeChatSignInCallBack() {
            @Override
            public void onSignInSuccess(WeChatUserInfoBean weChatUserInfoBean) {
                LoginApi.getInstance().doLoginWeChat(weChatUserInfoBean.getOpenid(), weChatUserInfoBean.getHeadimgurl(),
                        weChatUserInfoBean.getNickname(), weChatUserInfoBean.getSex(), weChatUserInfoBean.getUnionid())
                        .compose(RxUtils.bindToLifecycle(getmView()))
                        .subscribe(new RxNetCallback<UserInfoBean>(getContext()) {
                            @Override
                            public void onSuccess(UserInfoBean userInfoBean) {
                                super.onSuccess(userInfoBean);
                                // TextUtils.isEmpty treats null and "" alike, so an account with
                                // either is sent to phone binding; login is not called, so the
                                // view gets no success call and no refresh event is posted.
                                if (TextUtils.isEmpty(userInfoBean.getData().getMobile())) {
                                    // The token is stored under "token" before BindPhoneActivity
                                    // is opened.
                                    PreferenceTool.putString("token", userInfoBean.getData().getToken());
                                    ComUtil.startActivity(BindPhoneActivity.class);
                                } else {
                                    login(userInfoBean);
                                }
                            }
                        });
            }

            @Override
            public void onSignInFailed(String msg) {
                // A failed WeChat sign-in only shows its message; no server request is made.
                ToastUtil.initToastCenter(msg);
            }
        }).signIn();
    }
}
