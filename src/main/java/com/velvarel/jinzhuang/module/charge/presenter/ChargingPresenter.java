/*
 * Runs the live charging screen for the single order described by a ToChargingPageBean. init
 * stores that bean and, in order, polls the order once, starts a one-minute start watchdog, loads
 * the banner and requests tips. startGetChargeType repeats the poll every five seconds. Each poll
 * reply either updates the readings or ends the screen, and it cancels whichever watchdog is no
 * longer needed. stopCharge sends the stop request, shows a settlement loader and starts a
 * one-minute stop watchdog. The order's END status or the watchdog then closes the screen.
 */
package com.velvarel.jinzhuang.module.charge.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.api.ChargeApi;
import com.velvarel.jinzhuang.api.MainApi;
import com.velvarel.jinzhuang.api.StakeApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.bean.ChargingDataBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.charge.contract.ChargingContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.ChargingOrderType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.widget.dialog.DefDialog;
import com.velvarel.jinzhuang.widget.dialog.StopChargingDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ChargingPresenter extends ChargingContract.Presenter {
    /**
     * Set in init; every order request reads its order number, operator id and tenant code from
     * it.
     */
    private ToChargingPageBean chargingPageBean;

    /**
     * Set to true by the first CHARGING poll and not reset in this class. It gates stopCharge and
     * the start watchdog.
     */
    private boolean isCharging;
    private boolean isStop;

    /**
     * Holds the five-second polling subscription so stopGetChargingType can dispose it.
     */
    private Disposable disposable;
    /**
     * Holds the pending five-minute tip timer. stopCharge and detachView dispose it so the tip is
     * not shown late.
     */
    private Disposable tipDialogDisposable;

    private CountDownTimer startChargeTimer;
    /**
     * Created by the first stop request and cancelled when an END poll arrives.
     */
    private CountDownTimer stopChargeTimer;

    public ChargingPresenter(Context context) {
        super(context);
    }

    @Override
    public void init(ToChargingPageBean chargingPageBean) {
        this.chargingPageBean = chargingPageBean;
        // Polls once now, because the interval in startGetChargeType waits five seconds before its
        // first tick.
        getChargingData();
        StartStartChargingTimer();
        getBannerData();
        getTips(chargingPageBean.getHlhtOperatorId());
    }

    private String gunTips;

    private void getTips(String operatorId) {
        if (TextUtils.isEmpty(operatorId)) {
            return;
        }
        StakeApi.getInstance().getTips(operatorId)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StringBean response) {
                        super.onSuccess(response);
                        gunTips = response.getData();
                        // The tip is not shown right away. It appears once, five minutes after it
                        // arrives, unless a stop request has already shown it.
                        if (!TextUtils.isEmpty(gunTips)) {
                            delayShowTipDialog();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void delayShowTipDialog() {
        // timer emits a single value after five minutes and then completes, so the dialog appears
        // at most once from this path.
        tipDialogDisposable = Observable.timer(5, TimeUnit.MINUTES)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .compose(RxUtils.getSchedulerTransformer())
                .subscribe(aLong -> {
                    if (tipDialog == null) {
                        tipDialog = new DefDialog(getContext())
                                .title("温馨提示")
                                .content(gunTips)
                                .onlyButton(true);
                    }
                    // The empty listener replaces any stop action that stopCharge set on the
                    // shared dialog, so tapping it here only closes the tip.
                    tipDialog.rightListener(v -> {

                    });
                    tipDialog.show();
                });
    }

    @Override
    public void startGetChargeType() {
        // The first tick comes after five seconds and then one every five seconds; each tick
        // triggers getChargingData. The subscription is bound to the view lifecycle.
        disposable = Observable.interval(5, TimeUnit.SECONDS).compose(RxUtils.bindToLifecycle(getmView()))
                .compose(RxUtils.getSchedulerTransformer())
                .subscribe(aLong -> getChargingData());

    }

    private void getBannerData() {
        MainApi.getInstance().getHomeBanner()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BannerBean>(getContext()) {
                    @Override
                    public void onSuccess(BannerBean response) {
                        super.onSuccess(response);
                        getmView().showBanner(response.getData());
                    }
                });
    }

    // Reports the order as abnormal if charging has not started within a minute
    private void StartStartChargingTimer() {
        if (startChargeTimer == null) {
            // The interval equals the total time, so onTick does no useful work; only onFinish
            // acts.
            startChargeTimer = new CountDownTimer(60000, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Checks the flag as well, in case the timer finishes before the CHARGING poll
                    // that would cancel it has been handled.
                    if (!isCharging) {
                        putUpOrderStartCharge();
                    }
                }
            };
        }
        // Calling start again on the reused timer restarts the full sixty seconds.
        startChargeTimer.start();
    }

    // Reports the order as abnormal if it has not ended within a minute of stopping
    private void StartStopChargingTimer() {
        if (stopChargeTimer == null) {
            stopChargeTimer = new CountDownTimer(60000, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The settlement loader is closed before the abnormal stop is reported.
                    if (stopChargingDialog != null) {
                        stopChargingDialog.stopLoading();
                    }
                    // Reports without checking state, because an END poll cancels this timer
                    // before it finishes.
                    putUpOrderStopCharge();
                }
            };
        }
        stopChargeTimer.start();
    }

    /**
     * Tells the server the start failed for this order. On success it shows a fixed toast and
     * closes the screen.
     */
    private void putUpOrderStartCharge() {
        ChargeApi.getInstance().putUpStartCharge(chargingPageBean.getOutOrderNum(),
                chargingPageBean.getHlhtOperatorId(), chargingPageBean.getHlhtTenantCode())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        ToastUtil.initToastCenter("启动充电异常");
                        getmView().finishActivity();
                    }
                });
    }

    /**
     * Reports the stop as abnormal for this order, then shows a fixed toast and closes the screen
     * on success.
     */
    private void putUpOrderStopCharge() {
        ChargeApi.getInstance().putUpStopCharge(chargingPageBean.getOutOrderNum(),
                chargingPageBean.getHlhtOperatorId(), chargingPageBean.getHlhtTenantCode())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        ToastUtil.initToastCenter("结束充电异常");
                        getmView().finishActivity();
                    }
                });
    }

    /**
     * Cancels both watchdogs and the delayed tip. The polling subscription is not disposed here;
     * it is bound to the view lifecycle through RxUtils.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (startChargeTimer != null) {
            startChargeTimer.cancel();
        }
        if (stopChargeTimer != null) {
            stopChargeTimer.cancel();
        }
        if (tipDialogDisposable != null) {
            tipDialogDisposable.dispose();
        }
    }

    private void getChargingData() {
        // Polls that arrive before init has stored the bean do nothing.
        if (chargingPageBean == null) {
            return;
        }
        ChargeApi.getInstance().getChargingData(chargingPageBean.getOutOrderNum(),
                chargingPageBean.getHlhtOperatorId(), chargingPageBean.getHlhtTenantCode())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChargingDataBean>(getContext(), false) {
                    @Override
                    public void onSuccess(ChargingDataBean response) {
                        super.onSuccess(response);
                        // Statuses other than CHARGING and END leave the view unchanged within
                        // this switch.
                        ChargingOrderType chargingOrderType = ChargingOrderType.getByType(response.getData().getOrderStatus());
                        switch (chargingOrderType) {
                            case CHARGING:
                                // The first CHARGING reply cancels the start watchdog, so a
                                // start-failure report is no longer sent.
                                isCharging = true;
                                if (startChargeTimer != null) {
                                    startChargeTimer.cancel();
                                }

                                getmView().showElectric(response.getData().getVoltageA(),
                                        response.getData().getCurrentA(),
                                        response.getData().getPower(),
                                        response.getData().getTotalPower(),
                                        response.getData().getDuration() == null ? "00:00:00" : response.getData().getDuration(),
                                        response.getData().getTotalMoney(),
                                        response.getData().getEndTime(),
                                        response.getData().getSoc());

                                // Only "1" shows the order's plate; any other value, including
                                // null, hides it.
                                if ("1".equals(response.getData().getNeedCarNum())) {
                                    getmView().showCarNum(response.getData().getCarNum());
                                } else {
                                    getmView().hintCarNum();
                                }
                                break;
                            case END:
                                // END cancels the stop watchdog, opens the order details with the
                                // same page bean, closes this screen and dismisses the settlement
                                // loader.
                                if (stopChargeTimer != null) {
                                    stopChargeTimer.cancel();
                                }
                                getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class)
                                        .putExtra(IntentKey.DATA.name(), chargingPageBean));

                                getmView().finishActivity();
                                if (stopChargingDialog != null) {
                                    stopChargingDialog.stopLoading();
                                }
                                break;
                        }

                        // These checks run after the switch for every reply, whatever the order
                        // status. hlht status "5" stops polling and closes the screen.
                        if (response.getData().getHlhtOrderStatus() != null) {
                            if ("5".equals(response.getData().getHlhtOrderStatus())) {
                                stopGetChargingType();
                                getmView().finishActivity();
                            }
                        }

                        if (response.getData().getChargeResult() != null) {
                            // Charge result "3" does the same and also stops speech output.
                            if ("3".equals(response.getData().getChargeResult())) {
                                getmView().stopSpeaking();
                                stopGetChargingType();
                                getmView().finishActivity();
                            }
                        }
                    }

                    @Override
                    public void onFailed(ChargingDataBean response) {
                        super.onFailed(response);
                        // Only status 500 stops polling and closes the screen; other failures let
                        // the next tick try again.
                        if (response.getStatus() == 500) {
                            stopGetChargingType();
                            getmView().finishActivity();
                        }
                    }
                });
    }

    @Override
    public void stopGetChargingType() {
        // The field is null until startGetChargeType has run, so this does nothing before polling
        // begins.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private DefDialog tipDialog;

    @Override
    public void stopCharge() {
        // A stop is refused until at least one poll has reported CHARGING.
        if (!isCharging) {
            getmView().showToast("桩未启动");
            return;
        }
        // With a tip, the delayed five-minute tip is cancelled so it is not shown twice. The stop
        // request is then sent only after the user taps the dialog's button.
        if (!TextUtils.isEmpty(gunTips)) {
            if (tipDialogDisposable != null) {
                tipDialogDisposable.dispose();
            }
            if (tipDialog == null) {
                tipDialog = new DefDialog(getContext())
                        .title("温馨提示")
                        .content(gunTips)
                        .onlyButton(true);
            }
            tipDialog.rightListener(v -> toStopCharge());
            tipDialog.show();
            return;
        }
        toStopCharge();
    }

    /**
     * On success this shows the settlement loader and starts the stop watchdog. Polling keeps
     * running, and an END reply closes the screen.
     */
    private void toStopCharge() {
        ChargeApi.getInstance().stopCharge(chargingPageBean.getOutOrderNum(),
                chargingPageBean.getHlhtOperatorId(), chargingPageBean.getHlhtTenantCode())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        if (stopChargingDialog == null) {
                            stopChargingDialog = new StopChargingDialog();
                        }
                        stopChargingDialog.showLoading(context, "  订单结算中... ", false);
                        StartStopChargingTimer();
                    }
                });
    }

    private StopChargingDialog stopChargingDialog;


    @Override
    public void updateCarNum(String carNum) {
        // The view shows the new plate only after the server accepts the change for this order.
        ChargeApi.getInstance().updateOrderCarNum(carNum, chargingPageBean.getOutOrderNum())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        getmView().updateCarNum(carNum);
                    }
                });
    }
}
