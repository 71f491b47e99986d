/*
 * Logs a user in by SMS code, by password or through WeChat, and each of these first passes the
 * agreement check. A successful reply goes to handleLoginResult, which saves the user through the
 * UserInfoSaver model set in the constructor, binds push to the stored alias and posts a
 * REF_MINE_CENTER event. WeChat works in two stages: the WeChat callback supplies profile fields,
 * which are then sent to LoginApi. A WeChat account with no mobile is not logged in here; its
 * token is stored and BindPhoneActivity opens instead.
 */
package app.presenter2;

import android.content.Context;
import android.text.TextUtils;

import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.velvarel.jinzhuang.bean.UserInfoBean;
import com.velvarel.jinzhuang.module.mine.activity.BindPhoneActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.account.UserInfoSaver;
import app.api.LoginApi;
import app.common.util.PushUtils;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;
import app.network.ApiResponse;
import app.presenter.UserEditPresenter;
import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;
import wechat.WeChatManager;
import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;

public class LoginPresenter extends UserEditPresenter {

    public LoginPresenter(Context context) {
        super(context);
        // The model has to be set here because handleLoginResult calls getModel().showUserInfo.
        setModel(new UserInfoSaver());
    }

    /**
     * 是否已勾选《用户协议》和《隐私政策》
     */
    private boolean isAgreementChecked() {
        // When the view reports invalid, this shows a centered toast, calls showProgress and
        // returns false. Callers then return early, so no request is sent.
        if (!getView().isValid()) {
            ToastUtils.showCenteredToastMessage("请先勾选下方的 \"同意《用户协议》\n和《隐私政策》\"");
            getView().showProgress();
            return false;
        }
        return true;
    }

    /**
     * 处理登录结果
     *
     * @param data 登录信息
     */
    private void handleLoginResult(UserInfoBean data) {
        // The agreement flag is stored before the status is checked, so it is saved even when the
        // server rejects the login.
        SpUtils.putBoolean("login_agree_protocol", true);
        // A reply counts as a login only when its status is exactly 200. Any other status shows
        // its message both as a toast and as a view error.
        if (data.getStatus() != 200) {
            ToastUtils.showToastMessage(data.getMessage());
            getView().showError(data.getMessage());
        } else {
            getView().hideProgress();
            getModel().showUserInfo(data);
            // 将用户推送绑定到个人账号
            PushUtils.bindAccount2(SpUtils.getString("alias"));
            // This event is posted only on status 200, after the model has saved the user and push
            // has been bound.
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(EventType.REF_MINE_CENTER));
        }
    }

    @Override
    public void loginByCode(String mobile, String authCode) {
        if (!isAgreementChecked()) {
            return;
        }
        // A successful login binds push with a prefixed mobile, then again with the saved alias.
        LoginApi.getInstance()
                .loginByAuthCode(mobile, authCode)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        super.onSuccess(data);
                        PushUtils.bindAccount2("914401153|" + mobile);
                        // The prefixed push binding above runs before handleLoginResult, whatever
                        // status the reply has. handleLoginResult is given the observer's
                        // getData(), not the callback argument.
                        handleLoginResult(getData());
                    }
                });
    }

    @Override
    public void loginByPassword(String mobile, String password) {
        if (!isAgreementChecked()) {
            return;
        }
        LoginApi.getInstance()
                .loginByPassword(mobile, password)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        super.onSuccess(data);
                        // Unlike loginByCode, no mobile-based push binding runs before
                        // handleLoginResult.
                        handleLoginResult(getData());
                    }
                });
    }

    @Override
    public void loginByWeChat() {
        if (!isAgreementChecked()) {
            return;
        }
        // The listener is set before login() starts the WeChat flow. Since the agreement check has
        // already run, a failed check never opens WeChat.
        WeChatManager.getInstance()
                .setAuthListener(new IWeChatSignInCallBack() {
                    @Override
                    public void onSignInSuccess(WeChatUserInfoBean weChatInfo) {
                        LoginApi.getInstance()
                                .loginByWeChat(
                                        weChatInfo.getOpenid(), weChatInfo.getHeadimgurl(),
                                        weChatInfo.getNickname(), weChatInfo.getSex(),
                                        weChatInfo.getUnionid())
                                .compose(RxUtils.getLifecycleProvider(getView()))
                                .subscribe(new JsonObserver<UserInfoBean>(getContext()) {
                                    @Override
                                    public void onSuccess(UserInfoBean data) {
                                        super.onSuccess(data);
                                        // An empty mobile picks the branch. For example, a WeChat
                                        // account with no bound phone has its token saved under
                                        // "token" and BindPhoneActivity opened, which skips
                                        // handleLoginResult, so no agreement flag, model save or
                                        // event happens on this path.
                                        if (TextUtils.isEmpty(data.getData().getMobile())) {
                                            SpUtils.putString("token", data.getData().getToken());
                                            ActivityNavigator.startActivity(BindPhoneActivity.class);
                                        } else {
                                            handleLoginResult(data);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onSignInFailed(String result) {
                        // The failure text from the WeChat callback is shown unchanged.
                        ToastUtils.showCenteredToastMessage(result);
                    }
                })
                .login();
    }

    @Override
    public void sendLoginCode(String mobile) {
        // There is no agreement check here, so a code can be requested before the box is ticked.
        // On success the view gets refresh.
        LoginApi.getInstance()
                .genAuthCodeForLogin(mobile)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        super.onSuccess(data);
                        getView().refresh();
                    }
                });
    }
}
