/*
 * Connects the views of NearestStakeActivity's layout to its fields and sends taps on nine views
 * to the activity's single onViewClicked handler. The constructor looks up each id under the
 * source view, casts it where a typed field exists, and wraps each click in a debouncing listener
 * that calls back into the target. The views that received listeners are also held here, so unbind
 * can detach them. unbind may run only once after construction, because a second call finds target
 * null and throws.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyEditText;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NearestStakeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; its being null is what marks the bindings as already cleared.
     */
    private NearestStakeActivity target;

    /**
     * Each of these nine fields keeps one view that got a click listener, so unbind can remove
     * exactly those listeners; they match the click ids in the constructor one to one.
     */
    private View etSearchView;
    private View ivToTopView;
    private View tvRecommendStakeView;
    private View tvVipStakeView;
    private View tvCouponView;
    private View ivMapView;
    private View bottomActionView;
    private View secondActionView;
    private View thirdActionView;

    /**
     * source is the root the ids are searched under. Each required lookup throws
     * IllegalStateException naming the field or method when the id is absent, and castView throws
     * when the view is not the requested type. A layout change therefore fails at bind time rather
     * than later.
     */
    public NearestStakeActivity_ViewBinding(NearestStakeActivity target, View source) {
        this.target = target;

        // et_search is both a field and a click target, so it is found once, then cast, stored and
        // given a listener from that same view instance.
        View view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", MyEditText.class);
        etSearchView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before its pending re-enable
        // runs, so a fast double tap reaches onViewClicked once. Every listener here passes the
        // tapped view, and the handler tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four are fields only, with no click handling, so they need no listener reference
        // for unbind.
        target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
        target.rvSpeciallyFilter = Utils.findRequiredViewAsType(source, R.id.rv_specially_filter, "field 'rvSpeciallyFilter'", RecyclerView.class);
        target.rvStakeList = Utils.findRequiredViewAsType(source, R.id.rv_stake_list, "field 'rvStakeList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        View view2 = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onViewClicked'");
        target.ivToTop = Utils.castView(view2, R.id.iv_to_top, "field 'ivToTop'", MyTextView.class);
        ivToTopView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // line_filter is kept as a plain View, so no cast or type check is done.
        target.lineFilter = Utils.findRequiredView(source, R.id.line_filter, "field 'lineFilter'");

        // The three placeholder text views follow the same find, cast, store and listen steps as
        // et_search.
        View view3 = Utils.findRequiredView(source, R.id.tv_recommend_stake_placeholder, "field 'tvRecommendStakePlaceholder' and method 'onViewClicked'");
        target.tvRecommendStakePlaceholder = Utils.castView(view3, R.id.tv_recommend_stake_placeholder, "field 'tvRecommendStakePlaceholder'", TextView.class);
        tvRecommendStakeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.tv_vip_stake_placeholder, "field 'tvVipStakePlaceholder' and method 'onViewClicked'");
        target.tvVipStakePlaceholder = Utils.castView(view4, R.id.tv_vip_stake_placeholder, "field 'tvVipStakePlaceholder'", TextView.class);
        tvVipStakeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view5 = Utils.findRequiredView(source, R.id.tv_coupon_placeholder, "field 'tvCouponPlaceholder' and method 'onViewClicked'");
        target.tvCouponPlaceholder = Utils.castView(view5, R.id.tv_coupon_placeholder, "field 'tvCouponPlaceholder'", TextView.class);
        tvCouponView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The container around the placeholders is bound as a field but gets no click listener.
        target.llRecommendStakePlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_recommend_stake_placeholder, "field 'llRecommendStakePlaceholder'", LinearLayout.class);

        View view6 = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'");
        target.ivMap = Utils.castView(view6, R.id.iv_map, "field 'ivMap'", ImageView.class);
        ivMapView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The three bottom icons have no field in the activity and are bound only for clicks, so
        // the listener-holding fields are their only reference here.
        View view7 = Utils.findRequiredView(source, R.id.iv_arrow_bottom, "method 'onViewClicked'");
        bottomActionView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view8 = Utils.findRequiredView(source, R.id.iv_second_bottom, "method 'onViewClicked'");
        secondActionView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view9 = Utils.findRequiredView(source, R.id.iv_third_bottom, "method 'onViewClicked'");
        thirdActionView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Clears target first, then nulls every bound field of the activity and detaches every
     * listener, so no handler can call into the activity once it is gone.
     */
    @Override
    public void unbind() {
        NearestStakeActivity localActivity = target;
        // A second unbind lands here because the first one set target to null.
        if (localActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        localActivity.etSearch = null;
        localActivity.clTitle = null;
        localActivity.rvSpeciallyFilter = null;
        localActivity.rvStakeList = null;
        localActivity.smartRefreshLayout = null;
        localActivity.ivToTop = null;
        localActivity.lineFilter = null;
        localActivity.tvRecommendStakePlaceholder = null;
        localActivity.tvVipStakePlaceholder = null;
        localActivity.tvCouponPlaceholder = null;
        localActivity.llRecommendStakePlaceholder = null;
        localActivity.ivMap = null;

        // Listener removal goes through the views held in this class, not the activity's fields,
        // which are already null by now; this also reaches the three bottom icons that have no
        // activity field.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        ivToTopView.setOnClickListener(null);
        ivToTopView = null;
        tvRecommendStakeView.setOnClickListener(null);
        tvRecommendStakeView = null;
        tvVipStakeView.setOnClickListener(null);
        tvVipStakeView = null;
        tvCouponView.setOnClickListener(null);
        tvCouponView = null;
        ivMapView.setOnClickListener(null);
        ivMapView = null;
        bottomActionView.setOnClickListener(null);
        bottomActionView = null;
        secondActionView.setOnClickListener(null);
        secondActionView = null;
        thirdActionView.setOnClickListener(null);
        thirdActionView = null;
    }
}
