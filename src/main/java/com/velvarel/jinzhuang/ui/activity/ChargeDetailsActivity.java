/*
 * Shows the details of one charging order and offers follow-up actions. initView reads either a
 * start code or an order number from the launching Intent and requests the order detail. On a
 * status of 200, the reply fills the text views, updates orderNum, arms the print button and sends
 * a second request whose "true" or "false" body shows or hides the share button. initListener
 * wires the title bar, share, plate-edit and dial actions, and onActivityResult shows a plate
 * picked in CarNumListActivity. Leaving through the title bar or the back key opens MainActivity
 * and finishes this screen.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.ChargeOrderModel;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.ui.dialog.ShareDialogFragment;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.velvarel.jinzhuang.util.DurationUtils;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.lzy.a.h.d;

public class ChargeDetailsActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_epgName)
    TextView tv_epgName;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.tv_stake)
    TextView tv_stake;
    @Bind(R.id.tv_dianliang)
    TextView tv_dianliang;
    @Bind(R.id.tv_start_time)
    TextView tv_start_time;
    @Bind(R.id.tv_end_time)
    TextView tv_end_time;
    @Bind(R.id.tv_SOC)
    TextView tv_SOC;
    @Bind(R.id.tv_total_money)
    TextView tv_total_money;
    @Bind(R.id.tv_action)
    TextView tv_action;
    @Bind(R.id.tv_plate_number)
    TextView tv_plate_number;
    @Bind(R.id.btn_finish)
    Button btn_finish;
    @Bind(R.id.tv_discount)
    TextView tv_discount;
    @Bind(R.id.btn_dayin)
    Button btn_dayin;
    @Bind(R.id.tv_edit)
    TextView tv_edit;
    @Bind(R.id.tv_call)
    TextView tv_call;
    @Bind(R.id.tv_occuoy_money)
    TextView tv_occuoy_money;

    private String startChargeSeq; //启动码
    private String orderNum;     //订单编号
    /**
     * Request code for the plate picker; onActivityResult accepts a result only when it carries
     * this value together with RESULT_OK.
     */
    private final int editRequestCode = 1;


    @Override
    protected int getLayoutId() {
        // Sets the status bar as a side effect before returning the layout id.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_charge_details;
    }


    @Override
    protected void initData() {
        titleBar.setTitle("充电详情");
        // Shows the plate saved in SpUtil under "carNum" as the starting value; null leaves the
        // layout's own text, and a later pick in onActivityResult replaces it.
        String carNum = SpUtil.getString(this, "carNum");
        if (carNum != null)
            tv_plate_number.setText(carNum);
    }

    @Override
    protected void initView() {
        startChargeSeq = getIntent().getStringExtra("startChargeSeq");
        orderNum = getIntent().getStringExtra("orderNum");
        d readCharge = (d) com.lzy.a.a_2.b(ApiUrls.CHARGE_ORDER_DETAIL).a(this);
        // Only one key is sent: startChargeSeq when the Intent had one, otherwise orderNum.
        if (startChargeSeq == null) {
            readCharge.a("orderNum", orderNum);
        } else {
            readCharge.a("startChargeSeq", startChargeSeq);
        }
        readCharge.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                final ChargeOrderModel model = JsonUtils.fromJson(s, ChargeOrderModel.class);
                // On any other status the views keep their layout text, the print button gets no
                // listener and the share button's visibility is not touched.
                if (model.getStatus() == 200) {
                    tv_epgName.setText(model.getData().getEpgName()); //充电站名称
                    // The field is overwritten with the server's order number, so a lookup started
                    // from startChargeSeq still gives the share request, the share link and
                    // printing an order number.
                    orderNum = model.getData().getOrderNum(); //订单编号
                    tv_number.setText(model.getData().getOrderNum()); //订单编号
                    tv_stake.setText(model.getData().getEpNo()); //充电桩编号
                    // Values are shown with unit suffixes: for example, a power of 12.5 appears as
                    // "12.5度", and a payAmount of 30 appears below as "30元".
                    tv_dianliang.setText(model.getData().getPower() + "度"); //充电电量
                    // Times arrive as strings and are parsed with Long.valueOf before formatting,
                    // so they must be numeric.
                    tv_start_time.setText(DurationUtils.formatTime(Long.valueOf(model.getData().getStartTime())));//开始充电时间
                    tv_end_time.setText(DurationUtils.formatTime(Long.valueOf(model.getData().getEndTime())));//结束充电时间
                    tv_SOC.setText(model.getData().getSoc() + "%"); //soc
                    tv_action.setText(model.getData().getStopReason());
                    tv_occuoy_money.setText(model.getData().getOccupyAccount() + "元");//占位账号金额
                    tv_total_money.setText(model.getData().getPayAmount() + "元"); //总费用
                    tv_discount.setText(model.getData().getDiscountAmount() + "元");

                    btn_dayin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ChargeDetailsActivity.this,
                                    PrintTicketActivity.class).putExtra("orderNum", model.getData().getOrderNum()));
                            // Printing replaces this screen instead of stacking on top of it.
                            finish();
                        }
                    });

                    //根据返回结果显示或隐藏分享按钮
                    d payOrderFinish = com.lzy.a.a_2.b(ApiUrls.SHARE_STATUS);
                    // Sent only after a successful detail reply, because it uses the orderNum just
                    // set from that reply.
                    payOrderFinish
                            .a((Object) this)
                            .a("orderNum", orderNum)
                            .a(new JsonCallback() {
                                @Override
                                public void a(String s, e call, ac response) {
                                    super.a(s, call, response);
                                    // The raw body is compared, not parsed; any reply other than
                                    // exactly "true" or "false" leaves btn_finish's visibility as
                                    // it was.
                                    if (s.equals("true")) {
                                        btn_finish.setVisibility(View.VISIBLE);
                                    } else if (s.equals("false")) {
                                        btn_finish.setVisibility(View.GONE);
                                    }
                                }
                            });
                }


            }
        });

    }

    @Override
    protected void initListener() {
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChargeDetailsActivity.this, MainActivity.class));
                finish();
            }
        });

        //弹出分享红包对话框
        btn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "点开即可享受低至0.98元/度快充电价";
                String content = "劲友送您充电大红包啦！";
                // orderNum is read at click time, so the link carries the server's order number
                // once the detail reply has arrived.
                String url = ApiUrls.SHARE_PAGE + "?orderNum=" + orderNum;
                ShareDialogFragment dialogFragment = new ShareDialogFragment();
                dialogFragment.setShareInfo(title, content, url);
                dialogFragment.show(getFragmentManager(), null);

            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CarNumListActivity with type 1; the picked plate comes back through
                // onActivityResult under editRequestCode.
                startActivityForResult(new Intent(ChargeDetailsActivity.this,CarNumListActivity.class)
                        .putExtra("type", 1),editRequestCode);
            }
        });

        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
                intent.setData(data);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == editRequestCode) {
            // The chosen plate is read from the "data" extra and only displayed; nothing here
            // writes it back to SpUtil.
            String carNum = data.getStringExtra("data");
            tv_plate_number.setText(carNum);
        }
    }

    /**
     * Back opens MainActivity and finishes, the same as the title bar's left button, rather than
     * returning to the screen that launched this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
