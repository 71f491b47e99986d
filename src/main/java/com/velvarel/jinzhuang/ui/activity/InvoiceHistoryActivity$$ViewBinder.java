/*
 * Binds the three views an InvoiceHistoryActivity needs from its layout and releases them again:
 * bind looks each id up under the given source and stores the cast view in the matching field, and
 * unbind clears those same fields.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

// Generated code from Butter Knife. Do not modify!
public class InvoiceHistoryActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.InvoiceHistoryActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Butter Knife's findRequiredView fails with an error naming the field if the id is absent, so
     * the layout must contain all three ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    }

    @Override public void unbind(T target) {
        target.mSwipRefresh = null;
        target.mRecyclerView = null;
        target.titleBar = null;
    }
}
