/*
 * Binds the title bar, tab layout and pager of a DiscountTicketActivity by id and type. It routes
 * clicks on the right_text view to the activity's no-argument onViewClicked. unbind nulls the
 * three fields and detaches the listener, and a repeated unbind throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscountTicketActivity_ViewBinding implements Unbinder {
    private DiscountTicketActivity target;

    /**
     * Holds right_text only so unbind can remove its listener; the activity has no field for this
     * view.
     */
    private View clickView;

    public DiscountTicketActivity_ViewBinding(DiscountTicketActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
        View view;
        // right_text is still required; a layout without it makes the constructor throw.
        view = Utils.findRequiredView(source, R.id.right_text, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DiscountTicketActivity target = this.target;
        // target is null after the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.tabLayout = null;
        target.viewPage = null;

        // Clears the listener so the view no longer references the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
