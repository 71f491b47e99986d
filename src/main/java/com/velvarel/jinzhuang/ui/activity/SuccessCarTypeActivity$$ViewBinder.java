package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

/**
 * Binds only titleBar. findRequiredView throws if R.id.titleBar is absent from the bound view.
 */
public class SuccessCarTypeActivity$$ViewBinder<T extends SuccessCarTypeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    }

    /**
     * titleBar is null after this call.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
    }
}
