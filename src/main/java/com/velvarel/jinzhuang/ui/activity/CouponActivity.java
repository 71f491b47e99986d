/*
 * Shows the user's coupons on two swipeable tabs, one filled from a request with ticketType "1"
 * and one with "0". initData inflates two copies of a list layout, gives each its own adapter and
 * backing list, and hands both pages to a pager whose tabs take their titles from getPageTitle.
 * initView then loads both lists, and a pull-to-refresh on either page reloads only that page.
 * Both initView and initListener use the refresh layouts found in initData, so initData must run
 * before them.
 */
package com.velvarel.jinzhuang.ui.activity;

import okhttp3.Call;
import okhttp3.Response;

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
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mViewPager)
    ViewPager mViewPager;
    @Bind(R.id.mTabLayout)
    TabLayout mTabLayout;
    /**
     * Holds the pages in tab order, with available first and history second; the pager adapter's
     * count, its titles and its add and remove steps all index into this list.
     */
    private List<View> pageViews = new ArrayList<>();

    private RecyclerView availableRecyclerView;
    private SwipeRefreshLayout availableRefreshLayout;
    private RecyclerView historyRecyclerView;
    private SwipeRefreshLayout historyRefreshLayout;
    /**
     * Passed to the adapters when they are built; the loaders refill these same list objects and
     * then notify the adapter.
     */
    List<CouponModel.Data> availableCoupons = new ArrayList<>();
    List<CouponModel.Data> historyCoupons = new ArrayList<>();
    CouponAdapter availableAdapter;
    CouponAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        // Called for its side effect before the layout id is returned, so it runs whenever the
        // base class asks for the layout.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_coupon;
    }

    @Override
    protected void initData() {

        titleBar.setTitle("优惠券");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both pages come from the same layout, so each inflated copy is searched separately for
        // its own recycler view and refresh layout, which share the same ids.
        View availableView = getLayoutInflater().inflate(R.layout.layout_recyclerview,null);
        View historyView = getLayoutInflater().inflate(R.layout.layout_recyclerview,null);

        availableRecyclerView = (RecyclerView) availableView.findViewById(R.id.mRecyclerView);
        availableRefreshLayout = (SwipeRefreshLayout) availableView.findViewById(R.id.mSwipRefreshLayout);
        historyRecyclerView = (RecyclerView) historyView.findViewById(R.id.mRecyclerView);
        historyRefreshLayout = (SwipeRefreshLayout) historyView.findViewById(R.id.mSwipRefreshLayout);
        availableAdapter= new CouponAdapter(this,R.layout.item_coupon,availableCoupons,R.layout.empty_layout_coupon,1);
        availableRecyclerView.setAdapter(availableAdapter);
        availableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter= new CouponAdapter(this,R.layout.item_coupon,historyCoupons,R.layout.empty_layout_coupon,1);
        historyRecyclerView.setAdapter(historyAdapter);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pageViews.add(availableView);
        pageViews.add(historyView);

        // With the adapter already set, setupWithViewPager creates one tab per page and titles it
        // from getPageTitle.
        mViewPager.setAdapter(new CouponPagerAdapter());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initView() {
        loadAvailableCoupons();
        loadHistoryCoupons();
    }

    private void loadAvailableCoupons() {
        // Shows the spinner for loads started in code too, such as the first load from initView;
        // onAfter hides it again.
        availableRefreshLayout.setRefreshing(true);
        OkGo.post(ApiUrls.COUPON_LIST)
                .tag(this)
                .params("ticketType", "1")
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        CouponModel  couponModel = JsonUtils.fromJson(s,CouponModel.class);
                        // Only a status of 200 replaces the list; on any other status the coupons
                        // already shown stay. Clearing before addAll keeps repeated refreshes from
                        // stacking duplicates.
                        if(couponModel.getStatus() == 200) {
                            availableCoupons.clear();
                            availableCoupons.addAll(couponModel.getData());
                            availableAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // Runs after the reply is handled, so the spinner stops whether or not the
                        // status was 200.
                        availableRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Same flow as loadAvailableCoupons but with ticketType "0", filling historyCoupons and
     * updating historyAdapter.
     */
    private void loadHistoryCoupons() {
        historyRefreshLayout.setRefreshing(true);
        OkGo.post(ApiUrls.COUPON_LIST)
                .tag(this)
                .params("ticketType", "0")
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        CouponModel  couponModel = JsonUtils.fromJson(s,CouponModel.class);
                        if(couponModel.getStatus() == 200) {
                            historyCoupons.clear();
                            historyCoupons.addAll(couponModel.getData());
                            historyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        historyRefreshLayout.setRefreshing(false);
                    }
                });

    }

    @Override
    protected void initListener() {
        availableRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAvailableCoupons();
            }
        });
        historyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistoryCoupons();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves the two prebuilt page views instead of creating new ones. instantiateItem adds the
     * view at that position to the container and returns the view itself as the page key, which is
     * why isViewFromObject can compare by identity.
     */
    private class CouponPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in pageViews, so instantiateItem can add the same
            // view again when the page comes back.
            container.removeView(pageViews.get(position));
        }
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 and 1 are the only pages, since pageViews holds two views; any other
            // position falls back to the base class.
            switch (position){
                case 0:
                    return "可用优惠券";
                case 1:
                    return "历史优惠券";
                default:
                    return super.getPageTitle(position);
            }
        }
    }
}
