/*
 * Drives the recharge screen: it builds the amount grid, fetches payment channel badges and
 * holiday activity data, shows a discount tip for the chosen amount and payment type, and starts a
 * recharge through one of four payment routes. initList must run first, because it creates the
 * adapter that the click handler, chooseOtherAmount and getRechargeAmount use. getActivityTicket
 * stores the activity data that discountTipChange reads; until that reply arrives,
 * discountTipChange does nothing. Each request is bound to the view's lifecycle through RxUtils,
 * and results go back to the view through getmView().
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.abchina.openbank.opensdk.ABCOpenSDKPayCallback;
import com.abchina.openbank.opensdk.ABCOpenSDKPayResult;
import com.abchina.openbank.opensdk.ABCOpenSdk;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.bratanix.study.latte.wx.WeChatAPI;
import com.bratanix.study.latte.wx.callback.IWeChatPayCallBack;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.DiscountApi;
import com.velvarel.jinzhuang.api.MyWalletApi;
import com.velvarel.jinzhuang.bean.AbcPayBean;
import com.velvarel.jinzhuang.bean.HolidayActivityBean;
import com.velvarel.jinzhuang.bean.PaymentChannelsInfoBean;
import com.velvarel.jinzhuang.bean.RechargeAmountBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.UnionPayBean;
import com.velvarel.jinzhuang.bean.WeChatPayBean;
import com.velvarel.jinzhuang.event.BaseEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.mine.adapter.RechargePriceAdapter;
import com.velvarel.jinzhuang.module.mine.contract.RechargeContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.MyStringUtils;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.widget.dialog.LoadingDialog;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargePresenter extends RechargeContract.Presenter {
    /**
     * Created in initList; it is null before that, so any method that touches it needs initList to
     * have run.
     */
    private RechargePriceAdapter adapter;
    /**
     * Parameter map for the ABC payment call, rebuilt on every successful payAbc reply.
     */
    private Map<String, String> charge;
    /**
     * Replaced by the server list in getDiscountInfo, so it holds the channels from the latest
     * reply.
     */
    private List<PaymentChannelsInfoBean.DataBean> channelsInfoList = new ArrayList<>();
    /**
     * Stays null until getActivityTicket gets data that has a non-null activity list;
     * discountTipChange checks for this null.
     */
    private HolidayActivityBean.DataBean holidayDataBean = null;
    /**
     * Set to true once the user taps a grid cell or picks the custom amount, so a late activity
     * reply will not reset the price.
     */
    private boolean priceChosenByUser = false;
    public RechargePresenter(Context context) {
        super(context);
    }

    @Override
    public void initList(GridView priceGrid) {
        List<RechargeAmountBean.DataBean> listBean = new ArrayList<>();
        // The trailing 0 is the custom-amount cell; as the last entry it sits at index getCount()
        // - 1, which the click handler and chooseOtherAmount rely on.
        double[] prices_s = {50, 100, 300, 500, 1000, 0};

        for (double price : prices_s) {
            RechargeAmountBean.DataBean bean = new RechargeAmountBean.DataBean();
            bean.setGainRequireAccount(price);

            // Matches on the double's text form, so 50 becomes "50.0" and 0 becomes "0.0"; the
            // other amounts fall through and are neither preselected nor flagged.
            switch(String.valueOf(price)){
                case "50.0":
                    bean.setChoose(true);
                    // Preselects 50 and reports it to the view at once, so a price is set before
                    // the user touches the grid.
                    getmView().setNowPrice(price);
                    break;
                case "0.0":
                    bean.setOtherPrice(true);
                    break;
            }

            listBean.add(bean);
        }

        adapter = new RechargePriceAdapter(getContext(), listBean);
        priceGrid.setAdapter(adapter);

        priceGrid.setOnItemClickListener((parent, view, i, id) -> {
            adapter.choose(i);
            priceChosenByUser = true;

            // With six entries, index 5 is the custom cell: it focuses the input box instead of
            // setting a fixed price.
            if (i == adapter.getCount() - 1) {
                getmView().focusEditText();
            } else {
                RechargePresenter.this.getmView().cleanEditTextPriceFocus();
                RechargePresenter.this.getmView().setNowPrice(listBean.get(i).getGainRequireAccount());
            }
        });

    }

    @Override
    public void chooseOtherAmount() {
        // Selects the last (custom) cell without changing the view's price, which then comes from
        // the typed amount.
        adapter.choose(adapter.getCount() - 1);
        priceChosenByUser = true;
    }

    @Override
    public void getDiscountInfo() {
        MyWalletApi.getInstance().getPayDiscountInfo().compose(RxUtils.bindToLifecycle(getmView())).subscribe(new RxNetCallback<PaymentChannelsInfoBean>(getContext()) {
            @Override
            public void onSuccess(PaymentChannelsInfoBean infoBean) {
                super.onSuccess(infoBean);
                // A null bean or null data leaves the previous channel list and badges unchanged.
                if(infoBean != null && infoBean.getData() != null){

                    channelsInfoList = infoBean.getData();

                    for (int i = 0; i < channelsInfoList.size(); i++) {

                        // Each channel entry may show a recommend badge, when recommendType is
                        // "1", and a remark, when the remark is non-null; types outside these four
                        // cases are ignored.
                        switch(channelsInfoList.get(i).getTenantPaymemntType()){
                            case "WXPAY":

                                if("1".equals(channelsInfoList.get(i).getRecommendType())){
                                    getmView().showViewWeChatRecommend();
                                }

                                if( channelsInfoList.get(i).getRemark() != null){
                                    getmView().showViewWeChatRemark( channelsInfoList.get(i).getRemark() );
                                }

                                break;
                            case "ALIPAY":

                                if("1".equals(channelsInfoList.get(i).getRecommendType())){
                                    getmView().showViewZhiFuBaoRecommend();
                                }

                                if( channelsInfoList.get(i).getRemark() != null){
                                    getmView().showViewZhiFuBaoRemark( channelsInfoList.get(i).getRemark() );
                                }

                                break;
                            case "UNIONPAY":

                                if("1".equals(channelsInfoList.get(i).getRecommendType())){
                                    getmView().showViewUnionRecommend();
                                }

                                if( channelsInfoList.get(i).getRemark() != null){
                                    getmView().showViewUnionRemark( channelsInfoList.get(i).getRemark() );
                                }

                                break;
                            case "ABCPAY":

                                if("1".equals(channelsInfoList.get(i).getRecommendType())){
                                    getmView().showViewABCRecommend();
                                }

                                if( channelsInfoList.get(i).getRemark() != null){
                                    getmView().showViewABCRemark( channelsInfoList.get(i).getRemark() );
                                }

                                break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getActivityTicket() {
        MyWalletApi.getInstance().getHolidayTicketInfo().compose(RxUtils.bindToLifecycle(getmView())).subscribe(new RxNetCallback<HolidayActivityBean>(getContext()) {
            @Override
            public void onSuccess(HolidayActivityBean holidayActivityBean) {
                super.onSuccess(holidayActivityBean);

                // The activity data is stored only when both the data and its activity list are
                // non-null, so discountTipChange can assume the list exists.
                if(holidayActivityBean.getData() != null && holidayActivityBean.getData().getMarketActivityVos() != null){
                    holidayDataBean = holidayActivityBean.getData();

                    // Resets the view's current price to 50, the amount initList preselects,
                    // unless the user has already picked or typed an amount.
                    if (!priceChosenByUser) {
                        getmView().setNowPrice(50);
                    }

                    // An empty activity list is still stored, but the activity banner is shown
                    // only when at least one activity exists.
                    if(holidayActivityBean.getData().getMarketActivityVos().size() > 0){
                        getmView().showHolidayActivityInfo();
                    }

                }
            }
        });
    }

    @Override
    public void discountTipChange(double now_price, int payType) {
        if(holidayDataBean == null) return;

        // Hides the tip first; it stays hidden unless some activity below sets a new one.
        getmView().setDiscountTip(null,View.GONE);

        // Every activity is checked in turn, so when several match, the tip from the last one that
        // sets it is what the user sees.
        for (int i = 0; i < holidayDataBean.getMarketActivityVos().size(); i++) {

            if(nowChoicePayIsOpen(payType,i) ){

                // The full-count check comes before the amount check, so an exhausted activity
                // shows the limit message even when the amount qualifies.
                if(holidayDataBean.getMarketActivityVos().get(i).getCount() >= holidayDataBean.getMarketActivityVos().get(i).getMaxDiscountCount()){
                    getmView().setDiscountTip("参与活动次数已满！本次充值不享受优惠",View.VISIBLE);
                }else if(now_price >= holidayDataBean.getMarketActivityVos().get(i).getRequireAmount()){

                    // Reward types other than "2" and "4" set no tip for this activity.
                    switch(holidayDataBean.getMarketActivityVos().get(i).getRewardType()){
                        case "2":
                            // 1-体验券  2-优惠券  3-代金券   只显示优惠券
                            rechargeCouponsMode(i);
                            break;
                        case "4":
                            // 4-免流服务
                            rechargeExemptionMode(i);
                            break;
                    }

                }

            }


        }

    }

    /**
     * Reads the activity's per-channel flag for the given pay type; a pay type outside the four
     * codes returns false, so no activity applies.
     */
    private boolean nowChoicePayIsOpen(int payType, int i) {

        boolean isOpen = false;

        switch(payType){
            case 1002:
                isOpen = holidayDataBean.getMarketActivityVos().get(i).getWxPay() == 1;
                break;
            case 2002:
                isOpen = holidayDataBean.getMarketActivityVos().get(i).getAliPay() == 1;
                break;
            case 3002:
                isOpen = holidayDataBean.getMarketActivityVos().get(i).getUnPay() == 1;
                break;
            case 4002:
                isOpen = holidayDataBean.getMarketActivityVos().get(i).getAbcPay() == 1;
                break;
        }

        return isOpen;
    }

    private void rechargeCouponsMode(int i ) {

        // Without a ticket type the tip is hidden again, which also clears any tip an earlier
        // activity in the loop had set.
        if(holidayDataBean.getMarketActivityVos().get(i).getTenantTicketType() == null){
            getmView().setDiscountTip(null,View.GONE);
            return;
        }

        // The required amount is a double turned into a two-decimal string; the other three values
        // are ints.
        String gain_price = MyStringUtils.getTwoDouble(holidayDataBean.getMarketActivityVos().get(i).getRequireAmount());
        int send_num = holidayDataBean.getMarketActivityVos().get(i).getSendCount();
        int need_price = holidayDataBean.getMarketActivityVos().get(i).getTenantTicketType().getUseRequireAmount();
        int get_price = holidayDataBean.getMarketActivityVos().get(i).getTenantTicketType().getDiscountAmount();

        // The rewardType2 format string must take a string and then three integers, in this order,
        // or String.format throws.
        String tip = String.format(getContext().getString(R.string.rewardType2), gain_price, send_num, need_price, get_price);

        getmView().setDiscountTip(tip,View.VISIBLE);

    }

    private void rechargeExemptionMode(int i) {

        String gain_price = MyStringUtils.getTwoDouble(holidayDataBean.getMarketActivityVos().get(i).getRequireAmount());
        String get_price = MyStringUtils.getTwoDouble(holidayDataBean.getMarketActivityVos().get(i).getSendAmount());

        // Both values are two-decimal strings here, so rewardType4 must take two string arguments.
        String tip = String.format(getContext().getString(R.string.rewardType4), gain_price, get_price);

        getmView().setDiscountTip(tip,View.VISIBLE);

    }

    @Override
    public void payWeChat(final double price) {
        // The loading dialog is opened before the order request.
        LoadingDialog.showLoading(getContext(),false);
        MyWalletApi.getInstance().rechargePayWeChat(price).compose(
                RxUtils.bindToLifecycle(getmView())
        ).subscribe(new RxNetCallback<WeChatPayBean>(getContext()) {
            @Override
            public void onSuccess(WeChatPayBean bean) {
                super.onSuccess(bean);

                // The callback is registered before doPay, so the WeChat result comes back to this
                // presenter with the price captured from the call.
                WeChatAPI.getInstance()
                        .setPayCallBack(new IWeChatPayCallBack() {
                            @Override
                            public void PaySuccess() {
                                getmView().payResultSuccess(price);
                                // A successful payment reports the amount to the view and then
                                // posts the balance refresh event.
                                doRef();
                            }

                            @Override
                            public void PayFailed() {
                                getmView().showToast("支付失败");
                            }
                        }).doPay(bean.getData().toString());
            }
        });
    }

    /**
     * 刷新余额
     */
    private void doRef() {
        // Posted on the default EventBus, so every subscriber registered for BaseEvent receives
        // it.
        EventBus.getDefault().post(new BaseEvent(EventType.REF_MY_BALANCE));
    }

    @Override
    public void payZhiFuBao(final double price) {
        MyWalletApi.getInstance().rechargePayZhiFuBao(price).compose(RxUtils.bindToLifecycle(getmView())).subscribe(new RxNetCallback<StringBean>(getContext()) {
            @Override
            public void onSuccess(StringBean stringBean) {
                super.onSuccess(stringBean);

                // No payment SDK is called here: the server string and the amount are handed to
                // the view's own payZhiFuBao.
                getmView().payZhiFuBao(stringBean.getData(),price);
            }
        });
    }

    @Override
    public void payUnion(double price) {

        MyWalletApi.getInstance().rechargeByUnion(price).compose(RxUtils.bindToLifecycle(getmView())).subscribe(new RxNetCallback<UnionPayBean>(getContext()) {
            @Override
            public void onSuccess(UnionPayBean platformChargeBean) {
                super.onSuccess(platformChargeBean);
                // The check runs after the server has answered; when the wallet app is missing,
                // the user gets a toast and payment does not start.
                if (!UPPayAssistEx.checkWalletInstalled(getContext())) {
                    ToastUtil.initToast("请下载安装云闪付APP");
                    return;
                }

                // An empty transaction number shows an error toast instead of starting the
                // payment.
                if (!TextUtils.isEmpty(platformChargeBean.getData().getTn())) {
                    UPPayAssistEx.startPay(getContext(), null, null, platformChargeBean.getData().getTn(), "00");
                } else {
                    getmView().showToast("订单信息为空");
                }
            }
        });

    }

    @Override
    public void payAbc(double price) {
        MyWalletApi.getInstance().payAbc(price).compose(RxUtils.bindToLifecycle(getmView())).subscribe(new RxNetCallback<AbcPayBean>(getContext()) {
            @Override
            public void onSuccess(AbcPayBean abcPayBean) {
                super.onSuccess(abcPayBean);

                // The four signing values are also written to preferences, so they can be read
                // after this callback has ended.
                PreferenceTool.putString("appid", abcPayBean.getData().getAppid());
                PreferenceTool.putString("random", abcPayBean.getData().getRandom());
                PreferenceTool.putString("timestamp", abcPayBean.getData().getTimestamp());
                PreferenceTool.putString("sign", abcPayBean.getData().getSign());
                charge = new HashMap<String, String>();
                charge.put("appid", abcPayBean.getData().getAppid());
                charge.put("random", abcPayBean.getData().getRandom());
                charge.put("timestamp", abcPayBean.getData().getTimestamp());
                charge.put("sign", abcPayBean.getData().getSign());
                // The channel is fixed to "abcpay", and rst is sent only in the map, not saved to
                // preferences.
                charge.put("channel", "abcpay");
                charge.put("rst", abcPayBean.getData().getRst());

                // The cast requires the context given to the constructor to be an Activity.
                ABCOpenSdk.callPay((Activity) getContext(), charge, new ABCOpenSDKPayCallback() {
                    @Override
                    public void paySuccess() {
                        Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the view is finished; unlike payWeChat, no balance refresh
                        // event is posted here.
                        getmView().finishAt();
                    }

                    @Override
                    public void payCancel() {
                        Toast.makeText(getContext(), "取消支付", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void payFailure(ABCOpenSDKPayResult abcOpenSDKPayResult) {
                        Toast.makeText(getContext(), "支付失败：" + abcOpenSDKPayResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void getRechargeAmount() {
        // This replaces the grid's amounts with the server's list, so the adapter must already
        // exist from initList.
        DiscountApi.getInstance().getRechargeDiscount().compose(RxUtils.bindToLifecycle(getmView())).subscribe(new RxNetCallback<RechargeAmountBean>(getContext(), false) {
            @Override
            public void onSuccess(RechargeAmountBean rechargeAmountBean) {
                super.onSuccess(rechargeAmountBean);

                adapter.setData(rechargeAmountBean.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

}
