/*
 * Looks up the views of a SonAccountListActivity inside the given root view, stores them into its
 * fields, and routes clicks on the search button to the activity's onViewClicked. The constructor
 * must run once the layout holding these ids is in place, because every lookup here requires its
 * view to exist. unbind later clears the same fields and the one listener, and may run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SonAccountListActivity_ViewBinding implements Unbinder {
    private SonAccountListActivity target;

    /**
     * Kept separately from target.btnSearch so unbind can still remove the listener after the
     * activity's field has been cleared.
     */
    private View viewBtnSearch;

    public SonAccountListActivity_ViewBinding(final SonAccountListActivity target,
                                              View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The same looked-up view serves both as the btnSearch field, cast to Button, and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.bgSearch = Utils.findRequiredView(source, R.id.bg_search, "field 'bgSearch'");
    }

    @Override
    public void unbind() {
        SonAccountListActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etSearch = null;
        target.btnSearch = null;
        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
        target.bgSearch = null;

        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
    }
}
