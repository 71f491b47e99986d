/*
 * Binds the search screen's four views to SearchChildAccountActivity and routes debounced clicks
 * on tv_cancel to onViewClicked(), which closes the screen. tv_cancel is held twice, as the
 * activity's tvCancel and in viewCancel, so unbind can still remove the listener after nulling the
 * field. A second unbind throws IllegalStateException.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchChildAccountActivity_ViewBinding implements Unbinder {
    private SearchChildAccountActivity target;

    private View viewCancel;

    public SearchChildAccountActivity_ViewBinding(final SearchChildAccountActivity target, View source) {
        this.target = target;

        target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", MyEditText.class);
        // Found untyped first so one instance serves for the cast, the stored reference and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The lookups are independent, so their order only decides which missing view gets
        // reported first.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchChildAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clSearch = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.recycleView = null;

        // Detaching the listener drops its captured reference to the activity.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
