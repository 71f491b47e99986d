/*
 * Two-tab pager of notices and activities, where each page has its own refresh layout and list.
 * initView inflates both pages and attaches them to the pager and tabs. It then gives the activity
 * page to the presenter through onRefreshList and the notice page through onLoadMoreList. While
 * the screen is started, EventBus events ask the presenter to reload one of the two lists. A true
 * DATA extra in the intent opens the activity tab.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.main.ActivityNoticePresenterImpl;
import app.mvp.RefreshPresenter;
import app.mvp.RefreshView;
import app.util.common.StatusBarHelper;
import app.constant.IntentKey;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

/**
 * 公告、活动中心
 */
public class ActivityNoticeActivity extends BaseActivity<RefreshView,RefreshPresenter> implements RefreshView {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_page)
    ViewPager viewPage;

    /**
     * Read from the intent's DATA extra, with false as the default; true selects the second tab,
     * which holds the activity page.
     */
    private boolean openActivityTab;


    /**
     * Index 0 is the notice page and index 1 is the activity page; the titles in
     * NoticePagerAdapter and the tab chosen for openActivityTab depend on this order.
     */
    private List<View> pages = new ArrayList<>();


    private SmartRefreshLayout activityRefreshLayout;
    private SmartRefreshLayout noticeRefreshLayout;

    private RecyclerView activityRecyclerView;
    private RecyclerView noticeRecyclerView;

    @Override
    public void initView() {
        mTitleBar.setTitle(R.string.notification);
        mTitleBar.setLeftListener(this::onBackClick);
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        // initPages must run before the presenter calls below, because it fills the four list and
        // refresh fields that those calls pass.
        initPages();

        // The activity list goes through the refresh methods and the notice list through the
        // load-more methods; refData uses the same pairing when an event arrives.
        getPresenter().onRefreshList(activityRefreshLayout,activityRecyclerView);
        getPresenter().onLoadMoreList(noticeRefreshLayout,noticeRecyclerView);

        openActivityTab = getIntent().getBooleanExtra(IntentKey.DATA.name(), false);
        // getTabAt returns null for an index that is out of range, so the check only selects the
        // tab when a second tab exists.
        if (openActivityTab && tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).select();
        }

    }


    private void initPages() {
        // Both pages inflate the same layout with no parent. Each inflate gives a separate view
        // tree, so the two rv_list lookups return different views, and so do the two
        // refresh_layout lookups.
        View activityPage = getLayoutInflater().inflate(R.layout.view_common_list_with_refresh, null);
        View noticePage = getLayoutInflater().inflate(R.layout.view_common_list_with_refresh, null);
        activityRecyclerView = activityPage.findViewById(R.id.rv_list);
        activityRefreshLayout = activityPage.findViewById(R.id.refresh_layout);
        noticeRecyclerView = noticePage.findViewById(R.id.rv_list);
        noticeRefreshLayout = noticePage.findViewById(R.id.refresh_layout);


        pages.add(noticePage);
        pages.add(activityPage);
        viewPage.setAdapter(new NoticePagerAdapter());
        // setupWithViewPager builds the tabs from the adapter's page titles, so the tab labels
        // follow the order of pages.
        tabLayout.setupWithViewPager(viewPage);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while the screen is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. NEW_NOTIFICATION reloads the notice list and NET_ACTIVITY reloads
     * the activity list; any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refData(MessageEvent event) {
        if (event.getType() == EventType.NEW_NOTIFICATION) {
            getPresenter().onLoadMoreStart();
        }else if (event.getType() == EventType.NET_ACTIVITY) {
            getPresenter().onRefreshStart();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_notice;
    }


    private class NoticePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past 1 fall back to the PagerAdapter default, which returns null.
            if (position == 0) {
                return "公告";
            } else if (position == 1) {
                return "活动中心";
            }
            return super.getPageTitle(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page view stays in pages, so removing it from the container does not discard
            // it, and instantiateItem adds the same view back.
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is returned as the key object, which is why isViewFromObject
            // compares by identity.
            container.addView(pages.get(position));
            return pages.get(position);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RefreshPresenter createPresenter() {
        return new ActivityNoticePresenterImpl(this);
    }

    @Override
    public RefreshView createView() {
        return this;
    }


}
