// Stand-in for MPAndroidChart (not served here): a line chart view that draws its axes, grid lines, labels and the data sets' lines, circles and value labels plainly (no touch, no animation).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * onDraw does everything in one pass. It takes the x and y ranges from the data sets or from the
 * axes' custom bounds, and sizes the plot rectangle content from the left labels' width and the x
 * label height. It then draws the background, y axis, x axis, each data set and the description in
 * that order, placing values through toX and toY. The legend and the touch flag are stored but
 * never drawn or acted on. The right axis only widens the right margin. Unlike the library's
 * LineChart, this class has no highlighting, zooming or animation.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // value ranges: an axis's own minimum/maximum, else the data's
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // No padding is added to the range, whereas the library's y axes add 10 percent above and
        // below by default, so here the extreme points sit on the plot edges. With no entries at
        // all the range falls back to 0 to 1.
        if (xAxis.isAxisMinCustom()) xMin = xAxis.getAxisMinimum();
        if (xAxis.isAxisMaxCustom()) xMax = xAxis.getAxisMaximum();
        if (axisLeft.isAxisMinCustom()) yMin = axisLeft.getAxisMinimum();
        if (axisLeft.isAxisMaxCustom()) yMax = axisLeft.getAxisMaximum();
        if (xMin > xMax) { xMin = 0; xMax = 1; }
        if (yMin > yMax) { yMin = 0; yMax = 1; }
        if (xMin == xMax) xMax = xMin + 1;
        if (yMin == yMax) yMax = yMin + 1;

        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float leftLabelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < Math.max(axisLeft.getLabelCount(), 2); i++) {
                float v = yMin + i * (yMax - yMin) / (Math.max(axisLeft.getLabelCount(), 2) - 1);
                leftLabelWidth = Math.max(leftLabelWidth, textPaint.measureText(axisLeft.getFormattedLabel(v)));
            }
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = xAxis.isEnabled() ? textPaint.getTextSize() + dp(6) : 0;
        content.set(getPaddingLeft() + leftLabelWidth + dp(8), getPaddingTop() + dp(16),
                getWidth() - getPaddingRight() - dp(axisRight.isEnabled() ? 32 : 12), getHeight() - getPaddingBottom() - xLabelHeight - dp(4));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // y axis: grid lines and labels
        if (axisLeft.isEnabled()) {
            // Labels are spaced evenly from the minimum to the maximum, which the library does
            // only for forced labels. Granularity and the force flag play no part here.
            int count = Math.max(axisLeft.getLabelCount(), 2);
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                float v = yMin + i * (yMax - yMin) / (count - 1);
                float y = toY(v, yMin, yMax);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, axisLeft, content.left, y, content.right, y);
                }
                canvas.drawText(axisLeft.getFormattedLabel(v), content.left - dp(4), y + textPaint.getTextSize() / 3, textPaint);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                drawAxisLine(canvas, axisLeft, content.left, content.top, content.left, content.bottom);
            }
        }

        // x axis: grid lines, axis line and labels
        if (xAxis.isEnabled()) {
            int count = Math.max(xAxis.getLabelCount(), 2);
            boolean bottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
            float axisY = bottom ? content.bottom : content.top;
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                float v = xMin + i * (xMax - xMin) / (count - 1);
                float x = toX(v, xMin, xMax);
                if (xAxis.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, xAxis, x, content.top, x, content.bottom);
                }
                float labelY = bottom ? axisY + textPaint.getTextSize() + dp(2) : axisY - dp(4);
                canvas.drawText(xAxis.getFormattedLabel(v), x, labelY, textPaint);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                drawAxisLine(canvas, xAxis, content.left, axisY, content.right, axisY);
            }
        }

        // data sets: line, circles, value labels
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            path.reset();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < values.size(); i++) {
                float x = toX(values.get(i).getX(), xMin, xMax);
                float y = toY(values.get(i).getY(), yMin, yMax);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (prevX + x) / 2;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(dp(1));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);

            textPaint.setTextSize(dp(9));
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float radius = dp(set.getCircleRadius());
            for (Entry e : values) {
                float x = toX(e.getX(), xMin, xMax);
                float y = toY(e.getY(), yMin, yMax);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, radius / 2, paint);
                String label = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(e) : String.valueOf(e.getY());
                canvas.drawText(label, x, y - radius - dp(3), textPaint);
            }
        }

        if (description != null && description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, content.bottom - dp(4), textPaint);
        }
    }

    private float toX(float value, float min, float max) {
        return content.left + (value - min) / (max - min) * content.width();
    }

    private float toY(float value, float min, float max) {
        return content.bottom - (value - min) / (max - min) * content.height();
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(axis.getGridColor());
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
}
