/*
 * Confirms an order for one mall item that is paid either in points or in cash, chosen by the
 * "type" extra, for the goods named by the "goodsId" extra. The goods fetch, the address picker
 * and the quantity view fill the shared fields addressId, goodsPrice, goodsPoint and goodsNum, and
 * each order request sends them. Points orders are created in one request. Cash orders first
 * create a WeChat or Alipay order on the server, then hand it to that SDK. WeChat results come
 * back as a broadcast to PayResultReceiver, and Alipay results come back through the handler from
 * a worker thread; a successful payment on either path opens MakeOrderSucActivity.
 */
package com.velvarel.jinzhuang.integralMall;

import okhttp3.Response;
import okhttp3.Call;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import app.common.util.ImageLoader;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.base.BaseActivity;
import app.network.ApiResponse;
import com.velvarel.jinzhuang.model.ChooseGoodsModel;
import com.velvarel.jinzhuang.model.PayResult;
import com.velvarel.jinzhuang.model.ReceiveAddressModel;
import com.velvarel.jinzhuang.model.StringModel;
import com.velvarel.jinzhuang.ui.costomview.AddSubNumView;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*积分商品、现金支付商品订单*/
public class IMCreatOrderActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.addsubNumView)
    AddSubNumView addsubNumView;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.ll_receiving_address)
    LinearLayout ll_receiving_address;
    @BindView(R.id.tv_consignee)
    TextView tv_consignee;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.rg_pay_type)
    RadioGroup rg_pay_type;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.rbtn_wechat)
    RadioButton rbtn_wechat;//微信单选
    @BindView(R.id.et_mark)
    EditText et_mark;//留言

    /**
     * Stays null until the goods fetch returns a saved address or the picker returns one, and all
     * three submit methods refuse to send while it is null.
     */
    private String addressId;//收货地址
    /**
     * Defaults to 0, so an intent without the extra is treated as a points order.
     */
    private int orderType;//订单类型1-现金支付，0-积分兑换
    /**
     * Created lazily on the first WeChat attempt, which is why onDestroy checks it for null before
     * unregistering.
     */
    private PayResultReceiver payReceiver;//广播接收者
    private String goodsId;//商品id
    /**
     * Starts at 1 and follows the AddSubNumView, so an order placed without touching the counter
     * sends one item.
     */
    private int goodsNum = 1;//商品数量
    /**
     * Both unit values are kept as the server's strings and stay null until the goods fetch
     * succeeds; the quantity listener parses them with BigDecimal.
     */
    private String goodsPoint;//商品积分
    private String goodsPrice;//商品人民币

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_imcreat_order;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("确认订单");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only type 1 reveals the payment section and relabels the button; for a points order the
        // payment widgets keep their layout visibility and the hint stays shown.
        orderType = getIntent().getIntExtra("type", 0);
        if (orderType == 1) {
            ll_pay_type.setVisibility(View.VISIBLE);
            tv_pay_type.setVisibility(View.VISIBLE);
            rg_pay_type.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.GONE);
            tv_submit.setText("确认支付");
        }
    }

    @Override
    protected void initView() {
        //创建订单第一步
        goodsId = getIntent().getStringExtra("goodsId");
        // First step of order creation: the server returns the goods details together with the
        // user's default address, and tagging with the activity lets OkGo group the request under
        // it.
        OkGo.post(ApiUrls.CHOOSE_GOODS).tag(this)
                .params("goodsId", goodsId)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        ChooseGoodsModel Model = GsonUtils.fromJson(s, ChooseGoodsModel.class);
                        // Only status 200 fills the screen; any other status leaves the layout's
                        // placeholders without a message.
                        if (Model.getStatus() == 200) {
                            // An empty address id means no saved address, so addressId stays null
                            // and submitting is blocked until the picker returns one.
                            if (TextUtils.isEmpty(Model.getData().getAddressId())) {
                                tv_consignee.setText("收货人： 请填写收件信息");
                                tv_address.setText("请填写收件信息");
                            } else {
                                addressId = Model.getData().getAddressId();
                                tv_consignee.setText("收货人：" + Model.getData().getPerson());
                                tv_phone.setText("电话：" + Model.getData().getMobile());
                                tv_address.setText(Model.getData().getAddress());
                            }
                            goodsPrice = Model.getData().getGoodsPrice();
                            goodsPoint = Model.getData().getGoodsPoint();
                            tv_goods_name.setText(Model.getData().getGoodsName());
                            tv_integral.setText(Model.getData().getGoodsPoint());
                            // Cash orders show the yuan price, while points orders show the point
                            // count with the points icon drawn to its left.
                            if (orderType == 1)
                                tv_price.setText("￥" + Model.getData().getGoodsPrice());
                            else {
                                tv_price.setText(Model.getData().getGoodsPoint());
                                tv_price.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_integral), null, null, null);
                            }
                            ImageLoader.loadUrl(IMCreatOrderActivity.this, Model.getData().getGoodsImage(), iv_goods);
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        addsubNumView.setOnNumberChangeListener(new AddSubNumView.OnNumberChangeListener() {
            @Override
            public void onNumberChange(int num) {
                // The total is unit value times quantity in BigDecimal, so decimal prices stay
                // exact: price "12.50" with num 3 gives "37.50", and points "200" with num 2 gives
                // "400".
                tv_goods_num.setText("共" + num + "件，合计");
                goodsNum = num;
                if (orderType == 1) {
                    // Before the goods fetch succeeds the unit value is null, so the label text
                    // changes but the total keeps its previous value.
                    if (goodsPrice != null) {
                        BigDecimal a = new BigDecimal(goodsPrice);
                        BigDecimal b = new BigDecimal(num);
                        BigDecimal price = a.multiply(b);
                        tv_price.setText("￥" + price.toString());
                    }
                } else {
                    if (goodsPoint != null) {
                        BigDecimal a = new BigDecimal(goodsPoint);
                        BigDecimal b = new BigDecimal(num);
                        BigDecimal price = a.multiply(b);
                        tv_price.setText(price.toString());
                    }
                }
            }
        });

        ll_receiving_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//跳转到地址列表，选中后返回
                // The chosen address comes back through onActivityResult under request code 1,
                // which is the case handled there.
                startActivityForResult(new Intent(IMCreatOrderActivity.this, ReceivingAddressActivity.class).putExtra("type", 1), 1);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(IMCreatOrderActivity.this, MakeOrderSucActivity.class));
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Points orders need no payment step; for cash orders Alipay is used whenever the
                // WeChat radio button is not checked.
                if (orderType == 0) {
                    submitIntegralOrder();
                } else {
                    if (rbtn_wechat.isChecked())
                        submitWechatOrder();
                    else
                        submitAlipayOrder();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns something other than RESULT_OK, so the previously shown
        // address and addressId are kept.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:// 地址
                    // Expects a serializable ReceiveAddressModel.Data under "data". The full
                    // address joins province, city, county and street with no separator.
                    ReceiveAddressModel.Data addressData = (ReceiveAddressModel.Data) data.getSerializableExtra("data");
                    addressId = addressData.getAddressId();
                    tv_consignee.setText("收货人：" + addressData.getPerson());
                    tv_phone.setText("电话：" + addressData.getMobile());
                    tv_address.setText(addressData.getProvince() + addressData.getCity() + addressData.getCounty() + addressData.getAddress());
                    break;
                default:
                    break;
            }
        }
    }

    //点击确定创建积分商品订单
    private void submitIntegralOrder() {
        // The same null-address guard opens all three submit methods, so no order request is sent
        // without a shipping address.
        if (addressId == null) {
            ToastUtils.showToastMessage("请选择收货地址");
            return;
        }
        //创建订单第二步，创建积分商品订单
        OkGo.post(ApiUrls.CREATE_INTEGRAL_ORDER).tag(this)
                .params("shoppingAddrId", addressId)//收货地址id
                .params("memberRemark", et_mark.getText().toString().trim())//用户备注
                .params("goodsId", goodsId)//商品id
                .params("goodsNum", goodsNum)//商品数量
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        ApiResponse baseModel = GsonUtils.fromJson(s, ApiResponse.class);
                        if (baseModel.getStatus() == 200) {
                            // On success the change is announced under the personal_centor_refresh
                            // action, the success screen gets the order type, and this screen
                            // finishes so Back does not return to a placed order.
                            sendBroadcast(new Intent("personal_centor_refresh"));
                            startActivity(new Intent(IMCreatOrderActivity.this, MakeOrderSucActivity.class).putExtra("type", orderType));
                            finish();
                        } else {
                            ToastUtils.showToastMessage(baseModel.getMessage());
                        }
                    }
                });
    }

    //点击确认支付微信商品订单
    private void submitWechatOrder() {
        if (addressId == null) {
            ToastUtils.showToastMessage("请选择收货地址");
            return;
        }

        // The dialog is shown before the request and dismissed in onAfter, which runs whether the
        // request succeeds or fails.
        progressDialog.show();
        OkGo.post(ApiUrls.CREATE_WECHAT_ORDER).tag(this)
                .params("shoppingAddrId", addressId)//收货地址id
                .params("memberRemark", et_mark.getText().toString().trim())//用户备注
                .params("goodsId", goodsId)//商品id
                .params("goodsNum", goodsNum)//商品数量
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        // The fallback text is shown only if the body is not JSON or has no
                        // message. Once the message is read, a missing "data" object or key makes
                        // the toast show the server's own message instead.
                        String message = "下单失败";
                        try {
                            JSONObject object = new JSONObject(s);
                            message = object.getString("message");
                            JSONObject data = object.getJSONObject("data");
                            String packages = data.getString("package");
                            String appid = data.getString("appid");
                            String sign = data.getString("sign");
                            String partnerid = data.getString("partnerid");
                            String prepayid = data.getString("prepayid");
                            String noncestr = data.getString("noncestr");
                            String timestamp = data.getString("timestamp");
                            // The response's lowercase keys map one by one onto PayReq fields, and
                            // "package" becomes packageValue.
                            startWechatPay(packages, appid, sign, partnerid, prepayid, noncestr, timestamp);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToastMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // Dismissing here rather than in onSuccess keeps the dialog from staying
                        // up after a network error.
                        progressDialog.dismiss();
                    }
                });
    }

    //点击确认支付支付宝商品订单
    private void submitAlipayOrder() {
        if (addressId == null) {
            ToastUtils.showToastMessage("请选择收货地址");
            return;
        }

        progressDialog.show();
        OkGo.post(ApiUrls.CREATE_ALIPAY_ORDER).tag(this)
                .params("shoppingAddrId", addressId)//收货地址id
                .params("memberRemark", et_mark.getText().toString().trim())//用户备注
                .params("goodsId", goodsId)//商品id
                .params("goodsNum", goodsNum)//商品数量
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        // On status 200 the data field holds the order string that is passed
                        // unchanged to the Alipay SDK.
                        StringModel stringModel = GsonUtils.fromJson(s, StringModel.class);
                        if (stringModel.getStatus() == 200) {
                            startAlipay(stringModel.getData());
                        } else
                            ToastUtils.showToastMessage(stringModel.getMessage());
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        progressDialog.dismiss();
                    }
                });
    }

    //微信支付
    private void startWechatPay(String packages, String appid, String sign, String partnerid, String prepayid, String noncestr, String timestamp) {
        // One receiver serves every attempt; it is unregistered in onDestroy.
        if (payReceiver == null) {
            // Registering before sendReq means the receiver is already listening when the
            // wx_pay_result broadcast arrives; later attempts reuse it instead of registering
            // twice.
            payReceiver = new PayResultReceiver();
            registerReceiver(payReceiver, new IntentFilter("wx_pay_result"));
        }

        // sendReq only hands the request to the WeChat app and returns at once; the outcome
        // arrives later through PayResultReceiver.
        com.tencent.mm.opensdk.openapi.IWXAPI wxapi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = appid;// 应用ID
        req.partnerId = partnerid;// 商户号
        req.prepayId = prepayid;// 预支付交易会话ID
        req.nonceStr = noncestr;// 随机字符串
        req.timeStamp = timestamp;// 时间戳
        req.packageValue = packages;// 扩展字段
        req.sign = sign;// 签名

        wxapi.sendReq(req);
    }

    //支付宝支付
    private void startAlipay(final String orderInfo) {
        // payV2 blocks until the user leaves the Alipay screen, so it runs on a new thread and
        // posts its result map to the handler with what 1 for the main thread to handle.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(IMCreatOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, and
        // the receiver exists only after a WeChat attempt.
        if (payReceiver != null) {
            unregisterReceiver(payReceiver);
        }
    }

    //接收微信支付结果
    private class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "result" extra defaults to 0 and counts as failure, so only 1 is success.
            // On success this path broadcasts wx_pay_success and leaves this screen open, unlike
            // the Alipay path.
            int errCode = intent.getIntExtra("result", 0);
            if (errCode == 1) {
                ToastUtils.showToastMessage("支付成功");
                sendBroadcast(new Intent().setAction("wx_pay_success"));
                startActivity(new Intent(IMCreatOrderActivity.this, MakeOrderSucActivity.class).putExtra("type", orderType));
            } else {
                ToastUtils.showToastMessage("支付失败");
            }
        }
    }

    /**
     * A Handler built without a Looper binds to the creating thread's looper, and field
     * initialisers run on the main thread, so handleMessage can update the UI.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // TextUtils.equals treats a null status as unequal, so a missing status, a
                    // cancel or any other code shows the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToastMessage("支付成功");
                        sendBroadcast(new Intent().setAction("personal_centor_refresh"));
                        startActivity(new Intent(IMCreatOrderActivity.this, MakeOrderSucActivity.class).putExtra("type", orderType));
                        finish();
                    } else {
                        ToastUtils.showToastMessage("支付失败");
                    }
                    break;
            }
        }
    };

}
