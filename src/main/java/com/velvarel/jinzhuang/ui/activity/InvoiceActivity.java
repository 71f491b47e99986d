/*
 * Lets the user pick orders to invoice and hands the chosen set to the invoice input screen.
 * Orders are loaded into orderList, which the adapter shares; the adapter's item-checked callback
 * recomputes totalAmount, syncs the select-all box and enables submit when the total is positive.
 * The select-all listener writes every item's flag, and checkListenerEnabled stops it from doing
 * that when the code itself sets the box. Submit joins the checked ids with commas and sends them
 * with the total. A title-bar menu opens a popup, built once, that dims the window while it is
 * shown.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ApiUrls;
import com.velvarel.jinzhuang.api.JsonCallback;
import com.velvarel.jinzhuang.utils.JsonUtils;
import com.velvarel.jinzhuang.utils.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.InvoiceOrderModel;
import com.velvarel.jinzhuang.ui.adapter.InvoiceOrderAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends BaseActivity {

    @Bind(R.id.cb_allChecked)
    CheckBox cb_allChecked;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_total_money)
    TextView tv_total_money;
    @Bind(R.id.btn_submit)
    Button btn_submit;


    InvoiceOrderAdapter orderAdapter;
    List<InvoiceOrderModel.Data> orderList;
    /**
     * Set only by the item-checked callback; the submit click reads it as the amount to invoice.
     */
    private BigDecimal totalAmount;
    /**
     * Built on the first menu tap and reused on every later tap.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_invoice;
    }

    @Override
    protected void initData() {

        // The list must exist before the adapter is created, because the adapter keeps this same
        // reference and later loads refill it in place.
        orderList = new ArrayList<>();
        titleBar.setTitle("开具发票");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightImage(R.mipmap.menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lazy build: listeners and layout are attached once, and later taps only re-dim
                // and show.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(InvoiceActivity.this);
                    View popView = getLayoutInflater().inflate(R.layout.pop_invoice, null);

                    final Button btn_explain = (Button) popView.findViewById(R.id.btn_explain);
                    Button btn_history = (Button) popView.findViewById(R.id.btn_history);
                    btn_explain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(InvoiceActivity.this, WebActivity.class).putExtra("url", ApiUrls.INVOICE_EXPLAIN_URL).putExtra("title", "开票说明"));
                            popupWindow.dismiss();
                        }
                    });
                    btn_history.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(InvoiceActivity.this, InvoiceHistoryActivity.class));
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow.setContentView(popView);
                    popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                    popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    // A background drawable together with setFocusable(true) lets a tap outside
                    // the popup or the back key dismiss it.
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setFocusable(true);
                    // Undoes the dimming applied before each show, so the window returns to full
                    // alpha however the popup closes.
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getWindow().setAttributes(lp);
                        }
                    });
                }
                // Each show dims the window to alpha 0.4; the dismiss listener above restores 1.0.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // Anchored under the title bar with right gravity, matching the menu icon on the
                // right.
                popupWindow.showAsDropDown(titleBar, 0, 0, Gravity.RIGHT);
            }
        });


        orderAdapter = new InvoiceOrderAdapter(this, R.layout.item_invoice_order, orderList);
        orderAdapter.setOnItemCheckedChangeListener(new InvoiceOrderAdapter.OnItemCheckedChangeListener() {
            @Override
            public void onItemChecked() {
                // The total and the all-checked flag are rebuilt from scratch over orderList on
                // every change; for example, checked amounts 10.50 and 2 plus one unchecked order
                // give totalAmount 12.50 and allchecked false.
                boolean allchecked = true;
                totalAmount = new BigDecimal(0);
                for (InvoiceOrderModel.Data data : orderList) {
                    if (data.isChecked()) {
                        totalAmount = totalAmount.add(new BigDecimal(data.getPayAmount()));
                    } else {
                        allchecked = false;
                    }
                }
                // Sync the select-all box without triggering its listener
                for (InvoiceOrderModel.Data data : orderList) {
                    // Unchecks the select-all box once, on the first unchecked item, and only if
                    // the box is checked; the flag is lowered around the call so the box's
                    // listener does not uncheck every item.
                    if (!data.isChecked()) {
                        if (cb_allChecked.isChecked()) {
                            checkListenerEnabled = false;
                            cb_allChecked.setChecked(false);
                            checkListenerEnabled = true;
                            break;
                        }
                    }
                }
                // With an empty list allchecked stays true, so the box becomes checked while the
                // total is 0.
                if (allchecked) {
                    checkListenerEnabled = false;
                    cb_allChecked.setChecked(true);
                    checkListenerEnabled = true;
                }

                // BigDecimal keeps the scale of its inputs, so 12.50 shows as "12.50元".
                tv_total_money.setText(String.valueOf(totalAmount) + "元");
                // floatValue is used only for the sign test: a zero total, including no checked
                // orders, disables submit.
                if (totalAmount.floatValue() > 0) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }

            }
        });

        mRecyclerView.setAdapter(orderAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initView() {
        // The refresh spinner is turned on here and is turned off only in the two-argument
        // override below, so both the first load and pull-to-refresh show it.
        mSwipRefresh.setRefreshing(true);
        com.lzy.a.a_2.b(ApiUrls.INVOICE_ORDER_URL)
                .a(this)
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        InvoiceOrderModel orderModel = JsonUtils.fromJson(s, InvoiceOrderModel.class);
                        // Only status 200 replaces the rows; any other status leaves the previous
                        // list on screen. clear plus addAll keeps the instance the adapter holds.
                        if (orderModel.getStatus() == 200) {
                            orderList.clear();
                            orderList.addAll(orderModel.getData());
                            orderAdapter.notifyDataSetChanged();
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

        // Pull-to-refresh reruns the same load as the first display.
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });


        cb_allChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skipped while the item callback sets the box itself, so syncing the box never
                // rewrites the items' checked flags.
                if (checkListenerEnabled) {
                    for (InvoiceOrderModel.Data data : orderList) {
                        data.setChecked(isChecked);
                    }
                    orderAdapter.notifyDataSetChanged();
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the ids with a trailing comma, for example ids 5 and 9 give "5,9,", which
                // the substring below trims to "5,9".
                for (InvoiceOrderModel.Data data : orderList) {
                    if (data.isChecked()) {
                        orderIds.append(data.getId() + ",");
                    }
                }

                startActivity(new Intent(InvoiceActivity.this, InvoiceInputActivity.class).putExtra("data", totalAmount.toString()).putExtra("orderIdStr", orderIds.substring(0, orderIds.length() - 1)));
                // The screen closes after handing off, so this click runs at most once per
                // activity and the ids are never appended twice.
                finish();
            }
        });
    }

    /**
     * Lowered only around the code's own setChecked calls on the select-all box, then raised
     * again.
     */
    boolean checkListenerEnabled = true;
    /**
     * Filled only by the submit click and read once there before the activity finishes.
     */
    private StringBuffer orderIds = new StringBuffer();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderList = null;
        orderIds = null;
    }
}
