/*
 * Shows a refreshable list of charging stations with three tabs, a filter popup, a search entry
 * and a switch to the map. initView reads listType and searchType from the intent and lets the
 * presenter wire the refresh layout, list and title bar. It then calls updateTabColors, which
 * colours the tabs and passes coupon filter flags to the presenter; each tab tap repeats that with
 * a new listType. The presenter reports back through showDetailProgress and showDetailEmpty, which
 * hide or show the iv_to_top control that reloads through loadDetail. lastIsSite decides whether
 * the map button opens a new map or finishes back to one.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.widget.view.MyEditText;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.stake.StakeDetailPresenter;
import app.stake.StakeDetailView;

import app.stake.presenter.StakeListPresenter2;

import app.util.common.ActivityNavigator;
import app.util.common.StatusBarHelper;

public class NearestStakeActivity extends PermissionCheckerActivity<StakeDetailView, StakeDetailPresenter>
        implements StakeDetailView {
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.et_search)
    MyEditText etSearch;
    @BindView(R.id.tv_vip_stake_placeholder)
    TextView tvVipStakePlaceholder;
    @BindView(R.id.tv_recommend_stake_placeholder)
    TextView tvRecommendStakePlaceholder;
    @BindView(R.id.tv_coupon_placeholder)
    TextView tvCouponPlaceholder;
    @BindView(R.id.iv_to_top)
    MyTextView ivToTop;
    @BindView(R.id.line_filter)
    View lineFilter;
    @BindView(R.id.rv_specially_filter)
    RecyclerView rvSpeciallyFilter;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_stake_list)
    RecyclerView rvStakeList;
    @BindView(R.id.ll_recommend_stake_placeholder)
    LinearLayout llRecommendStakePlaceholder;

    /**
     * Values 1 to 3 select a tab; any other value leaves the tab colours and coupon filters
     * untouched in updateTabColors.
     */
    private int listType = 1;
    /**
     * Stays 0 unless the intent had a non-empty "lastIsSite" string, which MapStakeActivity sets
     * to "1".
     */
    private int lastIsSite;

    @Override
    public void showDetailProgress() {
        // ivToTop is hidden here and shown again in showDetailEmpty; tapping it calls loadDetail.
        ivToTop.setVisibility(View.GONE);
    }

    @Override
    public void showDetailEmpty() {
        ivToTop.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        StatusBarHelper.addStatusBarHeight(clTitle);
        Intent intent = getIntent();
        // Defaults to the first tab when the extra is missing.
        listType = intent.getIntExtra("listType", 1);
        int searchType = intent.getIntExtra("searchType", 0);
        // searchType 1 forces tab 2 even if listType was passed, and searchType 2 loads by the
        // discountTicket string. Both hide the map button and the tab bar, and any other value
        // keeps the normal list.
        if (searchType == 1) {
            ivMap.setVisibility(View.INVISIBLE);
            llRecommendStakePlaceholder.setVisibility(View.GONE);
            listType = 2;
        } else if (searchType == 2) {
            ivMap.setVisibility(View.INVISIBLE);
            llRecommendStakePlaceholder.setVisibility(View.GONE);
            String discountTicket = intent.getStringExtra("discountTicket");
            getPresenter().loadDetailById(discountTicket);
        }

        // The views are handed to the presenter before updateTabColors sends the first coupon
        // filters.
        getPresenter().setupViews(smartRefreshLayout, rvStakeList, clTitle);
        updateTabColors();
        String lastIsSiteStr = intent.getStringExtra("lastIsSite");
        if (lastIsSiteStr != null && !lastIsSiteStr.isEmpty()) {
            lastIsSite = Integer.valueOf(lastIsSiteStr);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stake_detail;
    }

    @Override
    public StakeDetailPresenter createPresenter() {
        return new StakeListPresenter2(this);
    }

    @Override
    public StakeDetailView createView() {
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends any refresh or load-more still running when the screen stops, so their indicators
        // are not left on.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick({R.id.tv_vip_stake_placeholder, R.id.tv_recommend_stake_placeholder, R.id.tv_coupon_placeholder,
            R.id.iv_arrow_bottom, R.id.iv_second_bottom, R.id.iv_to_top, R.id.et_search, R.id.iv_map,
            R.id.iv_third_bottom})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_arrow_bottom) {
            finish();
        } else if (view.getId() == R.id.tv_vip_stake_placeholder) {
            listType = 2;
            updateTabColors();
        } else if (view.getId() == R.id.tv_recommend_stake_placeholder) {
            listType = 1;
            updateTabColors();
        } else if (view.getId() == R.id.tv_coupon_placeholder) {
            listType = 3;
            updateTabColors();
        } else if (view.getId() == R.id.iv_second_bottom) {
            // Opens the filter popup anchored to the title bar.
            getPresenter().getFilterPopup().showPopupWindow(clTitle);
        } else if (view.getId() == R.id.iv_to_top) {
            getPresenter().loadDetail();
        } else if (view.getId() == R.id.et_search) {
            // Search starts without a result request, unlike on the map screen, so nothing comes
            // back to this screen.
            ActivityNavigator.startActivity(SearchActivity.class);
        } else if (view.getId() == R.id.iv_third_bottom) {
            ActivityNavigator.startActivity(SearchActivity.class);
        } else if (view.getId() == R.id.iv_map) {
            // Mirrors tv_near_by on the map: a fresh map is opened with "1" only when this list
            // was not opened from one; otherwise finishing returns to that map.
            if (lastIsSite == 0) {
                Intent intent = new Intent(this, MapStakeActivity.class);
                intent.putExtra("lastIsSite", "1");
                startActivity(intent);
            } else {
                finish();
            }

        }
    }

    /**
     * 更新Tab的颜色
     */
    private void updateTabColors() {
        // The selected tab gets yellow_title and the others black_bg. Coupon filters per tab: 1
        // sets (false, false), 2 sets (false, true), 3 sets (true, false).
        switch (listType) {
            case 1:
                tvRecommendStakePlaceholder.setTextColor(getColor(R.color.yellow_title));
                tvVipStakePlaceholder.setTextColor(getColor(R.color.black_bg));
                tvCouponPlaceholder.setTextColor(getColor(R.color.black_bg));
                getPresenter().setCouponFilters(false, false);
                break;
            case 2:
                tvRecommendStakePlaceholder.setTextColor(getColor(R.color.black_bg));
                tvVipStakePlaceholder.setTextColor(getColor(R.color.yellow_title));
                tvCouponPlaceholder.setTextColor(getColor(R.color.black_bg));
                getPresenter().setCouponFilters(false, true);
                break;
            case 3:
                tvRecommendStakePlaceholder.setTextColor(getColor(R.color.black_bg));
                tvVipStakePlaceholder.setTextColor(getColor(R.color.black_bg));
                tvCouponPlaceholder.setTextColor(getColor(R.color.yellow_title));
                getPresenter().setCouponFilters(true, false);
                break;
            default:
                break;
        }
    }
}
