/*
 * Runs the password-reset flow against LoginApi. sendResetCode requests a code, verifyResetCode
 * checks it, and resetPassword submits the new password. Each call ties its request to the view's
 * lifecycle through RxUtils before subscribing, and answers only through view callbacks in a
 * JsonObserver. No state is kept between the three steps, so the caller passes the mobile every
 * time.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.LoginApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.network.ApiResponse;
import app.presenter.OrderPresenter;

public class AccountSecurityPresenter extends OrderPresenter {
    /**
     * On success the view gets showEmpty. A non-success reply (showError) and a transport failure
     * (onError) both call showLoading, so the view sees the two failure paths as one.
     */
    @Override
    public void verifyResetCode(String mobile, String authCode) {
        LoginApi.getInstance()
                .verifyAuthCodeForReset(mobile, authCode)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {

                    @Override
                    public void showError(ApiResponse data) {
                        super.showError(data);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        super.onSuccess(data);
                        getView().showEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showLoading();
                    }
                });
    }

    /**
     * A sent code calls refresh on the view. No error hook is overridden, so failures get only
     * JsonObserver's own handling.
     */
    @Override
    public void sendResetCode(String mobile) {
        LoginApi.getInstance()
                .genAuthCodeForReset(mobile)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        super.onSuccess(data);
                        getView().refresh();
                    }
                });
    }

    /**
     * passwordAgain goes to the server as given, and nothing here compares it with password.
     */
    @Override
    public void resetPassword(String mobile, String password, String passwordAgain) {
        LoginApi.getInstance()
                .resetPassword(mobile, password, passwordAgain)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        super.onSuccess(data);
                        // The server's message is toasted before hideLoading is called.
                        ToastUtils.showToastMessage(data.getMessage());
                        getView().hideLoading();
                    }
                });
    }

    public AccountSecurityPresenter(Context context) {
        super(context);
    }
}
