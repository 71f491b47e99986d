/*
 * Robolectric tests drive the app's charge-record screens against the test server reached through
 * inherited helpers: applying for several simultaneous charges and cancelling that permission, the
 * History tab with its totals, month groups, order details, refresh and share card, and a
 * sub-account's monthly records. Each test logs in first and creates orders before it opens any
 * screen. It then launches each next screen from the intent the previous one started. Requests
 * answer asynchronously, so every check on loaded data waits on a condition first. Three small
 * static helpers read a TextView's text, count an adapter's data and lay a view out at a fixed
 * size so list rows exist.
 */
package com.velvarel.jinzhuang.charge;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargingActivity;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.module.charge.activity.OrderDetailsActivity;
import com.velvarel.jinzhuang.module.charge.activity.SonAccountChargeRecordActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.main.fragment.HistoryFragment;
import com.velvarel.jinzhuang.module.mine.activity.CancelManyChargeActivity;
import com.velvarel.jinzhuang.module.mine.activity.HistoryOrderActivity;
import com.velvarel.jinzhuang.module.mine.activity.ShareMyEnvironDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.constant.ApproveStatus;
import app.constant.IntentKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Several charges on one account, the History tab and its records, a sub-account's records.
 */
public class ChargeRecordsTest extends ChargeAppTest {

    /**
     * The cast means the id must belong to a TextView; an id missing from the activity gives a
     * NullPointerException rather than an empty string.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int size(RecyclerView list) {
        // Counts the adapter's data items, not the attached child views, so it reports loaded
        // records even before the list has been laid out; any adapter other than a
        // BaseQuickAdapter throws ClassCastException.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static void layout(View v) {
        // Exact 1080 by 1920 specs force a measure and layout pass; without it a RecyclerView has
        // bound no holders and findViewHolderForAdapterPosition returns null.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Applies for multiple charging, checks the under-review state, then has the server approve
     * it. Two orders are started on different piles, and the ongoing list must show both. Last,
     * the permission is cancelled, which removes the status from the person-centre data.
     */
    @Test
    public void manyChargeApplyThenTheOngoingOrdersThenCancel() {
        login(PHONE);
        // the apply entry (More modules: "apply now")
        ManyChargeActivity apply = launch(new Intent(RuntimeEnvironment.getApplication(), ManyChargeActivity.class)
                .putExtra(IntentKey.DATA.name(), ApproveStatus.UN_APPLY.getType()));
        ((EditText) apply.findViewById(R.id.et_reason)).setText("车队两台车同时充电");
        apply.findViewById(R.id.btn_submit).performClick();
        waitFor("under review", () -> apply.findViewById(R.id.group_apply_success).getVisibility() == View.VISIBLE);
        // While the application is under review the screen shows the unchecked text and the
        // person-centre data reports the status as "0".
        assertEquals(apply.getString(R.string.manycharge_unchecked), text(apply, R.id.tv_apply_type));
        assertEquals("0", call("member/selectPersonCenter").getAsJsonObject("data").get("applyElecManyStatus").getAsString());

        // The approval happens on the server side, so the app only sees it through its next
        // requests.
        server.approveElecMany(PHONE);
        startOrder("10100101");
        String second = startOrder("10300101");
        main().findViewById(R.id.rvCharge).performClick();
        ManyChargeActivity list = launch(started(ManyChargeActivity.class));
        passTime(1000);
        RecyclerView orders = list.findViewById(R.id.mRecyclerView);
        waitFor("the two orders", () -> size(orders) == 2);
        // Row 0 opens the order started second, so the list puts the newer order first: starting
        // on 10100101 and then on 10300101 makes row 0 carry the 10300101 order's number.
        shownRow(orders, 1);
        shownRow(orders, 0).performClick();
        assertEquals(second, ((ToChargingPageBean) started(ChargingActivity.class).getSerializableExtra(IntentKey.DATA.name())).getOutOrderNum());

        idle(50);
        list.findViewById(R.id.rightBtn).performClick();
        // The right button's menu is a PopupWindow, not a dialog, so it is read from the shadow
        // application's latest popup.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.cl_cancel).performClick();
        CancelManyChargeActivity cancel = launch(started(CancelManyChargeActivity.class));
        ((EditText) cancel.findViewById(R.id.et_reason)).setText("车辆已出售");
        cancel.findViewById(R.id.btn_submit).performClick();
        waitFor("the cancel", cancel::isFinishing);
        // After the cancel, the applyElecManyStatus key is gone from the person-centre data
        // altogether, not set to another value.
        assertFalse(call("member/selectPersonCenter").getAsJsonObject("data").has("applyElecManyStatus"));
    }

    @Test
    public void historyTabShowsTotalsAndMonthRecordsOpensAnOrderAndShares() {
        login(PHONE);
        String order = settledOrder("10100101");
        MainActivity main = main();
        main.findViewById(R.id.rb_history).performClick();
        // The loop keeps the last HistoryFragment it meets; if none is attached, history stays
        // null and the next line throws.
        HistoryFragment history = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryFragment) history = (HistoryFragment) f;
        }
        View tab = history.getView();
        // A tv_times value of "1" matches the single settled order created above.
        waitFor("the totals", () -> "1".equals(((TextView) tab.findViewById(R.id.tv_times)).getText().toString()));
        // The displayed price must equal the server's totalMoney string exactly, so any formatting
        // the screen adds would fail this check.
        assertEquals(call("order/orderAllData").getAsJsonObject("data").get("totalMoney").getAsString(),
                ((TextView) tab.findViewById(R.id.tv_price)).getText().toString());
        RecyclerView months = tab.findViewById(R.id.rv_list);
        // Both conditions are needed: the record endpoint must have been called and one month
        // group must be loaded.
        waitFor("this month's records", () -> count("order/listPageChargeRecord") > 0 && size(months) == 1);
        idle(200);
        layout(tab);
        View month = months.findViewHolderForAdapterPosition(0).itemView;
        // The group's date is the year and month of today, taken as the first seven characters of
        // the ISO date string.
        assertEquals(LocalDate.now().toString().substring(0, 7),
                ((com.velvarel.jinzhuang.bean.ChargeOrderDateListBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) months.getAdapter()).getData().get(0)).getDate());
        // The month row holds its own RecyclerView of orders, which needs its own layout pass
        // before its first holder exists.
        RecyclerView records = month.findViewById(R.id.rv_charge_order_by_date);
        layout(records);
        records.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(order, ((ToChargingPageBean) started(OrderDetailsActivity.class).getSerializableExtra(IntentKey.DATA.name())).getOutOrderNum());
        // a pull to refresh lists the day's one order once, not twice
        int loads = count("order/listPageChargeRecord");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) tab.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        waitFor("the day again", () -> count("order/listPageChargeRecord") > loads);
        idle(200);
        layout(tab);
        // The nested list is looked up again from the month row instead of reusing records,
        // because the refresh rebinds the rows.
        RecyclerView again = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_charge_order_by_date);
        assertEquals(1, again.getAdapter().getItemCount());

        idle(50);
        // On this tab the iv_back view starts the share screen for the user's carbon data.
        tab.findViewById(R.id.iv_back).performClick();
        ShareMyEnvironDataActivity share = launch(started(ShareMyEnvironDataActivity.class));
        waitFor("the carbon data", () -> text(share, R.id.tv_times_value).equals("1"));
        assertEquals(PHONE, text(share, R.id.tv_phone));
        share.findViewById(R.id.btn_share).performClick();                 // the card's picture goes to the share choices
        // Pressing the dialog's second button must leave a BottomSheetActionDialog as the newest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.mButton2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.BottomSheetActionDialog);

        // The separate history-order screen must show the same total count as the tab.
        HistoryOrderActivity records2 = launch(new Intent(RuntimeEnvironment.getApplication(), HistoryOrderActivity.class));
        waitFor("the totals", () -> text(records2, R.id.tv_times).equals("1"));
    }

    @Test
    public void subAccountRecordsOfTheMonth() {
        login(PHONE);
        settledOrder("10100101");
        // The memberId comes from the logged-in account, so the screen lists this account's own
        // settled order as the sub-account's record.
        String memberId = call("member/selectPersonCenter").getAsJsonObject("data").get("memberId").getAsString();
        SonAccountChargeRecordActivity records = launch(new Intent(RuntimeEnvironment.getApplication(), SonAccountChargeRecordActivity.class)
                .putExtra(IntentKey.DATA.name(), memberId));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor("the records", () -> size(list) == 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The station name and plate number are the values the test server returns for the settled
        // order.
        assertEquals("天河体育中心充电站", ((TextView) row.findViewById(R.id.tv_station_name)).getText().toString());
        assertEquals("粤A12345", ((TextView) row.findViewById(R.id.tv_car_number)).getText().toString());
    }
}
