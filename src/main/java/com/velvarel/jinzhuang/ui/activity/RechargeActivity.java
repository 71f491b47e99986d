/*
 * Lets the user pick a recharge amount and a payment channel, then starts that channel's payment.
 * The amount is either one of five server-defined presets or a typed custom value. initView loads
 * the preset amounts and the per-channel description texts. The listeners from initListener keep
 * payAmount, isCustomAmount and payType in step with the highlighted row and the checked radio
 * button. submitRecharge reads those three fields, posts the amount to the chosen channel's
 * endpoint and hands the reply to startWechatPay, startAlipay, startCcbPay or startUnionPay. Every
 * channel's success ends the same way: a toast, a personal_centor_refresh broadcast,
 * MyAccountActivity opened and this screen finished.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.ccb.ccbnetpay.c.c;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.AmountInputFilter;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.PayResult;
import com.velvarel.jinzhuang.model.ReChargeDescModel;
import com.velvarel.jinzhuang.model.ReChargeModel;
import com.velvarel.jinzhuang.model.StringModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择充值金额页面
 */

public class RechargeActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_custom_money)
    EditText et_custom_money;
    /**
     * ll_1 to ll_5 are the five preset rows, and row n shows entry n-1 of rechargeModel's data
     * through tv_amount_n and tv_discount_n. Selecting a row copies that entry's
     * gainRequireAccount into payAmount. After the load callback or any selection listener runs,
     * exactly one of these rows or btn_6 carries the rbtn_recharge_on background.
     */
    @Bind(R.id.ll_1)
    LinearLayout ll_1;
    @Bind(R.id.ll_2)
    LinearLayout ll_2;
    @Bind(R.id.ll_3)
    LinearLayout ll_3;
    @Bind(R.id.ll_4)
    LinearLayout ll_4;
    @Bind(R.id.ll_5)
    LinearLayout ll_5;
    @Bind(R.id.tv_amount_1)
    TextView tv_amount_1;
    @Bind(R.id.tv_amount_2)
    TextView tv_amount_2;
    @Bind(R.id.tv_amount_3)
    TextView tv_amount_3;
    @Bind(R.id.tv_amount_4)
    TextView tv_amount_4;
    @Bind(R.id.tv_amount_5)
    TextView tv_amount_5;
    @Bind(R.id.tv_discount_1)
    TextView tv_discount_1;
    @Bind(R.id.tv_discount_2)
    TextView tv_discount_2;
    @Bind(R.id.tv_discount_3)
    TextView tv_discount_3;
    @Bind(R.id.tv_discount_4)
    TextView tv_discount_4;
    @Bind(R.id.tv_discount_5)
    TextView tv_discount_5;
    /**
     * The sixth choice, which switches to the custom amount typed into et_custom_money.
     */
    @Bind(R.id.btn_6)
    Button btn_6;
    @Bind(R.id.rg_pay_type)
    RadioGroup rg_pay_type;
    @Bind(R.id.btn_recharge)
    Button btn_recharge;
    @Bind(R.id.rbtn_wechat)
    RadioButton rbtn_wechat;
    @Bind(R.id.rbtn_alipay)
    RadioButton rbtn_alipay;
    @Bind(R.id.rbtn_ccbpay)
    RadioButton rbtn_ccbpay;
    @Bind(R.id.rbtn_unionpay)
    RadioButton rbtn_unionpay;
    /**
     * Set only by the RECHARGE_AMOUNTS callback in initView and read by the row listeners. While
     * it is null, taps on ll_1 to ll_5 and btn_6 do nothing.
     */
    ReChargeModel rechargeModel;
    /**
     * The amount string sent to the payment endpoints, taken as received in gainRequireAccount or
     * as typed. It stays null until the amounts load, and submitRecharge overwrites it from the
     * text field whenever isCustomAmount is set.
     */
    private String payAmount;
    /**
     * Becomes true when btn_6 or the text field is tapped, and false when a preset row is tapped
     * or the amounts load. It decides whether submitRecharge keeps payAmount or rereads
     * et_custom_money.
     */
    private boolean isCustomAmount;
    /**
     * The radio listener also sets 4 for rbtn_unionpay, and submitRecharge branches on values 1 to
     * 4. The value starts at 1 and changes only through the rg_pay_type listener.
     */
    private int payType = 1;  //1为微信支付  2为支付宝支付  3为建行龙支付
    /**
     * Created and registered in initData and unregistered in onDestroy. It is kept in a field so
     * that the same instance can be unregistered.
     */
    private PayResultReceiver payResultReceiver;

    /**
     * Carries the Alipay result back from the worker thread started in startAlipay. A Handler
     * built without a Looper binds to the thread that creates it, here the one constructing the
     * activity. The toasts and the activity switch below therefore run on that thread rather than
     * on the worker.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj holds the Map returned by payV2. The cast is unchecked because
                    // Message.obj is typed Object, and only messages with what equal to 1 reach
                    // this point.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show(RechargeActivity.this, "支付成功");
                        // Follows the same success sequence as startCcbPay, startUnionPay and
                        // PayResultReceiver: notify personal_centor_refresh listeners, open
                        // MyAccountActivity, then finish so Back does not return to this screen.
                        sendBroadcast(new Intent().setAction("personal_centor_refresh"));
                        startActivity(new Intent(RechargeActivity.this, MyAccountActivity.class));
                        RechargeActivity.this.finish();
                    } else {
                        // Any status other than 9000 gets the same generic failure toast, and the
                        // status code itself is never shown to the user.
                        ToastUtil.show(RechargeActivity.this, "支付失败");
                    }
                    break;

                default:
                    break;
            }
        }

    };

    @Override
    protected int getLayoutId() {
        // Applies the status-bar styling as a side effect before returning the layout id.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("账户充值");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeActivity.this.finish();
            }
        });
        // Registered for the wx_pay_result action that PayResultReceiver decodes. Registering here
        // rather than at payment time means a result broadcast is caught until onDestroy
        // unregisters it.
        payResultReceiver = new PayResultReceiver();
        registerReceiver(payResultReceiver, new IntentFilter("wx_pay_result"));
    }

    /**
     * Starts two requests. RECHARGE_AMOUNTS fills the five preset rows and preselects the first.
     * RECHARGE_DESC writes per-channel notes under the payment radio buttons.
     */
    @Override
    protected void initView() {
        ((d) com.lzy.a.a_2.b(ApiUrls.RECHARGE_AMOUNTS).a(this)).a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                rechargeModel = JsonUtils.fromJson(s, ReChargeModel.class);
                // Only a 200 status fills the rows. Data entries 0 to 4 are read by position, so
                // the list must hold at least five; entry n goes to tv_amount_(n+1), and any
                // further entries are ignored.
                if (rechargeModel.getStatus() == 200) {
                    // Both branches set the amount text, but only a non-empty preferentialAccount
                    // fills the discount line and makes it visible. For example,
                    // gainRequireAccount "100" with preferentialAccount "10" reads 100元 with
                    // 赠送10元优惠券 shown. With an empty preferentialAccount, tv_discount_1 is left
                    // untouched.
                    if (TextUtils.isEmpty(rechargeModel.getData().get(0).getPreferentialAccount())) {
                        tv_amount_1.setText(rechargeModel.getData().get(0).getGainRequireAccount() + "元");
                    } else {
                        tv_amount_1.setText(rechargeModel.getData().get(0).getGainRequireAccount() + "元");
                        tv_discount_1.setText("赠送" + rechargeModel.getData().get(0).getPreferentialAccount() + "元优惠券");
                        tv_discount_1.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(rechargeModel.getData().get(1).getPreferentialAccount())) {
                        tv_amount_2.setText(rechargeModel.getData().get(1).getGainRequireAccount() + "元");
                    } else {
                        tv_amount_2.setText(rechargeModel.getData().get(1).getGainRequireAccount() + "元");
                        tv_discount_2.setText("赠送" + rechargeModel.getData().get(1).getPreferentialAccount() + "元优惠券");
                        tv_discount_2.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(rechargeModel.getData().get(2).getPreferentialAccount())) {
                        tv_amount_3.setText(rechargeModel.getData().get(2).getGainRequireAccount() + "元");
                    } else {
                        tv_amount_3.setText(rechargeModel.getData().get(2).getGainRequireAccount() + "元");
                        tv_discount_3.setText("赠送" + rechargeModel.getData().get(2).getPreferentialAccount() + "元优惠券");
                        tv_discount_3.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(rechargeModel.getData().get(3).getPreferentialAccount())) {
                        tv_amount_4.setText(rechargeModel.getData().get(3).getGainRequireAccount() + "元");
                    } else {
                        tv_amount_4.setText(rechargeModel.getData().get(3).getGainRequireAccount() + "元");
                        tv_discount_4.setText("赠送" + rechargeModel.getData().get(3).getPreferentialAccount() + "元优惠券");
                        tv_discount_4.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(rechargeModel.getData().get(4).getPreferentialAccount())) {
                        tv_amount_5.setText(rechargeModel.getData().get(4).getGainRequireAccount() + "元");
                    } else {
                        tv_amount_5.setText(rechargeModel.getData().get(4).getGainRequireAccount() + "元");
                        tv_discount_5.setText("赠送" + rechargeModel.getData().get(4).getPreferentialAccount() + "元优惠券");
                        tv_discount_5.setVisibility(View.VISIBLE);
                    }
                    // Puts the screen in the state a tap on ll_1 produces, except that the text
                    // field is not cleared. The input box becomes inactive, the keyboard is
                    // hidden, the first preset is highlighted and payAmount comes from entry 0.
                    et_custom_money.setCursorVisible(false);
                    et_custom_money.setBackgroundResource(R.mipmap.inputbox_off);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_custom_money.getWindowToken(), 0);
                    payAmount = rechargeModel.getData().get(0).getGainRequireAccount();
                    isCustomAmount = false;
                    ll_1.setBackgroundResource(R.mipmap.rbtn_recharge_on);
                    ll_2.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_3.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_4.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_5.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    btn_6.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                }
            }
        });
        // Only a 200 status with non-null data is used. Each entry's type picks a radio button:
        // "1" for wechat, "2" for alipay and "C0" for ccbpay. Other types are skipped, and no type
        // here writes rbtn_unionpay.
        com.lzy.a.a_2.b(ApiUrls.RECHARGE_DESC).a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                ReChargeDescModel model = JsonUtils.fromJson(s, ReChargeDescModel.class);
                if (model.getStatus() == 200 && model.getData() != null) {
                    for (ReChargeDescModel.Data item : model.getData()) {
                        if (item.getType().equals("1")) {
                            SpannableString spannableString = new SpannableString("微信支付\n" + item.getContent());
                            // The span starts at index 4, the length of the four-character label
                            // 微信支付, so it covers the newline and the content while the label keeps
                            // the button's own style. For content "立减" the string has length 7,
                            // and the span covers indices 4 to 7.
                            spannableString.setSpan(new TextAppearanceSpan(RechargeActivity.this, R.style.font_desc), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            rbtn_wechat.setText(spannableString);
                        } else if (item.getType().equals("2")) {
                            SpannableString spannableString = new SpannableString("支付宝支付\n" + item.getContent());
                            // The label 支付宝支付 has five characters, so the span starts at 5, here
                            // and in the C0 branch, again beginning at the newline.
                            spannableString.setSpan(new TextAppearanceSpan(RechargeActivity.this, R.style.font_desc), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            rbtn_alipay.setText(spannableString);
                        } else if (item.getType().equals("C0")) {
                            SpannableString spannableString = new SpannableString("建行龙支付\n" + item.getContent());
                            spannableString.setSpan(new TextAppearanceSpan(RechargeActivity.this, R.style.font_desc), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            rbtn_ccbpay.setText(spannableString);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Each preset listener follows the same pattern for its own index. It clears and
        // deactivates the custom field, hides the keyboard, copies entry n-1's amount into
        // payAmount, clears isCustomAmount and moves the selected background to its row. Clearing
        // the text means a later btn_6 tap starts from an empty field.
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps made before RECHARGE_AMOUNTS returns, while rechargeModel is still
                // null.
                if (rechargeModel != null) {
                    et_custom_money.setText("");
                    et_custom_money.setCursorVisible(false);
                    et_custom_money.setBackgroundResource(R.mipmap.inputbox_off);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_custom_money.getWindowToken(), 0);
                    payAmount = rechargeModel.getData().get(0).getGainRequireAccount();
                    isCustomAmount = false;
                    ll_1.setBackgroundResource(R.mipmap.rbtn_recharge_on);
                    ll_2.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_3.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_4.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_5.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    btn_6.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                }
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeModel != null) {
                    et_custom_money.setText("");
                    et_custom_money.setCursorVisible(false);
                    et_custom_money.setBackgroundResource(R.mipmap.inputbox_off);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_custom_money.getWindowToken(), 0);
                    payAmount = rechargeModel.getData().get(1).getGainRequireAccount();
                    isCustomAmount = false;
                    ll_2.setBackgroundResource(R.mipmap.rbtn_recharge_on);
                    ll_1.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_3.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_4.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_5.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    btn_6.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                }
            }
        });
        ll_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeModel != null) {
                    et_custom_money.setText("");
                    et_custom_money.setCursorVisible(false);
                    et_custom_money.setBackgroundResource(R.mipmap.inputbox_off);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_custom_money.getWindowToken(), 0);
                    payAmount = rechargeModel.getData().get(2).getGainRequireAccount();
                    isCustomAmount = false;
                    ll_3.setBackgroundResource(R.mipmap.rbtn_recharge_on);
                    ll_2.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_1.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_4.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_5.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    btn_6.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                }
            }
        });
        ll_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeModel != null) {
                    et_custom_money.setText("");
                    et_custom_money.setCursorVisible(false);
                    et_custom_money.setBackgroundResource(R.mipmap.inputbox_off);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_custom_money.getWindowToken(), 0);
                    payAmount = rechargeModel.getData().get(3).getGainRequireAccount();
                    isCustomAmount = false;
                    ll_4.setBackgroundResource(R.mipmap.rbtn_recharge_on);
                    ll_2.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_3.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_1.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_5.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    btn_6.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                }
            }
        });
        ll_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeModel != null) {
                    et_custom_money.setText("");
                    et_custom_money.setCursorVisible(false);
                    et_custom_money.setBackgroundResource(R.mipmap.inputbox_off);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_custom_money.getWindowToken(), 0);
                    payAmount = rechargeModel.getData().get(4).getGainRequireAccount();
                    isCustomAmount = false;
                    ll_5.setBackgroundResource(R.mipmap.rbtn_recharge_on);
                    ll_2.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_3.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_4.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_1.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    btn_6.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                }
            }
        });
        // Activates custom entry by showing the cursor and keyboard and setting isCustomAmount,
        // but payAmount is left as it was. submitRecharge replaces payAmount with the field's
        // text, so an empty field gives the choose-amount toast instead of paying the old preset.
        btn_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeModel != null) {
                    et_custom_money.setCursorVisible(true);
                    et_custom_money.setBackgroundResource(R.mipmap.inputbox_on);
                    //弹出键盘
                    InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_custom_money, 0);
                    isCustomAmount = true;
                    btn_6.setBackgroundResource(R.mipmap.rbtn_recharge_on);
                    ll_1.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_2.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_3.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_4.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                    ll_5.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                }
            }
        });
        // Tapping the field selects the custom option the same way btn_6 does, but without the
        // rechargeModel check and without calling showSoftInput.
        et_custom_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_custom_money.setCursorVisible(true);
                et_custom_money.setBackgroundResource(R.mipmap.inputbox_on);
                isCustomAmount = true;
                btn_6.setBackgroundResource(R.mipmap.rbtn_recharge_on);
                ll_1.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                ll_2.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                ll_3.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                ll_4.setBackgroundResource(R.mipmap.rbtn_recharge_off);
                ll_5.setBackgroundResource(R.mipmap.rbtn_recharge_off);
            }
        });
        // Maps the checked radio id to payType. Any id not listed leaves payType unchanged, for
        // example the -1 that RadioGroup reports after clearCheck.
        rg_pay_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_wechat:
                        payType = 1;
                        break;
                    case R.id.rbtn_alipay:
                        payType = 2;
                        break;
                    case R.id.rbtn_ccbpay:
                        payType = 3;
                        break;
                    case R.id.rbtn_unionpay:
                        payType = 4;
                        break;
                }
            }
        });
        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRecharge();
            }
        });
        // Every edit to the custom field passes through AmountInputFilter. submitRecharge only
        // trims the text and checks that it is non-empty; it does not parse the amount further.
        et_custom_money.setFilters(new InputFilter[]{new AmountInputFilter()});
    }

    /**
     * Resolves the amount, then posts it to the endpoint for payType while the progress dialog
     * shows, and hands each reply to the matching start method. payType 1 and 2 send the value as
     * totalMoney. payType 3 and 4 send it as amount to CCB_PAY, and 4 also adds gateway=UnionPay.
     * A payType outside 1 to 4 sends nothing.
     */
    private void submitRecharge() {
        // The typed text is used only while custom entry is active; otherwise the stored preset is
        // used.
        if (isCustomAmount) {
            payAmount = et_custom_money.getText().toString().trim();
        }
        // Catches null, which is payAmount's value before the amounts load, as well as an empty
        // custom field.
        if (TextUtils.isEmpty(payAmount)) {
            ToastUtil.show(RechargeActivity.this, "请选择充值金额");
            return;
        }

        if (payType == 1) {  //微信支付
            // The dialog is shown before the request and is dismissed only in the two-argument a
            // override below.
            progressDialog.show();
            ((d) com.lzy.a.a_2.b(ApiUrls.WECHAT_PAY).a(this).a("totalMoney", payAmount, new boolean[0])).a(new JsonCallback() {
                @Override
                public void a(String s, e call, ac response) {
                    super.a(s, call, response);
                    // This fallback message is replaced by the server's message once that key is
                    // read. A body that is not JSON, or has no message, toasts 支付失败. A reply whose
                    // data object is missing or lacks a key toasts the server's text.
                    String message = "支付失败";
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        message = jsonObject.getString("message");
                        jsonObject = jsonObject.getJSONObject("data");
                        // getString throws JSONException for any missing key, so startWechatPay
                        // runs only when all seven keys are present.
                        String packageValue = jsonObject.getString("package");
                        String appId = jsonObject.getString("appid");
                        String sign = jsonObject.getString("sign");
                        String partnerId = jsonObject.getString("partnerid");
                        String prepayId = jsonObject.getString("prepayid");
                        String nonceStr = jsonObject.getString("noncestr");
                        String timeStamp = jsonObject.getString("timestamp");
                        // The arguments are positional strings, so their order must match
                        // startWechatPay's parameter list exactly; a swapped pair still compiles.
                        startWechatPay(packageValue, appId, sign, partnerId, prepayId, nonceStr, timeStamp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.show(RechargeActivity.this, message);
                    }
                }

                @Override
                public void a(@Nullable String s, @Nullable Exception e) {
                    super.a(s, e);
                    progressDialog.dismiss();
                }
            });
        } else if (payType == 2) {   //支付宝支付
            progressDialog.show();
            ((d) com.lzy.a.a_2.b(ApiUrls.ALIPAY_PAY).a(this).a("totalMoney", payAmount, new boolean[0])).a(new JsonCallback() {
                @Override
                public void a(String s, e call, ac response) {
                    super.a(s, call, response);
                    // For Alipay, data is passed unchanged to startAlipay and on to payV2. A
                    // non-200 status shows the server's message instead.
                    StringModel stringModel = JsonUtils.fromJson(s, StringModel.class);
                    if (stringModel.getStatus() == 200) {
                        startAlipay(stringModel.getData());
                    } else {
                        ToastUtil.show(RechargeActivity.this, stringModel.getMessage());
                    }
                }

                @Override
                public void a(@Nullable String s, @Nullable Exception e) {
                    super.a(s, e);
                    progressDialog.dismiss();
                }
            });
        } else if (payType == 3) {   //龙支付
            progressDialog.show();
            ((d) com.lzy.a.a_2.b(ApiUrls.CCB_PAY).a(this).a("amount", payAmount, new boolean[0])).a(new JsonCallback() {
                @Override
                public void a(String s, e call, ac response) {
                    super.a(s, call, response);
                    StringModel stringModel = JsonUtils.fromJson(s, StringModel.class);
                    if (stringModel.getStatus() == 200) {
                        // Only the part after the first '?' is passed on: for data "x?A=1&B=2",
                        // results[1] is "A=1&B=2". Data without any '?' splits into a single
                        // element, so the reply must contain one.
                        String[] results = stringModel.getData().split("\\?");
                        startCcbPay(results[1]);
                    } else {
                        ToastUtil.show(RechargeActivity.this, stringModel.getMessage());
                    }
                }

                @Override
                public void a(@Nullable String s, @Nullable Exception e) {
                    super.a(s, e);
                    progressDialog.dismiss();
                }
            });
        } else if (payType == 4) {//银联支付
            // This branch reuses CCB_PAY. It differs from the CCB branch only in the extra
            // gateway=UnionPay parameter and in calling startUnionPay.
            progressDialog.show();
            ((d) com.lzy.a.a_2.b(ApiUrls.CCB_PAY).a(this).a("amount", payAmount, new boolean[0])
                    .a("gateway", "UnionPay", new boolean[0])).a(new JsonCallback() {
                @Override
                public void a(String s, e call, ac response) {
                    super.a(s, call, response);
                    StringModel stringModel = JsonUtils.fromJson(s, StringModel.class);
                    if (stringModel.getStatus() == 200) {
                        String[] results = stringModel.getData().split("\\?");
                        startUnionPay(results[1]);
                    } else {
                        ToastUtil.show(RechargeActivity.this, stringModel.getMessage());
                    }
                }

                @Override
                public void a(@Nullable String s, @Nullable Exception e) {
                    super.a(s, e);
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Starts the CCB payment from the query string taken out of the CCB_PAY reply, and handles the
     * outcome in payResultCallback. The Map overload reads the result fields: SUCCESS equal to Y
     * runs the shared success sequence, and anything else toasts ERRORMSG. The String overload
     * only logs and toasts a generic failure.
     */
    private void startCcbPay(String payInfo) {
        com.ccb.ccbnetpay.b.a_2 payResultCallback = new com.ccb.ccbnetpay.b.a_2() {
            @Override
            public void a(Map<String, String> resultInfo) {
                String success = resultInfo.get("SUCCESS");
                if (success.equals("Y")) {
                    //该笔订单支付成功
                    ToastUtil.show(RechargeActivity.this, "支付成功");
                    sendBroadcast(new Intent().setAction("personal_centor_refresh"));
                    startActivity(new Intent(RechargeActivity.this, MyAccountActivity.class));
                    RechargeActivity.this.finish();
                } else {
                    //该笔订单支付失败。
                    String error = resultInfo.get("ERRORMSG");
                    ToastUtil.show(RechargeActivity.this, error);
                }
            }

            @Override
            public void a(String errorMsg) {
                //接口请求失败
                Log.d(logTag, "接口请求失败 --" + errorMsg);
                ToastUtil.show(RechargeActivity.this, "支付失败");
            }
        };
        // The chain receives this activity, payResultCallback, payInfo and the APP_OR_H5_PAY
        // constant. startUnionPay builds the same chain with UNION_PAY, and that constant is the
        // only difference between the two methods.
        new com.ccb.ccbnetpay.c.b_2.a_2().a(RechargeActivity.this)
                .a(payResultCallback)
                .a(payInfo)
                .a(c.a_2.APP_OR_H5_PAY)
                .a().a();
    }

    /**
     * Same flow as startCcbPay for the UnionPay gateway. The callback body duplicates that one, so
     * any change to success handling must be made in both.
     */
    private void startUnionPay(String payInfo) {
        com.ccb.ccbnetpay.b.a_2 payResultCallback = new com.ccb.ccbnetpay.b.a_2() {
            @Override
            public void a(Map<String, String> resultInfo) {
                String success = resultInfo.get("SUCCESS");
                if (success.equals("Y")) {
                    //该笔订单支付成功
                    ToastUtil.show(RechargeActivity.this, "支付成功");
                    sendBroadcast(new Intent().setAction("personal_centor_refresh"));
                    startActivity(new Intent(RechargeActivity.this, MyAccountActivity.class));
                    RechargeActivity.this.finish();
                } else {
                    //该笔订单支付失败。
                    String error = resultInfo.get("ERRORMSG");
                    ToastUtil.show(RechargeActivity.this, error);
                }
            }

            @Override
            public void a(String errorMsg) {
                //接口请求失败
                Log.d(logTag, "接口请求失败 --" + errorMsg);
                ToastUtil.show(RechargeActivity.this, "支付失败");
            }
        };
        new com.ccb.ccbnetpay.c.b_2.a_2().a(RechargeActivity.this)
                .a(payResultCallback)
                .a(payInfo)
                .a(c.a_2.UNION_PAY)
                .a().a();
    }

    /**
     * payV2 returns its result map synchronously, so it runs on a new Thread rather than the UI
     * thread. The map is then posted to payHandler with what set to 1, and handleMessage acts on
     * it on the handler's thread.
     */
    private void startAlipay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RechargeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);

                // payHandler acts only on what equal to 1; its default branch drops any other
                // value.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds the payment request from the fields carried in the WECHAT_PAY reply and passes it to
     * wxapi. Nothing here reads an outcome; in this class the WeChat result is handled only by
     * PayResultReceiver, registered for wx_pay_result.
     */
    private void startWechatPay(String packageValue, String appId, String sign,
                                String partnerId, String prepayId, String nonceStr, String timeStamp) {
        com.tencent.b.a.f.b_2 wxapi = com.tencent.b.a.f.e.a(this, null);
        wxapi.a("YOUR_WECHAT_APP_ID");
        com.tencent.b.a.e.b_2 req = new com.tencent.b.a.e.b_2();
        req.c_3 = appId;
        req.h = packageValue;
        req.i = sign;
        req.d = partnerId;
        req.e = prepayId;
        req.f = nonceStr;
        req.g = timeStamp;
        wxapi.a(req);
    }

    /**
     * Unregisters the receiver registered in initData, so it stops delivering to this activity
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
    }

    /**
     * Decodes the wx_pay_result broadcast. An int extra named result equal to 1 counts as success
     * and runs the shared success sequence. Anything else, including a broadcast without the extra
     * (read as 0), shows the failure toast.
     */
    private class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int resultValue = intent.getIntExtra("result", 0);
            if (resultValue == 1) {
                //该笔订单支付成功
                ToastUtil.show(RechargeActivity.this, "支付成功");
                sendBroadcast(new Intent().setAction("personal_centor_refresh"));
                startActivity(new Intent(RechargeActivity.this, MyAccountActivity.class));
                RechargeActivity.this.finish();
            } else {
                //该笔订单支付失败。
                ToastUtil.show(RechargeActivity.this, "支付失败");
            }
        }
    }

}
