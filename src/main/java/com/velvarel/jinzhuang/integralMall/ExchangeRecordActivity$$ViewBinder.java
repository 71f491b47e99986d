package com.velvarel.jinzhuang.integralMall;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

/**
 * Field names and ids must match those in ExchangeRecordActivity, and findRequiredView throws when
 * the layout lacks one of these views.
 */
public class ExchangeRecordActivity$$ViewBinder<T extends ExchangeRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    }

    /**
     * Nulling the fields releases the activity's view references after unbind.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.mSwipRefresh = null;
        target.mRecyclerView = null;
    }
}
