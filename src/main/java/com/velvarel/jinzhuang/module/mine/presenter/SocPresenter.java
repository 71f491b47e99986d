/*
 * Sends the user's chosen state of charge to the server and, only when the server accepts it,
 * stores it in the "pre_soc" preference. The view is told of success or failure. getSoc reads that
 * stored value back as a percentage string.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bratanix.study.latte.net.rx.RxRestClient;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.module.mine.contract.SocContract;
import com.velvarel.jinzhuang.net.RxRequestCallBack;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

public class SocPresenter extends SocContract.Presenter {
    public SocPresenter(Context context) {
        super(context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void upDateSoc(final int soc) {
        // The scheduler transformer is applied before the lifecycle binding, and the soc value is
        // sent as the "soc" parameter.
        RxRestClient.builder()
                .url("member/updateSoc")
                .params("soc", soc)
                .build()
                .post()
                .compose(RxUtils.<String>getSchedulerTransformer())
                .compose(RxUtils.<String>bindToLifecycle(getmView()))
                .subscribe(new RxRequestCallBack<BaseResponse>(getContext()) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Only status 200 counts as success, and only then is the preference
                        // written, so getSoc reflects the last value the server accepted.
                        if (getData().getStatus() == 200) {
                            getmView().updateSocSuccess();
                            PreferenceTool.putInt("pre_soc", soc);
                        } else {
                            getmView().updateSocFailed();
                            // On a non-200 status the server's message is shown and the stored
                            // value is left unchanged.
                            ToastUtil.initToast(getData().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error also reports failure to the view and leaves the
                        // preference untouched.
                        getmView().updateSocFailed();
                    }
                });
    }

    @Override
    public String getSoc() {
        // When nothing has been saved, the default 95 gives "95%"; a saved 80 gives "80%".
        return PreferenceTool.getInt("pre_soc", 95) + "%";
    }
}
