/*
 * Shows two coupon lists on two tabs: one list loaded from the coupon endpoint with type "1", the
 * other with type "0". initData inflates the same recycler layout twice, wires each copy to its
 * own adapter and list, and hands both pages to a ViewPager whose titles the TabLayout picks up.
 * initView starts both loads together. Each load clears and refills only its own list and stops
 * only its own spinner, and each page's pull-to-refresh repeats just that page's load.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.CouponModel;
import com.velvarel.jinzhuang.ui.adapter.CouponAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

public class MyRedPacketActivity extends BaseActivity {

    @Bind(R.id.titleBar) TitleBar titleBar;
    @Bind(R.id.mViewPager) ViewPager mViewPager;
    @Bind(R.id.mTabLayout) TabLayout mTabLayout;

    /**
     * Found inside the inflated page views in initData rather than bound by id on the activity.
     */
    private RecyclerView availableRecycler;
    private RecyclerView historyRecycler;
    private SwipeRefreshLayout availableRefresh;
    private SwipeRefreshLayout historyRefresh;

    CouponAdapter availableAdapter;
    CouponAdapter historyAdapter;
    List<CouponModel.Data> availableCoupons = new ArrayList<>();
    List<CouponModel.Data> historyCoupons = new ArrayList<>();

    /**
     * Holds the first page at index 0 and the second at index 1; getCount, instantiateItem and
     * getPageTitle all rely on that order.
     */
    private List<View> pageViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_my_red_packet;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("我的红包");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both pages come from one layout, so the same ids exist twice; each lookup is scoped to
        // its own page view to get separate widgets.
        View view1 = getLayoutInflater().inflate(R.layout.layout_recyclerview, null);
        View view2 = getLayoutInflater().inflate(R.layout.layout_recyclerview, null);
        availableRecycler = (RecyclerView) view1.findViewById(R.id.mRecyclerView);
        availableRefresh = (SwipeRefreshLayout) view1.findViewById(R.id.mSwipRefreshLayout);
        historyRecycler = (RecyclerView) view2.findViewById(R.id.mRecyclerView);
        historyRefresh = (SwipeRefreshLayout) view2.findViewById(R.id.mSwipRefreshLayout);

        availableAdapter = new CouponAdapter(this, R.layout.item_coupon, availableCoupons, R.layout.empty_layout, 2);
        availableRecycler.setAdapter(availableAdapter);
        availableRecycler.setLayoutManager(new LinearLayoutManager(this));

        historyAdapter = new CouponAdapter(this, R.layout.item_coupon, historyCoupons, R.layout.empty_layout, 2);
        historyRecycler.setAdapter(historyAdapter);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));

        // The order of these adds sets the tab order: view1 becomes position 0.
        pageViews.add(view1);
        pageViews.add(view2);
        mViewPager.setAdapter(new RedPacketPagerAdapter());
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initView() {
        // The two requests run independently, and either may finish first.
        loadAvailableCoupons();
        loadHistoryCoupons();
    }

    private void loadAvailableCoupons(){
        availableRefresh.setRefreshing(true);
        d request = (d) com.lzy.a.a_2.b(ApiUrls.COUPON_LIST).a(this)
                .a("type", "1", new boolean[0]);
        request.a(new JsonCallback() {
            @Override
            public void a(String json, e call, ac response) {
                super.a(json, call, response);
                CouponModel model = JsonUtils.fromJson(json, CouponModel.class);
                // On any other status the previous list stays on screen.
                if (model.getStatus()==200){
                    availableCoupons.clear();
                    availableCoupons.addAll(model.getData());
                    availableAdapter.notifyDataSetChanged();
                }
            }

            // runs once the request has finished
            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                availableRefresh.setRefreshing(false);
            }
        });
    }

    private void loadHistoryCoupons(){
        historyRefresh.setRefreshing(true);
        d request = (d) com.lzy.a.a_2.b(ApiUrls.COUPON_LIST).a(this)
                .a("type", "0", new boolean[0]);
        request.a(new JsonCallback() {
            @Override
            public void a(String json, e call, ac response) {
                super.a(json, call, response);
                CouponModel model = JsonUtils.fromJson(json, CouponModel.class);
                // As with the first page, a non-200 status leaves historyCoupons unchanged.
                if (model.getStatus()==200){
                    historyCoupons.clear();
                    historyCoupons.addAll(model.getData());
                    historyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                historyRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initListener() {
        // Refreshing one page leaves the other page's list and spinner untouched.
        availableRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAvailableCoupons();
            }
        });

        historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistoryCoupons();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        availableCoupons = null;
        historyCoupons = null;
    }

    /**
     * The pages are the two prebuilt views kept in pageViews, so a page removed from the container
     * can be added back later without inflating it again.
     */
    private class RedPacketPagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page view itself is returned as the key object, which is why isViewFromObject
            // compares by identity.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pageViews.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Only positions 0 and 1 have titles; getCount is 2 once initData has run, so the
            // fallback branch is not reached.
            if(position == 0){
                return "可用红包";
            } else if(position == 1){
                return "历史红包";
            } else {
                return super.getPageTitle(position);
            }
        }
    }
}
