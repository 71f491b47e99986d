/*
 * Wires a CompanyAccountActivity to its layout. It fills the seven view fields by id and type, and
 * it routes clicks on the confirm button to onViewClicked. unbind nulls those fields and removes
 * the button listener. Any missing or mistyped required view makes the constructor throw.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanyAccountActivity_ViewBinding implements Unbinder {
    private CompanyAccountActivity target;

    /**
     * Keeps the confirm button so unbind can detach its listener after the target's own field has
     * been nulled.
     */
    private View Sureview;

    public CompanyAccountActivity_ViewBinding(CompanyAccountActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.clNoApply = Utils.findRequiredViewAsType(source, R.id.cl_no_apply, "field 'clNoApply'", ConstraintLayout.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        View view;
        // The view is found once and then cast, so the same instance serves both as the btnSure
        // field and as the click source.
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
        Sureview = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks before it forwards one to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CompanyAccountActivity target = this.target;
        // Throws on a second unbind, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.clNoApply = null;
        target.ivType = null;
        target.tvType = null;
        target.tvContent = null;
        target.btnSure = null;
        target.clType = null;

        // Removing the listener stops the button from keeping a reference to the activity through
        // the anonymous class.
        Sureview.setOnClickListener(null);
        Sureview = null;
    }
}
