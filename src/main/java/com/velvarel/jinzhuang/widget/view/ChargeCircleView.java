/*
 * Draws a round charge gauge: a grey radial disc, two filled waves that rise to the current
 * percent and are cut to a circle, a ring whose gradient rotates, and the percent number with a
 * caption below. Four animators drive it: one rotates the ring gradient, two slide the waves at
 * different speeds, and one moves the water level from the previous percent to the target. Drawing
 * recomputes sizes and shaders on every frame, so the animators only update fields and ask for a
 * redraw.
 */
package com.velvarel.jinzhuang.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.permission.ColorResolver;

import com.velvarel.jinzhuang.R;

import com.velvarel.jinzhuang.utils.view.AutoViewUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChargeCircleView extends View {
    private int viewWidth, viewHeight, centerX, centerY, waveRadius, ringRadius;
    private float waveHeight;
    private float strokeWidth;
    private float padding;
    private Paint gradientPaint, progressPaint, backPaint, percentPaint, subTextPaint, ringPaint, clipPaint;
    private RectF arcBounds;
    private Path leftFillPath, rightFillPath, leftWavePath, rightWavePath, clipPath, sideClipPath;
    private PorterDuffXfermode clearMode;

    //当前percent对应的波动水平，也即操作的Canvas的高度
    private int waterLevel = Integer.MAX_VALUE;
    //目标percent值
    private int targetPercent;
    //当前percent
    private int currentPercent;
    //源percent值
    private int lastPercent;
    //是否开启自动动画
    private boolean autoAnimate;
    //动画时长
    private int animDuration;
    //波形延左右两边的移动距离
    private int waveLeftOffset, waveRightOffset;
    //两个动画对象
    private ValueAnimator waveLeftAnimator, waveRightAnimator;
    //外波的滚动角度，只需动画控制0~360
    private int rotateAngle;
    //外波的旋转动画对象
    private ValueAnimator rotateAnimator;
    //百分比动画对象
    private ValueAnimator percentAnimator;
    //百分比文字、颜色、字号
    private float percentTextSize, subTextSize;
    private int percentColor, subTextColor;
    //下方的描述文字
    private String subText;

    /**
     * 传入view高度的百分比，根据大小动画控制waterLevel从view底部到顶部
     */
    public void setPercent(int percent) {
        // Compared with the last target, not the percent currently shown, so repeating a value
        // does nothing even while an animation toward it runs.
        if (percent == lastPercent) return;
        targetPercent = percent;
        animatePercent();
    }

    /**
     * 重新获取各项数据：包括视图宽度、高度，水波的半径、左右宽度，以及总高度
     */
    private void updateSize() {
        viewHeight = getHeight();
        viewWidth = getWidth();
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        // For a 300 pixel wide view with strokeWidth and padding of 10, centerX is 150, waveRadius
        // 130 and ringRadius 145.
        waveRadius = (int) (centerX - strokeWidth - padding);
        ringRadius = (int) (centerX - strokeWidth / 2);
        // A zero target puts the water at the bottom edge; otherwise the level comes only from the
        // percent animator, and until it runs the level stays at Integer.MAX_VALUE, far below the
        // view.
        if (targetPercent == 0) {
            waterLevel = viewHeight;
        }
    }

    public ChargeCircleView(Context context) {
        // Passing null attributes means every value falls back to the defaults below.
        this(context, null);
    }

    public ChargeCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChargeCircleView);
        percentTextSize = a.getDimensionPixelSize(R.styleable.ChargeCircleView_percentSize, 44);
        subTextSize = a.getDimensionPixelSize(R.styleable.ChargeCircleView_subTextSize, 24);
        percentColor = a.getColor(R.styleable.ChargeCircleView_percentColor, ColorResolver.getColor(context, R.color.colorAccent));
        subTextColor = a.getColor(R.styleable.ChargeCircleView_subTextColor, ColorResolver.getColor(context, R.color.colorAccent));
        strokeWidth = a.getDimension(R.styleable.ChargeCircleView_strokeWidth, 10);
        // Padding defaults to the stroke width, so the waves sit two stroke widths inside the
        // edge.
        padding = a.getDimension(R.styleable.ChargeCircleView_padding, strokeWidth);
        waveHeight = a.getDimension(R.styleable.ChargeCircleView_waveHeight, 40);
        autoAnimate = a.getBoolean(R.styleable.ChargeCircleView_autoAnimate, true);
        animDuration = a.getInteger(R.styleable.ChargeCircleView_animDuration, 4000);
        // Set before the caption is read; a nonzero value here starts the percent and wave
        // animators before the view has a size.
        setPercent(a.getInteger(R.styleable.ChargeCircleView_percent, 0));
        subText = a.getString(R.styleable.ChargeCircleView_subText);
        a.recycle();
        if (TextUtils.isEmpty(subText)) subText = "";
        if (autoAnimate) startRotate();
    }

    public ChargeCircleView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        // defStyleAttr is not passed on, so only the attributes themselves are read.
        this(context, attrs);
    }

    /**
     * 初始化各画笔、路径、PorterDuff模式等
     */
    private void initPaints() {
        gradientPaint = new Paint();
        progressPaint = new Paint();
        backPaint = new Paint();
        percentPaint = new Paint();
        subTextPaint = new Paint();
        ringPaint = new Paint();
        clipPaint = new Paint();
        leftWavePath = new Path();
        rightWavePath = new Path();
        leftFillPath = new Path();
        rightFillPath = new Path();
        sideClipPath = new Path();
        clipPath = new Path();
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    /**
     * 左、右波形移动动画效果更新
     */
    private void onWaveLeftUpdate(ValueAnimator valueAnimator) {
        waveLeftOffset = (int) valueAnimator.getAnimatedValue();
        postInvalidate();
    }

    private void onWaveRightUpdate(ValueAnimator valueAnimator) {
        waveRightOffset = (int) valueAnimator.getAnimatedValue();
        postInvalidate();
    }

    private void onRotateUpdate(ValueAnimator valueAnimator) {
        rotateAngle = (int) valueAnimator.getAnimatedValue();
        postInvalidate();
    }

    private void onPercentUpdate(int originPercent, ValueAnimator valueAnimator) {
        // targetPercent - originPercent is the previous percent, so the shown value runs from it
        // to the target: going from 20 to 50 gives originPercent 30, and an animated value of 10
        // shows 30. With a 300 pixel view, padding and stroke of 10 and waveRadius 130, 50 percent
        // puts the level at 280 - 50 * 260 / 100 = 150, the centre.
        waterLevel = (int) (viewHeight - padding - strokeWidth - (targetPercent - originPercent + (int)valueAnimator.getAnimatedValue()) * (waveRadius * 2) / 100);
        // No redraw is requested here; the frame appears through the wave or rotation animators,
        // which call postInvalidate.
        currentPercent = (int) (targetPercent - originPercent + (int)valueAnimator.getAnimatedValue());
    }

    /**
     * Called from onDraw, so every frame builds new shaders and bounds from the current size and
     * rotateAngle.
     */
    private void prepareShaders() {
        //用于绘制图片、文字的画笔
        percentPaint.setAntiAlias(true);
        percentPaint.setColor(percentColor);
        percentPaint.setTextSize(percentTextSize);
        subTextPaint.setAntiAlias(true);
        subTextPaint.setColor(subTextColor);
        subTextPaint.setTextSize(subTextSize);
        clipPaint.setStyle(Paint.Style.FILL);
        clipPaint.setAntiAlias(true);
        clipPaint.setFilterBitmap(true);
        clipPaint.setColor(Color.BLACK);

        //外圆形弧线所在矩形
        arcBounds = new RectF(padding + strokeWidth, padding + strokeWidth, viewWidth - padding - strokeWidth, viewHeight - padding - strokeWidth);

        //波形背景的径向渐变
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setAntiAlias(true);
        gradientPaint.setFilterBitmap(true);
        Shader radialShader = new RadialGradient(centerX, centerY, centerY, new int[]{0x334D4D4D, 0x44999999}, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(radialShader);

        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        progressPaint.setFilterBitmap(true);
        // Vertical gradient from the bottom edge to the top, with colour stops at 20 and 80
        // percent of that height.
        Shader linearShader = new LinearGradient(centerX, viewHeight, centerX, 0, new int[]{0xffe80b0b, 0xffe88806}, new float[]{0.2f, 0.8f}, Shader.TileMode.CLAMP);
        progressPaint.setShader(linearShader);

        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setAntiAlias(true);
        backPaint.setFilterBitmap(true);
        // Both stops use the same colour, so the back wave is filled with one solid colour.
        Shader backLinearShader = new LinearGradient(centerX, viewHeight, centerX, 0, new int[]{0xffed9703, 0xffed9703}, new float[]{0.2f, 0.8f}, Shader.TileMode.CLAMP);
        backPaint.setShader(backLinearShader);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10);
        Shader sweepShader = new LinearGradient(viewWidth, centerY, 0, centerY, new int[]{percentColor, subTextColor}, null,
                Shader.TileMode.CLAMP);
        //加入transform-rotate属性，产生旋转动画效果
        Matrix matrix = new Matrix();
        // Rotating the gradient's local matrix by rotateAngle about the centre spins the colours
        // around the ring without moving the circle.
        matrix.setRotate(rotateAngle, centerX, centerY);
        sweepShader.setLocalMatrix(matrix);
        ringPaint.setShader(sweepShader);
    }

    public void startRotate() {
        // Created once and restarted on later calls; one turn of 360 degrees takes 2000 ms.
        if (null == rotateAnimator) {
            rotateAnimator = ValueAnimator.ofInt(0, 360);
            rotateAnimator.setDuration(2000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.addUpdateListener(valueAnimator -> onRotateUpdate(valueAnimator));
        }
        rotateAnimator.start();
    }

    public void startWave() {
        if (null == waveLeftAnimator) {
            // The range is one wavelength, 2 * waveRadius, so each loop joins without a jump; the
            // right wave takes half the time of the left and so moves twice as fast.
            waveLeftAnimator = ValueAnimator.ofInt(0, waveRadius * 2);
            waveLeftAnimator.setDuration(3000);
            waveLeftAnimator.setRepeatCount(ValueAnimator.INFINITE);
            waveLeftAnimator.setInterpolator(new LinearInterpolator());
            waveLeftAnimator.addUpdateListener(valueAnimator -> onWaveLeftUpdate(valueAnimator));
        }
        waveLeftAnimator.start();
        if (null == waveRightAnimator) {
            waveRightAnimator = ValueAnimator.ofInt(0, waveRadius * 2);
            waveRightAnimator.setDuration(1500);
            waveRightAnimator.setRepeatCount(ValueAnimator.INFINITE);
            waveRightAnimator.setInterpolator(new LinearInterpolator());
            waveRightAnimator.addUpdateListener(valueAnimator -> onWaveRightUpdate(valueAnimator));
        }
        waveRightAnimator.start();
    }

    /**
     * Waves started before layout had a zero range; they take the radius once it is known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateSize();
        // startWave creates both animators together, so checking the left one covers the right.
        if (null != waveLeftAnimator) {
            waveLeftAnimator.setIntValues(0, waveRadius * 2);
            waveRightAnimator.setIntValues(0, waveRadius * 2);
        }
    }

    /**
     * The endless rotation and waves stop with the view, so they no longer hold it or redraw it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != rotateAnimator) rotateAnimator.cancel();
        if (null != waveLeftAnimator) waveLeftAnimator.cancel();
        if (null != waveRightAnimator) waveRightAnimator.cancel();
    }

    /**
     * 针对目标percent开启水平面的渐进动画
     */
    public void animatePercent() {
        // originPercent holds the change from the last target, positive or negative; duration is
        // 60 ms per point, so 20 to 50 takes 1800 ms.
        final int originPercent = targetPercent - lastPercent;
        percentAnimator = ValueAnimator.ofInt(0, (int) originPercent);
        percentAnimator.setDuration(Math.abs((targetPercent - lastPercent)) * 60);
        percentAnimator.setInterpolator(new LinearInterpolator());
        percentAnimator.addUpdateListener(valueAnimator -> onPercentUpdate(originPercent, valueAnimator));
        // lastPercent moves to the target when the animation starts, not when it ends.
        lastPercent = targetPercent;
        percentAnimator.start();
        startWave();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateSize();
        prepareShaders();
        leftWavePath.reset();
        rightWavePath.reset();
        leftFillPath.reset();
        rightFillPath.reset();
        sideClipPath.reset();
        clipPath.reset();

        //画布中心固定位置画一圆
        canvas.drawCircle(centerX, centerY, waveRadius, gradientPaint);
        //离屏效果，实现波动效果
        int saveCount = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);

        // Everything up to restoreToCount is drawn in the offscreen layer, so the CLEAR passes
        // below erase only waves and leave the disc drawn before it.
        int waveCount = 2;
        //闭合左侧前景波形
        // waveLeftOffset是由0不断变化的一个值，padding和strokeWidth决定对view的裁剪边界
        leftWavePath.moveTo(waveLeftOffset - waveRadius * 2 + padding + strokeWidth, waterLevel);
        // Each wave starts one wavelength left of the circle's left edge at padding + strokeWidth;
        // two wavelengths of 2 * waveRadius each then cover the circle's diameter for any offset
        // from 0 to 2 * waveRadius.
        for (int i = 0; i < waveCount; i++) {
            // A positive control height bends the first half-wave downward, while the back wave
            // below starts upward, so the two layers are out of phase.
            leftWavePath.rQuadTo(waveRadius / 2f, waveHeight, waveRadius, 0);
            leftWavePath.rQuadTo(waveRadius / 2f, -waveHeight, waveRadius, 0);
        }
        // Running to the bottom corners makes the filled path everything under the wave line.
        leftWavePath.lineTo(viewWidth, viewHeight);
        leftWavePath.lineTo(0, viewHeight);

        // 闭合右侧背景波形
        rightWavePath.moveTo(waveRightOffset - waveRadius * 2 + padding + strokeWidth, waterLevel);
        for (int i = 0; i < waveCount; i++) {
            rightWavePath.rQuadTo(waveRadius / 2f, -waveHeight, waveRadius, 0);
            rightWavePath.rQuadTo(waveRadius / 2f, waveHeight, waveRadius, 0);
        }
        rightWavePath.lineTo(viewWidth, viewHeight);
        rightWavePath.lineTo(0, viewHeight);

        // The back wave is drawn first so the front gradient wave covers it where they overlap.
        canvas.drawPath(rightWavePath, backPaint);
        canvas.drawPath(leftWavePath, progressPaint);

        // 画四周的矩形，形成内容左右、上下的padding
        // 画下半部分的非水波图形
        leftFillPath.addArc(arcBounds, 0, 180);
        // arcBounds is inset by padding + strokeWidth, the same inset as waveRadius, so for a
        // square view the lower arc plus the bottom corners bound the area outside the circle
        // below its middle.
        leftFillPath.lineTo(0, viewHeight);
        leftFillPath.lineTo(viewWidth, viewHeight);
        // 画上半部分的非水波图形
        rightFillPath.addArc(arcBounds, 180, 180);
        // Likewise the upper arc and the top corners bound the area outside the circle above its
        // middle.
        rightFillPath.lineTo(viewWidth, 0);
        rightFillPath.lineTo(0, 0);
        // 画垂直方向的左右间隔

        sideClipPath.addRect(0, 0, padding + strokeWidth, viewHeight, Path.Direction.CCW);
        // These side strips, each padding + strokeWidth wide, clear what the arc shapes leave at
        // the left and right edges.
        sideClipPath.addRect(viewWidth, 0, viewWidth - padding - strokeWidth, viewHeight, Path.Direction.CW);

        clipPaint.setXfermode(clearMode);
        canvas.drawPath(leftFillPath, clipPaint);
        canvas.drawPath(rightFillPath, clipPaint);
        canvas.drawPath(sideClipPath, clipPaint);
        canvas.drawPath(clipPath, clipPaint);
        clipPaint.setXfermode(null);

        // Restoring composites the cut waves over the disc; the ring and text are drawn after,
        // outside the layer, so they are never cleared.
        canvas.restoreToCount(saveCount);
        canvas.drawCircle(centerX, centerX, ringRadius, ringPaint);

        // The number's baseline is centerY - percentHeight + 2 * gap, and the caption's baseline
        // is gap2 below centerY plus its own height.
        float percentHeight = AutoViewUtils.measureTextHeight(percentPaint);//百分比文字高度
        float percentWidth = AutoViewUtils.getTextWidth(percentPaint, currentPercent + "");//百分比文字宽度
        final int gap = AutoSizeUtils.mm2px(getContext(), 10);//设置百分比数字和subtext间的距离
        final int gap2 = AutoSizeUtils.mm2px(getContext(), 30);//subtext相对view中心的偏移
        float subTextHeight = AutoViewUtils.measureTextHeight(subTextPaint);//subtext文字高度
        float subTextWidth = AutoViewUtils.getTextWidth(subTextPaint, subText);//subtext文字宽度

        //先画百分比文字
        canvas.drawText(currentPercent + "", centerX - percentWidth / 2, centerY - percentHeight + gap + gap, percentPaint);
        //再画下方的解释文字
        canvas.drawText(subText, centerX - subTextWidth / 2, centerY + subTextHeight + gap2, subTextPaint);
    }
}
