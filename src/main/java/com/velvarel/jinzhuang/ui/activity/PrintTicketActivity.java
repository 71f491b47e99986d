/*
 * Lets the user pick one saved plate number and send it with an order number to
 * ApiUrls.PRINT_TICKET. The plate list from ApiUrls.CAR_NUM_LIST is loaded into carList, which the
 * adapter shares. The entry marked as default is preselected, and tapping a row moves the single
 * selection and rewrites plateNumber. A print with status 200 and succStat 0 shows rl_dialog and
 * starts a countdown on handler that ends in MainActivity. The title's left button, ibtn_finish
 * and the back key also open MainActivity and finish this screen.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.model.CarNumModel;
import com.velvarel.jinzhuang.model.PrintModel;
import com.velvarel.jinzhuang.ui.adapter.PrintTicketAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.a_2;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

public class PrintTicketActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.btn_print)
    Button btn_print;
    @Bind(R.id.tv_finish_time)
    TextView tv_finish_time;
    @Bind(R.id.rl_dialog)
    RelativeLayout rl_dialog;
    @Bind(R.id.ibtn_finish)
    ImageButton ibtn_finish;
    /**
     * Built over carList itself, so the list is refilled in place and the adapter is told with
     * notifyDataSetChanged.
     */
    PrintTicketAdapter adapter;
    private String orderNum;
    /**
     * Formatted as area, letter, two spaces, then number, so "A", "B" and "12345" give "AB
     * 12345". It stays null until a default entry or a tap sets it, and printTicket sends whatever
     * it holds as "carNum".
     */
    private String plateNumber;
    /**
     * Never reassigned, because the adapter keeps this instance; updates clear and refill it.
     */
    List<CarNumModel.Data> carList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_print_ticket;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("选择打印车牌号");
        // Request code 1 is matched in onActivityResult to reload the list after a plate is added.
        titleBar.setRightText("新增", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PrintTicketActivity.this, AddCarNumActivity.class), 1);
            }
        });
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrintTicketActivity.this, MainActivity.class));
                finish();
            }
        });
        ibtn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrintTicketActivity.this, MainActivity.class));
                finish();
            }
        });
        // initListener registers on adapter, so the adapter must exist before initListener runs.
        adapter = new PrintTicketAdapter(this, R.layout.item_print_ticket, carList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Sent unchanged with every print request.
        orderNum = getIntent().getStringExtra("orderNum");

    }

    /**
     * Reloads the plate list; it also runs on a swipe refresh and after AddCarNumActivity returns
     * RESULT_OK. The spinner turned on here is turned off only in the two-argument a override.
     */
    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        ((d) a_2.b(ApiUrls.CAR_NUM_LIST).a(this))
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        CarNumModel model = JsonUtils.fromJson(s, CarNumModel.class);
                        // Only status 200 changes the list; any other status leaves carList as it
                        // was.
                        if (model.getStatus() == 200) {
                            carList.clear();
                            carList.addAll(model.getData());
                            // Every entry whose isDefault is "1" is checked, and plateNumber ends
                            // up with the last such entry's plate; with no default entry it keeps
                            // its previous value.
                            for (CarNumModel.Data data : carList) {
                                if (data.getIsDefault() != null && data.getIsDefault().equals("1")) {
                                    data.setChecked(true);
                                    plateNumber = data.getCarArea() + data.getCarLetter() + "  " + data.getCarNum();
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        mSwipRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void initListener() {
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: the tapped row is checked and every other row is cleared, so
                // tapping position 1 of three rows unchecks rows 0 and 2 and sets plateNumber to
                // row 1's plate.
                for (int i = 0; i < carList.size(); i++) {
                    if (position == i) {
                        carList.get(i).setChecked(true);
                        plateNumber = carList.get(i).getCarArea() + carList.get(i).getCarLetter() + "  " + carList.get(i).getCarNum();
                    } else {
                        carList.get(i).setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        btn_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printTicket();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 1 with RESULT_OK, so a cancelled add leaves the list as it
        // is.
        if (resultCode == RESULT_OK && requestCode == 1) {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown stops with the screen, so it opens MainActivity no second time.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Back goes to MainActivity instead of the previous screen, as the title and finish buttons
     * do.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void printTicket() {
        // The dialog shown here is dismissed in the two-argument a override.
        progressDialog.show();

        ((d) a_2.b(ApiUrls.PRINT_TICKET).a(this)
        .a("orderNum", orderNum, new boolean[0])
                .a("carNum", plateNumber, new boolean[0]))
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        PrintModel model = JsonUtils.fromJson(s, PrintModel.class);
                        if (model.getStatus() == 200) {
                            // Success needs both status 200 and succStat 0; in any other case the
                            // server message is shown as a toast and no dialog appears.
                            if (model.getData().getSuccStat() == 0) {
                                rl_dialog.setVisibility(View.VISIBLE);
                                // One message starts the countdown, and handleMessage posts the
                                // following ones itself.
                                handler.sendEmptyMessage(1);
                            } else {
                                ToastUtil.show(PrintTicketActivity.this, model.getMessage());
                            }
                        } else {
                            ToastUtil.show(PrintTicketActivity.this, model.getMessage());
                        }
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Starts at 3 and is not reset. The first message shows "2", the next shows "1" a second later
     * and then "0" after two seconds; the message that finds 0, about three seconds in, opens
     * MainActivity and finishes.
     */
    private int countdown = 3;
    /**
     * Only message 1 is handled; a message with any other what is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (countdown == 0) {
                        startActivity(new Intent(PrintTicketActivity.this, MainActivity.class));
                        finish();
                    } else {
                        countdown--;
                        tv_finish_time.setText(countdown + "");
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    };
}
