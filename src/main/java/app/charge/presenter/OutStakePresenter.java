/*
 * Drives the order page for an external charging pile. openChargingPage stores the page bean and
 * starts two independent requests. One fetches the order details, and its handler records the car
 * number and renders either a discount view or the full order view. The other fetches pile info,
 * and its handler picks the button or state shown based on the printer type, remembering a QR code
 * URL in one case. loadPiles needs the car number from the first response, and cancelCharging uses
 * the URL from the second. Calls made before the matching response arrives see an empty or null
 * value.
 */
package app.charge.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velvarel.jinzhuang.bean.ChargeOrderDetailsBean;
import com.velvarel.jinzhuang.bean.OutStakeBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OutStakeQrCodeActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.ChargeApi;
import app.common.util.RxUtils;
import app.constant.OrderType;
import app.dialog.LoadingDialog2;
import app.constant.IntentKey;
import app.network.ApiResponse;
import app.presenter3.ChargingSelectPresenter;
import app.presenter3.OrderDetailView;

/**
 * OutStakePresenter
 * 外桩
 */
public class OutStakePresenter extends ChargingSelectPresenter {

    /**
     * Set only by showOrderDetails. loadPiles refuses to proceed while it is empty.
     */
    private String carNum;
    private ToChargingPageBean pageBean;
    /**
     * Set only for the QR_CODE printer type. Until then it is null.
     */
    private String qrCodeUrl;

    public OutStakePresenter(Context context) {
        super(context);
    }

    @Override
    public void openChargingPage(ToChargingPageBean pageBean) {
        // The bean must be stored before both loads, since each reads its order number.
        this.pageBean = pageBean;
        loadOrderDetails();
        // The two requests are not chained, so their responses can arrive in either order.
        loadOutStake();
    }

    /**
     * 加载订单详情
     */
    private void loadOrderDetails() {
        ChargeApi.getInstance()
                .refreshStop(
                        pageBean.getOutOrderNum(),
                        pageBean.getHlhtOperatorId(),
                        pageBean.getHlhtTenantCode()
                )
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChargeOrderDetailsBean>(getContext()) {

                    @Override
                    public void onSuccess(ChargeOrderDetailsBean bean) {
                        super.onSuccess(bean);
                        showOrderDetails(bean);
                    }
                });
    }

    /**
     * 加载外桩信息
     */
    private void loadOutStake() {
        ChargeApi.getInstance()
                .selectElecStationOutByOrderId(pageBean.getOutOrderNum())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<OutStakeBean>(getContext()) {

                    @Override
                    public void onSuccess(OutStakeBean bean) {
                        super.onSuccess(bean);
                        // The printer type chooses the view state: NORMAL shows the pay button,
                        // TICKET calls showOrderCanceled, and QR_CODE shows refund and keeps the
                        // code URL.
                        switch (OrderType.getByType(bean.getData().getPrinterType())) {
                            case NORMAL:
                                getView().showPayButton();
                                break;
                            case TICKET:
                                getView().showOrderCanceled();
                                break;
                            case QR_CODE:
                                getView().showRefund();
                                qrCodeUrl = bean.getData().getQrcode();
                                break;
                        }
                    }
                });
    }

    @Override
    public void loadPiles() {
        // The car number is empty until the order details response has arrived. Calling this
        // earlier only shows a message.
        if (TextUtils.isEmpty(carNum)) {
            getView().showMessage("车牌号为空");
        } else {
            ChargeApi.getInstance()
                    .queryStartPrint(pageBean.getOutOrderNum(), carNum)
                    .compose(RxUtils.getLifecycleProvider(getView()))
                    .subscribe(new JsonObserver<ApiResponse>(getContext()) {

                        @Override
                        public void onSuccess(ApiResponse response) {
                            super.onSuccess(response);
                            // On success a fresh LoadingDialog2 is shown. Each successful call
                            // creates another one.
                            new LoadingDialog2(getContext()).show();
                        }
                    });
        }
    }

    /**
     * 展示订单信息
     */
    private void showOrderDetails(ChargeOrderDetailsBean bean) {
        // The car number is stored before any branching, so both display paths leave it set for
        // loadPiles.
        carNum = bean.getData().getCarNum();
        if (null != bean.getData().getHlhtOrderStatus()) {
            // Order status "5" takes the discount view and returns early, skipping the detail,
            // invoice and total-price calls below. A null status falls through to the full view.
            if ("5".equals(bean.getData().getHlhtOrderStatus())) {
                ((OrderDetailView) getView()).showDiscounts(
                        bean.getData().getStationName(),
                        bean.getData().getGunNo(),
                        bean.getData().getCarNum(),
                        bean.getData().getOrderNum(),
                        bean.getData().getStartTime(),
                        bean.getData().getOrderDiscountVoList()
                );
                return;
            }
        }
        getView().showOrderDetail(
                bean.getData().getStationName(),
                bean.getData().getGunNo(),
                bean.getData().getCarNum(),
                bean.getData().getOrderNum(),
                bean.getData().getTotalPower(),
                bean.getData().getStartTime(),
                bean.getData().getEndTime(),
                bean.getData().getChargeLastTime(),
                bean.getData().getSoc(),
                bean.getData().getOutOrderNum()
        );
        // The carbon emission value is turned into text by string concatenation before being
        // shown.
        getView().showInvoice(bean.getData().getCarbonEmission() + "");
        ((OrderDetailView) getView()).showTotalPrice(
                bean.getData().getTotalMoney(),
                bean.getData().getOrderDiscountVoList(),
                bean.getData().getPayAmount()
        );
    }

    @Override
    public void cancelCharging() {
        // The URL is passed as-is and is null if the pile info has not reported a QR_CODE type.
        getContext().startActivity(new Intent(getContext(), OutStakeQrCodeActivity.class)
                .putExtra(IntentKey.DATA.name(), qrCodeUrl)
        );
    }
}
