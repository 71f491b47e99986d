/*
 * Shows one charging record passed in by the caller and, while no ticket has been printed, lets
 * the user pick a car number and print a ticket for it. initView reads the record from the "data"
 * extra and fills the bound text views. The unprinted branch wires a title bar print action, a
 * confirmation dialog and a car number picker. The picker's answer comes back through
 * onActivityResult under request code 0 and replaces the car number text. printTicket sends that
 * text with the order number and, on success, switches the screen to the printed state.
 */
package com.velvarel.jinzhuang.ui.activity;

import okhttp3.Call;
import okhttp3.Response;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.velvarel.jinzhuang.model.ChargeRecordModel;
import com.velvarel.jinzhuang.model.PrintModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.okgo.OkGo;
import com.lzy.a.h.d;

public class ChargeRecordDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_epgName)
    TextView tv_epgName;
    @Bind(R.id.tv_order_num)
    TextView tv_order_num;
    @Bind(R.id.tv_stake_num)
    TextView tv_stake_num;
    @Bind(R.id.tv_power)
    TextView tv_power;
    @Bind(R.id.tv_start_time)
    TextView tv_start_time;
    @Bind(R.id.tv_end_time)
    TextView tv_end_time;
    @Bind(R.id.tv_charge_time)
    TextView tv_charge_time;
    @Bind(R.id.tv_soc)
    TextView tv_soc;
    @Bind(R.id.tv_action)
    TextView tv_action;
    @Bind(R.id.tv_car_num)
    TextView tv_car_num;
    @Bind(R.id.tv_ticket)
    TextView tv_ticket;
    @Bind(R.id.tv_total_money)
    TextView tv_total_money;
    @Bind(R.id.tv_discount_money)
    TextView tv_discount_money;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_occupy_money)
    TextView tv_occupy_money;

    /**
     * The record received through the intent; the print click handler and printTicket both read it
     * after initView stores it.
     */
    private ChargeRecordModel.OrderChargeList orderChargeList;

    @Override
    protected int getLayoutId() {
        // The status bar styling is a side effect of the layout lookup, so it runs whenever the
        // base class asks for the layout id.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_charge_record_details;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("充电详情");
        // The left title bar action just closes the screen without setting a result.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The extra must be a serializable OrderChargeList stored under "data"; every line below
        // dereferences it.
        orderChargeList = (ChargeRecordModel.OrderChargeList) getIntent().getSerializableExtra("data");

        tv_epgName.setText(orderChargeList.getEpgName());
        tv_order_num.setText(orderChargeList.getOrderNum());
        tv_stake_num.setText(orderChargeList.getEpNo());
        // Units are appended as plain text, so a power of 12.5 shows as "12.5度".
        tv_power.setText(orderChargeList.getPower() + "度");
        tv_start_time.setText(orderChargeList.getStartTime());
        tv_end_time.setText(orderChargeList.getEndTime());
        tv_charge_time.setText(orderChargeList.getChargeTime());
        tv_soc.setText(orderChargeList.getSoc());
        tv_action.setText(orderChargeList.getStopReason());
        // The occupy fee is only written when there is text; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(orderChargeList.getOccupyAccount())) {
            tv_occupy_money.setText(orderChargeList.getOccupyAccount() + "元");
        }
        // A null ticket count and "0" both mean no ticket yet; any other value, for example "1",
        // takes the printed branch.
        if (orderChargeList.getTicketNum() == null||orderChargeList.getTicketNum().equals("0")) {
            tv_ticket.setText("未打印");
            // Starts from the locally stored car number rather than the record's, since the user
            // can still change it before printing.
            tv_car_num.setText(SpUtil.getString(this, "carNum"));
            Drawable drawable = getResources().getDrawable(R.mipmap.go_more);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_car_num.setCompoundDrawables(null, null, drawable, null);
            titleBar.setRightText("打印", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderChargeList != null) {
                        // The message and the later request both read the car number text at click
                        // time, so a number picked from the list is the one that gets printed.
                        new AlertDialog.Builder(ChargeRecordDetailsActivity.this).setMessage("是否打印车牌号为" + tv_car_num.getText().toString().trim() + "的小票")
                                .setPositiveButton("打印", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        printTicket(orderChargeList.getOrderNum(), tv_car_num.getText().toString().trim());
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                }
            });

            tv_car_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 0 and type 1 are what onActivityResult matches when the chosen
                    // number comes back.
                    startActivityForResult(new Intent(ChargeRecordDetailsActivity.this, CarNumListActivity.class).putExtra("type", 1), 0);
                }
            });
        } else {
            tv_ticket.setText("已打印");
            // Once a ticket is printed, the car number comes from the record and no picker or
            // print action is attached.
            tv_car_num.setText(orderChargeList.getCarNumber());
        }

        tv_total_money.setText(orderChargeList.getChargeAmount() + "元");
        tv_discount_money.setText(orderChargeList.getDiscountAmount() + "元");

    }

    @Override
    protected void initListener() {

    }

    private void printTicket(String orderNum, final String carNum) {
        // Shown here and dismissed in onAfter, so both sides must stay paired.
        progressDialog.show();
        ((d) OkGo.b(ApiUrls.PRINT_TICKET)
                .tag(this)
                .params("orderNum", orderNum, new boolean[0])
                .params("carNum", carNum, new boolean[0]))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        PrintModel printModel = JsonUtils.fromJson(s, PrintModel.class);
                        // Success needs both a body status of 200 and a succStat of 0; if either
                        // check fails, the server message is shown instead.
                        if (printModel.getStatus() == 200) {
                            if (printModel.getData().getSuccStat() == 0) {
                                ToastUtil.show(ChargeRecordDetailsActivity.this, "打印成功");
                                // Broadcasts the refresh action with the printed car number so any
                                // receivers of that action can update.
                                sendBroadcast(new Intent("charge_record_regresh").putExtra("carNum", carNum));
                                tv_ticket.setText("已打印");
                                // Empty text, colour 0 and a null listener remove the print
                                // action, and clearing the car number listener stops further
                                // picks.
                                titleBar.setRightText("", 0, null);
                                tv_car_num.setOnClickListener(null);
                            } else {
                                ToastUtil.show(ChargeRecordDetailsActivity.this, printModel.getMessage());
                            }
                        } else {
                            ToastUtil.show(ChargeRecordDetailsActivity.this, printModel.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // Runs once the request finishes, closing the dialog opened at the start
                        // of printTicket.
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; on success, data carries the chosen number under "data".
        if (resultCode == RESULT_OK && requestCode == 0) {
            tv_car_num.setText(data.getStringExtra("data"));
        }
    }
}
