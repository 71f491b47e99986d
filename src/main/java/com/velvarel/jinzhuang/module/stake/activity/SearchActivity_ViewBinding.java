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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import j0.b_2;
import j0.c_2;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept for unbind(). iv_second_bottom, iv_close and iv_cancel have no activity field.
     */
    private View locationButtonView;

    private View moreRelatedView;
    private View closeView;
    private View confirmView;

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.clSearch = c_2.c(source, R.id.cl_search, "field 'clSearch'", MyQMUIConstraintLayout.class);
        target.etSearch = c_2.c(source, R.id.et_search, "field 'etSearch'", EditTextClean.class);
        target.groupHistory = c_2.c(source, R.id.group_history, "field 'groupHistory'", Group.class);
        target.groupInvite = c_2.c(source, R.id.group_invite, "field 'groupInvite'", Group.class);
        target.flHistory = c_2.c(source, R.id.fl_history, "field 'flHistory'", TagFlowLayout.class);
        target.flInvited = c_2.c(source, R.id.fl_invited, "field 'flInvited'", TagFlowLayout.class);
        target.rvRelatedAddress = c_2.c(source, R.id.rv_related_address, "field 'rvRelatedAddress'", RecyclerView.class);
        target.smartRefreshLayout = c_2.c(source, R.id.srl_related_stations, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvRelatedStations = c_2.c(source, R.id.rv_related_stations, "field 'rvRelatedStations'", RecyclerView.class);
        target.tvNoStationsTip = c_2.c(source, R.id.tv_no_stations_tip, "field 'tvNoStationsTip'", TextView.class);

        target.nestedScrollView = c_2.c(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);

        // The listener goes on the same view passed on for tvMoreRelatedAddress.
        View view = c_2.b(source, R.id.tv_more_related_address, "field 'tvMoreRelatedAddress' and method 'onViewClicked'");
        target.tvMoreRelatedAddress = c_2.a(view, R.id.tv_more_related_address, "field 'tvMoreRelatedAddress'", TextView.class);
        moreRelatedView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                // This captures the constructor's target parameter. Only removing the listener in
                // unbind() stops clicks from reaching the activity.
                target.onViewClicked(v);
            }
        });


        View view2 = c_2.b(source, R.id.iv_second_bottom, "method 'onViewClicked'");
        locationButtonView = view2;
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });

        View view3 = c_2.b(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view3;
        view3.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });

        View view4 = c_2.b(source, R.id.iv_cancel, "method 'onViewClicked'");
        confirmView = view4;
        view4.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Runs once only. A second call throws because target is already null.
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

        // Every view here was assigned in the constructor. The check above keeps this from running
        // twice on views that are already null.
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
