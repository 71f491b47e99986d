/*
 * Binds the title bar field of UnregisterActivity and forwards clicks on btn_next_step to its
 * onViewClicked. unbind clears the field and removes that listener, and throws if called twice.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class UnregisterActivity_ViewBinding implements Unbinder {
    private UnregisterActivity target;

    /**
     * The next-step view has no field in the activity, so it is kept here for unbind.
     */
    private View viewBtnNextStep;

    public UnregisterActivity_ViewBinding(final UnregisterActivity target,
                                          View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onViewClicked'");
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnregisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;

        // Without this removal the listener would keep referencing the activity after unbind.
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
    }
}
