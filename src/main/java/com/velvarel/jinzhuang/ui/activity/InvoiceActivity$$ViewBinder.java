/*
 * Binds the six view fields of an InvoiceActivity target to views found in the given source by
 * resource id, and nulls the same six fields on unbind. Each field gets a required lookup followed
 * by a cast to the field's type, so a missing id or a view of the wrong type fails inside bind
 * rather than when the activity later uses the field.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class InvoiceActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.InvoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup; only the cast result is kept on the
        // target.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        target.mSwipRefresh = finder.castView(view, R.id.mSwipRefresh, "field 'mSwipRefresh'");
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'");
        target.tv_total_money = finder.castView(view, R.id.tv_total_money, "field 'tv_total_money'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view = finder.findRequiredView(source, R.id.cb_allChecked, "field 'cb_allChecked'");
        target.cb_allChecked = finder.castView(view, R.id.cb_allChecked, "field 'cb_allChecked'");
    }

    @Override
    public void unbind(T target) {
        // After this the target's view fields are null, so no code may touch them once unbind has
        // run.
        target.titleBar = null;
        target.mSwipRefresh = null;
        target.mRecyclerView = null;
        target.tv_total_money = null;
        target.btn_submit = null;
        target.cb_allChecked = null;
    }
}
