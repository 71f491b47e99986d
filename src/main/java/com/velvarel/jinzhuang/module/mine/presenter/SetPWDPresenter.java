/*
 * Runs the set-password flow in three server steps: request a verification code for a phone
 * number, check the code, then submit the phone, the code and the new password together. Each step
 * reports success to the view, which decides when to call the next one. Every request is bound to
 * the view's lifecycle.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.api.LoginApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.module.mine.contract.SetPWDContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

public class SetPWDPresenter extends SetPWDContract.Presenter {
    public SetPWDPresenter(Context context) {
        super(context);
    }

    @Override
    public void getCode(String phone) {
        LoginApi.getInstance().getSettingPasswordCode(phone)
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
    public void checkCode(String phone, String code) {
        // Both a server failure and a network error call checkCodeFailed, so the view always
        // leaves its waiting state.
        LoginApi.getInstance().checkSettingPasswordCode(phone, code)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        super.onSuccess(baseResponse);
                        getmView().checkCodeSuccess();
                    }

                    @Override
                    public void onFailed(BaseResponse t) {
                        // The base handling runs first, before the view is told the code check
                        // failed.
                        super.onFailed(t);
                        getmView().checkCodeFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getmView().checkCodeFailed();
                    }
                });
    }

    @Override
    public void settingPwd(String phone, String code, String pwd) {
        LoginApi.getInstance().settingPassword(phone, code, pwd)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        super.onSuccess(baseResponse);
                        // The server's own message is shown as a toast before the view is told the
                        // password was set.
                        ToastUtil.initToast(baseResponse.getMessage());
                        getmView().setPWDSuccess();
                    }
                });
    }
}
