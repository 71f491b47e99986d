/*
 * Shows the user's charging records for one chosen month as a paged list, with totals for power,
 * count and amount. initView loads the first page for selectedMonth and replaces the list and
 * totals. loadMoreData appends the next page when the scroll view reaches its bottom. Both share
 * currentPage, totalPages, loadingMore and loadGeneration. The calendar button picks another year
 * and month and reloads from the first page. A receiver registered in initData and unregistered in
 * onDestroy updates the record last opened from the list.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.DensityUtils;
import com.velvarel.jinzhuang.util.GridViewUtil;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.ChargeRecordModel;
import com.velvarel.jinzhuang.ui.adapter.ChargeRecordAdapter;
import com.velvarel.jinzhuang.ui.costomview.ScanScrollView;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 充电记录
 */
public class ChargeRecordActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mEmpty_layout)
    View mEmpty_layout;
    @Bind(R.id.mListViw)
    ListView mListViw;
    @Bind(R.id.tv_total_power)
    TextView tv_total_power;
    @Bind(R.id.tv_total_count)
    TextView tv_total_count;
    @Bind(R.id.tv_total_money)
    TextView tv_total_money;
    @Bind(R.id.mScrollView)
    ScanScrollView mScrollView;
    @Bind(R.id.ll_loding)
    LinearLayout ll_loding;
    @Bind(R.id.ll_end)
    LinearLayout ll_end;
    @Bind(R.id.tv_history_itle)
    TextView tv_history_itle;

    /**
     * Backs the adapter. It is cleared and refilled in place, so the adapter keeps pointing at the
     * same list.
     */
    List<ChargeRecordModel.OrderChargeList> chargeRecords = new ArrayList<>();
    ChargeRecordAdapter adapter;
    /**
     * Count of ten-record pages for the month, from the total count rounded up. It stays 0 until a
     * first page arrives.
     */
    private int totalPages;
    /**
     * Pages now held in chargeRecords. initView sets it to 1, and it advances only when an
     * appended page is accepted.
     */
    private int currentPage;
    /**
     * True while a next-page request is in flight. It blocks further bottom-scroll triggers until
     * the two-argument callback in loadMoreData clears it.
     */
    private boolean loadingMore;
    /**
     * Bumped by every initView so that next-page replies started before a reload can be recognised
     * and dropped.
     */
    private int loadGeneration;
    private int month, year;
    /**
     * Month sent with every request, as the year, a dash and a two-digit month.
     */
    private String selectedMonth;
    /**
     * Built on the first calendar click and reused afterwards, so its pickers keep the last values
     * the user chose.
     */
    private AlertDialog dateDialog;
    private int clickedPosition;//Clicked item's position
    private CarNumReceiver carNumReceiver;//Receives the car number for the clicked record
    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_record;
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January is stored as 1 to match the month picker's 1 to
        // 12 range.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        // Pads single-digit months: month 3 gives the suffix -03, and month 11 gives -11.
        if (month < 10)
            selectedMonth = year + "-0" + month;
        else
            selectedMonth = year + "-" + month;
        titleBar.setTitle("充电记录");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setLeftDrawable(R.mipmap.back_white);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightImage(R.mipmap.calendar_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChargeRecordActivity.this);
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_date_picker, null);
                    final NumberPicker yearPicker = (NumberPicker) dialogView.findViewById(R.id.np_year);
                    final NumberPicker monthPicker = (NumberPicker) dialogView.findViewById(R.id.np_month);
                    TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
                    TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
                    monthPicker.setMaxValue(12);
                    monthPicker.setMinValue(1);
                    monthPicker.setValue(month);
                    // The year picker spans 200 years either side of the current year and starts
                    // on it.
                    yearPicker.setMaxValue(year + 200);
                    yearPicker.setMinValue(year - 200);
                    yearPicker.setValue(year);

                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String mM;
                            // Same zero padding as initData, so the month string keeps one format
                            // whichever path set it.
                            if (monthPicker.getValue() < 10)
                                mM = "0" + monthPicker.getValue();
                            else
                                mM = String.valueOf(monthPicker.getValue());
                            selectedMonth = yearPicker.getValue() + "-" + mM;
                            // No further pages are requested until page 1 of the chosen month arrives.
                            totalPages = 0;
                            // Reloads from the first page; any next-page reply still in flight is
                            // then discarded by the generation check.
                            initView();
                            dateDialog.dismiss();
                        }
                    });
                    tv_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dateDialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    dateDialog = builder.create();
                }
                dateDialog.show();
            }
        });
        adapter = new ChargeRecordAdapter(this, chargeRecords, R.layout.item_charge_record);
        mListViw.setAdapter(adapter);
        carNumReceiver = new CarNumReceiver();
        registerReceiver(carNumReceiver, new IntentFilter("charge_record_regresh"));
    }

    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        // Invalidates pending next-page requests. A loadMoreData call that captured the old value
        // will not append its page.
        loadGeneration++;
        // Hides both footers because the list is about to be replaced from the start.
        ll_loding.setVisibility(View.GONE);
        ll_end.setVisibility(View.GONE);
        // The first request carries no page number, and its result is counted as page 1.
        d request = (d) com.lzy.a.a_2.b(ApiUrls.CHARGE_RECORD_LIST).a(this);
        // months is attached only when selectedMonth is non-null.
        if (selectedMonth != null)
            request.a("months", selectedMonth, new boolean[0]);
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                ChargeRecordModel model = JsonUtils.fromJson(s, ChargeRecordModel.class);
                // A non-200 status leaves the list, totals and page counters as they were.
                if (model.getStatus() == 200) {
                    BigDecimal bigDecimal = new BigDecimal(model.getData().getTotalCount());
                    // Divides by 10 with scale 0 and rounding mode 0, which is ROUND_UP. For
                    // example, 23 records give 3 pages, 20 give 2, and 0 gives 0.
                    totalPages = bigDecimal.divide(new BigDecimal(10), 0, 0).intValue();
                    // Resets paging together with the list, so the next bottom scroll asks for
                    // page 2.
                    currentPage = 1;
                    chargeRecords.clear();
                    chargeRecords.addAll(model.getData().getOrderChargeList());
                    adapter.notifyDataSetChanged();
                    GridViewUtil.fixListViewHeight(mListViw);
                    tv_total_power.setText(model.getData().getTotalPower());
                    tv_total_count.setText(model.getData().getTotalCount());
                    tv_total_money.setText(model.getData().getTotalAmount());
                    // The empty view shows only when the month has no records.
                    if (chargeRecords.size() == 0)
                        mEmpty_layout.setVisibility(View.VISIBLE);
                    else
                        mEmpty_layout.setVisibility(View.GONE);
                }
            }

            // The refresh indicator is cleared here, not in the status-200 branch above.
            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                mSwipRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initListener() {
        mListViw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored for CarNumReceiver, which updates this record when a car number is
                // broadcast later.
                clickedPosition = position;
                startActivity(new Intent(ChargeRecordActivity.this, ChargeRecordDetailsActivity.class).putExtra("data", chargeRecords.get(position)));
            }
        });
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });
        mScrollView.setScanScrollChangedListener(new ScanScrollView.ScrollEdgeListener() {
            @Override
            public void onScrolledToBottom() {
                // Starts a request only when none is in flight. For example, with currentPage 2
                // and totalPages 3 it loads page 3. With both at 3 it shows the end footer
                // instead, unless the list is empty.
                if (!loadingMore) {
                    if (currentPage < totalPages) {
                        ll_end.setVisibility(View.GONE);
                        loadingMore = true;
                        loadMoreData();
                    } else {
                        if (chargeRecords.size() != 0)
                            ll_end.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolledToTop() {

            }
        });
        mScrollView.setOnShadowScrollViewListner(new ScanScrollView.ScrollChangeListener() {
            @Override
            public void onScrolled(int l, int t, int oldl, int oldt) {
                // The floating history title appears once the scroll offset reaches 160dp,
                // converted to pixels for the current screen density.
                if (t >= DensityUtils.dp2px(ChargeRecordActivity.this, 160.0F)) {
                    tv_history_itle.setVisibility(View.VISIBLE);
                } else {
                    tv_history_itle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Shows the loading footer; the two-argument callback hides it again.
        ll_loding.setVisibility(View.VISIBLE);
        // Captures the generation at request time. The reply is compared with it to tell whether
        // initView has run since.
        final int generation = loadGeneration;
        // Asks for page currentPage + 1 for the same selectedMonth. currentPage itself is advanced
        // only once the page is accepted.
        com.lzy.a.a_2.b(ApiUrls.CHARGE_RECORD_LIST).a(this).a("pageNum", currentPage + 1, new boolean[0]).a("months", selectedMonth, new boolean[0]).a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                ChargeRecordModel model = JsonUtils.fromJson(s, ChargeRecordModel.class);
                // A reply is appended only if it has status 200 and no reload happened meanwhile;
                // otherwise it is ignored.
                if (model.getStatus() == 200 && generation == loadGeneration) {
                    currentPage++;
                    chargeRecords.addAll(model.getData().getOrderChargeList());
                    adapter.notifyDataSetChanged();
                    GridViewUtil.fixListViewHeight(mListViw);
                }
            }

            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                // Resets the footer and the in-flight flag whatever the status was, so a later
                // bottom scroll can try again.
                ll_loding.setVisibility(View.GONE);
                loadingMore = false;
            }
        });
    }

    private class CarNumReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Applies the broadcast to the record at the last clicked position. It marks a ticket
            // number of 1 and stores the carNum extra.
            chargeRecords.get(clickedPosition).setTicketNum("1");
            chargeRecords.get(clickedPosition).setCarNumber(intent.getStringExtra("carNum"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData, so the receiver does not outlive the
        // activity.
        unregisterReceiver(carNumReceiver);
    }
}
