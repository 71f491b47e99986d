/*
 * Connects ApplyElecManyActivity's title bar, reason field and apply button to their views by
 * resource ID, casting each view to its field's type. unbind sets all three fields back to null.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class ApplyElecManyActivity$$ViewBinder<T extends ApplyElecManyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing ID makes findRequiredView fail, with the quoted field name in its message.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.et_reason, "field 'et_reason'");
        target.et_reason = finder.castView(view, R.id.et_reason, "field 'et_reason'");
        view = finder.findRequiredView(source, R.id.btn_apply, "field 'btn_apply'");
        target.btn_apply = finder.castView(view, R.id.btn_apply, "field 'btn_apply'");
    }

    /**
     * Nulling the fields drops the activity's references to the views.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.et_reason = null;
        target.btn_apply = null;
    }
}
