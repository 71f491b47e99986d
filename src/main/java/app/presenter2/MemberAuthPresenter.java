/*
 * Loads and saves a member's identity details through raw HttpRequest posts to member endpoints.
 * Each request applies ioMainTransformer and then the lifecycle binding before subscribing.
 * Replies reach DataObserver.onNext as strings. After super.onNext, getData() is read for the
 * status, and 200 picks the success path.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.bean.BindIDBean;
import com.velvarel.jinzhuang.net.DataObserver;

import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import http.HttpRequest;
import app.network.ApiResponse;
import app.presenter.ScanPresenter;
import app.util.common.SpUtils;

/**
 * member authentication
 */
public class MemberAuthPresenter extends ScanPresenter {

    public MemberAuthPresenter(Context context) {
        super(context);
    }


    /**
     * memberId is read from SpUtils at call time, so it must already be stored. A status of 200
     * passes getData().getData() to showBindInfo; any other status toasts the message and calls
     * showUnbindSuccess.
     */
    @Override
    public void loadAuthentication() {
        HttpRequest.builder().url("member/selectMemberAuthentication")
                .params("memberId", SpUtils.getString("memberId"))
                .build().post()
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new DataObserver<BindIDBean>(getContext()) {
                    @Override
                    public void onNext(String result) {
                        // getData() is read only after super.onNext(result) has run.
                        super.onNext(result);
                        if (getData().getStatus() == 200) {
                            getView().showBindInfo(getData().getData());
                        } else {
                            ToastUtils.showToastMessage(getData().getMessage());
                            getView().showUnbindSuccess();
                        }
                    }
                });
    }

    /**
     * The four fields are posted as given, with no local checks. Unlike the load, no memberId is
     * added to the request.
     */
    @Override
    public void saveAuthentication(String realName, String identityCard, String occupation, String company) {
        // ioMainTransformer is applied before the lifecycle binding, in the same order as in
        // loadAuthentication.
        HttpRequest.builder()
                .url("member/saveMemberAuthentication")
                .params("realName", realName)
                .params("identityCard", identityCard)
                .params("occupation", occupation)
                .params("company", company)
                .build().post()
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new DataObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        // Status 200 calls showUnbindError and any other status calls
                        // showUnbindLoading. onError below also calls showUnbindLoading, so a
                        // rejected save and a transport failure reach the view the same way.
                        if (getData().getStatus() == 200) {
                            getView().showUnbindError();
                        } else {
                            getView().showUnbindLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().showUnbindLoading();
                    }
                });
    }
}
