/*
 * Shows the user's discount tickets on two swipeable tabs, available ones and used or expired
 * ones. initPages inflates two copies of one page layout, keeps each page's recycler view and
 * refresh layout, and shows the pages through an inner PagerAdapter tied to the TabLayout.
 * initView then passes all four views to the presenter's bindLists. The adapter reads the shared
 * pageViews list, so its order fixes both the tab order and the tab titles.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.DoubleRefreshListPresenter;
import app.presenter.DoubleRefreshListView;

import java.util.ArrayList;
import java.util.List;

import app.presenter2.DiscountTicketPresenter;

import app.util.common.StatusBarHelper;

/**
 * 我的优惠券
 */

public class DiscountTicketActivity extends BaseActivity<DoubleRefreshListView, DoubleRefreshListPresenter> implements DoubleRefreshListView {
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    /**
     * Index 0 holds the available page and index 1 the used or expired page; getPageTitle relies
     * on this order.
     */
    private List<View> pageViews = new ArrayList<>();
    private RecyclerView firstRecyclerView;
    private SmartRefreshLayout firstRefreshLayout;
    private RecyclerView secondRecyclerView;
    private SmartRefreshLayout secondRefreshLayout;

    @OnClick(R.id.right_text)
    public void onViewClicked() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_ticket;
    }

    private void initPages() {
        // Inflated with no parent, because the adapter adds each page to the pager container in
        // instantiateItem.
        View firstPage = getLayoutInflater().inflate(R.layout.ticket_page_view, null);
        View secondPage = getLayoutInflater().inflate(R.layout.ticket_page_view, null);
        // Both pages come from the same layout, so the ids are looked up on each page separately
        // to get distinct views.
        firstRecyclerView = firstPage.findViewById(R.id.mRecyclerView);
        firstRefreshLayout = firstPage.findViewById(R.id.smartRefreshLayout);
        secondRecyclerView = secondPage.findViewById(R.id.mRecyclerView);
        secondRefreshLayout = secondPage.findViewById(R.id.smartRefreshLayout);
        pageViews.add(firstPage);
        pageViews.add(secondPage);
        viewPage.setAdapter(new TicketPagerAdapter());
        // The tabs take their labels from the adapter's getPageTitle, so the adapter must be set
        // before this call.
        tabLayout.setupWithViewPager(viewPage);
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(this::onBackClick);
        mTitleBar.setTitle(R.string.discount_ticket);
        // initPages must come first; the four list fields stay null until it runs.
        initPages();
        // The two lists are passed first-then-second, followed by the two refresh layouts in the
        // same order.
        getPresenter().bindLists(firstRecyclerView, secondRecyclerView,
                firstRefreshLayout, secondRefreshLayout);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public DoubleRefreshListPresenter createPresenter() {
        return new DiscountTicketPresenter(this);
    }

    @Override
    public DoubleRefreshListView createView() {
        return this;
    }

    /**
     * Serves the two pre-inflated pages without recreating them, so each page keeps its views and
     * state across swipes.
     */
    private class TicketPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is returned as the item key, which isViewFromObject compares by
            // identity.
            container.addView(pageViews.get(position));

            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page is only removed from the container and stays in pageViews, so it can be
            // added back later.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "可使用";
            } else if (position == 1) {
                return "已使用/已过期";
            }
            // Any position other than 0 or 1 falls back to the PagerAdapter default, which is
            // null.
            return super.getPageTitle(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
