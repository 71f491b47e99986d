/*
 * Looks up charge details from either a scanned QR code or a typed gun number, then opens the
 * details screen and closes the current one. Both entry points call one request with the other
 * argument null, and that null decides how a failure is handled. A QR code failure opens a
 * scan-failed screen with the server's message and closes this screen. A gun-number failure falls
 * back to RxNetCallback's default failure handling.
 */
package com.velvarel.jinzhuang.module.charge.presenter;

import android.content.Context;
import android.content.Intent;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.api.ChargeApi;
import com.velvarel.jinzhuang.bean.ChargeDetailsBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargeDetailsActivity;
import com.velvarel.jinzhuang.module.charge.activity.ScanFailedActivity;
import com.velvarel.jinzhuang.module.charge.contract.ScanChargeContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

import org.jetbrains.annotations.Nullable;

public class ScanChargePresenter extends ScanChargeContract.Presenter {

    public ScanChargePresenter(@Nullable Context context) {
        super(context);
    }

    @Override
    public void startByQrCode(String code) {
        getChargeDetails(null, code);
    }

    @Override
    public void startByGunNum(String gunNumber) {
        getChargeDetails(gunNumber, null);
    }


    private void getChargeDetails(@Nullable String gunNumber, @Nullable String qrCode) {
        ChargeApi.getInstance()
                .getChargeDetails(gunNumber, qrCode)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChargeDetailsBean>(getContext()) {
                    @Override
                    public void onSuccess(ChargeDetailsBean response) {
                        super.onSuccess(response);

                        // Both extras are always put, one of them null, so the details screen gets
                        // whichever identifier was used.
                        getContext().startActivity(new Intent(getContext(), ChargeDetailsActivity.class)
                                .putExtra(IntentKey.GUN_NO.name(), gunNumber)
                                .putExtra(IntentKey.QR_CODE.name(), qrCode));

                        getmView().finishActivity();
                    }

                    @Override
                    public void onFailed(ChargeDetailsBean response) {

                        // A non-null qrCode means the QR path; in that branch super.onFailed is
                        // not called, so the default failure handling is skipped.
                        if (qrCode != null) {
                            getContext().startActivity(new Intent(getContext(), ScanFailedActivity.class)
                                    .putExtra(IntentKey.MESSAGE.name(), response.getMessage()));
                            getmView().finishActivity();
                        } else {
                            super.onFailed(response);
                        }
                    }
                });
    }

}
