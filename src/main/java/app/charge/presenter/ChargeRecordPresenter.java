/*
 * Lists a sub-account's charge records one month at a time, with optional keyword filtering and
 * paging. setupRefresh must run first, because it creates the adapter and refreshHelper that every
 * later call uses. loadFirstPage does not fetch anything itself. It opens a year/month picker, and
 * picking a month stores it and triggers a refresh. The refresh listener then loads records for
 * the stored month. The month and keyword fields are shared state, so each later refresh or
 * keyword search reuses the last chosen values.
 */
package app.charge.presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;
import com.velvarel.jinzhuang.utils.recylerview.RefreshHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.charge.adapter.SonAccountChargeAdapter;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ChargeApi;
import app.common.util.RxUtils;
import app.dialog.DateTimePickerDialog;
import com.velvarel.jinzhuang.bean.ChargeRecordBean;
import com.velvarel.jinzhuang.net.JsonObserver;
import app.presenter3.OrderListPresenter;

import java.util.Calendar;

/**
 * ChargeRecordPresenter
 * 子账号充电记录
 */
public class ChargeRecordPresenter extends OrderListPresenter {

    /**
     * This one value sizes the PageCounter and is also sent as the request page size, which keeps
     * the two in step.
     */
    private final int pageSize = 10;
    private PageCounter pageRequest = new PageCounter(pageSize);
    private RefreshHandler refreshHelper;
    private SonAccountChargeAdapter adapter;

    private String keyword;
    private String month;// 2023-1格式，月份不带前置0

    public ChargeRecordPresenter(Context context) {
        super(context);
    }

    @Override
    public void setupRefresh(SmartRefreshLayout srl, RecyclerView rv) {
        // The adapter starts with no data. Records reach it only through
        // refreshHelper.setLoadData.
        adapter = new SonAccountChargeAdapter(R.layout.item_charge_account, null);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        // Must run before onMonthPicked, which calls refreshHelper.doRef().
        refreshHelper = new RefreshHandler<>(srl, rv, pageRequest, adapter);
        adapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.tip_no_order)));
        // Pull-to-refresh and doRef both end up in onRefresh, which reloads the current month.
        refreshHelper.setRefreshListener(this::onRefresh);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

    }

    /**
     * 获取当前选择的月份
     */
    private String currentMonth() {
        if (month == null) {
            // Calendar.MONTH is zero-based, so 1 is added. In March 2024, get returns 2 and the
            // result is "2024-3".
            month = Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        }
        return month;
    }

    private void onMonthPicked(int year, int month, int day, int hour, int minute, int second) {
        // The day and time arguments are ignored. Picking 2024 and 3 stores "2024-3", and doRef
        // then reloads the list for it.
        this.month = year + "-" + month;
        refreshHelper.doRef();
    }

    @Override
    public void loadFirstPage() {
        // The picker is seeded from currentMonth split on "-". For example, "2024-3" yields year
        // 2024 and month 3.
        new DateTimePickerDialog(getContext()).
                setVisibleFields(true, true, false, false, false, false).
                setYear(Integer.valueOf(currentMonth().split("-")[0])).
                setMonth(Integer.valueOf(currentMonth().split("-")[1])).
                setListener(this::onMonthPicked).
                show();
    }

    private void onRefresh(final RefreshLayout refreshLayout) {
        loadRecords(currentMonth());
    }

    private void loadRecords(final String month) {
        // The page number comes from refreshHelper's page state. The keyword stays null until
        // loadOrders has been called.
        ChargeApi.getInstance().listPageSubMemberChargeRecord(keyword, month, refreshHelper.getPageInfoBean().getPageNum(), pageSize)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChargeRecordBean>(getContext(), false) {
                    @Override
                    public void onSuccess(ChargeRecordBean bean) {
                        super.onSuccess(bean);
                        // The list goes to refreshHelper, which owns the adapter updates and
                        // paging.
                        refreshHelper.setLoadData(bean.getData().getList());
                    }
                });
    }

    @Override
    public void loadOrders(String key) {
        // The keyword is stored so that later pull-to-refresh calls keep filtering by it.
        this.keyword = key;
        loadRecords(currentMonth());
    }
}
