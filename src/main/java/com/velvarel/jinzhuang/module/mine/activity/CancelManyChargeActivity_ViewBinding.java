/*
 * Binds a CancelManyChargeActivity to its layout by looking up the title bar, reason field and
 * counter text by id and assigning them to the activity. It then routes submit clicks to
 * onViewClicked through a debouncing listener. unbind clears these fields and the submit listener,
 * and it throws on a repeated call.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelManyChargeActivity_ViewBinding implements Unbinder {

    private CancelManyChargeActivity target;

    /**
     * Kept only so unbind can detach the submit listener.
     */
    private View submitView;

    public CancelManyChargeActivity_ViewBinding(CancelManyChargeActivity target, View view) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch shows up at bind time.
        target.etReason = Utils.findRequiredViewAsType(view, R.id.et_reason, "field 'etReason'", EditText.class);
        target.tvInputNum = Utils.findRequiredViewAsType(view, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
        submitView = Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CancelManyChargeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the guard above catches any later call.
        this.target = null;

        target.titleBar = null;
        target.etReason = null;
        target.tvInputNum = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
