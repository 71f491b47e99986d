/*
 * Fills a battery health screen from a health response and draws its trend. showHealth writes the
 * car model, car number, battery type, check count and score into text views. It then passes the
 * response's record list first to showTrendChart, which draws up to seven overall-performance
 * points on a line chart, and then to the presenter's bindList, which fills the history list. The
 * presenter is stopped when the view is set up and started again by a tap on the report area. An
 * empty or null list shows the no-report panel and the empty group, and showLoading hides that
 * group again.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.BatteryHealthBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.common.util.DecimalValueFormatter;
import app.common.util.StringAxisFormatter;
import app.constant.BatteryType;
import app.presenter.BatteryHealthPresenter;
import app.presenter.BatteryHealthView;
import app.presenter2.BatteryReportPresenter;
import app.util.common.StatusBarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * <pre>
 *     desc   : 电池健康界面
 * </pre>
 */
public class BatteryHealthActivity extends BaseActivity<BatteryHealthView, BatteryHealthPresenter> implements BatteryHealthView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.cl_no_report)
    ConstraintLayout clNoReport;
    @BindView(R.id.btn_search_later)
    Button btnSearchLater;

    @BindView(R.id.cl_report_context)
    ConstraintLayout clReportContext;

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_battery_type)
    TextView tvBatteryType;
    @BindView(R.id.tv_check_count)
    TextView tvCheckCount;
    @BindView(R.id.tv_battery_status)
    TextView tvBatteryStatus;
    /**
     * Group of views shown only when the response has no records; showLoading hides it.
     */
    @BindView(R.id.gp_empty)
    Group gpEmpty;

    /**
     * Cap on chart points; seven points at a spacing of 0.875 end at x = 6.125, inside the fixed 0
     * to 7 x axis.
     */
    private final int maxRecords = 7;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_health;
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(this::onBackClicked);
        titleBar.setTitle(R.string.battery_health);
        // The presenter starts stopped; onViewClicked starts it when the report area is tapped.
        getPresenter().stop();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @OnClick({R.id.btn_search_later, R.id.cl_report_context})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the generated binding, so this switch tells the two
        // taps apart.
        switch (view.getId()) {
            case R.id.cl_report_context:
                getPresenter().start();
                break;
            case R.id.btn_search_later:
                // Only hides the no-report panel; it does not restart the presenter.
                clNoReport.setVisibility(View.GONE);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showHealth(BatteryHealthBean.DataBean response, String carModel, String carNum) {
        tvCarModel.setText(carModel);
        tvCarNum.setText(carNum);
        tvBatteryType.setText(BatteryType.getByType(response.getCount().getBatteryType()));
        // Prefixing an empty string turns the numeric count into text for setText.
        tvCheckCount.setText("" + response.getCount().getDetectNum());
        tvBatteryStatus.setText(response.getCount().getScore() + "%");
        // The chart runs before bindList and both get the same list object, so any in-place change
        // the chart makes is seen by bindList.
        showTrendChart(response.getList());
        getPresenter().bindList(rvHistory, response.getList());
        // A null or empty list still reaches the chart, which then draws no points.
        if (response.getList() == null || response.getList().isEmpty()) {
            clNoReport.setVisibility(View.VISIBLE);
            gpEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the labels and points from the records and configures both axes, then sets the data
     * and redraws.
     */
    private void showTrendChart(List<BatteryHealthBean.DataBean.ListBean> list) {
        if (list == null || list.isEmpty())
            list = new ArrayList<>();
        else {
            // The whole response list is reversed in place (bindList reverses it back); the chart
            // keeps the last maxRecords entries, the response's first ones, the oldest leftmost.
            Collections.reverse(list);
            if (list.size() > maxRecords)
                list = new ArrayList<>(list.subList(list.size() - maxRecords, list.size()));
        }
        List<String> createdTimeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Keeps characters 5 through 9 of each created time as the x label; a created time
            // that is null or shorter than 10 characters makes this throw.
            createdTimeList.add(i, list.get(i).getCreatedTime().substring(5, 10));
        }

        List<Float> overallPerformance = new ArrayList<>();
        for (int i = 0; i < createdTimeList.size(); i++) {
            overallPerformance.add(i, list.get(i).getOverallPerformance());
        }
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < overallPerformance.size(); i++) {
            // Point i sits at x = (i + 1) * 0.875, so seven points fall at 0.875, 1.75 … 6.125.
            values.add(new Entry((i + 1) * 0.875f, overallPerformance.get(i)));
        }

        // The label is null because the legend is turned off below.
        LineDataSet dataSet = new LineDataSet(values, null);
        dataSet.setValueFormatter(new DecimalValueFormatter());
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCircleColor(Color.parseColor("#FFD82C"));
        dataSet.setCircleRadius(AutoSizeUtils.mm2px(this, 6));
        dataSet.setCircleHoleColor(Color.parseColor("#4A90E2"));

        lineChart.setDrawGridBackground(false);
        // With touch off, the chart cannot be zoomed or dragged away from the fixed axis ranges.
        lineChart.setTouchEnabled(false);
        lineChart.setDescription(null);
        lineChart.getLegend().setEnabled(false);

        XAxis lineChartAxis = lineChart.getXAxis();
        lineChartAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChartAxis.setDrawGridLines(false);
        lineChartAxis.setGranularity(1f);
        lineChartAxis.setTextColor(Color.parseColor("#000000"));
        lineChartAxis.setAxisLineWidth(1f);
        lineChartAxis.setAxisMinimum(0f);
        lineChartAxis.setAxisMaximum(7f);
        // Nine forced labels over 0 to 7 give a step of 7 / 8 = 0.875, so labels 1 to 7 line up
        // with the point positions and label 0 sits at the origin.
        lineChartAxis.setLabelCount(9, true);
        // createdTimeList gives the label text for those positions.
        lineChartAxis.setValueFormatter(new StringAxisFormatter(createdTimeList));

        YAxis lineChartAxis1 = lineChart.getAxisLeft();
        YAxis lineChartAxis2 = lineChart.getAxisRight();
        lineChartAxis2.setEnabled(false);
        lineChartAxis1.setDrawAxisLine(false);
        lineChartAxis1.setTextColor(Color.parseColor("#000000"));
        lineChartAxis1.setAxisMinimum(0f);
        lineChartAxis1.setAxisMaximum(100f);
        // Five forced labels over 0 to 100 fall at 0, 25, 50, 75 and 100.
        lineChartAxis1.setLabelCount(5, true);
        lineChartAxis1.setDrawZeroLine(false);
        lineChartAxis1.enableGridDashedLine(5f, 5f, 20f);
        lineChartAxis1.setDrawGridLines(true);
        lineChartAxis1.setTextSize(10f);

        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        // Requests a redraw so the new data shows.
        lineChart.invalidate();
    }

    @Override
    public void onClick() {
        finish();
    }

    @Override
    public void showLoading() {
        // Hides the empty-state group while a load is under way.
        gpEmpty.setVisibility(View.GONE);
    }

    @Override
    public BatteryHealthPresenter createPresenter() {
        // The declared presenter type is BatteryHealthPresenter, but this screen supplies a
        // BatteryReportPresenter built with this activity.
        return new BatteryReportPresenter(this);
    }

    @Override
    public BatteryHealthView createView() {
        return this;
    }

    @Override
    public String getText() {
        // Gives the shown car number, or an empty string once the view has been unbound and the
        // field is null.
        if (tvCarNum != null && tvCarNum.getText().toString() != null) {
            return tvCarNum.getText().toString();
        }
        return "";
    }
}
