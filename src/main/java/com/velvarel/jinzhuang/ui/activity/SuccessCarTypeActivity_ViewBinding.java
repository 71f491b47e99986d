/*
 * Connects SuccessCarTypeActivity's title bar to the view with id titleBar and releases it in
 * unbind.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

/**
 * Binds only titleBar. findRequiredView throws if R.id.titleBar is absent from the bound view.
 */
public class SuccessCarTypeActivity_ViewBinding implements Unbinder {
    private SuccessCarTypeActivity target;


    public SuccessCarTypeActivity_ViewBinding(final SuccessCarTypeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        // castView fails if the view under that id is not a TitleBar, so the layout must use that
        // class there.
        target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    /**
     * titleBar is null after this call.
     */
    @Override
    public void unbind() {
        SuccessCarTypeActivity target = this.target;
        // The check rejects a second unbind, since target is nulled before the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
    }
}
