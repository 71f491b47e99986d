/*
 * Reads and saves the member's identity details with RxRestClient POST requests. RxRequestCallBack
 * parses each raw response, and the status is then checked against 200. getIdInfo sends the
 * memberId kept in preferences. saveIdInfo sends the name, ID number, job and address under the
 * server's own keys. Both requests get the scheduler transformer before the lifecycle binding.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.bratanix.study.latte.net.rx.RxRestClient;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.BindIDBean;
import com.velvarel.jinzhuang.module.mine.contract.BindIDContract;
import com.velvarel.jinzhuang.net.RxRequestCallBack;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

public class BindIDPresenter extends BindIDContract.Presenter {
    public BindIDPresenter(Context context) {
        super(context);
    }


    @Override
    public void getIdInfo() {
        RxRestClient
                .builder()
                .url("member/selectMemberAuthentication")
                .params("memberId", PreferenceTool.getString("memberId"))
                .build().post()
                .compose(RxUtils.getSchedulerTransformer())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxRequestCallBack<BindIDBean>(getContext()){
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        // getData() holds the response parsed by super.onNext. Any status other
                        // than 200 shows the server's message and calls getDateFaile.
                        if (getData().getStatus() == 200) {
                            getmView().getDateSuccess(getData().getData());
                        } else {
                            ToastUtil.initToast(getData().getMessage());
                            getmView().getDateFaile();
                        }
                    }

                });

    }

    @Override
    public void saveIdInfo(String realName, String IDNum, String job, String address) {

        RxRestClient
                .builder()
                .url("member/saveMemberAuthentication")
                .params("realName", realName)
                .params("identityCard", IDNum)
                .params("occupation", job)
                .params("company", address)
                .build().post()
                .compose(RxUtils.getSchedulerTransformer())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxRequestCallBack<BaseResponse>(getContext()) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        // A non-200 status and a transport error (onError below) both end in
                        // bindFaile.
                        if (getData().getStatus() == 200) {
                            getmView().bindSuccess();
                        } else {
                            getmView().bindFaile();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getmView().bindFaile();
                    }
                });
    }
}
