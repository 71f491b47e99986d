/*
 * Shows a sub-account's charge records for one month in a paged list, with a month picker. The
 * month is kept as "year-month" text and defaults to the current month. getList stores the
 * sub-account id and requests that month, and initList connects a RefreshHandler whose refresh
 * listener requests the month again. Choosing a month in the dialog replaces the text and triggers
 * a refresh through the handler. initList must run before showDateDialog, because the dialog
 * callback uses refreshHandler.
 */
package com.velvarel.jinzhuang.module.charge.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeRecordBean;
import com.velvarel.jinzhuang.module.charge.adapter.SonAccountChargeAdapter;
import com.velvarel.jinzhuang.module.charge.contract.SonAccountChargeRecordContract;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.utils.recylerview.RefreshHandler;
import com.velvarel.jinzhuang.widget.dialog.DatePickDialog;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.List;

public class SonAccountChargeRecordPresenter extends SonAccountChargeRecordContract.Presenter {

    private String subId;

    /**
     * Year and month joined by "-" with no zero padding, so March is "-3" after the year;
     * showDateDialog splits on "-" and relies on this form.
     */
    private String moths;

    private SonAccountChargeAdapter adapter;

    private List<ChargeRecordBean.OrderChargeList> list;

    private RefreshHandler refreshHandler;

    /**
     * Page size of 10, given to PageInfoBean in the constructor.
     */
    private final int PAGE_SIZE=10;

    private PageInfoBean pageInfoBean;

    public SonAccountChargeRecordPresenter(Context context) {
        super(context);
        pageInfoBean = new PageInfoBean(PAGE_SIZE);
    }

    @Override
    public void getList(String subId) {
        this.subId = subId;

        getRecordList(getMoths());
    }

    private String getMoths() {
        if (moths == null) {
            // Calendar.MONTH is zero-based, so 1 is added: March reads as 2 and is stored as 3.
            moths = Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        }
        return moths;
    }

    private void getRecordList(String moths) {
    }

    @Override
    public void initList(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        adapter = new SonAccountChargeAdapter(R.layout.item_son_charge_record, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // RefreshHandler takes the layout, list, page info and adapter, and handles the refresh
        // and paging indicators itself.
        refreshHandler = new RefreshHandler(smartRefreshLayout, recyclerView, pageInfoBean, adapter);

        adapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.not_charge_record)));

        // A refresh reloads the currently selected month.
        refreshHandler.setRefreshListener(refreshLayout -> {
            getRecordList(getMoths());
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }


    @Override
    public void showDateDialog() {
        // The picker opens at the stored month: part 0 of the split is the year and part 1 the
        // month, so the text must keep the "year-month" form.
        new DatePickDialog(getContext())
                .showType(true,true,false,false,false,false)
                .setYear(Integer.valueOf(getMoths().split("-")[0]))
                .setMonth(Integer.valueOf(getMoths().split("-")[1]))
                .setPickerDialogListener((mYear, mMonth, mDay, mHour, mMinute, mSecond) -> {

                    // The picked month is stored in the same form and the list refreshes for it;
                    // later refreshes and dialogs also use it.
                    moths = mYear+"-"+mMonth;
                    refreshHandler.doRef();
                }).show();

    }
}
