/*
 * Binds the title bar of a CompanyActivity and sends clicks on its two entry views, apply and
 * bind, to the shared onViewClicked(View), which tells them apart by id. unbind nulls the field
 * and removes both listeners. The constructor throws if any required view is missing.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanyActivity_ViewBinding implements Unbinder {
    private CompanyActivity target;

    /**
     * Both click views are kept only so unbind can remove their listeners.
     */
    private View firstClickView;
    private View secondClickView;

    public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_apply_company, "method 'onViewClicked'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is passed through, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        // view is reused for the second entry after the first entry has been stored in
        // firstClickView.
        view = Utils.findRequiredView(source, R.id.tv_bind_com_account, "method 'onViewClicked'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;

        // Listeners are cleared on both views so that neither keeps the activity alive.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
