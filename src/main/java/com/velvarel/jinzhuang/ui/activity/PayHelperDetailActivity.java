/*
 * Shows the details of one charging order. The order id arrives as the "orderId" intent extra.
 * initView posts it to the detail endpoint, parses the JSON reply into PayHelperDetailModel and
 * copies its data field by field into the bound text views. initData only sets the title, and
 * initListener makes the title bar's left button close the screen.
 */
package com.velvarel.jinzhuang.ui.activity;

import okhttp3.Response;
import okhttp3.Call;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.PayHelperDetailModel;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.OkGo;

public class PayHelperDetailActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.tv_epgName)
    TextView tv_epgName;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_epNo)
    TextView tv_epNo;
    @BindView(R.id.tv_power)
    TextView tv_power;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_charge_time)
    TextView tv_charge_time;
    @BindView(R.id.tv_SOC)
    TextView tv_SOC;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_action)
    TextView tv_action;
    @BindView(R.id.tv_ticket)
    TextView tv_ticket;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;


    @Override
    protected int getLayoutId() {
        // Applies the status bar styling as a side effect of supplying the layout id, so it
        // happens wherever the base class asks for the layout.
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_pay_helper_detail;
    }

    @Override
    protected void initData() {



        titleBar.setTitle("充电详情");
    }

    @Override
    protected void initView() {


        //充电详情
        OkGo.post(ApiUrls.PAY_HELPER_DETAIL_URL)
                .tag(this)
                .params("orderId",getIntent().getStringExtra("orderId"))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String t, Call call, Response response) {
                        super.onSuccess(t, call, response);
                        // The callback receives the response body as the plain string t, and it is
                        // parsed here in one step into the whole model.
                        PayHelperDetailModel model = GsonUtils.fromJson(t, PayHelperDetailModel.class);
                        // Only a status of 200 fills the views. Any other status leaves every
                        // field as the layout set it, and no message is shown.
                        if (model.getStatus()==200) {
                            tv_epgName.setText(model.getData().getEpgName());
                            tv_order_num.setText(model.getData().getOrderNum());
                            tv_epNo.setText(model.getData().getEpNo());
                            // Power gets the 度 unit appended through string concatenation, so a
                            // value of 12.5 shows as "12.5度".
                            tv_power.setText(model.getData().getPower()+"度");
                            tv_start_time.setText(model.getData().getStartTime());
                            tv_end_time.setText(model.getData().getEndTime());
                            tv_charge_time.setText(model.getData().getChargeTime());
                            tv_SOC.setText(model.getData().getSoc());
                            tv_car_number.setText(model.getData().getCarNum());
                            tv_action.setText(model.getData().getStopReason());

                            // Only the exact string "1" counts as printed. "0", "2" or any other
                            // value falls through to the not-printed label.
                            if (model.getData().getTicketNum().equals("1")) {
                                tv_ticket.setText("已打印");
                            }
                            else {
                                tv_ticket.setText("未打印");
                            }

                            // Both amounts get the 元 suffix the same way, so 30 and 5 show as
                            // "30元" and "5元".
                            tv_total_money.setText(model.getData().getPayAmount()+"元");
                            tv_discount_money.setText(model.getData().getDiscountAmount()+"元");


                        }
                    }
                });
    }

    @Override
    protected void initListener() {

        // The left title button finishes this activity, returning to whichever screen started it.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
