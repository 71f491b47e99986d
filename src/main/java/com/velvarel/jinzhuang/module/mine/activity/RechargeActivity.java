/*
 * Runs the balance top-up screen. The user types or picks an amount and chooses one of four pay
 * channels, and submitRecharge passes the amount to the presenter through a channel-specific call.
 * The presenter drives the view through PayView callbacks, most of which only show a text or make
 * a view visible. WeChat and Alipay payments open an external app via showPayInfo; onResume then
 * has the presenter load the order status, and showPayStatus ends in onRechargeSuccess or queries
 * again up to three times. rechargeAmount is the shared amount, kept in step with the
 * tvRechargePrice label by showBalance.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.PayBpBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.PayPresenter;
import app.presenter.PayView;

import app.presenter2.RechargePresenter;

import app.common.util.ToastUtils;

import app.util.common.ActivityNavigator;
import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import watcher.SimpleTextWatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity<PayView, PayPresenter> implements PayView {
    @BindView(R.id.mTitleBar_alt)
    TitleBar mTitleBar;
    @BindView(R.id.et_price_alt)
    EditText etPrice;
    @BindView(R.id.iv_union_mark_alt)
    ImageView ivUnionMark;
    @BindView(R.id.iv_we_chat_mark)
    ImageView ivWeChatMark;
    @BindView(R.id.tv_abc_rc_icon)
    TextView tvABCRcIcon;
    @BindView(R.id.tv_abc_rc_info_alt)
    TextView tvABCRcInfo;
    @BindView(R.id.iv_zhi_fu_bao_mark)
    ImageView ivZhiFuBaoMark;
    @BindView(R.id.iv_mark_abc_alt)
    ImageView ivMarkAbc;
    @BindView(R.id.tv_wechat_rc_icon)
    TextView tvWechatRcIcon;
    @BindView(R.id.tv_we_chat_rc_info_alt)
    TextView tvWeChatRcInfo;

    @BindView(R.id.tv_union_rc_icon_alt)
    TextView tvUnionRcIcon;

    @BindView(R.id.tv_zhi_fu_bao_rc_icon_alt)
    TextView tvZhiFuBaoRcIcon;
    @BindView(R.id.tv_vip_privilege)
    TextView tvZhiFuBaoRcInfo;

    @BindView(R.id.tv_union_rc_info_alt)
    TextView tvUnionRcInfo;
    @BindView(R.id.cl_holiday_activity)
    ConstraintLayout clHolidayActivity;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_account_balance_alt)
    TextView tvAccountBalance;
    @BindView(R.id.tv_discount_tip_alt)
    TextView tvDiscountTip;
    @BindView(R.id.ll_pay_union)
    ConstraintLayout clPayUnion;
    @BindView(R.id.gv_recharge_price_alt)
    GridView gvRechargePrice;

    @BindView(R.id.tv_recharge_price_alt)
    TextView tvRechargePrice;
    @BindView(R.id.tv_total_price)
    TextView tvHolidayTitle;
    @BindView(R.id.ll_pay_wx)
    ConstraintLayout clPayWeChat;
    @BindView(R.id.ll_pay_zb)
    ConstraintLayout clPayZhiFuBao;
    @BindView(R.id.ll_pay_abc)
    ConstraintLayout clPayAbc;

    /**
     * Assigned only in showBalance. It is read by submitRecharge, the label watcher, selectPayType
     * and the success paths.
     */
    private double rechargeAmount;
    /**
     * submitRecharge maps 1002 to channel "2" and 2002 to channel "3", the same strings
     * showPayInfo compares.
     */
    private final int payTypeWeChat = 1002;
    private final int payTypeAliPay = 2002;
    private final int payTypeUnion = 3002;
    private final int payTypeAbc = 4002;
    private int selectedPayType = payTypeWeChat;

    /**
     * Disposed in closePage if it is set and still active.
     */
    private io.reactivex.disposables.Disposable disposable;
    private boolean awaitingPayReturn = false;
    private String outTradeNo = "";
    /**
     * Never reset, so at most three re-queries happen for the life of this screen.
     */
    private int retryCount = 0;

    @Override
    public PayPresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public PayView createView() {
        return this;
    }

    private void submitRecharge() {
        // Stops only when the amount is 0 and the field is empty. An amount picked from the grid
        // with an empty field passes.
        if (rechargeAmount==0&&TextUtils.isEmpty(etPrice.getText().toString())){
            showMessage("请输入充值金额");
            return;
        }
        // A typed amount overrides the current one, because it is parsed again and stored through
        // showBalance.
        if(!TextUtils.isEmpty((etPrice.getText().toString()))){
            showBalance(Double.parseDouble(etPrice.getText().toString()));
        }
        // Union (3002) and ABC (4002) use their own presenter calls; any other value sends
        // nothing.
        switch (selectedPayType){
            case 1002:
                getPresenter().setValue(rechargeAmount, "2");
                break;
            case 2002:
                getPresenter().setValue(rechargeAmount, "3");
                break;
            case 3002:
                getPresenter().setBalance(rechargeAmount);
                break;
            case 4002:
                getPresenter().setRate(rechargeAmount);
                break;
        }
    }

    private void onPriceFocusChange(View v, boolean hasFocus) {
        // Gaining focus resets the amount to 0 and calls the presenter's start; losing focus does
        // nothing.
        if (hasFocus) {
            showBalance(0);
            getPresenter().start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void showLoading() {
        etPrice.setFocusable(true);
        etPrice.setFocusableInTouchMode(true);
        etPrice.requestFocus();
        KeyboardUtils.showSoftInput(etPrice);
    }

    @Override
    public void showBalance(double rechargePrice) {
        this.rechargeAmount = rechargePrice;
        tvRechargePrice.setText(rechargePrice+" 元");
    }

    @Override
    public void showError(String message) {
        tvWeChatRcInfo.setVisibility(View.VISIBLE);
        tvWeChatRcInfo.setText(message);
    }

    @Override
    public void showToast(String message) {
        tvZhiFuBaoRcInfo.setVisibility(View.VISIBLE);
        tvZhiFuBaoRcInfo.setText(message);
    }

    @Override
    public void showEmpty() {
        tvWechatRcIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTip(String tip) {
        tvABCRcInfo.setVisibility(View.VISIBLE);
        tvABCRcInfo.setText(tip);
    }

    @Override
    public void showPayMessage(String notice) {
        tvUnionRcInfo.setVisibility(View.VISIBLE);
        tvUnionRcInfo.setText(notice);
    }

    @Override
    public void onPayStart() {
        tvUnionRcIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        tvABCRcIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        tvZhiFuBaoRcIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStatus(String message, int status) {
        tvDiscountTip.setText(message);
        tvDiscountTip.setVisibility(status);
    }

    @Override
    public void showSuccess() {
        if (etPrice.isFocused()) {
            etPrice.clearFocus();
            etPrice.setText("");
        }
    }


    /**
     * Posts the balance refresh, opens the status screen with the amount under the IntentKey.DATA
     * name, then closes through closePage.
     */
    public void onRechargeSuccess(double rechargePrice) {
        EventBus.getDefault().post(new MessageEvent(EventType.REF_MY_BALANCE));
        startActivity(new Intent(this, RechargeStatusActivity.class).putExtra(IntentKey.DATA.name(), rechargePrice));
        closePage();
    }

    public void closePage() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        finish();
    }

    @Override
    public void showPayStatus(String status) {
        if ("已到账".equals(status)) {
            onRechargeSuccess(rechargeAmount);
        }else{
            // Query the order status again, at most three more times
            if (retryCount < 3) {
                retryCount++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            getPresenter().load(outTradeNo);
                        }
                    }
                }, 3000);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("充值失败");
            }
        }
    }

    @Override
    public void dismissDialog() {
        clHolidayActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayInfo(PayBpBean.DataBean bPData, String payChannel) {
        // The payment runs in an external app; the result is checked again in onResume
        awaitingPayReturn = true;
        outTradeNo = bPData.getOutTradeNo();
        Uri uri = null;
        if ("2".equals(payChannel)) {
            uri = Uri.parse(bPData.getQrCode());
        }else if("3".equals(payChannel)){
            uri =  Uri.parse("alipays://platformapi/startapp?appId=20000067&url="+bPData.getQrCode());
        }
        startActivity(new Intent("android.intent.action.VIEW", uri));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String payResult = data.getExtras().getString("pay_result");
        if (payResult.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    verifySign(dataOrg, sign, "01");
                } catch (JSONException e) {
                }
            }
            onRechargeSuccess(rechargeAmount);
        } else{
            String message = "";
            if(payResult.equalsIgnoreCase("fail")){
                message = "支付失败！";
            }else if(payResult.equalsIgnoreCase("cancel")){
                message = "用户取消了支付";
            }
            ToastUtils.showToastMessage(message);
        }
    }

    // The signature is not actually checked
    private boolean verifySign(String dataOrg, String sign, String mode) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (awaitingPayReturn) {
            awaitingPayReturn = false;
            getPresenter().load(outTradeNo);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {

        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(this:: onBackClick);
        mTitleBar.setTitle(R.string.user_center_item_recharge);
        selectPayType(selectedPayType);
        getPresenter().bindGrid(gvRechargePrice);
        etPrice.setOnFocusChangeListener(this::onPriceFocusChange);
        etPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty field resets the amount to 0. Example: "12.5" is parsed to 12.5 and
                // also set as the label text.
                if (charSequence.length() > 0) {
                    showBalance(Double.parseDouble(charSequence.toString()));
                } else {
                    showBalance(0);
                }
            }
        });
        tvAccountBalance.setText("" + getIntent().getStringExtra(IntentKey.DATA.name()));
        tvRechargePrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPresenter().setAmount(rechargeAmount, selectedPayType);

            }
        });
        getPresenter().submit();
        getPresenter().clear();
    }

    @OnClick({R.id.iv_holiday_close, R.id.btn_pay, R.id.ll_pay_zb, R.id.ll_pay_wx, R.id.ll_pay_abc, R.id.ll_pay_union})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_holiday_close:
                ActivityNavigator.startActivity(H5HolidayRcActivity.class);
                break;
            case R.id.btn_pay:
                submitRecharge();
                break;
            case R.id.ll_pay_zb:
                selectPayType(payTypeAliPay);
                break;
            case R.id.ll_pay_wx:
                selectPayType(payTypeWeChat);
                break;
            case R.id.ll_pay_abc:
                selectPayType(payTypeAbc);
                break;
            case R.id.ll_pay_union:
                selectPayType(payTypeUnion);
                break;
        }
    }

    /**
     * Clears all four marks, selects one, and tells the presenter the new channel with the current
     * amount; an unknown code only clears the marks.
     */
    public void selectPayType(int payType) {
        this.selectedPayType = payType;
        ivWeChatMark.setSelected(false);
        ivZhiFuBaoMark.setSelected(false);
        ivUnionMark.setSelected(false);
        ivMarkAbc.setSelected(false);
        switch (payType) {
            case 1002:
                ivWeChatMark.setSelected(true);
                getPresenter().setAmount(rechargeAmount,payType);
                break;
            case 2002:
                ivZhiFuBaoMark.setSelected(true);
                getPresenter().setAmount(rechargeAmount,payType);
                break;
            case 3002:
                ivUnionMark.setSelected(true); //银联
                getPresenter().setAmount(rechargeAmount,payType);
                break;
            case 4002:
                ivMarkAbc.setSelected(true); //中国农业银行
                getPresenter().setAmount(rechargeAmount,payType);
                break;
        }
    }

    /**
     * Back goes through closePage, so the disposable is released before finish.
     */
    private void onBackClick(View view) {
        closePage();
    }

}
