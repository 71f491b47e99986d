/*
 * Shows one sub-account's charge records for a single month, page by page. initData sets up the
 * title bar, defaults to the current month, builds the year/month picker when first needed and
 * attaches the adapter and endless-scroll listener. initView fetches page 1 and replaces the list,
 * and loadMore appends the next page. currentPage and totalPages come from page 1's response and
 * decide whether scrolling asks for more, while loadGeneration lets a page-1 reload win over page
 * loads still pending. initData must run before initListener, which uses the adapter it creates.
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
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.EndlessRecyclerOnScrollListener;
import com.velvarel.jinzhuang.model.ChargeRecordModel;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.ui.adapter.ChildChargeRecordAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SubMenberChargeRecordActivity extends BaseActivity {


    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    ChildChargeRecordAdapter adapter;
    /**
     * The adapter shares this list: initView replaces its contents, loadMore appends to it, and
     * item clicks index into it by position.
     */
    List<ChargeRecordModel.OrderChargeList> records = new ArrayList<>();
    private int currentPage;//当前页
    private int totalPages;//总页数
    /**
     * Every initView increments this. loadMore keeps the value it started with and drops its
     * result if the value has since changed.
     */
    private int loadGeneration;
    /**
     * The picker dialog is built on the first calendar-icon click and reused afterwards, so the
     * pickers keep the last values chosen.
     */
    private AlertDialog dateDialog;
    private int year;
    private int month;
    /**
     * Every request sends this month as the year, a dash and a two-digit month.
     */
    private String yearMonth;
    private EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View currentView) {

            // footer state 2 while a page is loading, 4 once every page is loaded
            if (adapter.footerHolder != null && adapter.footerHolder.getState() != 2) {

                // With totalPages 3 and currentPage 3, no request is made. While totalPages is 0
                // the test fails, so the footer is marked finished.
                if (currentPage < totalPages) {
                    adapter.footerHolder.setState(2);
                    loadMore();
                } else {
                    adapter.footerHolder.setState(4);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // Status bar setup runs here, before the layout id is returned.
        StatusBarUtil.initStatusBar(this);
        return R.layout.activity_sub_menber_charge_record;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("子账号充电记录");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added. Month 3 is then padded to "03", while month
        // 11 stays "11".
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        String items = "";
        if (month < 10) {
            items = "0" + month;
        } else {
            items = String.valueOf(month);
        }
        yearMonth = year + "-" + items;
        titleBar.setRightImage(R.mipmap.calendar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateDialog == null) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(SubMenberChargeRecordActivity.this);
                    View view = getLayoutInflater().inflate(R.layout.dialog_date_picker, null);
                    final NumberPicker np_year = (NumberPicker) view.findViewById(R.id.np_year);
                    final NumberPicker np_month = (NumberPicker) view.findViewById(R.id.np_month);
                    TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                    TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
                    np_month.setMaxValue(12);
                    np_month.setMinValue(1);
                    np_month.setValue(month);
                    // The year picker spans 200 years on either side of the current year and opens
                    // on the current year and month.
                    np_year.setMaxValue(year + 200);
                    np_year.setMinValue(year - 200);
                    np_year.setValue(year);

                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String y = "";
                            // This uses the same zero padding as initData: choosing month 7 of
                            // year Y gives "Y-07".
                            if (np_month.getValue() < 10) {
                                y = "0" + np_month.getValue();
                            } else {
                                y = String.valueOf(np_month.getValue());
                            }
                            yearMonth = np_year.getValue() + "-" + y;
                            // No further pages are requested until page 1 of the chosen month arrives.
                            totalPages = 0;
                            // initView reloads page 1 for the new month and bumps loadGeneration,
                            // so a page of the old month that is still loading gets discarded.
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
                    builder.setView(view);
                    dateDialog = builder.create();
                }
                dateDialog.show();
            }
        });

        // The adapter reads the same records list, so changing the list and then calling
        // notifyDataSetChanged redraws the rows.
        adapter = new ChildChargeRecordAdapter(this, R.layout.item_child_charge_record, records);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);

    }

    @Override
    protected void initView() {
        // The spinner is shown up front, and the two-argument callback override below turns it
        // off.
        mSwipRefresh.setRefreshing(true);
        // Bumping the generation makes any pending loadMore ignore its result, so a page from an
        // earlier month never lands after this reload.
        loadGeneration++;
        com.lzy.a.a_2.b(ApiUrls.SUB_CHARGE_RECORD)
                .a(this)
                .a("months", yearMonth)
                .a("pageNum", 1)
                .a("subId", getIntent().getStringExtra("subId"))
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        ChargeRecordModel model = JsonUtils.fromJson(s, ChargeRecordModel.class);
                        // Any other status leaves the list, currentPage and totalPages as they
                        // were.
                        if (model.getStatus() == 200) {
                            BigDecimal total = new BigDecimal(model.getData().getTotalCount());
                            BigDecimal pageCount = new BigDecimal(10);
                            // The page count is totalCount divided by 10, rounded up: 23 records
                            // give 3 pages, 20 give 2 and 0 give 0.
                            totalPages = total.divide(pageCount, 0, BigDecimal.ROUND_UP).intValue();
                            currentPage = 1;
                            // Clearing before adding makes this a full replacement, which both
                            // pull-to-refresh and a month change rely on.
                            records.clear();
                            records.addAll(model.getData().getOrderChargeList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        // Stops the spinner that initView started.
                        mSwipRefresh.setRefreshing(false);
                    }
                });


    }


    @Override
    protected void initListener() {
        // Pull-to-refresh reloads page 1 for whichever month is currently chosen.
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });

        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped record is passed under the "data" extra, and position is used
                // directly as an index into records.
                startActivity(new Intent(SubMenberChargeRecordActivity.this, ChargeRecordDetailsActivity.class).putExtra("data", records.get(position)));
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        records = null;
        scrollListener = null;
    }


    private void loadMore() {
        // The generation is captured when the request is made, and the success branch compares it
        // with loadGeneration.
        final int generation = loadGeneration;
        com.lzy.a.a_2.b(ApiUrls.SUB_CHARGE_RECORD)
                .a(this)
                .a("pageNum", currentPage + 1)
                .a("months", yearMonth)
                .a("subId", getIntent().getStringExtra("subId"))
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        ChargeRecordModel model = JsonUtils.fromJson(s, ChargeRecordModel.class);
                        // Both conditions must hold: a non-200 status, or a reload since this
                        // request started, leaves the list untouched.
                        if (model.getStatus() == 200 && generation == loadGeneration) {
                            currentPage = currentPage + 1;
                            records.addAll(model.getData().getOrderChargeList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        // footer back to state 1 once the request is over
                        adapter.footerHolder.setState(1);
                    }
                });
    }
}
