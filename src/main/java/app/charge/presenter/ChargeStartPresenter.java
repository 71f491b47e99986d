/*
 * Drives the screen that starts a charging session on one gun. requestCharge fires two independent
 * requests, one for the gun's details and one for the account's charge type. The detail response
 * is stored in chargeDetail and passed through showChargeDetails. That method updates the view and
 * calls into loadDetails or loadMore, the default car-number lookup and the operator hint fetch.
 * submitOrder then either shows the operator hint dialog first or calls startCharging directly.
 * startCharging posts a start request built from the stored detail and, on success, opens
 * ChargingActivity with the new order number.
 */
package app.charge.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeDetailsBean;
import com.velvarel.jinzhuang.bean.ChargeTypeBean;
import com.velvarel.jinzhuang.bean.DefCarNumBean;
import com.velvarel.jinzhuang.bean.StartChargeBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargingActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.ApiManager;
import app.api.CarNumberApi;
import app.api.ChargeApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.constant.AccountType;
import app.constant.ChargerStatus;
import app.constant.PriceType;
import app.constant.ResultCode;
import app.dialog.MessageDialog;
import app.presenter3.ChargeDetailPresenter;

import app.constant.IntentKey;

public class ChargeStartPresenter extends ChargeDetailPresenter {

    /**
     * Gun detail from the last queryGunDetail response, null until one arrives. loadDetails,
     * loadMore and startCharging dereference it without a null check.
     */
    private ChargeDetailsBean.DataBean chargeDetail;
    /**
     * Holds whether the last detail had isShowTicket equal to 1. loadMore reads it to repeat the
     * showNoNetwork call after updating prices.
     */
    private boolean showTicket;
    /**
     * True only when the last detail reported the gun as INSERTING. Each other handled status
     * resets it to false, and a status that reaches the default branch leaves it unchanged.
     */
    private boolean gunInserted;
    /**
     * Operator hint text from getOperatorHint. While it is non-empty, submitOrder shows it in a
     * dialog instead of starting the charge at once.
     */
    private String hintMessage;
    /**
     * Created the first time a hint must be shown and reused on later submits.
     */
    private MessageDialog hintDialog;

    public ChargeStartPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadDetails() {
        // With no enterprise discount the method returns early, so neither the price display nor
        // hideLoading runs.
        if (chargeDetail.getElecStationFindVo().getEnterpriseBestDiscount() == null)
            return;
        // Any activity type other than NORMAL shows the policy name, the total discount price as
        // text, and a "begin-end" range. For example, begin 08:00 and end 22:00 become
        // "08:00-22:00".
        if (PriceType.NORMAL != PriceType.getByType(chargeDetail.getElecStationFindVo().getEnterpriseBestDiscount().getActivityType())) {
            String extremePrice = chargeDetail.getElecStationFindVo().getEnterpriseBestDiscount().getPolicyName();
            getView().showPayInfo(extremePrice, chargeDetail.getElecStationFindVo().getEnterpriseBestDiscount().getTotalDiscountPrice() + "", chargeDetail.getElecStationFindVo().getEnterpriseBestDiscount().getBeginTime()
                    + "-" + chargeDetail.getElecStationFindVo().getEnterpriseBestDiscount().getEndTime());
        } else {
            getView().refreshData();
        }
        getView().hideLoading();
    }

    @Override
    public void loadMore() {
        // Same display rule as loadDetails, but it reads the station's general best discount,
        // which is not null-checked here.
        if (PriceType.NORMAL != PriceType.getByType(chargeDetail.getElecStationFindVo().getBestDiscount().getActivityType())) {
            String norPrice = chargeDetail.getElecStationFindVo().getBestDiscount().getPolicyName();
            getView().showPayInfo(norPrice, chargeDetail.getElecStationFindVo().getBestDiscount().getTotalDiscountPrice() + "", chargeDetail.getElecStationFindVo().getBestDiscount().getBeginTime()
                    + "-" + chargeDetail.getElecStationFindVo().getBestDiscount().getEndTime());
        } else {
            getView().refreshData();
        }
        // Repeats the ticket-related view call from showChargeDetails when that detail had
        // isShowTicket equal to 1.
        if (showTicket) {
            getView().showNoNetwork();
        }
    }

    @Override
    public void requestCharge(String elecGunId, String hlhtOperatorId) {
        // The detail and charge-type responses can arrive in either order. Both subscriptions are
        // bound to the view's lifecycle.
        ChargeApi.getInstance().queryGunDetail(elecGunId, hlhtOperatorId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChargeDetailsBean>(getContext()) {
                    @Override
                    public void onSuccess(ChargeDetailsBean bean) {
                        super.onSuccess(bean);
                        showChargeDetails(bean.getData());
                    }
                });
        ApiManager.getInstance().getChargeType()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChargeTypeBean>(getContext()) {
                    @Override
                    public void onSuccess(ChargeTypeBean bean) {
                        super.onSuccess(bean);
                        // Refresh is disabled only when chargeType is "0" and chargeStatus is "1".
                        // Any other pair, including a null in either, enables it.
                        if ("0".equals(bean.getData().getChargeType()) && "1".equals(bean.getData().getChargeStatus())) {
                            getView().setRefreshEnabled(false);
                        } else {
                            getView().setRefreshEnabled(true);
                        }
                    }
                });
    }

    /**
     * Applies one detail response in a fixed order: car-number need, ticket flag, member type and
     * discounts, SOC limit, gun status, then the full detail and the operator hint. The field is
     * assigned first because loadDetails and loadMore, called below, read it.
     */
    private void showChargeDetails(ChargeDetailsBean.DataBean bean) {
        chargeDetail = bean;
        // Only "0" skips the car-number lookup. Any other value, including null, loads the default
        // car number.
        if ("0".equals(bean.getIsNeedNumber())) {
            getView().showEmpty();
        } else {
            loadDefaultCarNumber();
            getView().finishLoadMore();
        }
        if (1 == bean.getIsShowTicket()) {
            getView().showNoNetwork();
            showTicket = true;
        } else {
            getView().hideLoading();
            showTicket = false;
        }

        // An isMemberType of 1 takes the enterprise discount path through loadDetails. Any other
        // value takes the general discount path through loadMore.
        if (1 == bean.getIsMemberType()) {
            // 车队会员
            getView().finishRefresh();
            loadDetails();

            // 共享金
            if (1 == bean.getIsShareAmount()) {
                // When isShareAmount is 1, both showLoading and showCompleted are called.
                // Otherwise the view's goBack is called.
                getView().showLoading();
                getView().showCompleted();
            } else {
                getView().goBack();
            }
        } else {
            // 非车队会员
            getView().showCompleted();
            loadMore();
        }

        // 是否需要限制充电量
        if (1 == bean.getIsLimitSoc()) {
            // With isLimitSoc equal to 1 the limit value is handed to the view. Otherwise the
            // view's list is cleared.
            getView().showLimitSoc(bean.getLimitSoc());
        } else {
            getView().clearList();
        }

        // 枪状态
        switch (ChargerStatus.getByType(bean.getElecGun().getStatusX())) {
            // Each handled status picks a text and colour resource for showProgress. INSERTING is
            // the exception: it calls showRetry and is the only case that sets gunInserted.
            case FREE:
                getView().showProgress(R.string.inserting_for_charge, R.color.base_blue);
                gunInserted = false;
                break;
            case USING:
                getView().showProgress(R.string.gun_charging, R.color.text_color_6c);
                gunInserted = false;
                break;
            case OFF_LINE:
                getView().showProgress(R.string.gun_off_line, R.color.text_color_8d);
                gunInserted = false;
                break;
            case BREAK_DOWN:
                getView().showProgress(R.string.gun_breakdown, R.color.text_color_8d);
                gunInserted = false;
                break;
            case INSERTING:
                getView().showRetry();
                gunInserted = true;
                break;
            default:
                break;
        }

        getView().showChargeDetail(bean);
        // The hint is fetched again on every detail response. An empty operator id skips the fetch
        // and keeps any earlier hint.
        loadOperatorHint(bean.getElecStationFindVo().getHlhtOperatorId());
    }

    /**
     * Only stores the hint text; nothing is shown here. The text takes effect on the next
     * submitOrder.
     */
    private void loadOperatorHint(String operatorId) {
        if (TextUtils.isEmpty(operatorId))
            return;
        ApiManager.getInstance().getOperatorHint(operatorId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        hintMessage = bean.getData();
                    }
                });
    }

    /**
     * Confirm handler for the hint dialog. The clicked view is ignored, and the charge starts with
     * the arguments captured at submit time.
     */
    private void onHintConfirmed(AccountType type, String carNumber, int priceType, String supplyData, View view) {
        startCharging(type, carNumber, priceType, supplyData);
    }

    @Override
    public void submitOrder(AccountType type, String carNumber, int priceType, String supplyData) {
        // 运营商温馨提示
        if (!TextUtils.isEmpty(hintMessage)) {
            if (null == hintDialog) {
                hintDialog = new MessageDialog(getContext())
                        .setTitleText("温馨提示")
                        .setContentText(hintMessage)
                        .setCancelHidden(true);
            }
            // The listener is replaced on every submit, so confirming uses this call's account
            // type, car number, price type and supply data rather than those of the first submit.
            hintDialog.setConfirmListener(view -> onHintConfirmed(type, carNumber, priceType, supplyData, view));
            hintDialog.show();
            // The charge starts only when the user confirms, because the cancel button is hidden
            // and this path returns without starting.
            return;
        }
        startCharging(type, carNumber, priceType, supplyData);
    }

    /**
     * When data is present, the area, letter and number are joined with no separator before
     * showToast. For example, "A", "B" and "12345" give "AB12345".
     */
    public void loadDefaultCarNumber() {
        CarNumberApi.getInstance().selectDefaultCarNumber()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<DefCarNumBean>(getContext(), false) {
                    @Override
                    public void onSuccess(DefCarNumBean bean) {
                        super.onSuccess(bean);
                        if (bean.getData() != null)
                            getView().showToast(bean.getData().getCarArea() + bean.getData().getCarLetter() + bean.getData().getCarNum());
                    }
                });
    }

    /**
     * Takes the gun id, operator id and tenant code from chargeDetail, so a detail response must
     * have been stored first.
     */
    private void startCharging(AccountType accountType, String carNumber, int priceType, String supplyData) {
        ChargeApi.getInstance().queryStartCharge(
                accountType.getType(),
                chargeDetail.getElecGun().getElecGunId(),
                carNumber,
                priceType,
                chargeDetail.getElecStationFindVo().getHlhtOperatorId(),
                chargeDetail.getElecStationFindVo().getHlhtTenantCode(),
                supplyData
        )
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StartChargeBean>(getContext()) {
                    @Override
                    public void showError(StartChargeBean errorBean) {
                        super.showError(errorBean);
                        // The message is checked for null before testing whether it contains
                        // "未插枪". A match calls navigateToLogin.
                        if (errorBean.getMessage() != null && errorBean.getMessage().contains("未插枪"))
                            getView().navigateToLogin();
                    }

                    @Override
                    public void onSuccess(StartChargeBean bean) {
                        super.onSuccess(bean);
                        // Success is judged by comparing succStat with ResultCode.SUCCESS's type,
                        // inside a response the observer already treated as successful.
                        if (bean.getData().getSuccStat() == ResultCode.SUCCESS.getType()) {
                            ToChargingPageBean chargingPageBean = new ToChargingPageBean();
                            // The start sequence becomes the order number that the charging screen
                            // polls with.
                            chargingPageBean.setOutOrderNum(bean.getData().getStartChargeSeq());
                            // The car number is read from the view when the response arrives, not
                            // taken from the carNumber argument.
                            chargingPageBean.setCarNum(getView().getCurrentNo());
                            // The station's exit hint is appended to the fixed text. If it is
                            // null, Java string concatenation appends the word "null".
                            chargingPageBean.setHintOutStage("停车熄火,启动充电后,建议关闭车上所有设备,离开车辆.结束充电后,请将充电枪归位,"
                                    + chargeDetail.getElecStationOutHit());//设置停车出站温馨提示
                            // Operator id and tenant code are copied only when non-null, so the
                            // bean keeps its own values otherwise.
                            if (chargeDetail.getElecStationFindVo().getHlhtOperatorId() != null) {
                                chargingPageBean.setHlhtOperatorId(chargeDetail.getElecStationFindVo().getHlhtOperatorId());
                            }
                            if (chargeDetail.getElecStationFindVo().getHlhtTenantCode() != null) {
                                chargingPageBean.setHlhtTenantCode(chargeDetail.getElecStationFindVo().getHlhtTenantCode());
                            }
                            getContext().startActivity(new Intent(getContext(), ChargingActivity.class)
                                    .putExtra(IntentKey.DATA.name(), chargingPageBean));
                            getView().dismissDialog();
                        } else {
                            // On failure the message is toasted. Only an exact "未插枪" match, unlike
                            // the contains test in showError, calls navigateToLogin.
                            ToastUtils.showCenteredToastMessage(bean.getData().getFailMsg());
                            if ("未插枪" .equals(bean.getData().getFailMsg())) {
                                getView().navigateToLogin();
                            }
                        }
                    }
                });
    }
}
