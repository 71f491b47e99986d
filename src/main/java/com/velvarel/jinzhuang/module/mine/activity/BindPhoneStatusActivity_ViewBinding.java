/*
 * Connects a BindPhoneStatusActivity to its inflated layout. The constructor looks up the title
 * bar and phone text view by id and stores them in the activity's fields. It also wires the
 * change-binding button to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing the fields and the click listener, and it may succeed only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneStatusActivity_ViewBinding implements Unbinder {

    private BindPhoneStatusActivity target;

    private View clickableView;

    public BindPhoneStatusActivity_ViewBinding(BindPhoneStatusActivity target, View view) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // Kept in a field so unbind can detach its listener later.
        clickableView = Utils.findRequiredView(view, R.id.btn_change_bind_phone_status, "method 'onViewClicked'");
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneStatusActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvPhone = null;

        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
