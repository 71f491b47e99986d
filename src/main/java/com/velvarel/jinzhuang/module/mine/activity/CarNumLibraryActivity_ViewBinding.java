/*
 * Binds a CarNumLibraryActivity to its layout. Seven views are looked up by id and stored in the
 * activity's fields. Four clickable views, namely the car number text, the add-car text, the
 * clear-search icon and the refresh text, forward clicks to onViewClicked(View) through debouncing
 * listeners. The car number text is both a field and a click target, so it is looked up once and
 * then cast. unbind nulls the fields, detaches all four listeners and throws on a second call.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarNumLibraryActivity_ViewBinding implements Unbinder {

    private CarNumLibraryActivity target;
    /**
     * One reference per click target, each kept so unbind can remove its listener.
     */
    private View carNumberView;
    private View addCarView;
    private View clearSearchView;
    private View refreshView;

    public CarNumLibraryActivity_ViewBinding(CarNumLibraryActivity target, View view) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The description names both the field and the method, so the error for a missing view
        // mentions both uses.
        View carNumberTarget = Utils.findRequiredView(view, R.id.tv_car_number, "field 'tvCarNumber' and method 'onViewClicked'");
        // castView checks the type of the view already found instead of searching the layout a
        // second time.
        target.tvCarNumber = Utils.castView(carNumberTarget, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        // The same view instance serves as both the field and the click target.
        carNumberView = carNumberTarget;
        carNumberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                target.onViewClicked(clickableView);
            }
        });
        target.rlList = Utils.findRequiredViewAsType(view, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rlSearch = Utils.findRequiredViewAsType(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditTextClean.class);
        target.tvCarList = Utils.findRequiredViewAsType(view, R.id.tv_car_list, "field 'tvCarList'", TextView.class);
        // Looked up only as a View because the activity keeps no field for it.
        addCarView = Utils.findRequiredView(view, R.id.tv_add_car, "method 'onViewClicked'");
        addCarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                target.onViewClicked(clickableView);
            }
        });clearSearchView = Utils.findRequiredView(view, R.id.iv_clear_search, "method 'onViewClicked'");
        // The clear-search icon also has no activity field and only forwards clicks.
        clearSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                target.onViewClicked(clickableView);
            }
        });refreshView = Utils.findRequiredView(view, R.id.tv_refresh, "method 'onViewClicked'");
        // The refresh text likewise only forwards clicks to the shared handler.
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                target.onViewClicked(clickableView);
            }
        });
    }

    @Override
    public void unbind() {
        CarNumLibraryActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind, which would otherwise null fields and listeners that
            // are already gone.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvCarNumber = null;
        target.rlList = null;
        target.smartRefreshLayout = null;
        target.rlSearch = null;
        target.etSearch = null;
        target.tvCarList = null;

        // Each of the four listeners is removed before its reference is dropped, which ends the
        // listener's hold on the activity.
        carNumberView.setOnClickListener(null);
        carNumberView = null;
        addCarView.setOnClickListener(null);
        addCarView = null;
        clearSearchView.setOnClickListener(null);
        clearSearchView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
