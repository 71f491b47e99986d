/*
 * Looks up a charge gun either by gun number or by scanned QR code. Exactly one of the two keys is
 * non-null for each request. On success it opens the charge details screen and passes both keys
 * through as extras. On failure the behaviour depends on the entry point: a QR-code lookup opens
 * the scan failure screen with the server message, while a gun-number lookup falls back to the
 * observer's default error handling.
 */
package app.charge.presenter;

import android.content.Context;
import android.content.Intent;

import com.velvarel.jinzhuang.bean.ChargeDetailsBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargeDetailsActivity;
import com.velvarel.jinzhuang.module.charge.activity.ScanFailedActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.ChargeApi;
import app.common.util.RxUtils;
import app.constant.IntentKey;
import app.presenter3.OrderPresenter;

public class ChargeDetailsPresenter extends OrderPresenter {

    public ChargeDetailsPresenter(Context context) {
        super(context);
    }

    /**
     * 按枪编号查询
     */
    @Override
    public void loadByGunNo(String gunNo) {
        // A null qrCode marks this as a gun-number lookup, and the error handler relies on that to
        // choose its branch.
        loadChargeDetails(gunNo, null);
    }

    @Override
    public void loadByQrCode(String qrCode) {
        loadChargeDetails(null, qrCode);
    }

    private void loadChargeDetails(String gunNo, String qrCode) {
        ChargeApi.getInstance().queryGunDetail(gunNo, qrCode).
                compose(RxUtils.getLifecycleProvider(getView())).
                subscribe(new JsonObserver<ChargeDetailsBean>(getContext()) {

                    @Override
                    public void onSuccess(ChargeDetailsBean bean) {
                        super.onSuccess(bean);
                        // Both extras are always put, and one of them is null. For example,
                        // loadByGunNo("A1") sends GUN_NO "A1" and QR_CODE null.
                        getContext().startActivity(new Intent(getContext(), ChargeDetailsActivity.class).
                                putExtra(IntentKey.GUN_NO.name(), gunNo).
                                putExtra(IntentKey.QR_CODE.name(), qrCode)
                        );
                        getView().showSuccess();
                    }

                    @Override
                    public void showError(ChargeDetailsBean bean) {
                        // Only a QR-code lookup gets the dedicated failure screen. Here the view
                        // receives showSuccess, the same call as on the success path, instead of
                        // the default error display.
                        if (null != qrCode) {
                            getContext().startActivity(new Intent(getContext(), ScanFailedActivity.class)
                                    .putExtra(IntentKey.MESSAGE.name(), bean.getMessage())
                            );
                            getView().showSuccess();
                        } else {
                            super.showError(bean);
                        }
                    }
                });
    }
}
