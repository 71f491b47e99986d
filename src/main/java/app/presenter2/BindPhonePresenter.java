/*
 * Drives phone binding for an account: it requests a verification code, then either rebinds an
 * existing phone or binds a new one with that code. A plain bind whose response carries status 400
 * stores the returned token and opens a confirm dialog. Confirming looks the member up by phone
 * and finishes login much as a successful bind does. Each request is tied to the view's lifecycle
 * through RxUtils, and results reach the screen only through getView callbacks.
 */
package app.presenter2;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.UserInfoBean;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.dialog.MessageDialog3;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;
import app.presenter.RechargePresenter;
import app.account.UserInfoSaver;
import app.common.util.PushUtils;
import app.common.util.RxUtils;
import app.util.common.SpUtils;

import app.api.LoginApi;

public class BindPhonePresenter extends RechargePresenter {

    private MessageDialog3 confirmDialog;

    public BindPhonePresenter(Context context) {
        super(context);
    }

    @Override
    public void sendBindCode(String phone) {
        LoginApi.getInstance().genAuthCodeForBind(phone)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean s) {
                        super.onSuccess(s);
                        // These run only after the code request succeeds, so the hint and
                        // showOrderLoading are not shown when sending fails.
                        getView().showMessage(getContext().getString(R.string.code_send_hint));
                        getView().showOrderLoading();
                    }
                });
    }

    @Override
    public void bindPhone(String phone, String code, boolean changeBind) {
        if(changeBind) {
            LoginApi.getInstance()
                    .changeBindPhone(phone, code)
                    .compose(RxUtils.getLifecycleProvider(getView()))
                    .subscribe(new JsonObserver<UserInfoBean>(getContext()) {
                        @Override
                        public void onSuccess(UserInfoBean s) {
                            super.onSuccess(s);
                            // The rebind path only records the new number under the "phone"
                            // preference; unlike the plain bind, it does not save user info or
                            // bind the push account.
                            SpUtils.putString("phone", phone);
                            getView().showOrderList();
                            getView().showMessage("换绑成功");
                        }
                    });
        } else {
            LoginApi.getInstance()
                    .bindPhone(phone, code)
                    .compose(RxUtils.getLifecycleProvider(getView()))
                    .subscribe(new JsonObserver<UserInfoBean>(getContext()) {
                        @Override
                        public void onNext(String json) {
                            super.onNext(json);
                            // Checked in onNext, after the parent has parsed the response, because
                            // status 400 is the case the confirm dialog handles; the returned
                            // token is stored before the dialog opens.
                            if(getData().getStatus() == 400) {
                                SpUtils.putString("token", getData().getData().getToken());
                                buildConfirmDialog(phone).show();
                            }
                        }

                        @Override
                        public void showError(UserInfoBean error) {
                            super.showError(error);
                        }

                        @Override
                        public void onSuccess(UserInfoBean bean) {
                            super.onSuccess(bean);
                            new UserInfoSaver().showUserInfo(bean);
                            // The push account string is the fixed prefix joined to the phone by
                            // "|", the same form loginWithCode uses.
                            PushUtils.bindAccount2("914401153|" + phone);
                            // Closes the login screen and shows the list, then posts
                            // REF_MINE_CENTER so subscribers refresh.
                            ActivityUtils.finishActivity(LoginActivity.class);
                            getView().showOrderList();
                            getView().showMessage("绑定成功");
                            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(EventType.REF_MINE_CENTER));
                        }
                    });
        }
    }

    /**
     * 更换归属
     * @param phone 电话
     * @return dialog
     */
    private MessageDialog3 buildConfirmDialog(String phone) {
        // The dialog is built once per presenter and then reused, so its texts and its cancel
        // listener are set only here.
        if(confirmDialog == null) {
            confirmDialog = new MessageDialog3(getContext())
                    .setTitleText(getContext().getString(R.string.selected_phone_hint))
                    .setNegativeText(getContext().getString(R.string.cancel))
                    .setPositiveText(getContext().getString(R.string.confirm))
                    .setNegativeListener(v -> onDialogCancel(v));
        }
        // The positive listener is replaced on every call, so confirming uses the phone from the
        // latest bind attempt and not the first one.
        confirmDialog.setPositiveListener(v -> onDialogConfirm(phone, v));
        return confirmDialog;
    }

    private void onDialogCancel(View v) {
        // Cancelling leaves the account unbound and shows the empty state.
        getView().showOrderEmpty();
    }

    private void onDialogConfirm(String phone, View v) {
        loginWithCode(phone);
    }

    private void loginWithCode(String phone) {
        // Fetches member info by phone; on success it runs the same finishing steps as a
        // successful bind, in a different order and without a toast.
        LoginApi.getInstance()
                .selectMemberInfoByMobile(phone)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(UserInfoBean s) {
                        super.onSuccess(s);
                        ActivityUtils.finishActivity(LoginActivity.class);
                        getView().showOrderList();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(EventType.REF_MINE_CENTER));
                        new UserInfoSaver().showUserInfo(s);
                        PushUtils.bindAccount2("914401153|" + phone);
                    }
                });
    }
}
