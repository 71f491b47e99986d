/*
 * Shows a two-tab screen for enterprise invoices. The first page lists orders that can be
 * invoiced, with a select-all checkbox, the selected amount and a submit button; the second page
 * lists past invoices. initViewPager inflates both pages and wires their views, then initView
 * hands each page's list and refresh layout to the presenter. The presenter reports back through
 * three callbacks: showScanCount sets the minimum amount, showScanMoney shows the selected amount
 * and enables submitting only at or above that minimum, and showScanEmpty resets. An EventBus
 * event, registered for in initView and unregistered in onDestroy, makes both lists reload.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.MyCheckBox;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.util.NumberFormatUtils;
import app.common.util.WebLauncher;
import app.presenter.ScanListPresenter;
import app.presenter.ScanView;
import app.presenter2.EntInvoicePresenter;
import app.util.common.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own ScanView for the presenter built in createPresenter.
 */
public class EntInvoiceActivity extends BaseActivity<ScanView, ScanListPresenter> implements ScanView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tv_explain)
    MyTextView tvExplain;
    /**
     * Minimum amount needed to submit; starting at Integer.MAX_VALUE keeps submitting disabled
     * until showScanCount supplies a real limit.
     */
    private int minAmount = Integer.MAX_VALUE;
    /**
     * Holds the page roots in tab order, the orders page first and the history page second; the
     * adapter serves views straight from this list.
     */
    private List<View> pageViews = new ArrayList<>();
    private TextView amountText;
    private Button submitButton;
    private MyTextView tvMinNotice;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView secondRecyclerView;
    private SmartRefreshLayout secondRefreshLayout;
    /**
     * The pages are plain views rather than fragments: instantiateItem adds the stored view and
     * returns it as the page key, and isViewFromObject matches by identity.
     */
    private class InvoicePagerAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return EntInvoiceActivity.this.getString(R.string.invoice_able_order);
            } else if (position == 1) {
                return EntInvoiceActivity.this.getString(R.string.invoice_history);
            }
            // Positions other than 0 and 1 fall back to PagerAdapter's default title, which is
            // null.
            return super.getPageTitle(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed but stays in pageViews, so the same instance is added again when
            // the page comes back.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void initViewPager() {
        // Inflated with a null parent because instantiateItem attaches each page to the pager
        // later.
        View can = getLayoutInflater().inflate(R.layout.view_ent_invoice_can, null);
        View record = getLayoutInflater().inflate(R.layout.view_ent_invoice_record, null);
        // Both pages use the same ids recycler_view and refresh_layout; looking them up on each
        // inflated root separately keeps the two lists apart.
        recyclerView = can.findViewById(R.id.recycler_view);
        refreshLayout = can.findViewById(R.id.refresh_layout);
        secondRecyclerView = record.findViewById(R.id.recycler_view);
        secondRefreshLayout = record.findViewById(R.id.refresh_layout);
        pageViews.add(can);
        pageViews.add(record);
        viewPage.setAdapter(new InvoicePagerAdapter());
        tabLayout.setupWithViewPager(viewPage);
        ((MyCheckBox) can.findViewById(R.id.checkbox_select)).setOnCheckedChangeListener(this::onCheckedChanged);
        // amountText, submitButton and tvMinNotice all come from the first page.
        amountText = can.findViewById(R.id.tv_price);
        submitButton = can.findViewById(R.id.btn_submit_invoice);
        submitButton.setOnClickListener(this::onSubmitClick);
        tvMinNotice = can.findViewById(R.id.tv_hint);
    }

    /**
     * For example, with an amount of 500 the notice shows that limit, and showScanMoney then keeps
     * submitting off at 499.99 and turns it on from 500.0 upward.
     */
    @Override
    public void showScanCount(int amount) {
        minAmount = amount;
        String title = String.format(getString(R.string.co_invoice_must_more_amount), amount);
        tvMinNotice.setText(title);
        tvMinNotice.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showScanMoney(double moneyAmount) {
        // NumberFormatUtils formats the amount for display, while the comparison below uses the
        // raw double.
        amountText.setText(NumberFormatUtils.formatPrice(moneyAmount));
        // Submitting is only allowed once the selected amount reaches the minimum
        submitButton.setEnabled(moneyAmount >= minAmount);
    }

    /**
     * Restores the start state: no minimum notice is shown and submitting stays off until a new
     * count arrives.
     */
    @Override
    public void showScanEmpty() {
        minAmount = Integer.MAX_VALUE;
        tvMinNotice.setVisibility(View.GONE);
        submitButton.setEnabled(false);
    }

    /**
     * Runs on the main thread because it touches views. Resetting the shown amount to 0 also
     * disables submitting unless the minimum is 0 or less, and both lists then reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEvent(MessageEvent event) {
        if (event != null && event.getType() == EventType.REF_ENT_INVOICE_DATA) {
            showScanMoney(0);
            refreshLayout.autoRefresh();
            secondRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_explain)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_explain:
                WebLauncher.openInvoiceTips(this);
                break;
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setTitle(R.string.enterprise_invoice);
        titleBar.setLeftListener(this::onBackClick);
        // This has to run before the presenter calls below, which take the lists and refresh
        // layouts it looks up.
        initViewPager();
        getPresenter().loadNextPage();
        // The orders list gets refresh handling, while the history list gets load-more handling.
        getPresenter().bindRefresh(recyclerView, refreshLayout);
        getPresenter().bindLoadMore(secondRecyclerView, secondRefreshLayout);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Passes the new select-all state to the presenter's checkAll.
     */
    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        getPresenter().checkAll(isChecked);
    }

    private void onSubmitClick(View v) {
        getPresenter().loadFirstPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ent_invoice;
    }

    @Override
    public ScanListPresenter createPresenter() {
        return new EntInvoicePresenter(this);
    }

    @Override
    public ScanView createView() {
        return this;
    }
}
