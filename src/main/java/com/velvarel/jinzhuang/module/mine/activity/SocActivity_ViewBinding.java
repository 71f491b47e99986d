/*
 * Binds the title bar and the soc field under a root view as required views and forwards debounced
 * clicks on the field to onViewClicked. unbind removes that listener again and throws if called
 * twice.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SocActivity_ViewBinding implements Unbinder {
    private SocActivity target;

    private View etSocView;

    public SocActivity_ViewBinding(final SocActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.et_soc, "field 'etSoc' and method 'onViewClicked'");
        target.etSoc = Utils.castView(view, R.id.et_soc, "field 'etSoc'", EditText.class);
        // Saved so unbind can remove the listener once target.etSoc is null.
        etSocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SocActivity target = this.target;
        // The first unbind nulls target, so a second call stops here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.titleBar = null;
        target.etSoc = null;

        etSocView.setOnClickListener(null);
        etSocView = null;
    }
}
