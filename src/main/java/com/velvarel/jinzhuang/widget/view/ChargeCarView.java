/*
 * Draws a car charge gauge: a plain car bitmap fills the view, then a coloured car bitmap is drawn
 * in an offscreen layer and everything above a wavy water line is erased, so colour shows only up
 * to the charge level. The level comes from percent, 0 to 100, and is recomputed on every draw,
 * while a looping animator slides the wave sideways. Each layout restarts the animator, and attach
 * and detach start and cancel it.
 */
package com.velvarel.jinzhuang.widget.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.permission.ColorResolver;

import com.blankj.utilcode.util.ImageUtils;
import com.velvarel.jinzhuang.R;

import java.util.Objects;

public class ChargeCarView extends View {
    private float percent = 50;// 0~100
    private float remainPercent;

    /**
     * 波形高度
     */
    private float waveHeight;

    /**
     * 当前车辆及纯色车辆的Bitmap
     */
    private Bitmap frontBitmap, backBitmap;
    private float viewWidth, viewHeight, viewWidthCopy;

    /**
     * 绘制整个车的区域
     */
    private RectF bounds;

    /**
     * 绘制剪切区域的Paint
     */
    private Paint paint;

    /**
     * 波形水平移动的距离
     */
    private float waveOffset;

    private Path wavePath;

    private float startX;
    private float waterY;
    private float quarterWidth;
    private float waveUpperY;
    private float threeQuarterWidth;
    private float waveLowerY;
    private float fillY;
    private boolean showAnim = true;
    private int waveCount = 2;

    /**
     * The running wave animation: each layout replaces it, detaching cancels it and attaching again
     * restarts it.
     */
    private ValueAnimator valueAnimator;

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public ChargeCarView(Context context) {
        super(context);
        initPaints();
    }

    public ChargeCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChargeCarView);
        // Only this constructor reads the progress attribute; the other two keep the default of
        // 50.
        percent = a.getFloat(R.styleable.ChargeCarView_progress, percent);
        a.recycle();
        initPaints();
    }

    public ChargeCarView(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化画笔，应该在onDraw()之外调用，防止onDraw()多次调用出现的资源浪费
     */
    private void initPaints() {
        frontBitmap = ImageUtils.drawable2Bitmap(Objects.requireNonNull(ColorResolver.getDrawable(getContext(), R.drawable.charging_car_front)));
        backBitmap = ImageUtils.drawable2Bitmap(Objects.requireNonNull(ColorResolver.getDrawable(getContext(), R.drawable.charging_car_background)));
        wavePath = new Path();
        paint = new Paint();
        bounds = new RectF();
    }

    /**
     * 一般来说要在这里计算每个元素的位置信息
     */
    private void updateLayout() {
        // With percent 30 and a height of 200, remainPercent is 70 and the water line sits at y
        // 140, measured from the top.
        remainPercent = 100 - percent;
        // At 100 the wave height is left as it was: 0 if no lower percent has been drawn before,
        // otherwise 20.
        if (percent != 100) {
            waveHeight = 20;
        }
        startX = 0;
        waterY = remainPercent / 100 * viewHeight;
        quarterWidth = viewWidthCopy / 4;
        waveUpperY = remainPercent / 100 * viewHeight - waveHeight;
        threeQuarterWidth = (3 * viewWidthCopy / 4);
        waveLowerY = remainPercent / 100 * viewHeight + waveHeight;
        viewWidth = viewWidthCopy;
        fillY = remainPercent / 100 * viewHeight;
        bounds.set(0, 0, viewWidth, viewHeight);
    }

    private void onWaveAnimate(ValueAnimator valueAnimator) {
        waveOffset = (float) valueAnimator.getAnimatedValue();
        postInvalidate();
    }

    /**
     * 开始波形动画，应该是先画出车的框架，再控制"有"的那一部分进度，一般默认为50%，使其有动画的效果
     */
    public void startAnimation() {
        // A full charge has no moving wave, so no animator is created.
        if (percent == 100) return;
        if (valueAnimator != null) valueAnimator.cancel();
        // Sliding by exactly one view width, which is one wavelength of the path, makes each
        // repeat join without a jump.
        valueAnimator = ValueAnimator.ofFloat(0, this.viewWidthCopy);
        valueAnimator.setDuration(2000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(valueAnimator1 -> onWaveAnimate(valueAnimator1));
        valueAnimator.start();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidthCopy = getWidth();
        viewHeight = getHeight();
        updateLayout();
        wavePath.reset();

        //绘制出纯色车的部分
        canvas.drawBitmap(backBitmap, null, bounds, null);
        //利用离屏缓冲实现上层绘图剪切下层的功能
        int sc = canvas.saveLayer(0, 0, viewWidthCopy, viewHeight, null, Canvas.ALL_SAVE_FLAG);

        float x;
        // The wave begins waveOffset to the left of x 0, so as the offset grows the crests move
        // left.
        wavePath.moveTo(startX - waveOffset, waterY);
        // Each pass adds one full wavelength of view width, crest then trough; for a width of 400,
        // x takes -200, 0, 200, 400 and 600, giving five passes and 2000 pixels of wave, enough to
        // cover the view for any offset up to the width.
        for (x = -viewWidthCopy / 2; (int) x <= viewWidthCopy / 2 + viewWidthCopy; x = (int) x + viewWidthCopy / 2) {
            wavePath.rQuadTo(viewWidthCopy / 4, -waveHeight, viewWidthCopy / 2, 0);
            wavePath.rQuadTo(viewWidthCopy / 4, waveHeight, viewWidthCopy / 2, 0);
        }

        // Closing along the top edge makes the path the region above the water line, which DST_OUT
        // then erases from the coloured car.
        wavePath.lineTo(viewWidth, 0);
        wavePath.lineTo(0, 0);
        wavePath.close();

        //绘制出有色的车
        canvas.drawBitmap(frontBitmap, null, bounds, null);
        //Porter-Duff模式下绘制出的图像遇到已有的图像时，会发生一定的叠加效果
        //下面的模式就是矩形path与车叠加产生图像
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        canvas.drawPath(wavePath, paint);
        paint.setXfermode(null);

        //恢复画布
        canvas.restoreToCount(sc);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidthCopy = getWidth();
        // Each layout replaces the animator so its range matches the new width.
        startAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (valueAnimator != null) valueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (valueAnimator != null) valueAnimator.cancel();
    }

    /**
     * Takes effect at the next draw; it does not start or stop the animation, which only happens
     * on layout.
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }
}
