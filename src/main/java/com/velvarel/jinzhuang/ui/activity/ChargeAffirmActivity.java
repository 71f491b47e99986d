/*
 * Shows the charging gun passed in the intent, lets the user pick who pays, and asks the server to
 * start charging. initData fills the views from the ChargeGunModel.Data extra and shows the payer
 * choice only for member type 1. It also sets the initial chargeType and raises an InhibitDialog
 * for blacklist status 1 or 2. The radio listener keeps chargeType in step with the selected
 * payer. Once a car number is stored, the charge button sends the gun number and chargeType, then
 * either opens ChargingActivity or toasts the failure reason.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.Response;
import a.Call;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.ChargeGunModel;
import com.velvarel.jinzhuang.model.StartChargeModel;
import com.velvarel.jinzhuang.ui.dialog.InhibitDialog;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.OkGo;

/**
 * 充电确认
 */
public class ChargeAffirmActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_stake_name)
    TextView tv_stake_name;
    @Bind(R.id.tv_stake_code)
    TextView tv_stake_code;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_port)
    TextView tv_port;
    @Bind(R.id.tv_park)
    TextView tv_park;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.btn_charge)
    Button btn_charge;
    @Bind(R.id.tv_user_type_title)
    TextView tv_user_type_title;
    @Bind(R.id.radio_type)
    RadioGroup radio_type;
    @Bind(R.id.divider3)
    TextView divider3;
    @Bind(R.id.tv_actPrice)
    TextView tv_actPrice;
    @Bind(R.id.tv_actPrice_title)
    TextView tv_actPrice_title;
    @Bind(R.id.rbtn_company)
    RadioButton rbtn_company;

    @Override
    protected int getLayoutId() {
        // Makes the status bar transparent as a side effect of supplying the layout.
        StatusBarUtil.setTransparent(this);
        return R.layout.activity_charge_affirm;
    }

    /**
     * Gun details taken from the data extra; read by initData, the radio listener and
     * requestStartCharge.
     */
    private ChargeGunModel.Data gunData;

    @Override
    protected void initData() {
        titleBar.setTitle("充电确认");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        gunData = (ChargeGunModel.Data) getIntent().getSerializableExtra("data");
        // With no extra, the views keep their layout text and chargeType stays 2.
        if (gunData != null) {
            tv_stake_name.setText(gunData.getEpgName());
            tv_stake_code.setText("充电枪编号:" + gunData.getEpNO());
            tv_type.setText(gunData.getEpgType() + " " + gunData.getElecType());
            tv_port.setText(gunData.getElecGunType());
            tv_park.setText(gunData.getIsFreeParking());
            // For example, pvPrice 1.2 with hours 08:00 and 22:00 reads 1.2/度(08:00-22:00).
            tv_price.setText(gunData.getPvPrice() + "/度("
                    + gunData.getBizStartTime() + "-"
                    + gunData.getBizEndTime() + ")");
            // The activity price row keeps its layout visibility unless the model supplies a
            // non-empty activity price.
            if (!TextUtils.isEmpty(gunData.getActivityPrice())) {
                tv_actPrice.setText(gunData.getActivityPrice());
                tv_actPrice.setVisibility(View.VISIBLE);
                tv_actPrice_title.setVisibility(View.VISIBLE);
            }
            // Member type 1 reveals the payer choice and sets chargeType to the company value.
            // That value is 3 when isShareAmount is 1, with the company button relabelled 共享余额,
            // and otherwise 1. Any other member type keeps the personal default of 2.
            if (gunData.getMemberType().equals("1")) {
                tv_user_type_title.setVisibility(View.VISIBLE);
                radio_type.setVisibility(View.VISIBLE);
                divider3.setVisibility(View.VISIBLE);
                if (gunData.getIsShareAmount() != null && gunData.getIsShareAmount().equals("1")) {
                    rbtn_company.setText("共享余额");
                    chargeType = "3";
                } else {
                    chargeType = "1";
                }
            }
            // Blacklist statuses 1 and 2 each show the same InhibitDialog, passing the status
            // along with the inhibit date and time; any other status shows nothing.
            if (gunData.getBlackListStatus().equals("1")) {
                InhibitDialog dialog = new InhibitDialog();
                dialog.setInhibitInfo(gunData.getInhibitDate(), gunData.getInhibitTime(), gunData.getBlackListStatus());
                dialog.show(getFragmentManager(), null);
            } else if (gunData.getBlackListStatus().equals("2")) {
                InhibitDialog dialog = new InhibitDialog();
                dialog.setInhibitInfo(gunData.getInhibitDate(), gunData.getInhibitTime(), gunData.getBlackListStatus());
                dialog.show(getFragmentManager(), null);
            }
        }
    }

    /**
     * Field initializers run at construction, before initData, so the 2 set here is the default
     * that initData and the radio listener overwrite.
     */
    private String chargeType = "2"; //单位和个人 的类型

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        btn_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored carNum is required before charging. The progress message is set before
                // show, so the dialog reads the starting-charge text.
                if (SpUtil.get(ChargeAffirmActivity.this, "carNum") == null) {
                    ToastUtil.show(ChargeAffirmActivity.this, "绑定车牌号后才能使用此功能");
                } else {
                    progressDialog.setMessage("充电启动中，请稍候...");
                    progressDialog.show();
                    requestStartCharge();
                }
            }
        });
        radio_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checked ids map to chargeType: rbtn_personal gives 2, and rbtn_company gives 3
                // or 1 by the same isShareAmount rule as initData. Other ids leave it unchanged.
                switch (i) {
                    case R.id.rbtn_personal:
                        chargeType = "2";
                        break;
                    case R.id.rbtn_company:
                        if (gunData.getIsShareAmount() != null && gunData.getIsShareAmount().equals("1")) {
                            chargeType = "3";
                        } else {
                            chargeType = "1";
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void requestStartCharge() {
        // The gun's epNO is sent as connectorID, together with the current chargeType.
        OkGo.b(ApiUrls.START_CHARGE)
                .a(this)
                .a("connectorID", gunData.getEpNO())
                .a("chargeType", chargeType).a(new JsonCallback() {
                    @Override
                    public void a(String body, Call call, Response response) {
                        super.a(body, call, response);
                        // The progress dialog opened by the charge button is dismissed in both
                        // overrides shown here, before the body is parsed.
                        progressDialog.dismiss();
                        StartChargeModel model = JsonUtils.fromJson(body, StartChargeModel.class);
                        if (model.getStatus() == 200) {
                            // A succStat of 0 opens ChargingActivity with startChargeSeq and the
                            // gun name; this activity is not finished.
                            if (model.getData().getSuccStat() == 0) {
                                startActivity(new Intent(ChargeAffirmActivity.this, ChargingActivity.class)
                                        .putExtra("startChargeSeq", model.getData().getStartChargeSeq())
                                        .putExtra("epgName", gunData.getEpgName()));
                            } else {
                                // Fail reasons 3, 2, 1, 17 and 44 each get their own toast; any
                                // other reason shows no message.
                                switch (model.getData().getFailReason()) {
                                    case 3:
                                        ToastUtil.show(ChargeAffirmActivity.this, "余额不足");
                                        break;
                                    case 2:
                                        ToastUtil.show(ChargeAffirmActivity.this, "此设备离线");
                                        break;
                                    case 1:
                                        ToastUtil.show(ChargeAffirmActivity.this, "此设备不存在");
                                        break;
                                    case 17:
                                        ToastUtil.show(ChargeAffirmActivity.this, "开始充电异常");
                                        break;
                                    case 44:
                                        ToastUtil.show(ChargeAffirmActivity.this, "有未支付的充电订单");
                                        break;
                                }
                            }
                        } else {
                            // A status other than 200 toasts the server message instead of reading
                            // data.
                            ToastUtil.show(ChargeAffirmActivity.this, model.getMessage());
                        }
                    }

                    @Override
                    public void a(Call call, Response response, Exception e) {
                        super.a(call, response, e);
                        progressDialog.dismiss();
                        // This override toasts 网络错误 after closing the dialog.
                        ToastUtil.show(ChargeAffirmActivity.this, "网络错误");
                    }
                });
    }
}
