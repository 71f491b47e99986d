/*
 * Handles joining and leaving an enterprise as a sub-member through EnterpriseMemberApi.
 * sendBindCode requests a code for a mobile, bindId submits that code with the enterprise mobile,
 * and unbind leaves. Each reacts only on success and leaves failures to JsonObserver.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.EnterpriseMemberApi;
import app.common.util.RxUtils;
import app.network.ApiResponse;
import app.presenter.BindPresenter;

public class PhoneBindPresenter extends BindPresenter {
    @Override
    public void bindId(String mobile, String authCode, String entMobile) {
        EnterpriseMemberApi.getInstance().applyEntSubmember(mobile, authCode, entMobile)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        super.onSuccess(data);
                        // A successful apply calls showBindSuccess. unbind makes the same call,
                        // but only unbind adds a message.
                        getView().showBindSuccess();
                    }
                });
    }

    @Override
    public void sendBindCode(String mobile) {
        EnterpriseMemberApi.getInstance().sendAuthCodeForBindEnt(mobile)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean data) {
                        super.onSuccess(data);
                        // The message is taken from the observer's getData(), not from the
                        // callback's data argument, and it is shown before showBindLoading.
                        getView().showMessage(getData().getMessage());
                        getView().showBindLoading();
                    }
                });
    }

    @Override
    public void unbind() {
        EnterpriseMemberApi.getInstance().untying()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        super.onSuccess(data);
                        getView().showBindSuccess();
                        // The fixed unbind message is shown after showBindSuccess.
                        getView().showMessage("解绑成功");
                    }
                });
    }

    public PhoneBindPresenter(Context context) {
        super(context);
    }
}
