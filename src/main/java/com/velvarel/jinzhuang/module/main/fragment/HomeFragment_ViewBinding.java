/*
 * Binds HomeFragment's views for one view hierarchy and routes their clicks back to the fragment.
 * The constructor looks up each view by id in `source`, casts it to the fragment field's type and
 * assigns that field. For clickable views it also attaches a debounced listener that calls
 * `fragment.onViewClicked(v)`, and keeps the raw View in a private field of this binding.
 * `unbind()` reverses all of this once: it nulls the fragment's view fields, detaches every stored
 * listener and drops the stored views. Calls must run in the order constructor, then a single
 * `unbind()`.
 */
package com.velvarel.jinzhuang.module.main.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyEditText;
import com.velvarel.jinzhuang.widget.view.MyQMUIConstraintLayout;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.MyViewAnimator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment and the clickable views from construction until `unbind()`; no other state is
 * kept.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until `unbind()`; `unbind()` treats null as "already cleared"
     * and refuses to run again.
     */
    private HomeFragment target;
    /**
     * This field and the nineteen after it hold every view that got a click listener, some of
     * which have no fragment field. `unbind()` reads them to detach those listeners.
     */
    private View nearestSiteView;
    private View findStakeView;
    private View commonStakeView;
    private View carNumberLibraryView;
    private View searchView;
    private View recommendStakeView;
    private View vipStakeView;
    private View vipStakePlaceholderView;
    private View couponView;
    private View couponPlaceholderView;
    private View screenView;
    private View screenPlaceholderView;
    private View toTopView;
    private View recommendStakePlaceholderView;
    private View voiceSearchView;
    /**
     * Holds the view found under `R.id.tv_see_all`.
     */
    private View clickTargetView;
    private View nearestSitePlaceholderView;
    private View findStakePlaceholderView;
    private View commonStakePlaceholderView;
    private View carNumberLibraryPlaceholderView;

    /**
     * Each lookup is required: ButterKnife's `Utils` throws an `IllegalStateException` if an id is
     * absent from `source` or the view has the wrong type. The quoted description string only
     * feeds that exception's message.
     */
    public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
        this.target = fragment;

        // `findRequiredViewAsType` finds and casts in one step; it is used for views that only
        // need a fragment field and no listener.
        fragment.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
        // The local `view` is reused for each clickable view, always in the same sequence: find,
        // cast into the fragment field, store the raw View here, attach the listener.
        View view = Utils.findRequiredView(source, R.id.tv_nearest_site, "field 'tvNearestSite' and method 'onViewClicked'");
        fragment.tvNearestSite = Utils.castView(view, R.id.tv_nearest_site, "field 'tvNearestSite'", MyTextView.class);
        this.nearestSiteView = view;
        // ButterKnife's `DebouncingOnClickListener` drops a click that arrives before its posted
        // re-enable has run. That enabled flag is shared by all instances, so two
        // near-simultaneous taps on different views here produce only one `onViewClicked` call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method, so the fragment must
                // tell the views apart by `v.getId()`.
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_stake, "field 'tvFindStake' and method 'onViewClicked'");
        fragment.tvFindStake = Utils.castView(view, R.id.tv_find_stake, "field 'tvFindStake'", MyTextView.class);
        this.findStakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_stake, "field 'tvCommonStake' and method 'onViewClicked'");
        fragment.tvCommonStake = Utils.castView(view, R.id.tv_common_stake, "field 'tvCommonStake'", MyTextView.class);
        this.commonStakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_number_library, "field 'tvCarNumberLibrary' and method 'onViewClicked'");
        fragment.tvCarNumberLibrary = Utils.castView(view, R.id.tv_car_number_library, "field 'tvCarNumberLibrary'", MyTextView.class);
        this.carNumberLibraryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The search field gets the same click listener as the text views, so a tap on it reaches
        // `onViewClicked` with `R.id.et_search`.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        fragment.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", MyEditText.class);
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // These views get no listener and are not stored in this binding, so `unbind()` only nulls
        // the fragment fields.
        fragment.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        fragment.vaNotifications = Utils.findRequiredViewAsType(source, R.id.va_notifications, "field 'vaNotifications'", MyViewAnimator.class);
        fragment.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
        fragment.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", MyQMUIConstraintLayout.class);
        fragment.rvRecommendStake = Utils.findRequiredViewAsType(source, R.id.rv_recommend_stake, "field 'rvRecommendStake'", RecyclerView.class);
        fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        fragment.sl_view = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'sl_view'", SmartRefreshLayout.class);
        fragment.clPlaceHolder = Utils.findRequiredViewAsType(source, R.id.cl_place_holder, "field 'clPlaceHolder'", ConstraintLayout.class);
        // `linePlaceholder` is bound as a plain `View` with no cast, so any view type under this
        // id is accepted.
        fragment.linePlaceholder = Utils.findRequiredView(source, R.id.line_placeholder, "field 'linePlaceholder'");
        view = Utils.findRequiredView(source, R.id.tv_recommend_stake, "field 'tvRecommendStake' and method 'onViewClicked'");
        // The cast class follows the fragment field's declared type: `TextView` here, `MyTextView`
        // for the earlier stake views. A view of another class under this id fails the cast with
        // an `IllegalStateException`.
        fragment.tvRecommendStake = Utils.castView(view, R.id.tv_recommend_stake, "field 'tvRecommendStake'", TextView.class);
        this.recommendStakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_stake, "field 'tvVipStake' and method 'onViewClicked'");
        fragment.tvVipStake = Utils.castView(view, R.id.tv_vip_stake, "field 'tvVipStake'", TextView.class);
        this.vipStakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // This placeholder and `tv_vip_stake` each have their own listener. They reach
        // `onViewClicked` with different ids, so code handling one id does not cover the other.
        // The same holds for the other `_placeholder` pairs below.
        view = Utils.findRequiredView(source, R.id.tv_vip_stake_placeholder, "field 'tvVipStakePlaceholder' and method 'onViewClicked'");
        fragment.tvVipStakePlaceholder = Utils.castView(view, R.id.tv_vip_stake_placeholder, "field 'tvVipStakePlaceholder'", TextView.class);
        this.vipStakePlaceholderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
        fragment.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        this.couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon_placeholder, "field 'tvCouponPlaceholder' and method 'onViewClicked'");
        fragment.tvCouponPlaceholder = Utils.castView(view, R.id.tv_coupon_placeholder, "field 'tvCouponPlaceholder'", TextView.class);
        this.couponPlaceholderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
        fragment.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
        this.screenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen_placeholder, "field 'tvScreenPlaceholder' and method 'onViewClicked'");
        fragment.tvScreenPlaceholder = Utils.castView(view, R.id.tv_screen_placeholder, "field 'tvScreenPlaceholder'", TextView.class);
        this.screenPlaceholderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Bound without a listener, unlike its placeholder counterpart below, which is also bound
        // without one.
        fragment.llRecommendStake = Utils.findRequiredViewAsType(source, R.id.ll_recommend_stake, "field 'llRecommendStake'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_to_top, "field 'tvToTop' and method 'onViewClicked'");
        fragment.tvToTop = Utils.castView(view, R.id.tv_to_top, "field 'tvToTop'", MyTextView.class);
        this.toTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recommend_stake_placeholder, "field 'tvRecommendStakePlaceholder' and method 'onViewClicked'");
        fragment.tvRecommendStakePlaceholder = Utils.castView(view, R.id.tv_recommend_stake_placeholder, "field 'tvRecommendStakePlaceholder'", TextView.class);
        this.recommendStakePlaceholderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.llRecommendStakePlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_recommend_stake_placeholder, "field 'llRecommendStakePlaceholder'", LinearLayout.class);
        // From here on, views are bound for clicks only. They have no fragment field, so this
        // binding's own field is the only reference that lets `unbind()` detach their listeners.
        this.voiceSearchView = Utils.findRequiredView(source, R.id.iv_voice_search, "method 'onViewClicked'");
        this.voiceSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The lookup throws if `tv_see_all` is missing even though the fragment never receives
        // this view, because the click method still needs it.
        this.clickTargetView = Utils.findRequiredView(source, R.id.tv_see_all, "method 'onViewClicked'");
        this.clickTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        this.nearestSitePlaceholderView = Utils.findRequiredView(source, R.id.tv_nearest_site_placeholder, "method 'onViewClicked'");
        this.nearestSitePlaceholderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        this.findStakePlaceholderView = Utils.findRequiredView(source, R.id.tv_find_stake_placeholder, "method 'onViewClicked'");
        this.findStakePlaceholderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        this.commonStakePlaceholderView = Utils.findRequiredView(source, R.id.tv_common_stake_placeholder, "method 'onViewClicked'");
        this.commonStakePlaceholderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        this.carNumberLibraryPlaceholderView = Utils.findRequiredView(source, R.id.tv_car_number_library_placeholder, "method 'onViewClicked'");
        this.carNumberLibraryPlaceholderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment fragment = this.target;
        // A second call finds `target` already null and throws instead of detaching listeners
        // twice.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // `target` is cleared before the fields are released, so a repeated call fails at the
        // check above even if this one stopped partway.
        this.target = null;

        // Nulls each fragment field the constructor assigned, so the fragment stops referencing
        // views from the hierarchy that was bound.
        fragment.bannerHome = null;
        fragment.tvNearestSite = null;
        fragment.tvFindStake = null;
        fragment.tvCommonStake = null;
        fragment.tvCarNumberLibrary = null;
        fragment.etSearch = null;
        fragment.gridView = null;
        fragment.vaNotifications = null;
        fragment.llIndicator = null;
        fragment.llNotification = null;
        fragment.rvRecommendStake = null;
        fragment.scrollView = null;
        fragment.sl_view = null;
        fragment.clPlaceHolder = null;
        fragment.linePlaceholder = null;
        fragment.tvRecommendStake = null;
        fragment.tvVipStake = null;
        fragment.tvVipStakePlaceholder = null;
        fragment.tvCoupon = null;
        fragment.tvCouponPlaceholder = null;
        fragment.tvScreen = null;
        fragment.tvScreenPlaceholder = null;
        fragment.llRecommendStake = null;
        fragment.tvToTop = null;
        fragment.tvRecommendStakePlaceholder = null;
        fragment.llRecommendStakePlaceholder = null;

        // Detaching each listener breaks the link from the view back to the fragment through the
        // anonymous DebouncingOnClickListener. Each stored view is then dropped.
        this.nearestSiteView.setOnClickListener(null);
        // Only the stored references are cleared here; the views themselves are released
        // elsewhere.
        this.nearestSiteView = null;
        this.findStakeView.setOnClickListener(null);
        this.findStakeView = null;
        this.commonStakeView.setOnClickListener(null);
        this.commonStakeView = null;
        this.carNumberLibraryView.setOnClickListener(null);
        this.carNumberLibraryView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.recommendStakeView.setOnClickListener(null);
        this.recommendStakeView = null;
        this.vipStakeView.setOnClickListener(null);
        this.vipStakeView = null;
        this.vipStakePlaceholderView.setOnClickListener(null);
        this.vipStakePlaceholderView = null;
        this.couponView.setOnClickListener(null);
        this.couponView = null;
        this.couponPlaceholderView.setOnClickListener(null);
        this.couponPlaceholderView = null;
        this.screenView.setOnClickListener(null);
        this.screenView = null;
        this.screenPlaceholderView.setOnClickListener(null);
        this.screenPlaceholderView = null;
        this.toTopView.setOnClickListener(null);
        this.toTopView = null;
        this.recommendStakePlaceholderView.setOnClickListener(null);
        this.recommendStakePlaceholderView = null;
        this.voiceSearchView.setOnClickListener(null);
        this.voiceSearchView = null;
        this.clickTargetView.setOnClickListener(null);
        this.clickTargetView = null;
        this.nearestSitePlaceholderView.setOnClickListener(null);
        this.nearestSitePlaceholderView = null;
        this.findStakePlaceholderView.setOnClickListener(null);
        this.findStakePlaceholderView = null;
        this.commonStakePlaceholderView.setOnClickListener(null);
        this.commonStakePlaceholderView = null;
        this.carNumberLibraryPlaceholderView.setOnClickListener(null);
        this.carNumberLibraryPlaceholderView = null;
    }
}
