/*
 * Runs the recharge screen: a grid of preset amounts, activity rules that describe what bonus an
 * amount earns, the tenant's payment channels, and the calls that pay. bindGrid must run before
 * start or onAmountSelected because it creates the adapter. submit loads activityData, which
 * setAmount needs; until it arrives, setAmount does nothing. clear turns each channel's recommend
 * flag and remark into view calls. Payment goes through prePay with a currency, unionPrePay with
 * the UnionPay wallet, or abcPrePay with the ABC SDK, and load asks for a trade's result.
 */
package app.presenter2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.abchina.openbank.opensdk.ABCOpenSDKPayCallback;
import com.abchina.openbank.opensdk.ABCOpenSDKPayResult;
import com.abchina.openbank.opensdk.ABCOpenSdk;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.AbcPayBean;
import com.velvarel.jinzhuang.bean.HolidayActivityBean;
import com.velvarel.jinzhuang.bean.PayBpBean;
import com.velvarel.jinzhuang.bean.PaymentChannelsInfoBean;
import com.velvarel.jinzhuang.bean.RechargeAmountBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.UnionPayBean;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.unionpay.UPPayAssistEx;

import com.velvarel.jinzhuang.module.mine.adapter.RechargePriceAdapter;
import app.api.MemberAccountApi;
import app.common.util.NumberFormatUtils;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.dialog.LoadingDialogManager;
import app.presenter.PayPresenter;
import app.util.common.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargePresenter extends PayPresenter {

    /**
     * Set in bindGrid. start and onAmountSelected use it, so neither may run before bindGrid.
     */
    private RechargePriceAdapter adapter;
    /**
     * Replaced by clear with the server's list and read only by the loop there.
     */
    private List<PaymentChannelsInfoBean.DataBean> payChannels = new ArrayList<>(); // 充值支付渠道
    /**
     * Stays null until submit gets a reply with a non-null activity list. setAmount returns while
     * it is null, and isPayMethodEnabled, showTicketInfo and showSendAmountInfo expect it to be
     * set.
     */
    private HolidayActivityBean.DataBean activityData = null; // 活动数据存储
    /**
     * Becomes true when the user taps a grid cell or start selects the last cell, and then stops
     * submit from resetting the shown amount. Nothing here sets it back to false.
     */
    private boolean amountChosenByUser = false;
    /**
     * Rebuilt on each successful abcPrePay reply and passed to ABCOpenSdk.callPay.
     */
    private Map<String, String> payParams; // 农行支付参数
    public RechargePresenter(Context context) {
        super(context);
    }

    /**
     * Marks the tapped cell as chosen. The last cell is the zero-valued other-amount cell from
     * bindGrid, so tapping it calls showLoading. Any other cell calls showSuccess and shows its
     * amount; for example, position 2 shows 300.
     */
    private void onAmountSelected(List tabBeans, AdapterView<?> parent, View view, int position, long id) {
        adapter.choose(position);
        amountChosenByUser = true;
        if (position == adapter.getCount() - 1) {
            getView().showLoading();
        } else {
            getView().showSuccess();
            getView().showBalance(((RechargeAmountBean.DataBean) tabBeans.get(position)).getGainRequireAccount());
        }
    }

    /**
     * 支付宝、微信、云闪付、农行银行支付是否可用
     *
     * @param payType  支付方式
     * @param position 活动下标
     */
    private boolean isPayMethodEnabled(int payType, int position) {
        // Maps a pay type to the matching flag on that activity: 2002 reads getAliPay, 1002
        // getWxPay, 3002 getUnPay and 4002 getAbcPay, and only a value of 1 counts as enabled. Any
        // other type gives false. position must be an index into the activity list.
        switch (payType) {
            case 2002:
                return activityData.getMarketActivityVos().get(position).getAliPay() == 1;
            case 1002:
                return activityData.getMarketActivityVos().get(position).getWxPay() == 1;
            case 3002:
                return activityData.getMarketActivityVos().get(position).getUnPay() == 1;
            case 4002:
                return activityData.getMarketActivityVos().get(position).getAbcPay() == 1;
            default:
                return false;
        }
    }

    private void showTicketInfo(int i) {
        // Only an activity with a ticket type gets text. The format is filled with the formatted
        // required amount, the send count, and then the ticket's use threshold and discount.
        // Without a ticket type, the status line is hidden.
        if (activityData.getMarketActivityVos().get(i).getTenantTicketType() != null) {
            String price = NumberFormatUtils.formatPrice(activityData.getMarketActivityVos().get(i).getRequireAmount());
            String format = String.format(getContext().getString(R.string.hint_deposit_activity1),
                    price,
                    activityData.getMarketActivityVos().get(i).getSendCount(),
                    activityData.getMarketActivityVos().get(i).getTenantTicketType().getUseRequireAmount(),
                    activityData.getMarketActivityVos().get(i).getTenantTicketType().getDiscountAmount());
            getView().showStatus(format, View.VISIBLE);
        } else {
            getView().showStatus(null, View.GONE);
        }
    }

    private void showSendAmountInfo(int i) {
        // Fills the second activity hint with the formatted required amount and the formatted send
        // amount.
        String price = NumberFormatUtils.formatPrice(activityData.getMarketActivityVos().get(i).getRequireAmount());
        String format = String.format(getContext().getString(R.string.hint_deposit_activity2),
                price, NumberFormatUtils.formatPrice(activityData.getMarketActivityVos().get(i).getSendAmount()));
        getView().showStatus(format, View.VISIBLE);
    }

    @Override
    public void load(String outTradeNo) {
        // Shows the default loading dialog, then asks for the trade's pay result and passes the
        // reply message to showPayStatus.
        LoadingDialogManager.showDefault(getContext(), false);
        MemberAccountApi.getInstance()
                .payResult(outTradeNo)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean data) {
                        super.onSuccess(data);
                        getView().showPayStatus(data.getMessage());
                    }
                });
    }

    @Override
    public void setAmount(double amount, int payMethod) {
        // activityData comes from submit; until it arrives, the call is ignored.
        if (activityData == null) {
            return;
        }
        // 默认没有优惠券
        getView().showStatus(null, View.GONE);
        // Every activity is checked in order and each match overwrites the status line, so the
        // last match decides what is shown. For example, amount 100 with a ticket activity needing
        // 50 and a balance activity needing 200 shows only the ticket text, because 100 is below
        // 200.
        for (int i = 0, size = activityData.getMarketActivityVos().size(); i < size; i++) {
            if (isPayMethodEnabled(payMethod, i)) {
                // An activity whose count has reached its maximum shows the limit message and is
                // skipped. A later matching activity can still replace that message.
                if (activityData.getMarketActivityVos().get(i).getCount() >= activityData.getMarketActivityVos().get(i).getMaxDiscountCount()) {
                    getView().showStatus("参与活动次数已满！本次充值不享受优惠", View.VISIBLE);
                    continue;
                }
                if (amount >= activityData.getMarketActivityVos().get(i).getRequireAmount()) {
                    // A reward type other than the two cases leaves the status line as it was.
                    switch (activityData.getMarketActivityVos().get(i).getRewardType()) {
                        case "2":// 赠送优惠券
                            showTicketInfo(i);
                            break;
                        case "4":// 赠送余额
                            showSendAmountInfo(i);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void submit() {
        MemberAccountApi.getInstance()
                .listActivityTicket()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<HolidayActivityBean>(getContext()) {
                    @Override
                    public void onSuccess(HolidayActivityBean data) {
                        super.onSuccess(data);
                        // A reply with no data or no activity list leaves the previous
                        // activityData in place.
                        if (data.getData() != null && data.getData().getMarketActivityVos() != null) {
                            activityData = data.getData();
                            // 50 matches the cell preselected in bindGrid, unless the user has
                            // already picked or typed an amount.
                            if (!amountChosenByUser) {
                                getView().showBalance(50);
                            }
                            // dismissDialog is called only when the list holds at least one
                            // activity.
                            if (data.getData().getMarketActivityVos().size() > 0) {
                                getView().dismissDialog();
                            }
                        }
                    }
                });
    }

    @Override
    public void clear() {
        // Loops over the server's channel list. For ALIPAY, WXPAY, UNIONPAY and ABCPAY, a
        // recommend type of "1" triggers one view call and a non-null remark triggers another;
        // other types are ignored. For example, an ALIPAY entry with recommend type "1" and a
        // remark calls showRetry and then showToast with that remark.
        MemberAccountApi
                .getInstance()
                .listTenantPaymentActivity()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<PaymentChannelsInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(PaymentChannelsInfoBean data) {
                        super.onSuccess(data);
                        if (data != null && data.getData() != null) {
                            payChannels = data.getData();
                            for (int i = 0; i < payChannels.size(); i++) {
                                switch (payChannels.get(i).getTenantPaymemntType()) {
                                    case "ALIPAY":
                                        if ("1".equals(payChannels.get(i).getRecommendType())) {
                                            getView().showRetry();
                                        }
                                        if (payChannels.get(i).getRemark() != null) {
                                            getView().showToast(payChannels.get(i).getRemark());
                                        }
                                        break;
                                    case "WXPAY":
                                        if ("1".equals(payChannels.get(i).getRecommendType())) {
                                            getView().showEmpty();
                                        }
                                        if (payChannels.get(i).getRemark() != null) {
                                            getView().showError(payChannels.get(i).getRemark());
                                        }
                                        break;
                                    case "UNIONPAY":
                                        if ("1".equals(payChannels.get(i).getRecommendType())) {
                                            getView().onPayStart();
                                        }
                                        if (payChannels.get(i).getRemark() != null) {
                                            getView().showPayMessage(payChannels.get(i).getRemark());
                                        }
                                        break;
                                    case "ABCPAY":
                                        if ("1".equals(payChannels.get(i).getRecommendType())) {
                                            getView().hideLoading();
                                        }
                                        if (payChannels.get(i).getRemark() != null) {
                                            getView().showTip(payChannels.get(i).getRemark());
                                        }
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void bindGrid(GridView grid) {
        // Builds six cells: five fixed amounts and a trailing 0 that marks the other-amount cell.
        // The cases match on String.valueOf of a double, so 50 becomes "50.0" and 0 becomes "0.0".
        // The 50 cell starts chosen and its amount is shown at once.
        List<RechargeAmountBean.DataBean> tabBeans = new ArrayList<>();
        double[] prices = new double[]{50, 100, 300, 500, 1000, 0};
        for (double index : prices) {
            RechargeAmountBean.DataBean dataBean = new RechargeAmountBean.DataBean();
            dataBean.setGainRequireAccount(index);
            switch (String.valueOf(index)) {
                case "50.0":
                    dataBean.setChoose(true);
                    getView().showBalance(index);
                    break;
                case "0.0":
                    dataBean.setOtherPrice(true);
                    break;
            }
            tabBeans.add(dataBean);
        }
        adapter = new RechargePriceAdapter(getContext(), tabBeans);
        grid.setAdapter(adapter);
        // The listener holds the same tabBeans list the adapter was built from, so a tapped
        // position maps to the bean behind that cell.
        grid.setOnItemClickListener((parent, view, position, id) -> this.onAmountSelected(tabBeans, parent, view, position, id));
    }

    @Override
    public void setRate(double amount) {
        // ABC pre-pay requests a signed order for the amount. The returned fields then go to
        // ABCOpenSdk.callPay.
        MemberAccountApi
                .getInstance()
                .abcPrePay(amount)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<AbcPayBean>(getContext()) {
                    @Override
                    public void onSuccess(AbcPayBean data) {
                        super.onSuccess(data);
                        // The pre-pay fields are written to SpUtils and also kept in payParams,
                        // which the ABC SDK's payment takes. The channel is fixed to "abcpay".
                        SpUtils.putString("appid", data.getData().getAppid());
                        SpUtils.putString("random", data.getData().getRandom());
                        SpUtils.putString("timestamp", data.getData().getTimestamp());
                        SpUtils.putString("sign", data.getData().getSign());
                        payParams = new HashMap<>();
                        payParams.put("appid", data.getData().getAppid());
                        payParams.put("random", data.getData().getRandom());
                        payParams.put("timestamp", data.getData().getTimestamp());
                        payParams.put("sign", data.getData().getSign());
                        payParams.put("channel", "abcpay");
                        payParams.put("rst", data.getData().getRst());
                        // The casts need the context to be an Activity. A successful payment
                        // finishes that Activity, while cancel and failure only show a toast.
                        ABCOpenSdk.callPay((Activity) getContext(), payParams, new ABCOpenSDKPayCallback() {
                            @Override
                            public void paySuccess() {
                                ToastUtils.showToastMessage("支付成功");
                                ((Activity) getContext()).finish();
                            }

                            @Override
                            public void payCancel() {
                                ToastUtils.showToastMessage("取消支付");
                            }

                            @Override
                            public void payFailure(ABCOpenSDKPayResult result) {
                                ToastUtils.showToastMessage("支付失败：" + result.getMessage());
                            }
                        });
                    }
                });
    }

    @Override
    public void setValue(double amount, String currency) {
        // Shows the default loading dialog, then pre-pays with the amount and currency and passes
        // the returned data, with the same currency, to showPayInfo.
        LoadingDialogManager.showDefault(getContext(), false);
        MemberAccountApi
                .getInstance()
                .prePay(amount, currency)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<PayBpBean>(getContext()) {
                    @Override
                    public void onSuccess(PayBpBean data) {
                        super.onSuccess(data);
                        getView().showPayInfo(data.getData(), currency);
                    }
                });
    }

    @Override
    public void setBalance(double amount) {
        MemberAccountApi
                .getInstance()
                .unionPrePay(amount)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<UnionPayBean>(getContext()) {
                    @Override
                    public void onSuccess(UnionPayBean data) {
                        super.onSuccess(data);
                        // The wallet check comes before the tn check, so without the UnionPay app
                        // only the toast appears. A non-empty tn starts the payment with "00" as
                        // the last argument; an empty tn shows a message instead.
                        boolean installed = UPPayAssistEx.checkWalletInstalled(getContext());
                        if (!installed) {
                            ToastUtils.showToastMessage("请下载安装云闪付APP");
                            return;
                        }
                        if (!TextUtils.isEmpty(data.getData().getTn())) {
                            UPPayAssistEx.startPay(getContext(), null, null, data.getData().getTn(), "00");
                        } else {
                            getView().showMessage("订单信息为空");
                        }
                    }
                });
    }

    @Override
    public void start() {
        // Selects the last, other-amount cell and marks the amount as chosen by the user, so a
        // later submit reply will not show 50. It bypasses onAmountSelected, so showLoading is not
        // called.
        adapter.choose(adapter.getCount() - 1);
        amountChosenByUser = true;
    }
}
