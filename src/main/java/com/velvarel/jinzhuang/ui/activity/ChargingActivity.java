/*
 * Follows one charging session on screen. A Handler does all the timing through delayed messages:
 * it polls the charge status (every 15 s while charging, every 5 s otherwise), ticks a local clock
 * for charging time, and runs the occupation countdown or count-up. Status replies drive the flow:
 * state 2 fills in the live values and enables stopping, state 4 stops every pending message and
 * queries occupation once. The occupation query either opens the charge details page or switches
 * to the occupation tab and starts a timer. A manual stop sends the command, repeats it after 30
 * s, and goes to the details page after 2 minutes unless state 4 comes first.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.util.DurationUtils;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.ChargingModel;
import com.velvarel.jinzhuang.model.OccupationModel;
import com.velvarel.jinzhuang.model.SplashModel;
import com.velvarel.jinzhuang.ui.costomview.CircleProgress.CircleProgress;
import com.velvarel.jinzhuang.ui.costomview.ImageCycleView1;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChargingActivity extends BaseActivity {

    @Bind(R.id.circleProgress)
    CircleProgress circleProgress;
    @Bind(R.id.titleBar2)
    TitleBar titleBar2;
    @Bind(R.id.btn_stop)
    Button btn_stop;
    @Bind(R.id.tv_voltage)
    TextView tv_voltage;
    @Bind(R.id.tv_current)
    TextView tv_current;
    @Bind(R.id.tv_kw)
    TextView tv_kw;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_notice)
    VerticalTextview tv_notice;
    @Bind(R.id.tv_count_down)
    TextView tv_count_down;
    @Bind(R.id.tv_occupy_money)
    TextView tv_occupy_money;
    @Bind(R.id.tv_occupy_time)
    TextView tv_occupy_time;
    @Bind(R.id.tv_charge_info)
    TextView tv_charge_info;
    @Bind(R.id.tv_occupation_info)
    TextView tv_occupation_info;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.ll_occupation)
    LinearLayout ll_occupation;
    @Bind(R.id.mybanner)
    ImageCycleView1 mybanner;
    @Bind(R.id.iv_bg)
    ImageView iv_bg;
    @Bind(R.id.ll_charge_detail)
    LinearLayout ll_charge_detail;

    /**
     * startChargeSeq and orderNum come from the launching intent. connectorId is filled from the
     * first state-2 status reply and sent with the stop command. occupyPrice is the price string
     * from the occupation reply and is parsed as a BigDecimal.
     */
    private String startChargeSeq, orderNum, connectorId, occupyPrice;
    /**
     * Created on the first confirmed stop and then reused; it cannot be cancelled, so it stays up
     * until a state-4 reply or onDestroy dismisses it.
     */
    private ProgressDialog stopProgressDialog; // 停止充电等待框

    /**
     * Each code is distinct from the others, and handleMessage compares msg.what against each code
     * in turn.
     */
    private final int MSG_QUERY_CHARGE = 2; // 充电状态、详情
    private final int MSG_JUMP_DETAILS = 3; // 跳充电详情
    private final int MSG_QUERY_STOP = 4; // 本地手动停止充电
    private final int MSG_START_TIMEOUT = 5; // 启动倒计时(检测充电是否启动成功)
    private final int MSG_CHARGE_TIMER = 6; // 充电实时计时
    private final int MSG_COUNTDOWN = 7; // 计算倒计时
    private final int MSG_COUNT_UP = 8; // 计算向上计时

    /**
     * The 15:00 default is overwritten from the occupation reply before either occupation timer is
     * started.
     */
    private int occupyMinutes = 15, occupySeconds = 0; // 占位计时的分钟、秒
    /**
     * Boxed so that null can mean no state-2 reply has arrived yet; MSG_START_TIMEOUT checks
     * exactly that.
     */
    private Integer chargeSeconds, chargeMinutes; // 充电时间
    /**
     * Read when MSG_QUERY_CHARGE is handled to choose the next poll delay; set true by a state-2
     * reply and false after a stop reply.
     */
    private boolean isCharging = false; // 充电标记
    private boolean occupyQueried = false; // 占位查询标记

    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private FinishReceiver finishReceiver;

    @Override
    protected int getLayoutId() {
        // The status bar style is applied here, before the layout id is handed back.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_charging;
    }

    @Override
    protected void initData() {
        finishReceiver = new FinishReceiver();
        // Any broadcast with this action closes the screen through FinishReceiver.
        registerReceiver(finishReceiver, new IntentFilter("key_finish_charge"));

        titleBar2.setTitle("充电中");
        titleBar2.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The ring stays at 0 until the first state-2 reply supplies the SOC.
        circleProgress.setValue(0);

        // 2分钟后若还未开始充电，提示启动失败
        handler.sendEmptyMessageDelayed(MSG_START_TIMEOUT, 120000);
        // This waiting dialog stays up until a status reply reports state 2 or 4, or the 2-minute
        // start timeout closes the screen.
        dialog.show();

        // 滚动提示
        ArrayList<String> noticeList = new ArrayList<>();
        noticeList.add("充电过程中请不要关闭程序和拔掉充电枪");
        noticeList.add("充完电请尽快拔枪离场");
        noticeList.add("拔枪后进入结算页面才能打印小票");
        // The three tips are shown in the order they were added.
        tv_notice.setTextList(noticeList);
        tv_notice.a(14f, 0, Color.parseColor("#1B1B1B")); // 设置属性
        tv_notice.setTextStillTime(5000); // 设置停留时间间隔
        tv_notice.setAnimTime(300); // 设置进入和退出的时间间隔

        // 广告图
        final List<SplashModel.ChargeBannerList> chargeBanners = SpUtil.getList(ChargingActivity.this, "chargeBanner", SplashModel.ChargeBannerList.class);
        // With no saved banners, the method returns here, so the banner stays empty and iv_bg
        // stays visible; all other setup has already run above this point.
        if (chargeBanners == null || chargeBanners.size() == 0) return;
        ArrayList<String> urlList = new ArrayList<>();
        // URLs keep the stored order, so the click position indexes the same entry in
        // chargeBanners.
        for (SplashModel.ChargeBannerList banners : chargeBanners) {
            urlList.add(banners.getImgUrl());
        }
        mybanner.setImages(this, urlList, new ImageCycleView1.OnImageClickListener() {
            @Override
            public void onItemClick(int position, View imageView) {
                // A tapped banner opens WebActivity with that banner's access URL.
                startActivity(new Intent(ChargingActivity.this, WebActivity.class).putExtra("url", chargeBanners.get(position).getAccessUrl()));
            }
        });
        mybanner.resumeAutoPlay();
        // The fallback background is hidden only once banner images have been set.
        iv_bg.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // Either value may be absent; the charge and occupation queries and the stop command use
        // startChargeSeq when present and fall back to orderNum otherwise.
        startChargeSeq = getIntent().getStringExtra("startChargeSeq");
        orderNum = getIntent().getStringExtra("orderNum");
    }

    // 轮询充电状态
    private void queryChargeStatus() {
        // Like the occupation and stop requests, this sends orderNum only when startChargeSeq is
        // null, and otherwise sends startChargeSeq.
        d request = (d) com.lzy.a.a_2.b(ApiUrls.QUERY_CHARGING).a(this);
        if (startChargeSeq == null) {
            request.a("orderNum", orderNum);
        } else {
            request.a("startChargeSeq", startChargeSeq);
        }
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                // Replies with a status other than 200 are ignored; the Handler keeps polling
                // anyway.
                ChargingModel model = JsonUtils.fromJson(s, ChargingModel.class);
                if (model.getStatus() == 200) {
                    // State 5 together with connector status 255 is treated as a failed start and
                    // closes the screen.
                    if (model.getData().getStartChargeSeqStat() == 5 && model.getData().getConnectorStatus() == 255) {
                        ToastUtil.show(ChargingActivity.this, "启动失败");
                        finish();
                    } else if (model.getData().getStartChargeSeqStat() == 2) {
                        dialog.dismiss(); // 取消提示框
                        isCharging = true;
                        connectorId = model.getData().getConnectorID();

                        circleProgress.setValue((float) model.getData().getSoc());
                        tv_voltage.setText("电压(v) " + model.getData().getVoltageA());
                        tv_current.setText("电流(A) " + model.getData().getCurrentA());
                        tv_kw.setText("功率(kw) " + model.getData().getPower());
                        tv_num.setText(model.getData().getTotalPower() + "度");
                        tv_time.setText(model.getData().getDuration());
                        tv_price.setText(model.getData().getTotalMoney() + "元");
                        // The stop button is enabled only when the screen was started without a
                        // "type" extra.
                        if (getIntent().getStringExtra("type") == null) {
                            btn_stop.setEnabled(true);
                        }

                        // 解析分秒用于充电实时计时
                        String[] str = DurationUtils.parseDuration(model.getData().getDuration());
                        // The first element is taken as minutes and the second as seconds; for
                        // example, {"12","30"} restarts the clock at 12 min 30 s.
                        chargeMinutes = Integer.parseInt(str[0]);
                        chargeSeconds = Integer.parseInt(str[1]);
                        // Removing before posting keeps a single one-second chain. Without it,
                        // each 15-second poll would add another chain, and the displayed time
                        // would run faster than real time.
                        handler.removeMessages(MSG_CHARGE_TIMER);
                        handler.sendEmptyMessageDelayed(MSG_CHARGE_TIMER, 1000);
                    } else if (model.getData().getStartChargeSeqStat() == 4) {
                        // 充电已结束，关闭窗口
                        if (stopProgressDialog != null && stopProgressDialog.isShowing()) {
                            stopProgressDialog.dismiss();
                        }
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // 通知刷新电桩状态
                        sendBroadcast(new Intent("home_page_stake_state").putExtra("type", 2));

                        // 关闭所有的延迟控制
                        handler.removeMessages(MSG_QUERY_STOP);
                        handler.removeMessages(MSG_JUMP_DETAILS);
                        handler.removeMessages(MSG_CHARGE_TIMER);
                        handler.removeMessages(MSG_START_TIMEOUT);
                        // Removing MSG_QUERY_CHARGE ends polling, because the Handler posts the
                        // next poll only while handling one; onResume starts polling again.
                        handler.removeMessages(MSG_QUERY_CHARGE);

                        // occupyQueried is set before the query, so the occupation query runs at
                        // most once even if several replies report state 4.
                        if (!occupyQueried) {
                            occupyQueried = true;
                            // 处理占位，占位的话刷新ui
                            queryOccupyStatus();
                        }

                        // The button is disabled so that no stop command can be sent after the
                        // end.
                        btn_stop.setText("充电已结束");
                        btn_stop.setEnabled(false);
                        ToastUtil.show(ChargingActivity.this, "充电已结束，请拔枪");
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // 停止充电
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出提示框
                new AlertDialog.Builder(ChargingActivity.this).setMessage("充电未结束，是否确定要手动停止？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (stopProgressDialog == null) {
                            stopProgressDialog = new ProgressDialog(ChargingActivity.this);
                            stopProgressDialog.setCanceledOnTouchOutside(false);
                            stopProgressDialog.setMessage("请稍候...");
                            // Touches outside the dialog and the back key cannot close it, so the
                            // user waits for state 4 or the jump to the details page.
                            stopProgressDialog.setCancelable(false);
                        }
                        stopProgressDialog.show();

                        // 发送手动停止充电命令，半分钟后再发送一次，两分钟后跳转充电详情页
                        handler.sendEmptyMessageDelayed(MSG_QUERY_STOP, 30000);
                        handler.sendEmptyMessageDelayed(MSG_JUMP_DETAILS, 120000);
                        // The first command goes out at once. A state-4 reply removes both the
                        // 30-second repeat and the 2-minute jump, so neither runs once the end is
                        // confirmed.
                        sendStopCommand();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
            }
        });

        // 充电信息点击事件
        tv_charge_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                tv_charge_info.setBackgroundResource(R.color.white);
                tv_occupation_info.setBackgroundResource(R.drawable.shape_5_rt_lb);
                tv_charge_info.setTextColor(getResources().getColor(R.color.font_charge));
                tv_occupation_info.setTextColor(getResources().getColor(R.color.font_grey));
                ll_occupation.setVisibility(View.GONE);
                ll_charge_detail.setVisibility(View.VISIBLE);
            }
        });

        // 占位信息点击事件
        tv_occupation_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                tv_occupation_info.setBackgroundResource(R.color.white);
                tv_charge_info.setBackgroundResource(R.drawable.shape_5_rb_lt);
                tv_charge_info.setTextColor(getResources().getColor(R.color.font_grey));
                tv_occupation_info.setTextColor(getResources().getColor(R.color.font_charge));
                ll_occupation.setVisibility(View.VISIBLE);
                ll_charge_detail.setVisibility(View.GONE);
            }
        });
    }

    // 查询占位状态
    private void queryOccupyStatus() {
        // This request, too, sends orderNum only when startChargeSeq is null.
        d request = (d) com.lzy.a.a_2.b(ApiUrls.QUERY_OCCUPATION).a(this);
        if (startChargeSeq == null) {
            request.a("orderNum", orderNum);
        } else {
            // Here startChargeSeq is sent under the key "outOrderNum", unlike the other two
            // requests.
            request.a("outOrderNum", startChargeSeq);
        }
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                OccupationModel model = JsonUtils.fromJson(s, OccupationModel.class);
                if (model.getStatus() == 200) {
                    // Status "0" means the bay is not occupied, so the occupation step is skipped
                    // and the details page opens.
                    if (model.getData().getStatus().equals("0")) {
                        // 状态为：未占位 直接跳转充电详情页
                        startActivity(new Intent(ChargingActivity.this, ChargeDetailsActivity.class).putExtra("startChargeSeq", startChargeSeq).putExtra("orderNum", orderNum));
                        finish();
                    } else {
                        // These steps repeat the occupation tab's click handling so that the
                        // occupation panel opens on its own.
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        tv_occupation_info.setBackgroundResource(R.color.white);
                        tv_charge_info.setBackgroundResource(R.drawable.shape_5_rb_lt);
                        tv_charge_info.setTextColor(getResources().getColor(R.color.font_grey));
                        tv_occupation_info.setTextColor(getResources().getColor(R.color.font_charge));
                        ll_occupation.setVisibility(View.VISIBLE);
                        ll_charge_detail.setVisibility(View.GONE);

                        tv_count_down.setTextColor(getResources().getColor(R.color.font_charge));
                        tv_occupy_time.setTextColor(getResources().getColor(R.color.font_red));
                        tv_occupy_money.setTextColor(getResources().getColor(R.color.font_red));

                        occupyPrice = model.getData().getOccuptPrice();
                        // A positive charging time means occupation is already being billed, so
                        // the count-up starts. For example, 125 s gives 2 min 5 s, and a price of
                        // "0.5" shows 1.0 at once.
                        if (model.getData().getChargingTime() > 0) {
                            // 占位计时向上计时
                            occupyMinutes = model.getData().getChargingTime() / 60;
                            occupySeconds = model.getData().getChargingTime() % 60;
                            BigDecimal money = new BigDecimal(occupyPrice).multiply(new BigDecimal(occupyMinutes));
                            tv_occupy_money.setText(money.toString());
                            tv_occupy_time.setText("" + occupyMinutes);
                            handler.sendEmptyMessage(MSG_COUNT_UP);
                        } else {
                            // 按剩余时间倒计时更新view
                            occupyMinutes = model.getData().getResidueTime() / 60;
                            occupySeconds = model.getData().getResidueTime() % 60;
                            handler.sendEmptyMessage(MSG_COUNTDOWN);
                        }
                    }
                }
            }
        });
    }

    // 发送停止充电命令
    private void sendStopCommand() {
        d request = (d) com.lzy.a.a_2.b(ApiUrls.STOP_CHARGING).a(this);
        if (startChargeSeq == null) {
            request.a("orderNum", orderNum);
        } else {
            request.a("startChargeSeq", startChargeSeq);
        }
        ((d) request.a("connectorID", connectorId)).a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                // Any reply, whatever its content, drops polling to the 5-second pace and moves
                // the next poll to 5 s from now, so state 4 is seen soon.
                isCharging = false;
                handler.removeMessages(MSG_QUERY_CHARGE); // 5秒后重新查询充电状态
                handler.sendEmptyMessageDelayed(MSG_QUERY_CHARGE, 5000);
            }

            @Override
            public void a(e call, ac response, Exception ex) {
                // A failed request only runs the base handling; the 30-second repeat and the
                // 2-minute jump still take place.
                super.a(call, response, ex);
            }
        });
    }

    /**
     * All timers and polls run through this one Handler, so they run one at a time on the thread
     * that created the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The next delay follows isCharging as it is now, before this query's reply has come
            // back.
            if (msg.what == MSG_QUERY_CHARGE) {
                queryChargeStatus();
                // 充电中每15秒轮询充电状态，否则每5秒
                if (isCharging) {
                    handler.sendEmptyMessageDelayed(MSG_QUERY_CHARGE, 15000);
                } else {
                    handler.sendEmptyMessageDelayed(MSG_QUERY_CHARGE, 5000);
                }
            } else if (msg.what == MSG_JUMP_DETAILS) {
                // 跳转到充电详情页
                startActivity(new Intent(ChargingActivity.this, ChargeDetailsActivity.class).putExtra("startChargeSeq", startChargeSeq).putExtra("orderNum", orderNum));
                finish();
            } else if (msg.what == MSG_QUERY_STOP) {
                // 再次发送停止充电命令
                sendStopCommand();
            } else if (msg.what == MSG_START_TIMEOUT) {
                // 两分钟都没收到开始充电标记，提示充电启动失败
                if (chargeMinutes == null) {
                    finish();
                    ToastUtil.show(ChargingActivity.this, "启动失败");
                }
            } else if (msg.what == MSG_CHARGE_TIMER) {
                // 每秒刷新分秒 更新界面
                String time;
                // Seconds roll over after 59: 12 min 58 s becomes 12 min 59 s, and the next tick
                // gives 13 min 0 s.
                if (chargeSeconds > 58) {
                    chargeSeconds = 0;
                    chargeMinutes++;
                } else {
                    chargeSeconds++;
                }
                // No zero padding is used here; for example, "13分0秒".
                time = String.valueOf(chargeMinutes) + "分" + String.valueOf(chargeSeconds) + "秒";
                tv_time.setText(time);
                handler.sendEmptyMessageDelayed(MSG_CHARGE_TIMER, 1000);
            } else if (msg.what == MSG_COUNTDOWN) {
                // 占位倒计时
                if (occupySeconds == 0) {
                    if (occupyMinutes == 0) {
                        handler.sendEmptyMessage(MSG_COUNT_UP);
                        return;
                    }
                    occupySeconds = 59;
                    occupyMinutes--;
                } else {
                    occupySeconds--;
                }
                // Shown as 00:MM:SS; for example, 9 min 5 s shows "00:09:05".
                String tempTime = "00:" + (occupyMinutes < 10 ? "0" + occupyMinutes : occupyMinutes) + ":" + (occupySeconds < 10 ? "0" + occupySeconds : occupySeconds);
                tv_count_down.setText(tempTime);
                handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
            } else if (msg.what == MSG_COUNT_UP) {
                // 占位向上计时
                if (occupySeconds == 59) {
                    occupySeconds = 0;
                    occupyMinutes++;
                    BigDecimal money = new BigDecimal(occupyPrice).multiply(new BigDecimal(occupyMinutes));
                    tv_occupy_money.setText(money.toString());
                    tv_occupy_time.setText(occupyMinutes + "");
                } else {
                    occupySeconds++;
                }
                handler.sendEmptyMessageDelayed(MSG_COUNT_UP, 1000);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Polling starts right away each time the screen comes to the front.
        handler.sendEmptyMessage(MSG_QUERY_CHARGE);
        tv_notice.a();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only polling stops while the screen is in the background; the clocks and the stop timers
        // keep running.
        handler.removeMessages(MSG_QUERY_CHARGE);
        tv_notice.b();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (stopProgressDialog != null && stopProgressDialog.isShowing()) {
            stopProgressDialog.dismiss();
        }
        // MSG_QUERY_CHARGE is not removed here; onPause already removed it.
        handler.removeMessages(MSG_CHARGE_TIMER);
        handler.removeMessages(MSG_START_TIMEOUT);
        handler.removeMessages(MSG_QUERY_STOP);
        handler.removeMessages(MSG_JUMP_DETAILS);
        handler.removeMessages(MSG_COUNTDOWN);
        handler.removeMessages(MSG_COUNT_UP);

        // Pairs with the registration in initData.
        unregisterReceiver(finishReceiver);
    }

    // 关闭窗口接收者
    private class FinishReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
