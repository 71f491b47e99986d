/*
 * Fills the three view fields of a CheckSonAccountActivity from a source view, looked up by id and
 * expected type, and sets them back to null in unbind. Utils.findRequiredViewAsType throws when a
 * view is missing or has the wrong type, and the quoted field description is used in that error.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class CheckSonAccountActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only until unbind; a null value marks the bindings as already cleared.
     */
    private CheckSonAccountActivity target;

    public CheckSonAccountActivity_ViewBinding(CheckSonAccountActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CheckSonAccountActivity target = this.target;
        // A second unbind throws because the first one nulled target, so each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
    }
}
