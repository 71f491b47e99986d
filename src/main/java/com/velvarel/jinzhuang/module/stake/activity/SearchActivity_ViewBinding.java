/*
 * Connects SearchActivity's layout to its twelve view fields and sends taps on four views to its
 * onViewClicked handler, the same four ids listed on that handler. The constructor binds the plain
 * fields first, then attaches a debouncing listener to each clickable view and keeps that view
 * here. unbind nulls the activity's fields and then uses those kept views to remove the listeners.
 * It may run only once per instance, because the cleared target makes a second call throw.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.MyQMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private SearchActivity target;

    /**
     * Holds the iv_second_bottom view, whose tap starts the voice permission check in
     * SearchActivity.
     */
    private View locationButtonView;

    /**
     * These hold the other three clickable views, so their listeners can be removed in unbind.
     */
    private View moreRelatedView;
    private View closeView;
    private View confirmView;

    /**
     * Every lookup is required: a missing id throws IllegalStateException naming the field, and a
     * view of the wrong type fails in the typed lookup, so a broken layout stops binding at once.
     */
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", MyQMUIConstraintLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextClean.class);
        target.groupHistory = Utils.findRequiredViewAsType(source, R.id.group_history, "field 'groupHistory'", Group.class);
        target.groupInvite = Utils.findRequiredViewAsType(source, R.id.group_invite, "field 'groupInvite'", Group.class);
        target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", TagFlowLayout.class);
        target.flInvited = Utils.findRequiredViewAsType(source, R.id.fl_invited, "field 'flInvited'", TagFlowLayout.class);
        target.rvRelatedAddress = Utils.findRequiredViewAsType(source, R.id.rv_related_address, "field 'rvRelatedAddress'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_related_stations, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvRelatedStations = Utils.findRequiredViewAsType(source, R.id.rv_related_stations, "field 'rvRelatedStations'", RecyclerView.class);
        target.tvNoStationsTip = Utils.findRequiredViewAsType(source, R.id.tv_no_stations_tip, "field 'tvNoStationsTip'", TextView.class);

        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);

        // tv_more_related_address is both a field and a click target, so one lookup feeds the
        // cast, the stored reference and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_more_related_address, "field 'tvMoreRelatedAddress' and method 'onViewClicked'");
        target.tvMoreRelatedAddress = Utils.castView(view, R.id.tv_more_related_address, "field 'tvMoreRelatedAddress'", TextView.class);
        moreRelatedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The three icon views have no activity field and are bound only for their clicks.
        View view2 = Utils.findRequiredView(source, R.id.iv_second_bottom, "method 'onViewClicked'");
        locationButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
        confirmView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Order matters: target is cleared first so a repeat call throws, then the fields are nulled,
     * then listeners are detached through the views held here.
     */
    @Override
    public void unbind() {
        SearchActivity localActivity = target;
        if (localActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        localActivity.clSearch = null;
        localActivity.etSearch = null;
        localActivity.groupHistory = null;
        localActivity.groupInvite = null;
        localActivity.flHistory = null;
        localActivity.flInvited = null;
        localActivity.rvRelatedAddress = null;
        localActivity.smartRefreshLayout = null;
        localActivity.rvRelatedStations = null;
        localActivity.tvNoStationsTip = null;
        localActivity.nestedScrollView = null;
        localActivity.tvMoreRelatedAddress = null;

        moreRelatedView.setOnClickListener(null);
        moreRelatedView = null;
        locationButtonView.setOnClickListener(null);
        locationButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
