/*
 * Lists invoice history for one month. initView fetches the current month when the screen opens or
 * is pulled to refresh. A calendar icon in the title bar opens a year/month picker whose choice
 * goes through loadByYearMonth instead. Both paths send the month as a "YYYY-MM" yearMonth string,
 * refill the invoices list in place and notify the adapter, and tapping a row opens
 * InvoiceDetailActivity with that row's data. initListener uses the adapter that initData creates,
 * so initData has to run first.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ApiUrls;
import com.velvarel.jinzhuang.api.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.model.InvoiceHistoryModel;
import com.velvarel.jinzhuang.ui.adapter.InvoiceHistoryAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InvoiceHistoryActivity extends BaseActivity {
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    private InvoiceHistoryAdapter adapter;
    private List<InvoiceHistoryModel.Data> invoices = new ArrayList<>();
    /**
     * Built on the first tap of the calendar icon and reused after that, so the pickers keep the
     * last choice instead of resetting.
     */
    private AlertDialog dialog;
    /**
     * The current year and the 1-based month, set by initView; they seed the pickers and build the
     * default request.
     */
    private int year, month;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_invoice_history;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("开票历史");
        titleBar.setLeftListener(arg0 -> finish());
        titleBar.setRightImage(R.mipmap.calendar, arg0 -> {
            // The pickers are seeded from this.year and this.month only when the dialog is first
            // built. The local pickers named year and month shadow those fields, which is why the
            // seeds are read through this.
            if (dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceHistoryActivity.this);
                View view = getLayoutInflater().inflate(R.layout.dialog_date_picker, null);
                NumberPicker year = (NumberPicker) view.findViewById(R.id.np_year);
                NumberPicker month = (NumberPicker) view.findViewById(R.id.np_month);
                TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
                month.setMaxValue(12);
                month.setMinValue(1);
                month.setValue(this.month);
                // The year picker allows 200 years either side of the year read in initView.
                year.setMaxValue(this.year + 200);
                year.setMinValue(this.year - 200);
                year.setValue(this.year);
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pads single-digit months so the string matches the form initView sends:
                        // month 3 becomes "03", and month 11 stays "11".
                        String m = (month.getValue() < 10 ? ("0" + month.getValue()) : month.getValue() + "");
                        loadByYearMonth(year.getValue() + "-" + m);
                        dialog.dismiss();
                    }
                });
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                builder.setView(view);
                dialog = builder.create();
            }
            dialog.show();
        });
        // The adapter is given the invoices list object itself, and each later load clears and
        // refills that same object rather than replacing it.
        adapter = new InvoiceHistoryAdapter(InvoiceHistoryActivity.this, R.layout.item_invoice_history, invoices, R.layout.empty_layout_invoice_history);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(InvoiceHistoryActivity.this));
    }

    @Override
    protected void initView() {
        // Turned off again only in the a(result, e) override of the callback below.
        mSwipRefresh.setRefreshing(true);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1: January reads as 0, becomes 1, and then
        // "01" after padding.
        month = calendar.get(Calendar.MONTH) + 1;
        String monthStr = (month < 10 ? ("0" + month) : month + "");
        com.lzy.a.a_2.b(ApiUrls.INVOICE_HISTORY).a(this)
                .a("yearMonth", year + "-" + monthStr, new boolean[0])
                .a(new JsonCallback() {
                    @Override
                    public void a(String t, e call, ac response) {
                        super.a(t, call, response);
                        InvoiceHistoryModel model = JsonUtils.fromJson(t, InvoiceHistoryModel.class);
                        // Only a status of 200 replaces the list; any other status leaves the rows
                        // shown before.
                        if (model.getStatus() == 200) {
                            invoices.clear();
                            invoices.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String result, @Nullable Exception e) {
                        super.a(result, e);
                        mSwipRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reruns initView, which reloads the current month, not a month chosen in
        // the dialog.
        mSwipRefresh.setOnRefreshListener(() -> initView());
        adapter.setOnItemClickListner((view, position) -> {
            // position indexes the invoices list shown by the adapter, and the cast requires
            // InvoiceHistoryModel.Data to be Serializable.
            startActivity(new Intent(InvoiceHistoryActivity.this, InvoiceDetailActivity.class)
                    .putExtra("data", (Serializable) invoices.get(position)));
        });
    }

    /**
     * Same request and handling as initView, but it takes a caller-built "YYYY-MM" string in place
     * of the current month.
     */
    private void loadByYearMonth(String year_month) {
        mSwipRefresh.setRefreshing(true);
        com.lzy.a.a_2.b(ApiUrls.INVOICE_HISTORY).a(this)
                .a("yearMonth", year_month, new boolean[0])
                .a(new JsonCallback() {
                    @Override
                    public void a(String t, e call, ac response) {
                        super.a(t, call, response);
                        InvoiceHistoryModel model = JsonUtils.fromJson(t, InvoiceHistoryModel.class);
                        if (model.getStatus() == 200) {
                            invoices.clear();
                            invoices.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String result, @Nullable Exception e) {
                        super.a(result, e);
                        mSwipRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        invoices = null;
    }
}
