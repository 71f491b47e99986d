/*
 * Hosts the three invoice pages in a ViewPager with linked tabs: two fragments that list items
 * which can be invoiced, and one that lists past invoices. initView sets up the title bar, fills
 * the fragment list, attaches the adapter and links the tabs. The title bar's back icon finishes
 * the activity, and its right icon opens the bill explanation page. showHistoryTab lets other code
 * jump to the last tab and make that tab's list refresh itself. The activity is its own view for a
 * DefaultPresenter.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import com.velvarel.jinzhuang.R;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.module.mine.fragment.CanInvoiceOrderFragment;
import com.velvarel.jinzhuang.module.mine.fragment.CanInvoiceServiceFragment;
import com.velvarel.jinzhuang.module.mine.fragment.InvoiceHistoryFragment;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.EntPresenter;
import app.presenter.InvoiceMakeListView;

import app.common.util.WebLauncher;

import app.presenter2.DefaultPresenter;

import app.util.common.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票开具页
 */
public class InvoiceActivity extends BaseActivity<InvoiceMakeListView, EntPresenter> implements InvoiceMakeListView {
    @BindView(R.id.tb)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rv_notification)
    MyTextView rvNotification;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Tab i shows title i over fragment i, so this order must match the order in which initView
     * adds fragments.
     */
    private String[] tabTitles = new String[]{"充电订单开票", "增值服务开票", "开票历史"};
    /**
     * Filled once in initView; the adapter reads it by index, so it must hold a fragment for every
     * title.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setTitle(R.string.open_invoice);
        titleBar.setLeftListener(view -> onBackClicked(view));
        titleBar.setRightDrawable(R.mipmap.question, view -> onServiceClicked(view));
        fragments.add(new CanInvoiceOrderFragment());
        fragments.add(new CanInvoiceServiceFragment());
        fragments.add(new InvoiceHistoryFragment());
        // The limit equals the page count (3), so the pager keeps every page it has created
        // instead of destroying far ones.
        viewPage.setOffscreenPageLimit(fragments.size());
        viewPage.setAdapter(pagerAdapter);
        // The tabs take their labels from the adapter's getPageTitle, so this runs after the
        // adapter is set.
        tabLayout.setupWithViewPager(viewPage);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onServiceClicked(View view) {
        WebLauncher.openBillExplain(this);
    }

    @Override
    public InvoiceMakeListView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    /**
     * Page count comes from tabTitles while pages come from fragments, so both must keep the same
     * length and order; a shorter fragments list makes getItem(i) throw IndexOutOfBoundsException.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // Defers to PagerAdapter's default, which reports every page as unchanged, so
            // notifyDataSetChanged would not recreate pages.
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    };

    @Override
    public EntPresenter createPresenter() {
        // The DefaultPresenter is returned under the EntPresenter type and is handed this
        // activity.
        return new DefaultPresenter(this);
    }

    /**
     * The history tab is the last title, index 2 with the current three tabs; its list reloads.
     */
    public void showHistoryTab() {
        viewPage.setCurrentItem(tabTitles.length - 1);
        // instantiateItem returns the fragment already added for that position, or creates it
        // through getItem; startUpdate and finishUpdate bracket it so any pending fragment
        // transaction is committed.
        pagerAdapter.startUpdate(viewPage);
        Fragment historyFragment = (Fragment) pagerAdapter.instantiateItem(viewPage, tabTitles.length - 1);
        pagerAdapter.finishUpdate(viewPage);
        ((SmartRefreshLayout) historyFragment.getView().findViewById(R.id.smartRefreshLayout)).autoRefresh();
    }

    @OnClick(R.id.rv_notification)
    public void onViewClicked() {
    }
}
