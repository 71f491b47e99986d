/*
 * Fills the title bar, tab layout and pager fields of ActivityNoticeActivity from the source view,
 * and clears them on unbind. The per-page lists and refresh layouts are not bound here because the
 * activity finds them in pages it inflates itself.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.Utils;

public class ActivityNoticeActivity_ViewBinding implements Unbinder {
    private ActivityNoticeActivity target;

    public ActivityNoticeActivity_ViewBinding(ActivityNoticeActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // A missing id or a view of the wrong type makes this lookup throw while the activity is
        // being bound.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ActivityNoticeActivity target = this.target;
        // target is set to null before the fields are cleared, so only the first unbind succeeds
        // and any repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.tabLayout = null;
        target.viewPage = null;
    }
}
