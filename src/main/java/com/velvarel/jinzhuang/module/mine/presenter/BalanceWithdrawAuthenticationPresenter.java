/*
 * Handles the two server calls of withdrawal verification. getCode requests a verification code;
 * on success it starts the view's countdown and shows a toast. doWithdrawal submits the withdrawal
 * with the caller's parameter map; on success it shows the success view. Nothing here makes
 * doWithdrawal wait for getCode.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.MyWalletApi;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.contract.BalanceWithdrawAuthenticationContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

import java.util.WeakHashMap;

public class BalanceWithdrawAuthenticationPresenter extends BalanceWithdrawAuthenticationContract.Presenter {
    public BalanceWithdrawAuthenticationPresenter(Context context) {
        super(context);
    }

    @Override
    public void getCode() {
        MyWalletApi.getInstance()
                .getVerificationCode()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean result) {
                        super.onSuccess(result);
                        // The countdown starts only after the server accepts the code request, so
                        // a failed request starts no countdown.
                        getmView().startCountDown();
                        ToastUtil.initToast(R.string.check_num_send_success);
                    }
                });
    }

    @Override
    public void doWithdrawal(WeakHashMap<String, Object> params) {
        MyWalletApi.getInstance()
                .applyWithdrawal(params)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(),true) {
                    @Override
                    public void onSuccess(StringBean result) {
                        super.onSuccess(result);
                        getmView().showSuccessView();
                    }
                });
    }
}
