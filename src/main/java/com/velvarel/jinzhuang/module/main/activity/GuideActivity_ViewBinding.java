/*
 * Binds the pager, the indicator and the use button of GuideActivity from the source view, and
 * routes clicks on the button to onViewClicked. unbind clears the fields and removes the click
 * listener.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    /**
     * Kept so unbind can remove the click listener this binding installed.
     */
    private View clickView;

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        // The button is looked up once and used for both the btnUse field and the click binding;
        // castView checks that it is a Button.
        View view = Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse' and method 'onViewClicked'");
        target.btnUse = Utils.castView(view, R.id.btn_use, "field 'btnUse'", Button.class);
        clickView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null first, so a second unbind throws before it touches any field.
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.btnUse = null;

        // Removing the listener drops the reference to the activity that it holds through the
        // captured target.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
