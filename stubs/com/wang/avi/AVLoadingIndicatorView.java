// Stand-in for AVLoadingIndicatorView (not served here): a loading indicator that draws three dots pulsing in turn while it is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final long FRAME_DELAY = 50;
    private static final long CYCLE = 750;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicator = "BallPulseIndicator";
    private long start = -1;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    /**
     * Name of the indicator style; every style is drawn as pulsing dots here.
     */
    public void setIndicator(String indicatorName) {
        this.indicator = indicatorName;
        invalidate();
    }

    /**
     * This stub answers the indicator name last set, as a string, where the library's getIndicator
     * answers the Indicator object that draws it.
     */
    public String getIndicator() {
        return indicator;
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = System.currentTimeMillis();
        if (start < 0) {
            start = now;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float maxRadius = Math.min(width / 6f, height / 2f);
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < 3; i++) {
            float phase = ((now - start + i * CYCLE / 3) % CYCLE) / (float) CYCLE;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * phase));
            float cx = getPaddingLeft() + width / 6f * (2 * i + 1);
            canvas.drawCircle(cx, cy, maxRadius * scale, paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
