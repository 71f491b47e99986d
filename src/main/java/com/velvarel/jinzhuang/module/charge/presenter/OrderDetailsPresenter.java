/*
 * Loads one charge order's details and its way of leaving the charger, and lets the user print a
 * ticket or open a QR code page. getData must run first: it stores the ToChargingPageBean that
 * both requests and printTicket read, then starts the details and out-stake requests together, so
 * their results can arrive in any order. The details result fills carNum, which printTicket needs.
 * The out-stake result tells the view which exit mode to show and, for QR_CODE, stores the code
 * that showQrCode passes on.
 */
package com.velvarel.jinzhuang.module.charge.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.api.ChargeApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.ChargeOrderDetailsBean;
import com.velvarel.jinzhuang.bean.OutStakeBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.OutStakeQrCodeActivity;
import com.velvarel.jinzhuang.module.charge.contract.OrderDetailsContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.OutStakeType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.widget.dialog.PrintTicketDialog;

public class OrderDetailsPresenter extends OrderDetailsContract.Presenter {

    /**
     * Set only when the out-stake type is QR_CODE; until then showQrCode sends null.
     */
    private String qrCodeInfo;
    private ToChargingPageBean chargingPageBean;
    /**
     * Filled from the order details; it stays null until they arrive.
     */
    private String carNum;


    public OrderDetailsPresenter(Context context) {
        super(context);
    }


    @Override
    public void printTicket() {
        // Printing is refused with a toast while the car number is empty, which includes the time
        // before the details response has come in.
        if (TextUtils.isEmpty(carNum)) {
            getmView().showToast("车牌号为空");
            return;
        }


        // Uses the order number from the bean stored by getData, so getData must have run.
        ChargeApi.getInstance()
                .printTicket(chargingPageBean.getOutOrderNum(), carNum)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);

                        // The confirmation dialog appears only when the print request succeeds.
                        new PrintTicketDialog(getContext()).show();

                    }
                });
    }

    @Override
    public void showQrCode() {
        getContext().startActivity(new Intent(getContext(), OutStakeQrCodeActivity.class)
                .putExtra(IntentKey.DATA.name(), qrCodeInfo));
    }

    @Override
    public void getData(ToChargingPageBean bean) {
        // The bean is stored before both requests because each reads it.
        this.chargingPageBean = bean;
        getOrderDetails();
        getOutStakeInfo();
    }


    private void getOrderDetails() {
        ChargeApi.getInstance()
                .getChargeOrderDetails(chargingPageBean.getOutOrderNum(), chargingPageBean.getHlhtOperatorId(), chargingPageBean.getHlhtTenantCode())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChargeOrderDetailsBean>(getContext()) {
                    @Override
                    public void onSuccess(ChargeOrderDetailsBean response) {
                        super.onSuccess(response);
                        optOrderInfo(response);
                    }
                });
    }

    private void optOrderInfo(ChargeOrderDetailsBean response) {
        // Stored for printTicket whichever branch below is taken.
        carNum = response.getData().getCarNum();


        // When the order status is exactly "5", only the shorter register content is shown, with
        // no power, end time, carbon or price; any other status, including null, gets the full
        // details, carbon and price.
        if (response.getData().getHlhtOrderStatus() != null && "5".equals(response.getData().getHlhtOrderStatus())) {
            getmView().showRegisterContent(response.getData().getStationName(),
                    response.getData().getGunNo(),
                    response.getData().getCarNum(),
                    response.getData().getOrderNum(),
                    response.getData().getStartTime(),
                    response.getData().getOrderDiscountVoList());
        } else {
            getmView().showDetails(
                    response.getData().getStationName(),
                    response.getData().getGunNo(),
                    response.getData().getCarNum(),
                    response.getData().getOrderNum(),
                    response.getData().getTotalPower(),
                    response.getData().getStartTime(),
                    response.getData().getEndTime(),
                    response.getData().getChargeLastTime(),
                    response.getData().getSoc(),
                    response.getData().getOutOrderNum()
            );

            // The carbon value is turned into text by concatenating it with an empty string.
            getmView().showCarbon(response.getData().getCarbonEmission() + "");

            getmView().showPrice(response.getData().getTotalMoney(),
                    response.getData().getOrderDiscountVoList(),
                    response.getData().getPayAmount());

        }
    }

    private void getOutStakeInfo() {
        ChargeApi.getInstance()
                .getOutStakeInfo(chargingPageBean.getOutOrderNum())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<OutStakeBean>(getContext()) {
                    @Override
                    public void onSuccess(OutStakeBean response) {
                        super.onSuccess(response);
                        // The printer type from the response picks the exit mode; any type that
                        // maps to another constant falls into the default case and changes
                        // nothing.
                        switch (OutStakeType.getByType(response.getData().getPrinterType())) {
                            case NORMAL:
                                getmView().outStakeNormal();
                                break;
                            case TICKET:
                                getmView().outStakeByPrintTicket();
                                break;
                            case QR_CODE:
                                getmView().outStakeByQrCode();
                                // The QR text is saved after the view is switched; showQrCode
                                // reads it later.
                                qrCodeInfo = response.getData().getQrcode();
                                break;
                            default:
                                break;
                        }

                    }
                });
    }
}
