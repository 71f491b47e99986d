/*
 * A Butter Knife-style binder for InvoiceActivity. The constructor looks up each view by id in the
 * inflated source, stores it in the activity's fields, and routes debounced taps on the
 * notification text to onViewClicked. unbind clears those fields and the listener, and it may
 * succeed only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceActivity target;

    private View rvNotificationView;

    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'titleBar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // This one view serves both a field and a click method, so it is found once, cast, and
        // kept so that unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.rv_notification, "field 'rvNotification' and method 'onViewClicked'");
        target.rvNotification = Utils.castView(view, R.id.rv_notification, "field 'rvNotification'", MyTextView.class);
        this.rvNotificationView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so onViewClicked
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        InvoiceActivity target = this.target;
        // target is nulled on the first unbind, so a second call reaches the else branch and
        // throws.
        if (target != null) {
            this.target = null;
            target.titleBar = null;
            target.tabLayout = null;
            target.rvNotification = null;
            target.viewPage = null;
            this.rvNotificationView.setOnClickListener((View.OnClickListener)null);
            this.rvNotificationView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
