/*
 * Finds the title bar, two input fields, the get-code text and the unbind button of
 * UnbindComAccountActivity. Clicks on the last two are sent, with the clicked view, to its
 * onViewClicked. Both click views are kept privately, so unbind can remove their listeners after
 * the activity's fields are set to null.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class UnbindComAccountActivity_ViewBinding implements Unbinder {
    private UnbindComAccountActivity target;

    /**
     * Held only for unbind, which clears the activity's own fields before it removes the
     * listeners.
     */
    private View viewTvGetCode;
    private View viewBtnSignUp;

    public UnbindComAccountActivity_ViewBinding(final UnbindComAccountActivity target,
                                                View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextClean.class);
        target.etCheckNum = Utils.findRequiredViewAsType(source, R.id.et_checknum, "field 'etCheckNum'", EditTextClean.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewTvGetCode = view;
        // Clicks pass through the debouncing listener, so a repeat tap that arrives before clicks
        // are re-enabled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The btn_sign_up view fills the activity's btnUnbind field and is its unbind trigger;
        // castView throws if it is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnUnbind' and method 'onViewClicked'");
        target.btnUnbind = Utils.castView(view, R.id.btn_sign_up, "field 'btnUnbind'", Button.class);
        viewBtnSignUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnbindComAccountActivity target = this.target;
        // A repeated unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etPhone = null;
        target.etCheckNum = null;
        target.tvGetCode = null;
        target.btnUnbind = null;

        // Removing the listeners drops their reference to the activity.
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewBtnSignUp.setOnClickListener(null);
        viewBtnSignUp = null;
    }
}
