/*
 * Draws four overlapping stroked waves along the view's horizontal centre line, with their height
 * driven by waveValue. onDraw rebuilds every path from scratch on each frame from the current
 * width, height and waveValue. The only state carried between frames is the value set through
 * setWaveValue. The first wave is drawn in a darker blue, and the other three share a lighter one.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SpeechInputView extends View {
    /** path */
    private Path primaryWavePath,secondWavePath, thirdWavePath, fourthWavePath;
    /**
     * One paint serves all four paths; only its colour changes during a draw, and the stroke width
     * of 2 is in pixels.
     */
    private Paint paint;
    private int width;
    /**
     * Horizontal start offset: each path begins at originX minus the width, one full width left of
     * the view while this is 0.
     */
    private int originX = 0; // 初始坐标
    private int waveValue; // 波浪值

    public SpeechInputView(Context context) {
        this(context, null);
    }

    /**
     * Paths and paint are created in init(), which every constructor reaches, and onDraw depends on them.
     */
    public SpeechInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        primaryWavePath = new Path();
        secondWavePath = new Path();
        thirdWavePath = new Path();
        fourthWavePath = new Path();

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStrokeWidth(2);
    }

    public SpeechInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();

        primaryWavePath.reset();
        secondWavePath.reset();
        thirdWavePath.reset();
        fourthWavePath.reset();

        // Each loop adds 16 quadratic segments of width/6 each, 8/3 of the width in all, so a path
        // that starts one width to the left ends past the right edge. With width 600 it runs from
        // -600 to 1000 and has a crest every 200 px.
        primaryWavePath.moveTo(originX - getWidth(),getHeight()/2);
        for (int i = 0; i <8 ; i++) {
            // A segment whose control point sits waveValue off the line bulges to half that
            // height, so waveValue 40 gives 20 px crests; integer division trims the x steps when
            // the width is not a multiple of 12 or 6.
            primaryWavePath.rQuadTo(getWidth()/12,-waveValue,getWidth()/6,0);
            primaryWavePath.rQuadTo(getWidth()/12,waveValue,getWidth()/6,0);
        }
        secondWavePath.moveTo(originX - getWidth(),getHeight()/2);
        for (int i = 0; i <8 ; i++) {
            // These three waves place the control point at width/10 rather than width/12, which
            // shifts each crest toward the end of its segment. Their amplitudes are waveValue
            // minus 10, plus 10 and plus 15, so below 10 this wave flips to the other side of the
            // line.
            secondWavePath.rQuadTo(getWidth()/10,-(waveValue-10),getWidth()/6,0);
            secondWavePath.rQuadTo(getWidth()/10,waveValue-10,getWidth()/6,0);
        }
        thirdWavePath.moveTo(originX - getWidth(),getHeight()/2);
        for (int i = 0; i <8 ; i++) {
            thirdWavePath.rQuadTo(getWidth()/10,-(waveValue+10),getWidth()/6,0);
            thirdWavePath.rQuadTo(getWidth()/10,waveValue+10,getWidth()/6,0);
        }
        fourthWavePath.moveTo(originX - getWidth(),getHeight()/2);
        for (int i = 0; i <8 ; i++) {
            fourthWavePath.rQuadTo(getWidth()/10,-(waveValue+15),getWidth()/6,0);
            fourthWavePath.rQuadTo(getWidth()/10,waveValue+15,getWidth()/6,0);
        }

        paint.setColor(Color.parseColor("#3D96E9"));
        canvas.drawPath(primaryWavePath,paint);
        paint.setColor(Color.parseColor("#9eccf4"));
        canvas.drawPath(secondWavePath,paint);
        canvas.drawPath(thirdWavePath,paint);
        canvas.drawPath(fourthWavePath,paint);
    }

    public int getWaveValue() {
        return waveValue;
    }

    /**
     * Stores the value only; the waves change at the next draw, so a caller that wants an update
     * must also trigger a redraw.
     */
    public void setWaveValue(int waveValue) {
        this.waveValue = waveValue;
    }
}
