/*
 * Binds the title bar, refresh layout and list of SearchRelatedActivity through required id
 * lookups, which throw if an id is missing or of the wrong type, and clears those fields on
 * unbind. No click listeners are set, so unbind only nulls fields; calling it twice throws because
 * the first call clears target.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SearchRelatedActivity_ViewBinding implements Unbinder {
    private SearchRelatedActivity target;

    public SearchRelatedActivity_ViewBinding(SearchRelatedActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchRelatedActivity localActivity = target;
        if (localActivity == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what lets a repeat unbind detect that the bindings are already
        // cleared.
        target = null;

        localActivity.titleBar = null;
        localActivity.smartRefreshLayout = null;
        localActivity.recyclerView = null;
    }
}
