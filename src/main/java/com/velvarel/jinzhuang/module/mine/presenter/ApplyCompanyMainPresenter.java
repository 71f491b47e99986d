/*
 * Submits a main company account application in two chained steps. First the enterprise image file
 * is uploaded. The URL it yields is then passed, with the company name and contact, to the
 * application request through flatMap. The view shows its success state only when that second
 * request succeeds.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.velvarel.jinzhuang.api.CompanyApi;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.contract.ApplyCompanyMainContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.net.upyun.UpYunFileUtils;
import com.velvarel.jinzhuang.utils.RxUtils;

import java.io.File;

public class ApplyCompanyMainPresenter extends ApplyCompanyMainContract.Presenter {
    public ApplyCompanyMainPresenter(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("CheckResult")
    public void doApply(File file, String companyName, String contact) {
        UpYunFileUtils.getInstance()
                .uploadEnterpriseImage(file)
                .compose(RxUtils.getSchedulerTransformer())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .flatMap(imageUrl -> CompanyApi.getInstance().applyMainCompanyAccount(imageUrl, companyName, contact))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean result) {
                        super.onSuccess(result);
                        getmView().showApplySuccess();
                    }
                });
    }
}
