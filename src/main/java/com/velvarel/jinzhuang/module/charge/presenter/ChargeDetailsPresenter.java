/*
 * Loads the details of one charging station and gun, configures the view from them, and starts a
 * charge order. getChargeDetails sends two independent requests: the details reply flows into
 * optData, which stores dataBean, and the charge-type reply sets whether the charge button is
 * clickable. The choose methods and toStartCharge read dataBean, so they depend on a details reply
 * having arrived first. optData ends by calling getTips, which fills gunTips. startCharge checks
 * gunTips to decide whether to show a tip dialog before starting, and a successful start opens
 * ChargingActivity with a ToChargingPageBean.
 */
package com.velvarel.jinzhuang.module.charge.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.CarNumApi;
import com.velvarel.jinzhuang.api.ChargeApi;
import com.velvarel.jinzhuang.api.StakeApi;
import com.velvarel.jinzhuang.bean.ChargeDetailsBean;
import com.velvarel.jinzhuang.bean.ChargeTypeBean;
import com.velvarel.jinzhuang.bean.DefCarNumBean;
import com.velvarel.jinzhuang.bean.StartChargeBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargingActivity;
import com.velvarel.jinzhuang.module.charge.contract.ChargeDetailsContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.ChargePayType;
import com.velvarel.jinzhuang.type.GunType;
import com.velvarel.jinzhuang.type.StakeActivityType;
import com.velvarel.jinzhuang.type.StartChargeType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.widget.dialog.DefDialog;

import org.jetbrains.annotations.Nullable;

public class ChargeDetailsPresenter extends ChargeDetailsContract.Presenter {
    /**
     * Assigned only in optData, so it stays null until the details request succeeds.
     */
    private ChargeDetailsBean.DataBean dataBean;
    /**
     * Keeps the server's ticket flag so choosePersonalCharge can show the ticket chooser again
     * after chooseCompanyCharge has hidden it.
     */
    private boolean isShowTicket;
    /**
     * Filled asynchronously by getTips; if startCharge runs before that reply arrives, the charge
     * starts with no tip dialog.
     */
    private String gunTips;
    private boolean isInsert;

    public ChargeDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void getChargeDetails(@Nullable String elecStationId, @Nullable String elecGunId) {
        // The details and charge-type requests are not chained, so their callbacks can run in
        // either order.
        ChargeApi.getInstance().getChargeDetails(elecStationId, elecGunId)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChargeDetailsBean>(getContext()) {
                    @Override
                    public void onSuccess(ChargeDetailsBean response) {
                        super.onSuccess(response);
                        optData(response.getData());
                    }
                });

        StakeApi.getInstance().getChargeType()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChargeTypeBean>(getContext()) {
                    @Override
                    public void onSuccess(ChargeTypeBean response) {
                        super.onSuccess(response);
                        // The button is disabled only when chargeType is "0" and chargeStatus is
                        // "1". Because equals is called on the constant, a null field counts as a
                        // mismatch and leaves the button enabled.
                        if ("0".equals(response.getData().getChargeType()) && "1".equals(response.getData().getChargeStatus())) {
                            getmView().setChargeButtonClickable(false);
                        } else {
                            getmView().setChargeButtonClickable(true);
                        }
                    }
                });
    }

    private DefDialog notCarNumDialog;

    @Override
    public void getDefCarNum() {
        CarNumApi.getInstance().getDefCarNum()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<DefCarNumBean>(getContext(), false) {
                    @Override
                    public void onSuccess(DefCarNumBean response) {
                        super.onSuccess(response);
                        // With no default plate the view is left as it was. Otherwise the three
                        // parts are joined with no separator, so area "A", letter "B" and number
                        // "123" give "AB123".
                        if (response.getData() != null) {
                            getmView().setDefCarNum(response.getData().getCarArea() + response.getData().getCarLetter() +
                                    response.getData().getCarNum());
                        }
                    }
                });
    }

    @Override
    public DefDialog getNotCarNumDialog() {
        // Built on first request and reused afterwards. Its right button sends the user to the
        // plate chooser through the view.
        if (notCarNumDialog == null) {
            notCarNumDialog = new DefDialog(getContext())
                    .title(StringUtils.getString(R.string.not_car_num))
                    .content("没有默认车牌号,是否跳到车牌库添加?")
                    .rightListener(v -> getmView().chooseCarNum());
        }
        return notCarNumDialog;
    }

    @Override
    public void chooseCompanyCharge() {
        // With no enterprise discount this returns before touching the discount views or the
        // ticket chooser.
        if (dataBean.getElecStationFindVo().getEnterpriseBestDiscount() == null) {
            return;
        }
        // A NORMAL activity type means no promotion, so the discount row is hidden. Any other type
        // shows the policy name, the price as text and a "begin-end" time range.
        if (StakeActivityType.NORMAL != StakeActivityType.getByType(dataBean.getElecStationFindVo().getEnterpriseBestDiscount().getActivityType())) {
            String content = dataBean.getElecStationFindVo().getEnterpriseBestDiscount().getPolicyName();
            String price = dataBean.getElecStationFindVo().getEnterpriseBestDiscount().getTotalDiscountPrice() + "";
            String date = dataBean.getElecStationFindVo().getEnterpriseBestDiscount().getBeginTime()
                    + "-" + dataBean.getElecStationFindVo().getEnterpriseBestDiscount().getEndTime();
            getmView().showDiscountPrice(content, price, date);
        } else {
            getmView().hintDiscountPrice();
        }
        // Company charging hides the ticket chooser whatever the server's ticket flag says.
        getmView().hintChooseTicket();
    }

    @Override
    public void choosePersonalCharge() {
        if (StakeActivityType.NORMAL != StakeActivityType.getByType(dataBean.getElecStationFindVo().getBestDiscount().getActivityType())) {
            String content = dataBean.getElecStationFindVo().getBestDiscount().getPolicyName();
            String price = dataBean.getElecStationFindVo().getBestDiscount().getTotalDiscountPrice() + "";
            String date = dataBean.getElecStationFindVo().getBestDiscount().getBeginTime()
                    + "-" + dataBean.getElecStationFindVo().getBestDiscount().getEndTime();
            getmView().showDiscountPrice(content, price, date);
        } else {
            getmView().hintDiscountPrice();
        }
        // If the flag is off, the chooser is not hidden here; it keeps whatever state it already
        // had.
        if (isShowTicket) {
            getmView().showChooseTicket();
        }
    }

    @Override
    public void startCharge(ChargePayType chargePayType, String carNum, int carNumber, String gunNum) {
        // A non-empty tip defers the start until the user taps the dialog's right button;
        // otherwise the start request is sent at once.
        if (!TextUtils.isEmpty(gunTips)) {

            // The content is set only when the dialog is first built, so it shows the gunTips
            // value from that moment.
            if (tipDialog == null) {
                tipDialog = new DefDialog(getContext())
                        .title("温馨提示")
                        .content(gunTips)
                        .onlyButton(true);
            }
            // Rebind each time so the current arguments are used
            tipDialog.rightListener(v -> toStartCharge(chargePayType, carNum, carNumber, gunNum));
            tipDialog.show();
            return;
        }
        toStartCharge(chargePayType, carNum, carNumber, gunNum);

    }

    /**
     * The request takes the gun id and the operator and tenant codes from dataBean, and the pay
     * type as its numeric code.
     */
    private void toStartCharge(ChargePayType chargePayType, String carNum, int carNumber, String gunNum) {
        ChargeApi.getInstance().startCharge(chargePayType.getType(),
                dataBean.getElecGun().getElecGunId(),
                carNum, carNumber,
                dataBean.getElecStationFindVo().getHlhtOperatorId(),
                dataBean.getElecStationFindVo().getHlhtTenantCode(),
                gunNum)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StartChargeBean>(getContext()) {
                    @Override
                    public void onSuccess(StartChargeBean response) {
                        super.onSuccess(response);
                        // Only the SUCCESS code opens the charging screen; any other code is
                        // treated as a failure and shown as a toast.
                        if (response.getData().getSuccStat() == StartChargeType.SUCCESS.getType()) {
                            ToChargingPageBean chargingPageBean = new ToChargingPageBean();
                            chargingPageBean.setOutOrderNum(response.getData().getStartChargeSeq());
                            // The car number comes back from the view, not from the carNum
                            // argument given to startCharge.
                            chargingPageBean.setCarNum(getmView().getCarNum());
                            chargingPageBean.setHintOutStage("停车熄火,启动充电后,建议关闭车上所有设备,离开车辆.结束充电后,请将充电枪归位," + dataBean.getElecStationOutHit());

                            // The operator and tenant codes are copied only when non-null, so the
                            // page bean keeps its own defaults otherwise.
                            if (dataBean.getElecStationFindVo().getHlhtOperatorId() != null) {
                                chargingPageBean.setHlhtOperatorId(dataBean.getElecStationFindVo().getHlhtOperatorId());
                            }
                            if (dataBean.getElecStationFindVo().getHlhtTenantCode() != null) {
                                chargingPageBean.setHlhtTenantCode(dataBean.getElecStationFindVo().getHlhtTenantCode());
                            }

                            getContext().startActivity(
                                    new Intent(getContext(), ChargingActivity.class)
                                            .putExtra(IntentKey.DATA.name(), chargingPageBean)
                            );
                            // The details screen is closed after ChargingActivity is launched, so
                            // going back does not return to it.
                            getmView().finishActivity();
                        } else {
                            ToastUtil.initToastCenter(response.getData().getFailMsg());
                            // An exact match on this message text also opens the un-inserted-gun
                            // dialog, in addition to the toast.
                            if ("未插枪".equals(response.getData().getFailMsg())) {
                                getmView().showUnInsertDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailed(StartChargeBean response) {
                        super.onFailed(response);
                        // Here the message is checked with contains rather than equals, so a
                        // longer message that includes the phrase also opens the dialog.
                        if (response.getMessage() != null) {
                            if (response.getMessage().contains("未插枪")) {
                                getmView().showUnInsertDialog();

                            }
                        }
                    }
                });
    }

    /**
     * dataBean must be stored before chooseCompanyCharge or choosePersonalCharge run below,
     * because both read it.
     */
    private void optData(ChargeDetailsBean.DataBean data) {
        dataBean = data;
        // "0" hides the plate input. Any other value, including null, fetches the default plate
        // and shows the input.
        if ("0".equals(data.getIsNeedNumber())) {
            getmView().hintInputCarNum();
        } else {
            getDefCarNum();
            getmView().showInputCarNum();
        }

        if (1 == data.getIsShowTicket()) {
            getmView().showChooseTicket();
            isShowTicket = true;
        } else {
            getmView().hintChooseTicket();
            isShowTicket = false;
        }

        // For members, company charging is shown and selected. If amount sharing is also 1, the
        // share option replaces the company option.
        if (1 == data.getIsMemberType()) {
            getmView().showCompanyCharge();
            chooseCompanyCharge();

            if (1 == data.getIsShareAmount()) {
                getmView().showShareCharge();
                getmView().hintCompanyCharge();
            } else {
                getmView().hintShareCharge();
            }

        } else {
            getmView().hintCompanyCharge();
            choosePersonalCharge();
        }

        // The SOC limit setting is shown with the server's limit only when the flag is 1.
        if (1 == data.getIsLimitSoc()) {
            getmView().showSettingSOC(data.getLimitSoc());
        } else {
            getmView().hintSettingSOC();
        }

        // isInsert is true only for INSERTING; each of the other four listed statuses sets the
        // not-inserted label and colour.
        GunType gunType = GunType.getByType(data.getElecGun().getStatusX());
        switch (gunType) {
            case FREE:
                getmView().notInsertGun(R.string.free, R.color.color_18BF97);
                isInsert = false;
                break;
            case OFF_LINE:
                getmView().notInsertGun(R.string.off_line, R.color.color_ABABAB);
                isInsert = false;
                break;
            case BREAK_DOWN:
                getmView().notInsertGun(R.string.break_down, R.color.color_ABABAB);
                isInsert = false;
                break;
            case USING:
                getmView().notInsertGun(R.string.using, R.color.qmui_config_color_red);
                isInsert = false;
                break;
            case INSERTING:
                getmView().insertedGun();
                isInsert = true;
                break;
        }

        // Base data is passed to the view after all visibility toggles have been applied.
        getmView().showBaseData(data);

        // The tip request runs last and uses the station's operator id; a null or empty id skips
        // it.
        getTips(data.getElecStationFindVo().getHlhtOperatorId());
    }

    private void getTips(String operatorId) {
        if (TextUtils.isEmpty(operatorId)) {
            return;
        }
        StakeApi.getInstance().getTips(operatorId)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean response) {
                        super.onSuccess(response);
                        gunTips = response.getData();
                    }
                });
    }

    /**
     * Shared by every startCharge call. Its right listener is replaced on each call.
     */
    private DefDialog tipDialog;
}
