/*
 * Wires BatteryHealthActivity to its layout. The constructor finds each required view by id in the
 * source view and stores it in the activity's field. It gives the search-later button and the
 * report area debounced click listeners that both call onViewClicked. unbind clears those fields
 * and listeners and may run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class BatteryHealthActivity_ViewBinding implements Unbinder {
    private BatteryHealthActivity target;
    /**
     * The two views that carry click listeners are kept so unbind can remove those listeners.
     */
    private View searchLaterView;
    private View reportContextView;

    public BatteryHealthActivity_ViewBinding(final BatteryHealthActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        target.clNoReport = Utils.findRequiredViewAsType(source, R.id.cl_no_report, "field 'clNoReport'", ConstraintLayout.class);
        // A plain lookup followed by castView keeps the raw view, so a listener can be set on it
        // and it can be stored for unbind.
        view = Utils.findRequiredView(source, R.id.btn_search_later, "field 'btnSearchLater' and method 'onViewClicked'");
        target.btnSearchLater = Utils.castView(view, R.id.btn_search_later, "field 'btnSearchLater'", Button.class);
        searchLaterView = view;
        // DebouncingOnClickListener lets only the first of quick repeated taps reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_report_context, "field 'clReportContext' and method 'onViewClicked'");
        target.clReportContext = Utils.castView(view, R.id.cl_report_context, "field 'clReportContext'", ConstraintLayout.class);
        reportContextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvBatteryType = Utils.findRequiredViewAsType(source, R.id.tv_battery_type, "field 'tvBatteryType'", TextView.class);
        target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tvCheckCount'", TextView.class);
        target.tvBatteryStatus = Utils.findRequiredViewAsType(source, R.id.tv_battery_status, "field 'tvBatteryStatus'", TextView.class);
        target.gpEmpty = Utils.findRequiredViewAsType(source, R.id.gp_empty, "field 'gpEmpty'", Group.class);
    }

    @Override
    public void unbind() {
        BatteryHealthActivity target = this.target;
        // A second unbind throws, because the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the null check above will stop any later call.
        this.target = null;

        target.titleBar = null;
        target.lineChart = null;
        target.clNoReport = null;
        target.btnSearchLater = null;
        target.clReportContext = null;
        target.rvHistory = null;
        target.tvCarModel = null;
        target.tvCarNum = null;
        target.tvBatteryType = null;
        target.tvCheckCount = null;
        target.tvBatteryStatus = null;
        target.gpEmpty = null;

        // Removing the listeners keeps these views from holding the anonymous listeners, which
        // refer back to the activity.
        searchLaterView.setOnClickListener(null);
        searchLaterView = null;
        reportContextView.setOnClickListener(null);
        reportContextView = null;
    }
}
