/*
 * Connects AddCarNumActivity's seven view fields to their views. bind finds each view by resource
 * ID in source and casts it to the field's declared type. unbind sets every field back to null, so
 * the activity stops holding the views.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class AddCarNumActivity$$ViewBinder<T extends AddCarNumActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for each lookup. findRequiredView fails on a missing ID and
        // puts the quoted field name in its message, so the layout must contain all seven IDs.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.ll_car_type, "field 'll_car_type'");
        target.ll_car_type = finder.castView(view, R.id.ll_car_type, "field 'll_car_type'");
        view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'");
        target.tv_car_type = finder.castView(view, R.id.tv_car_type, "field 'tv_car_type'");
        view = finder.findRequiredView(source, R.id.ll_area, "field 'll_area'");
        target.ll_area = finder.castView(view, R.id.ll_area, "field 'll_area'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
        view = finder.findRequiredView(source, R.id.et_car_num, "field 'et_car_num'");
        target.et_car_num = finder.castView(view, R.id.et_car_num, "field 'et_car_num'");
        view = finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'");
        target.tv_show = finder.castView(view, R.id.tv_show, "field 'tv_show'");
    }

    /**
     * Clears exactly the fields that bind assigned, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.ll_car_type = null;
        target.tv_car_type = null;
        target.ll_area = null;
        target.tv_area = null;
        target.et_car_num = null;
        target.tv_show = null;
    }
}
