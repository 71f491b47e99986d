/*
 * Shows two tabbed pages, each a refreshable list built from the same layout and driven by the
 * presenter. initView builds the pages and has the presenter load the first page's list and set up
 * refresh on the second. It then registers for EventBus events. The presenter refreshes on each
 * onStart and on each event reporting a change in collect status. Registration in initView is
 * paired with unregistration in onDestroy.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.stake.StakeListPresenter;
import app.stake.StakeListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.common.StatusBarHelper;

import app.stake.presenter.CommonStakePresenter;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

public class CommonStakeActivity extends BaseActivity<StakeListView, StakeListPresenter> implements StakeListView {



    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private RecyclerView recyclerViewFirst;
    private SmartRefreshLayout refreshLayoutFirst;
    private RecyclerView recyclerViewSecond;
    private SmartRefreshLayout refreshLayoutSecond;


    /**
     * Holds the two inflated pages in tab order. TabPagerAdapter indexes into this list, so the
     * order here decides which page gets which title.
     */
    private List<View> pageViewList = new ArrayList<>();


    private void initTabs() {

        // Inflated with a null parent because the pager attaches each page itself in
        // instantiateItem; the layout params of the page's root element are therefore not applied.
        View firstPage = getLayoutInflater().inflate(R.layout.include_recycle_view, null);
        View secondPage = getLayoutInflater().inflate(R.layout.include_recycle_view, null);

        // Both pages use the same layout and ids, so each lookup is made inside its own page
        // rather than on the activity.
        recyclerViewFirst=firstPage.findViewById(R.id.recycler_view);
        refreshLayoutFirst=firstPage.findViewById(R.id.refresh_layout);

        recyclerViewSecond=secondPage.findViewById(R.id.recycler_view);
        refreshLayoutSecond=secondPage.findViewById(R.id.refresh_layout);

        pageViewList.add(firstPage);
        pageViewList.add(secondPage);

        viewPage.setAdapter(new TabPagerAdapter());
        // setupWithViewPager builds one tab per adapter page, titled from getPageTitle.
        tabLayout.setupWithViewPager(viewPage);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        //每次进入界面刷新列表
        getPresenter().refreshList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_stake;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle(R.string.common_stake);
        mTitleBar.setLeftListener(this::onLeftClick);
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        initTabs();
        // The first page gets loadList and the second only setupRefresh. This pairing of page and
        // presenter call is what ties each tab to its data.
        getPresenter().loadList(recyclerViewFirst,refreshLayoutFirst);
        getPresenter().setupRefresh(recyclerViewSecond,refreshLayoutSecond);
        //注册EventBus接收消息
        EventBus.getDefault().register(this);

    }

    //接收信息通道
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refEvent(MessageEvent event) {
        // Events of any other type are ignored. ThreadMode.MAIN delivers on the main thread, so
        // the refresh may touch views directly.
        if(event.getType()==EventType.ALTER_STAKE_COLLECT_STATUS){
            //收藏状态改变，刷新列表
            getPresenter().refreshList();
        }
    }

    private void onLeftClick(View v) {
        finish();
    }

    @Override
    public StakeListPresenter createPresenter() {
        return new CommonStakePresenter(this);
    }

    @Override
    public StakeListView createView() {
        return this;
    }

    private class TabPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored page instead of creating one, and returns that page as the key so
            // isViewFromObject can match it by identity.
            container.addView(pageViewList.get(position));
            return pageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page leaves the container but stays in pageViewList, so the same view and its
            // list state come back when the tab is shown again.
            container.removeView(pageViewList.get(position));
        }

        @Override
        public int getCount() {
            return pageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 and position 1 have fixed titles; any other position falls back to
            // PagerAdapter's default, which is null.
            if (position == 0) {
                return "最近使用";
            } else if (position == 1) {
                return "我的收藏";
            }
            return super.getPageTitle(position);
        }
    }
}
