/*
 * Follows one charging order from start to settlement. openCharging stores the order, polls its
 * status once, arms a one-minute start watchdog, and loads banners and the operator hint.
 * startCharging then polls every 5 seconds until queryStatus disposes that subscription. Each
 * status response updates isCharging and the view, and END opens the order details screen.
 * stopCharging, after an optional hint dialog, sends the stop request. Once the server accepts it,
 * a settlement dialog appears and a one-minute watchdog is armed; if END has not cancelled that
 * watchdog in time, it sends a suspend request.
 */
package app.charge.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.bean.ChargingDataBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.ApiManager;
import app.api.ChargeApi;
import app.api.MessageApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.constant.ChargeStatus;
import app.dialog.LoadingDialog;
import app.dialog.MessageDialog;
import app.network.ApiResponse;
import app.presenter3.ChargingPagePresenter;

import app.constant.IntentKey;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ChargingPresenter extends ChargingPagePresenter {

    /**
     * Order identity passed to openCharging. Every request here reads its order number, operator
     * id and tenant code, so openCharging must run before any of them.
     */
    private ToChargingPageBean chargeInfo;
    /**
     * The 5-second polling subscription. queryStatus disposes it.
     */
    private Disposable chargingRefreshTimer;
    /**
     * One-shot five-minute reminder. It is disposed in detachView, and also in stopCharging when
     * the hint dialog is shown.
     */
    private Disposable delayTimer;
    /**
     * One-minute start watchdog armed by openCharging. The first CHARGING status cancels it.
     */
    private CountDownTimer startTimeoutTimer;
    /**
     * One-minute settlement watchdog, armed only after the stop request succeeds. An END status
     * cancels it.
     */
    private CountDownTimer endTimeoutTimer;
    private LoadingDialog settleLoadingDialog;
    /**
     * Set true on the first CHARGING status and never reset in this class. It gates stopCharging
     * and the start watchdog's cancel request.
     */
    private boolean isCharging;
    private String orderHint;
    private MessageDialog orderHintDialog;

    public ChargingPresenter(Context context) {
        super(context);
    }

    @Override
    public void detachView() {
        super.detachView();
        // CountDownTimer keeps running outside the Rx lifecycle binding, so both watchdogs are
        // cancelled here. Otherwise their onFinish could still send requests after the view is
        // gone.
        if (startTimeoutTimer != null) {
            startTimeoutTimer.cancel();
        }
        if (endTimeoutTimer != null) {
            endTimeoutTimer.cancel();
        }
        if (delayTimer != null) {
            delayTimer.dispose();
        }
    }

    @Override
    public void openCharging(ToChargingPageBean bean) {
        chargeInfo = bean;
        // Polls once immediately, so status appears before the first 5-second tick.
        refreshChargingStatus();
        startStartTimer();
        loadBanner();
        loadOrderHint(bean.getHlhtOperatorId());
    }

    @Override
    public void startCharging() {
        // interval first emits after 5 seconds and then every 5 seconds. Each tick re-queries the
        // order status.
        chargingRefreshTimer = io.reactivex.Observable.interval(
                5, TimeUnit.SECONDS)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .compose(RxUtils.ioMainTransformer())
                .subscribe(this::onRefreshTick);
    }

    @Override
    public void stopCharging() {
        // Stopping is refused until at least one CHARGING status has been received.
        if (!isCharging) {
            getView().showMessage("桩未启动");
            return;
        }

        if (!TextUtils.isEmpty(orderHint)) {
            // The pending reminder is dropped because the same hint is being shown now.
            if (delayTimer != null) {
                delayTimer.dispose();
            }
            if (orderHintDialog == null) {
                orderHintDialog = new MessageDialog(getContext())
                        .setContentText(orderHint)
                        .setTitleText("温馨提示")
                        .setCancelHidden(true);
            }
            // The dialog instance is shared with showOvertimeDialog, which installs a no-op
            // listener. The listener is set again here so that confirming settles the order.
            orderHintDialog.setConfirmListener(this::onSettleConfirmed);
            orderHintDialog.show();
            return;
        }

        settleOrder();
    }

    @SuppressLint("CheckResult")
    private void scheduleTimeoutReminder() {
        // Emits once, five minutes after the hint loads, and then shows the hint dialog.
        delayTimer = io.reactivex.Observable.timer(5, TimeUnit.MINUTES)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .compose(RxUtils.ioMainTransformer())
                .subscribe(this::showOvertimeDialog);
    }

    private void loadBanner() {
        MessageApi.getInstance().selectAdvBanner()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<BannerBean>(getContext()) {
                    @Override
                    public void onSuccess(BannerBean bean) {
                        super.onSuccess(bean);
                        getView().showBanners(bean.getData());
                    }
                });
    }

    /**
     * The tick count is ignored; each tick triggers the same status query.
     */
    private void onRefreshTick(Long aLong) throws Exception {
        refreshChargingStatus();
    }

    private void onSettleConfirmed(View view) {
        settleOrder();
    }

    @Override
    public void queryStatus() {
        // Only stops polling. Calling it again disposes an already-disposed subscription, which
        // has no further effect.
        if (chargingRefreshTimer != null) {
            chargingRefreshTimer.dispose();
        }
    }

    @Override
    public void updateCarNum(String carNum) {
        // The view shows the new car number only after the server accepts the update.
        ChargeApi.getInstance().updateOrderCarNum(carNum, chargeInfo.getOutOrderNum())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse bean) {
                        super.onSuccess(bean);
                        getView().showKeyword(carNum);
                    }
                });
    }

    private void refreshChargingStatus() {
        // Skips polls that fire before openCharging has stored an order.
        if (chargeInfo == null)
            return;
        ChargeApi.getInstance().queryEquipChargeStatus(
                chargeInfo.getOutOrderNum(), chargeInfo.getHlhtOperatorId(), chargeInfo.getHlhtTenantCode())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChargingDataBean>(getContext(), false) {
                    @Override
                    public void showError(ChargingDataBean bean) {
                        super.showError(bean);
                        // Only a 500 status stops polling and dismisses progress. Other errors
                        // leave polling running.
                        if (bean.getStatus() == 500) {
                            queryStatus();
                            getView().dismissProgress();
                        }
                    }

                    @Override
                    public void onSuccess(ChargingDataBean bean) {
                        super.onSuccess(bean);
                        switch (ChargeStatus.getByType(bean.getData().getOrderStatus())) {
                            case CHARGING:
                                isCharging = true;
                                if (startTimeoutTimer != null) {
                                    startTimeoutTimer.cancel();
                                }
                                // A null duration is shown as "00:00:00". The other values are
                                // passed through unchanged.
                                getView().showRoute(
                                        bean.getData().getVoltageA(),
                                        bean.getData().getCurrentA(),
                                        bean.getData().getPower(),//功率
                                        bean.getData().getTotalPower(),//电量
                                        bean.getData().getDuration() == null ? "00:00:00" : bean.getData().getDuration(),
                                        bean.getData().getTotalMoney(),
                                        bean.getData().getEndTime(),
                                        bean.getData().getSoc());
                                // needCarNum "1" passes the order's car number to showCity. Any
                                // other value calls showRefreshing.
                                if ("1" .equals(bean.getData().getNeedCarNum())) {
                                    getView().showCity(bean.getData().getCarNum());
                                } else {
                                    getView().showRefreshing();
                                }
                                break;
                            case END:
                                if (endTimeoutTimer != null) {
                                    endTimeoutTimer.cancel();
                                }
                                // END stops polling, opens OrderDetailsActivity with the same
                                // chargeInfo, and closes the settlement dialog if it exists.
                                queryStatus();
                                getContext().startActivity(new Intent(getContext(), OrderDetailsActivity.class)
                                        .putExtra(IntentKey.DATA.name(), chargeInfo));
                                getView().dismissProgress();
                                if (settleLoadingDialog != null) {
                                    settleLoadingDialog.dismiss();
                                }
                                break;
                            default:
                                break;
                        }
                        // These checks run after the switch and regardless of its result. An hlht
                        // order status of "5", or a charge result of "3", also stops polling, so
                        // queryStatus can run more than once for one response.
                        if (bean.getData().getHlhtOrderStatus() != null && "5" .equals(bean.getData().getHlhtOrderStatus())) {
                            queryStatus();
                            getView().dismissProgress();
                        }
                        if (bean.getData().getChargeResult() != null && "3" .equals(bean.getData().getChargeResult())) {
                            getView().showListEmpty();
                            queryStatus();
                            getView().dismissProgress();
                        }
                    }
                });
    }

    private void loadOrderHint(String operatorId) {
        if (TextUtils.isEmpty(operatorId))
            return;
        ApiManager.getInstance().getOperatorHint(operatorId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        // The hint is stored even when empty. The five-minute reminder is
                        // scheduled only for non-empty text.
                        orderHint = bean.getData();
                        if (!TextUtils.isEmpty(orderHint)) {
                            scheduleTimeoutReminder();
                        }
                    }
                });
    }

    private void showOvertimeDialog(Long aLong) throws Exception {
        // Reuses the stop dialog if it already exists. The empty listener means confirming here
        // only acknowledges the reminder and does not stop charging.
        if (null == orderHintDialog) {
            orderHintDialog = new MessageDialog(getContext())
                    .setContentText(orderHint)
                    .setTitleText("温馨提示")
                    .setCancelHidden(true);
        }
        orderHintDialog.setConfirmListener(ChargingPresenter::onEmptyClick);
        orderHintDialog.show();
    }

    private static void onEmptyClick(View view) {
    }

    /**
     * The settlement dialog and end watchdog start only when the stop request succeeds. If it
     * fails, neither starts and the order keeps being polled.
     */
    private void settleOrder() {
        ChargeApi.getInstance().queryStopCharge(
                chargeInfo.getOutOrderNum(), chargeInfo.getHlhtOperatorId(), chargeInfo.getHlhtTenantCode())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse bean) {
                        super.onSuccess(bean);

                        if (null == settleLoadingDialog)
                            settleLoadingDialog = new LoadingDialog();
                        settleLoadingDialog.show(context, "  订单结算中... ", false);

                        startEndTimer();
                    }
                });
    }

    private void startStartTimer() {
        if (startTimeoutTimer == null) {
            // Total time and interval are both 60000 ms. onTick is empty, so only onFinish after
            // 60 seconds has any effect.
            startTimeoutTimer = new CountDownTimer(60000, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // If no CHARGING status arrived within 60 seconds, the order is cancelled
                    // through queryCancelCharge.
                    if (!isCharging) {
                        reportStartFailure();
                    }
                }
            };
        }
        // start() on the reused instance restarts the countdown from the full 60 seconds.
        startTimeoutTimer.start();
    }

    private void startEndTimer() {
        if (endTimeoutTimer == null) {
            endTimeoutTimer = new CountDownTimer(60000, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Reached only if no END status cancelled the timer within 60 seconds of the
                    // stop being accepted.
                    if (settleLoadingDialog != null) {
                        settleLoadingDialog.dismiss();
                    }
                    reportStopFailure();
                }
            };
        }
        endTimeoutTimer.start();
    }

    private void reportStartFailure() {
        ChargeApi.getInstance().queryCancelCharge(chargeInfo.getOutOrderNum(),
                chargeInfo.getHlhtOperatorId(),
                chargeInfo.getHlhtTenantCode())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        super.onSuccess(apiResponse);
                        // The toast and progress dismissal happen only when the cancel request
                        // succeeds.
                        ToastUtils.showCenteredToastMessage("启动充电异常");
                        getView().dismissProgress();
                    }
                });
    }

    private void reportStopFailure() {
        ChargeApi.getInstance().querySuspendCharge(chargeInfo.getOutOrderNum(),
                chargeInfo.getHlhtOperatorId(),
                chargeInfo.getHlhtTenantCode())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        super.onSuccess(apiResponse);
                        // Shown only when the suspend request succeeds. A failure leaves handling
                        // to JsonObserver.
                        ToastUtils.showCenteredToastMessage("结束充电异常");
                        getView().dismissProgress();
                    }
                });
    }
}
