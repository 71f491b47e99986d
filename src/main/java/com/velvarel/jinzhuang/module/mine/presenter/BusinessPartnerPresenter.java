/*
 * Sends the business cooperation form as a POST to "cooperation/saveCooperation". The name, phone,
 * address and intro are sent as linkMan, linkWay, city and content. The request gets the scheduler
 * transformer and is then bound to the view's lifecycle.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.bratanix.study.latte.net.rx.RxRestClient;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.module.mine.contract.BusinessPartnerContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

public class BusinessPartnerPresenter extends BusinessPartnerContract.Presenter {
    public BusinessPartnerPresenter(Context context) {
        super(context);
    }

    @Override
    public void doSubmit(String name, String phone, String address, String intro) {
        RxRestClient.builder()
                .url("cooperation/saveCooperation")
                .params("linkMan", name)
                .params("linkWay", phone)
                .params("city", address)
                .params("content", intro)
                .build()
                .post()
                .compose(RxUtils.<String>getSchedulerTransformer())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only success reaches the view. Failures get no handling here beyond what
                        // RxNetCallback does itself.
                        super.onSuccess(response);
                        getmView().doSubmitSuccess();
                    }
                });
    }
}
