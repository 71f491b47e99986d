/*
 * Binds the four view fields of an InvoiceDetailActivity target to views in the source by resource
 * id, with a required lookup and cast per field, and nulls those fields on unbind. A missing id or
 * a view of the wrong type makes bind fail at once.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class InvoiceDetailActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.InvoiceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
        target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
        view = finder.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.mScrollView, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.btn_next_page, "field 'btn_next_page'");
        target.btn_next_page = finder.castView(view, R.id.btn_next_page, "field 'btn_next_page'");
    }

    /**
     * Clears every field bound above; the detail screen must not use them after this.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tv_status = null;
        target.mScrollView = null;
        target.btn_next_page = null;
    }
}
