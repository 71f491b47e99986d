/*
 * Shows one month of account entries in a list. initData sets year and month to today, wires the
 * title bar's back button and calendar picker, and attaches an adapter over dataList. initView
 * turns year and month into a "year-MM" string and sends it as "months". A reply with status 200
 * replaces the contents of dataList and notifies the adapter. Confirming the picker and
 * pull-to-refresh both call initView again. Because initView reads year and month, it gets the
 * current month only after initData has set them.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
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
import com.velvarel.jinzhuang.model.AccountDetailModel;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.ui.adapter.AccountDetailAdapter;
import com.velvarel.jinzhuang.ui.costomview.DividerItemDecoration;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountDetailActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AccountDetailAdapter adapter;
    /**
     * The adapter gets this same list object, so it is cleared and refilled in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    List<AccountDetailModel.Data> dataList = new ArrayList<>();
    /**
     * Built on first use and then reused, so reopening it keeps the pickers where they were left.
     */
    AlertDialog dateDialog;
    private int month;
    private int year;
    private String monthParam;
    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTransparentStatusBar(this);
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; March reads as 2 and is stored
        // as 3.
        month = calendar.get(Calendar.MONTH) + 1;
        year = (calendar.get(Calendar.YEAR));
        titleBar.setTitle("明细");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightImage(R.mipmap.calendar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (dateDialog == null) {
                     AlertDialog.Builder b = new AlertDialog.Builder(AccountDetailActivity.this);
                     View view = getLayoutInflater().inflate(R.layout.dialog_date_picker,
                             null);
                     final NumberPicker yearPicker = (NumberPicker) view
                             .findViewById(R.id.np_year);
                     final NumberPicker monthPicker = (NumberPicker) view
                             .findViewById(R.id.np_month);
                     TextView tv_sure = (TextView) view
                             .findViewById(R.id.tv_sure);
                     TextView tv_cancle = (TextView) view
                             .findViewById(R.id.tv_cancle);
                     //设置月份
                     monthPicker.setMaxValue(12);
                     monthPicker.setMinValue(1);
                     monthPicker.setValue(month);
                     //设置年份
                     yearPicker.setMaxValue(year + 200);
                     yearPicker.setMinValue(year - 200);
                     yearPicker.setValue(year);

                     //监听
                     tv_sure.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             // The picked values replace year and month before initView, so the
                             // reload requests the newly chosen month.
                             month = monthPicker.getValue();
                             year = yearPicker.getValue();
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
                     b.setView(view);
                     dateDialog = b.create();
                 }
                dateDialog.show();
            }
        });
        adapter = new AccountDetailAdapter(this, R.layout.item_account_detail, dataList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider_thin));
    }

    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        // Pads the month to two digits: month 3 of year Y gives "Y-03", and month 11 gives "Y-11".
        if(month<10){
            monthParam = year+"-0"+month;
        }else{
            monthParam = year+"-"+month;
        }

        // Sends monthParam under the key "months" to ApiUrls.ACCOUNT_DETAIL.
        d tRequestPost = (d) com.lzy.a.a_2.b(ApiUrls.ACCOUNT_DETAIL).a(this)
                .a("months", monthParam, new boolean[0]);
        tRequestPost.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                AccountDetailModel model = JsonUtils.fromJson(s, AccountDetailModel.class);
                // Only status 200 replaces the list; any other status leaves the previous entries
                // on screen.
                if (model.getStatus() == 200) {
                    dataList.clear();
                    dataList.addAll(model.getData());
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
        // A pull reloads whichever month is currently selected, not always the current month.
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
