/*
 * Runs the requests for linking to a company main account. getCode asks for a verification code
 * for a phone, doBind sends the phone, code and password, and unbindMainAccount removes the link.
 * Every request is tied to the view's lifecycle and reports only success to the view. Failures get
 * no handling here beyond what RxNetCallback does itself.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.api.CompanyApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.contract.BindComAccountContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

public class BindComAccountPresenter extends BindComAccountContract.Presenter {
    public BindComAccountPresenter(Context context) {
        super(context);
    }

    @Override
    public void getCode(String phone) {
        CompanyApi.getInstance().getCodeByBindMainAccount(phone)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        // The toast text comes from the callback's parsed response through
                        // getData(), not from the bean argument. The view's countdown starts only
                        // after the code request succeeds.
                        getmView().showToast(getData().getMessage());
                        getmView().startCountDownTimer();
                    }
                });
    }

    @Override
    public void doBind(String phone, String code, String password) {
        CompanyApi.getInstance().bindMainAccount(phone, code, password)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        getmView().doApplySuccess();
                    }
                });
    }

    @Override
    public void unbindMainAccount() {
        // The view's unbind action calls the API's unbindChildAccount. On success the view is told
        // first, and the toast follows.
        CompanyApi.getInstance().unbindChildAccount()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        getmView().doUnbindSuccess();
                        getmView().showToast("解绑成功");
                    }
                });
    }
}
