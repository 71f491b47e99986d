/*
 * Home screen: it registers on EventBus, hands the grid, recommendation RecyclerView and refresh
 * layout to a StakeListPresenter, then shows what the presenter pushes back through showBanners
 * and showGridItems. A three-valued tab, recommendTab, picks the recommendation list style through
 * setGridLayout and is also passed on when opening the nearest list. Scroll position decides
 * whether a pinned copy of the tab bar and a back-to-top button appear. Clicks route to search,
 * map and saved-item screens, a filter popup, or banner and notice detail pages, two of them only
 * after a login check.
 */
package com.velvarel.jinzhuang.module.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.main.activity.ActivityNoticeActivity;
import com.velvarel.jinzhuang.module.mine.activity.CarNumLibraryActivity;
import com.velvarel.jinzhuang.module.stake.activity.CommonStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.MapStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.NearestStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.SearchActivity;
import com.velvarel.jinzhuang.widget.view.MyEditText;
import com.velvarel.jinzhuang.widget.view.MyQMUIConstraintLayout;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.MyViewAnimator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.main.StakeListPresenter;

import app.mvp.GridListView;
import app.mvp.GridPresenter;

import app.permission2.PermissionFragment;

import app.common.util.LoginStateUtils;

import app.util.common.ActivityNavigator;
import app.util.common.StatusBarHelper;

import app.permission.ColorResolver;

import app.image.BannerImageLoader;

import app.constant.IntentKey;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeFragment extends PermissionFragment<GridListView, GridPresenter> implements GridListView {
    /**
     * Auto-play interval in milliseconds handed to vaNotifications.startAutoPlay in showGridItems.
     */
    private final int notifyIntervalMs = 4000;
    @BindView(R.id.sl_view)
    SmartRefreshLayout sl_view;
    @BindView(R.id.et_search)
    MyEditText etSearch;
    @BindView(R.id.cl_place_holder)
    ConstraintLayout clPlaceHolder;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.tv_nearest_site)
    MyTextView tvNearestSite;

    @BindView(R.id.tv_common_stake)
    MyTextView tvCommonStake;
    @BindView(R.id.tv_car_number_library)
    MyTextView tvCarNumberLibrary;
    @BindView(R.id.tv_find_stake)
    MyTextView tvFindStake;
    @BindView(R.id.tv_recommend_stake)
    TextView tvRecommendStake;
    @BindView(R.id.tv_recommend_stake_placeholder)
    TextView tvRecommendStakePlaceholder;
    @BindView(R.id.tv_vip_stake)
    TextView tvVipStake;
    @BindView(R.id.tv_vip_stake_placeholder)
    TextView tvVipStakePlaceholder;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coupon_placeholder)
    TextView tvCouponPlaceholder;
    @BindView(R.id.rv_recommend_stake)
    RecyclerView rvRecommendStake;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_screen_placeholder)
    TextView tvScreenPlaceholder;
    @BindView(R.id.line_placeholder)
    View linePlaceholder;
    @BindView(R.id.ll_recommend_stake)
    LinearLayout llRecommendStake;
    @BindView(R.id.tv_to_top)
    MyTextView tvToTop;
    @BindView(R.id.ll_recommend_stake_placeholder)
    LinearLayout llRecommendStakePlaceholder;

    @BindView(R.id.vip_notifications)
    MyViewAnimator vaNotifications;
    @BindView(R.id.ll_notification)
    MyQMUIConstraintLayout llNotification;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    /**
     * Starts at 1 and is changed only in onViewClicked; updateRecommendTabs reads it, and it is
     * sent as the listType extra when the nearest list opens.
     */
    private int recommendTab = 1; // 1 recommend 2 vip 3 coupon

    @Override
    public void initView(View view) {
        // Paired with unregister in onDetach; EventBus throws if the same subscriber registers
        // twice without unregistering in between.
        EventBus.getDefault().register(this);
        getPresenter().bindGridViews(gridView, rvRecommendStake, sl_view);
        setupScrollListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEvent(MessageEvent event){
        if (event==null) return;
        // Only SHOW_RECOMMEND_STAKE is acted on; it re-applies the current tab's colours and
        // layout without changing recommendTab.
        if (event.getType() == EventType.SHOW_RECOMMEND_STAKE) {
            updateRecommendTabs();
        }
    }

    @Override
    public void showBanners(List<BannerBean.DataBean> data) {
        // Only each banner's app index image URL goes to the Banner; the full data list stays with
        // the click listener so a tapped position can be mapped back to its access URL.
        final List<String> list = new ArrayList<>();
        for (BannerBean.DataBean i : data) {
            list.add(i.getAppIndexImg());
        }
        bannerHome.setImageLoader(new BannerImageLoader())
                .setImages(list).setDelayTime(3000).start();
        // One indicator view is created per image, so indicator i lines up with banner position i
        // in selectIndicator.
        addIndicators(list.size());
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The lambda captures data, so a banner click is resolved against the list passed to this
        // call.
        bannerHome.setOnBannerListener(position -> openBannerUrl(data, position));
    }

    @Override
    public void onDetach() {
        // The null check covers a detach when the notification animator field is null.
        if (null != vaNotifications) {
            vaNotifications.stopAutoPlay();
        }
        // Unregistering before super.onDetach stops doEvent from being delivered to a detached
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @OnClick({R.id.et_search, R.id.iv_voice_search, R.id.tv_nearest_site, R.id.tv_nearest_site_placeholder,
            R.id.tv_see_all,
            R.id.tv_to_top,
            R.id.tv_recommend_stake, R.id.tv_recommend_stake_placeholder,
            R.id.tv_vip_stake, R.id.tv_vip_stake_placeholder,
            R.id.tv_coupon, R.id.tv_coupon_placeholder,
            R.id.tv_screen, R.id.tv_screen_placeholder,
            R.id.tv_car_number_library, R.id.tv_car_number_library_placeholder,
            R.id.tv_common_stake, R.id.tv_common_stake_placeholder,
            R.id.tv_find_stake, R.id.tv_find_stake_placeholder})
    public void onViewClicked(View view) {
        // Each control and its placeholder twin share a case, so the pinned copy of the tab bar
        // acts exactly like the original.
        switch (view.getId()) {
            case R.id.tv_to_top:
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.tv_recommend_stake:
            case R.id.tv_recommend_stake_placeholder:
                // Every change of recommendTab is followed by updateRecommendTabs, which recolours
                // both tab copies and switches the presenter's layout.
                recommendTab = 1;
                updateRecommendTabs();
                break;
            case R.id.tv_vip_stake:
            case R.id.tv_vip_stake_placeholder:
                recommendTab = 2;
                updateRecommendTabs();
                break;
            case R.id.tv_coupon:
            case R.id.tv_coupon_placeholder:
                recommendTab = 3;
                updateRecommendTabs();
                break;
            case R.id.tv_screen:
            case R.id.tv_screen_placeholder:
                getPresenter().getFilterPopup().showPopupWindow();
                break;
            case R.id.et_search:
            case R.id.iv_voice_search:
                ActivityNavigator.startActivity(SearchActivity.class);
                break;
            case R.id.tv_common_stake:
            case R.id.tv_common_stake_placeholder:
                // A true result stops here without opening the screen; only a false result falls
                // through to start it.
                if (LoginStateUtils.checkLoginOrRedirect()) {
                    break;
                }
                ActivityNavigator.startActivity(CommonStakeActivity.class);
                break;
            case R.id.tv_car_number_library:
            case R.id.tv_car_number_library_placeholder:
                // Same login gate as the case above: true ends the click, false opens the screen.
                if (LoginStateUtils.checkLoginOrRedirect()) {
                    break;
                }

                ActivityNavigator.startActivity(CarNumLibraryActivity.class);
                break;
            case R.id.tv_find_stake:
            case R.id.tv_find_stake_placeholder:
                ActivityNavigator.startActivity(MapStakeActivity.class);
                break;
            case R.id.tv_nearest_site:
            case R.id.tv_nearest_site_placeholder:
            case R.id.tv_see_all:
                // The current tab value goes out as listType; for example, after tapping the
                // coupon tab this opens the list with listType 3.
                startActivity(new Intent(getContext(), NearestStakeActivity.class)
                        .putExtra("listType", recommendTab));
                break;
        }
    }


    @Override
    public void showGridItems(List<String> list, List<Boolean> details) {
        // An empty list hides the notification bar and skips auto-play altogether.
        if (list.size() == 0) {
            llNotification.setVisibility(View.GONE);
            return;
        }
        llNotification.setVisibility(View.VISIBLE);
        // Each text becomes a TextView of at most two lines, ellipsized at the end and vertically
        // centred, added to vaNotifications in list order.
        for (int i = 0; i < list.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(getContext());
            textView.setText(list.get(i));
            textView.setTextColor(ColorResolver.getColor(Objects.requireNonNull(getContext()),R.color.modulebase_dark_gray));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 26));
            textView.setPadding(AutoSizeUtils.mm2px(getContext(), 20), 0, AutoSizeUtils.mm2px(getContext(), 36), 0);
            textView.setMaxLines(2);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // The index is copied into a final local so each click listener opens the entry at its
            // own index in details, which must hold an entry for every index of list.
            final int position = i;
            textView.setOnClickListener(view -> openNotice(details, position, view));
            vaNotifications.addView(textView, params);
        }
        vaNotifications.startAutoPlay(notifyIntervalMs);
    }

    private void openNotice(List details, int position, View view) {
        // The element of details at position is sent as a Serializable extra under the
        // IntentKey.DATA name.
        startActivity(new Intent(getContext(), ActivityNoticeActivity.class).putExtra(IntentKey.DATA.name(), ((Serializable) details.get(position))));
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_home;
    }

    @Override
    public GridPresenter createPresenter() {
        return new StakeListPresenter(getContext());
    }

    @Override
    public GridListView createView() {
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupScrollListener() {
        StatusBarHelper.addStatusBarPadding(clPlaceHolder);
        // These two arrays are allocated once and reused by every scroll callback to receive
        // on-screen coordinates, so no array is created per scroll event.
        int[] location1 = new int[2];
        int[] location2 = new int[2];
        // Top padding equal to the status bar height keeps the pinned tab bar's content below the
        // status bar when it sits at the top of the screen.
        llRecommendStakePlaceholder.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        scrollView.setOnScrollChangeListener(
                (View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
                        onNotificationScroll(location1
                                , location2, view, scrollX, scrollY, oldScrollX, oldScrollY));

    }

    private void onNotificationScroll(int[] location1, int[] location2, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        tvNearestSite.getLocationOnScreen(location1);
        tvRecommendStake.getLocationOnScreen(location2);
        // The pinned tab bar shows once the real tab's top edge on screen reaches the status bar;
        // with a 60 px status bar it appears when tvRecommendStake's y is 60 or less and hides
        // again when that y is larger.
        llRecommendStakePlaceholder.setVisibility(location2[1] <= StatusBarHelper.getStatusBarHeight() ? View.VISIBLE : View.GONE);
        // The back-to-top button shows whenever the scroll view can still scroll upward, that is,
        // whenever it is not at the very top.
        tvToTop.setVisibility(scrollView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
    }

    /**
     * The chosen tab's two copies turn black and the others deepest gray, then setGridLayout gets
     * (false, false) for tab 1, (false, true) for tab 2 and (true, false) for tab 3; any other
     * value changes nothing.
     */
    private void updateRecommendTabs() {
        switch (recommendTab) {
            case 1:
                tvRecommendStake.setTextColor(getContext().getColor(R.color.modulebase_theme_black));
                tvRecommendStakePlaceholder.setTextColor(getContext().getColor(R.color.modulebase_theme_black));
                tvVipStake.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvVipStakePlaceholder.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvCoupon.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvCouponPlaceholder.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                getPresenter().setGridLayout(rvRecommendStake,false, false);
                break;
            case 2:
                tvRecommendStake.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvRecommendStakePlaceholder.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvVipStake.setTextColor(getContext().getColor(R.color.modulebase_theme_black));
                tvVipStakePlaceholder.setTextColor(getContext().getColor(R.color.modulebase_theme_black));
                tvCoupon.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvCouponPlaceholder.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                getPresenter().setGridLayout(rvRecommendStake,false, true);
                break;
            case 3:
                tvRecommendStake.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvRecommendStakePlaceholder.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvVipStake.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvVipStakePlaceholder.setTextColor(getContext().getColor(R.color.modulebase_deepest_gray));
                tvCoupon.setTextColor(getContext().getColor(R.color.modulebase_theme_black));
                tvCouponPlaceholder.setTextColor(getContext().getColor(R.color.modulebase_theme_black));
                getPresenter().setGridLayout(
                        rvRecommendStake, true, false);
                break;
        }
    }

    /**
     * 添加图片轮播圆点指示器
     *
     * @param size 圆点个数
     */
    private void addIndicators(int size) {
        // Without a context mm2px has nothing to convert against, so no indicators are added.
        if (getContext() == null) {
            return;
        }
        int margin = AutoSizeUtils.mm2px(getContext(), 10);
        int height = AutoSizeUtils.mm2px(getContext(), 4);
        int width = AutoSizeUtils.mm2px(getContext(), 40);
        // One LayoutParams object is shared by all indicators: 40 by 4 design units with a 10-unit
        // right margin, each converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.rightMargin = margin;
        for (int i = 0; i < size; i++) {
            View view = new View(getContext());
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.main_shape_indicator);
            llIndicator.addView(view);
        }
    }

    /**
     * 更新图片轮播圆点指示器
     *
     * @param position 当前图片索引
     */
    private void selectIndicator(int position) {
        if (llIndicator == null) {
            return;
        }
        // Every indicator is first reset to the normal shape and only the one at position gets the
        // selected shape; a position past the child count leaves all of them unselected.
        for (int i = 0; i < llIndicator.getChildCount(); i++) {
            View indicator = llIndicator.getChildAt(i);
            indicator.setBackgroundResource(R.drawable.main_shape_indicator);
            if (i == position) {
                indicator.setBackgroundResource(R.drawable.main_shape_selected_indicator);
            }
        }
    }

    /**
     * 打开首页广告链接
     *
     * @param list 广告数据 List
     * @param position 点击索引
     */
    private void openBannerUrl(List<BannerBean.DataBean> list, int position) {
        // A null list ends here; an empty or null access URL at that position also opens nothing.
        if (list == null) return;
        if (!TextUtils.isEmpty(list.get(position).getAccessUrl())) {
            startActivity(new Intent(getContext(), WebActivity.class)
                    .putExtra(IntentKey.URL.name(), list.get(position).getAccessUrl()));
        }
    }
}
