/*
 * Handles phone binding for the account. It sends verification codes and either changes the bound
 * number or binds a first one. When a first bind comes back with status 400, it offers a dialog:
 * bind another number, or log in directly with the used one. A first bind and a direct login both
 * save the user through LoginModel, set the push account from the number, close LoginActivity and
 * this view, and post REF_MINE_CENTER. The dialog is cached in a field, and the number its bottom
 * button uses is kept separately and updated on each call.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.LoginApi;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.UserInfoBean;
import com.velvarel.jinzhuang.event.BaseEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.module.mine.contract.BindPhoneContract;
import com.velvarel.jinzhuang.module.mine.model.LoginModel;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.AliPushUtils;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.widget.dialog.VerticalButtonDialog;

import org.greenrobot.eventbus.EventBus;

public class BindPhonePresenter extends BindPhoneContract.Presenter {
    private VerticalButtonDialog phoneUseDialog;
    /**
     * Read by the cached dialog's bottom listener when it is clicked, not when it is built.
     */
    private String phoneUseNumber;

    public BindPhonePresenter(Context context) {
        super(context);
    }

    @Override
    public void getCode(String number) {
        LoginApi.getInstance()
                .getBindPhoneCode(number)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        getmView().showToast(getContext().getString(R.string.check_num_send_success));
                        getmView().startCountDownTimer();
                    }
                });
    }

    /**
     * 绑定手机号码
     */
    @Override
    public void bindPhone(final String number, String code, final boolean flag) {
        // flag true changes the bound number and, on success, stores only the new number under
        // "phone". flag false is the first bind, which saves the full user info.
        if (flag) {
            LoginApi.getInstance()
                    .changeBindPhone(number, code)
                    .compose(RxUtils.bindToLifecycle(getmView()))
                    .subscribe(new RxNetCallback<UserInfoBean>(getContext()) {
                        @Override
                        public void onSuccess(UserInfoBean bean) {
                            super.onSuccess(bean);
                            PreferenceTool.putString("phone", number);
                            getmView().finisActivity();
                            getmView().showToast("换绑成功");
                        }
                    });
        } else {
            LoginApi.getInstance()
                    .bindPhone(number, code)
                    .compose(RxUtils.bindToLifecycle(getmView()))
                    .subscribe(new RxNetCallback<UserInfoBean>(getContext()) {
                        @Override
                        public void onSuccess(UserInfoBean bean) {
                            super.onSuccess(bean);
                            LoginModel loginModel = new LoginModel();
                            loginModel.saveInfo(bean);
                            // The push account is the fixed prefix shown, joined to the phone
                            // number with "|".
                            AliPushUtils.setAccount("914401153|"+number);

                            ActivityUtils.finishActivity(LoginActivity.class);
                            getmView().finisActivity();
                            getmView().showToast("绑定成功");
                            EventBus.getDefault().post(new BaseEvent(EventType.REF_MINE_CENTER));
                        }

                        @Override
                        public void onFailed(UserInfoBean bean) {
                            super.onFailed(bean);
                        }

                        @Override
                        public void onNext(String response) {
                            // super.onNext runs first so that getData() holds the parsed response.
                            // On status 400 the returned token is stored under "token" before the
                            // dialog appears, so it is already saved when the user picks direct
                            // login.
                            super.onNext(response);
                            if (getData().getStatus() == 400) {
                                PreferenceTool.putString("token", getData().getData().getToken());
                                getPhoneUseDialog(number).show();
                            }
                        }
                    });
        }
    }

    /**
     * The dialog is built once and cached. Its listeners use the number passed on the latest call,
     * and later calls return the same dialog.
     */
    private VerticalButtonDialog getPhoneUseDialog(String number) {
        phoneUseNumber = number;
        if (null == phoneUseDialog) {
            phoneUseDialog = new VerticalButtonDialog(getContext())
                    .setContent(getContext().getString(R.string.phone_is_used))
                    .setTopBtnString(getContext().getString(R.string.band_other_phone))
                    .setBottomBtnString(getContext().getString(R.string.direct_login))
                    .setTopListener(view -> {
                        // "Bind another number" only clears the view's inputs, and no request is
                        // sent.
                        getmView().cleanAllInput();
                    })
                    .setBottomListener(view -> {
                        directLogin(phoneUseNumber);
                    });
        }
        return phoneUseDialog;
    }

    /**
     * Logs in with the number that is already in use. Unlike the first bind, it closes the screens
     * and posts the refresh event before it saves the user info and sets the push account.
     */
    private void directLogin(String number) {
        LoginApi.getInstance()
                .getUserInfoInfoByPhoneAndToken(number)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        super.onSuccess(bean);
                        ActivityUtils.finishActivity(LoginActivity.class);
                        getmView().finisActivity();
                        EventBus.getDefault().post(new BaseEvent(EventType.REF_MINE_CENTER));
                        LoginModel loginModel = new LoginModel();
                        loginModel.saveInfo(bean);
                        AliPushUtils.setAccount("914401153|"+number);
                    }
                });
    }
}
