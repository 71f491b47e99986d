/*
 * Draws a barcode-scanner overlay over the camera preview. It dims everything outside the framing
 * rectangle from CameraManager, then adds corner brackets, an optional outline, top and bottom
 * hint text, a moving laser oval and recently reported result points. Styling comes from XML
 * attributes read once in the constructor, with millimetre-based defaults. onDraw pushes offset
 * and margin values into CameraManager's static fields, fetches the frame, then calls the draw
 * helpers in a fixed order; they all share one Paint and each sets the colour, size or shader it
 * needs. The laser position lives in static fields shared by every instance, and drawResultPoints
 * schedules the next redraw of the frame area, which keeps the animation running.
 */
package com.velvarel.jinzhuang.zxing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.velvarel.jinzhuang.R;

import com.velvarel.jinzhuang.utils.view.AutoViewUtils;
import barcode.camera.CameraManager;

import java.util.Vector;

import app.permission.ColorResolver;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 扫描界面的取景器，可添加线性渐变
 */
public final class ViewfinderView extends View {
    /**
     * 激光线移动的下边界
     */
    public static int scanBottom = 0;
    /**
     * 激光线横线y点坐标
     */
    public static int scanY = 0;

    /**
     * Used both to decide whether the bottom hint has several lines and to split it into those
     * lines.
     */
    private final String lineSeparator = "\n";

    /**
     * 掩模颜色，含透明度
     */
    private final int maskColor;
    /**
     * 边角水平距离
     */
    private float marginX;
    /**
     * 边角垂直距离
     */
    private float marginY;

    /**
     * 边角厚度
     */
    private float cornerThickness;
    /**
     * 边角长度
     */
    private float cornerLength;
    /**
     * 边线颜色
     */
    private int frameColor;
    /**
     * 边线宽度
     */
    private float frameStrokeWidth;
    /**
     * 次要颜色，默认与边线颜色相同
     */
    private int secondaryColor;
    /**
     * 顶部提示文字
     */
    private String topHint;
    /**
     * 顶部提示文字的大小
     */
    private float topHintSize;
    /**
     * 顶部提示文字颜色
     */
    private int topHintColor;
    /**
     * 顶部提示文字距离扫描区的距离
     */
    private float topHintMargin;
    /**
     * 底部提示文字
     */
    private String bottomHint;
    /**
     * 底部提示文字的大小
     */
    private float bottomHintSize;
    /**
     * 底部提示文字颜色
     */
    private int bottomHintColor;
    /**
     * 底部提示文字距离扫描区的距离
     */
    private float bottomHintMargin;
    /**
     * 预览偏移量
     */
    private float previewOffset;
    /**
     * 扫描线移动速度
     */
    private float scanSpeed;
    /**
     * 激光线颜色
     */
    private int laserColor;
    /**
     * 激光线高度
     */
    private float laserHeight;
    /**
     * 画笔
     */
    private final Paint paint;
    /**
     * Points collected through addPossibleResultPoint since the last draw; each draw that finds
     * any replaces this with a fresh empty Vector.
     */
    private Vector<ResultPoint> possiblePoints;
    /**
     * Created lazily on the first drawFrame call that has a stroke width, so its width, style and
     * colour are fixed from then on.
     */
    private Paint framePaint;
    /**
     * The batch drawn on the previous frame, shown again faded; it is null when that frame had no
     * points.
     */
    private Vector<ResultPoint> lastPoints;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        // Defaults below are converted from millimetres to pixels, so they scale with the screen.
        super(context, attrs);

        float defCornerThickness = AutoSizeUtils.mm2px(context, 3); // 扫描区边角的线框粗
        float defCornerLength = AutoSizeUtils.mm2px(context, 60); // 扫描区边角的线框的长
        float defTopHintMargin = AutoSizeUtils.mm2px(context, 10); // 提示文字边扫描区边角距离
        float defTopHintSize = AutoSizeUtils.mm2px(context, 17); // 提示文字边角大小
        float defBottomHintSize = AutoSizeUtils.mm2px(context, 17); // 提示文字边角大小
        float defScanSpeed = AutoSizeUtils.mm2px(context, 4); // 扫描线移动速度/屏幕刷新间隔时间
        float defLaserHeight = AutoSizeUtils.mm2px(context, 2); // 激光线高度

        int defaultFrameColor = ColorResolver.getColor(context, R.color.purple); // 边线颜色
        int defaultTextColor = ColorResolver.getColor(context, R.color.white);
        int defaultMaskColor = ColorResolver.getColor(context, R.color.viewfinder_mask);

        // initialize our attributions
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        // A missing attribute falls back to the default passed as the second argument.
        maskColor = array.getColor(16, defaultMaskColor);

        // Here -1 marks "not set": previewOffset, marginX and marginY go to CameraManager as -1,
        // and a frameStrokeWidth of -1 makes drawFrame draw nothing.
        marginX = array.getDimension(24, -1);
        marginY = array.getDimension(17, -1);
        cornerThickness = array.getDimension(6, defCornerThickness);
        cornerLength = array.getDimension(5, defCornerLength);
        frameColor = array.getColor(4, defaultFrameColor);
        frameStrokeWidth = array.getDimension(23, -1);

        // Must be read after frameColor, because frameColor is its fallback; laserColor below
        // depends on it the same way.
        secondaryColor = array.getColor(21, frameColor);
        topHint = array.getString(25);
        topHintSize = array.getDimension(28, defTopHintSize);
        topHintColor = array.getColor(27, defaultTextColor);
        topHintMargin = array.getDimension(26, defTopHintMargin);

        bottomHint = array.getString(0);
        bottomHintSize = array.getDimension(2, defBottomHintSize);
        bottomHintColor = array.getColor(1, defaultTextColor);
        // With no attribute, the bottom margin reuses the default top margin.
        bottomHintMargin = array.getDimension(3, defTopHintMargin);

        previewOffset = array.getDimension(22, -1);
        scanSpeed = array.getDimension(20, defScanSpeed);
        laserColor = array.getColor(18, frameColor);
        laserHeight = array.getDimension(19, defLaserHeight);
        // The TypedArray has to be recycled once all values are read; nothing may be read from it
        // after this.
        array.recycle();

        // initialize our paint
        paint = new Paint();
        paint.setAntiAlias(true);

        // Starts empty with room for 5 points; the Vector grows if more are added.
        possiblePoints = new Vector<ResultPoint>(5);
    }

    /**
     * 绘制底部提示
     */
    private void drawBottomHint(Canvas canvas, Rect frame) {
        // An empty or null hint draws nothing and leaves the shared paint untouched.
        if (TextUtils.isEmpty(bottomHint)) return;

        paint.setColor(bottomHintColor);
        paint.setTextSize(bottomHintSize);
        paint.setTextAlign(Paint.Align.CENTER);

        if (!bottomHint.contains(lineSeparator)) { // 单行提示
            // frame.width() / 2 is integer division, so the centre x is truncated before it
            // becomes a float.
            float textX = frame.left + frame.width() / 2;
            // drawText takes a baseline, so one text height is added to put the first line below
            // the frame plus the margin.
            float text1Y = frame.bottom + bottomHintMargin + AutoViewUtils.measureTextHeight(paint);

            canvas.drawText(bottomHint, textX, text1Y, paint);
        } else { // 多行提示
            String[] text = bottomHint.split(lineSeparator);
            float lineH = AutoSizeUtils.mm2px(getContext(), 4); // 多行间距
            for (int i = 0; i < text.length; i++) {
                float offset = AutoViewUtils.measureTextHeight(paint);
                float text1Y = i == 0 ? frame.bottom + bottomHintMargin + offset :
                        frame.bottom + bottomHintMargin + offset * (i + 1) + lineH * i + lineH;

                float textX = frame.left + frame.width() / 2;
                canvas.drawText(text[i], textX, text1Y, paint);
            }
        }
    }

    /**
     * 绘制扫描区的框角
     */
    private void drawCorners(Canvas canvas, Rect frame) {
        // Each corner is two filled rectangles: a vertical one cornerThickness wide and
        // cornerLength tall, and a horizontal one with those sizes swapped.
        paint.setColor(frameColor);

        // 上左竖
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + cornerLength, paint);
        // 上左横
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerThickness, paint);
        // 上右竖
        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + cornerLength, paint);
        // 上右横
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerThickness, paint);
        // 下左横
        canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + cornerLength, frame.bottom, paint);
        // 下左竖
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerThickness, frame.bottom, paint);
        // 下右竖
        canvas.drawRect(frame.right - cornerThickness, frame.bottom - cornerLength, frame.right, frame.bottom, paint);
        // 下右横
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerThickness, frame.right, frame.bottom, paint);
    }

    /**
     * 绘制四周阴影区域
     */
    private void drawMask(Canvas canvas, Rect frame) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The side and bottom bands start one pixel past right and bottom, leaving the frame's
        // edge pixels unmasked. For a frame from 100 to 300, the right band starts at 301.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
    }

    /**
     * 绘制边框
     */
    private void drawFrame(Canvas canvas, Rect frame) {
        // Drawn only when a stroke width attribute was given.
        if (frameStrokeWidth == -1) return;

        if (framePaint == null) {
            framePaint = new Paint();
            framePaint.setStrokeWidth(frameStrokeWidth);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(frameColor);
        }

        canvas.drawRect(frame.left, frame.top, frame.right, frame.bottom, framePaint);
    }

    /**
     * 绘制渐变激光线
     **/
    private void drawLaser(Canvas canvas, Rect frame) {
        // 设置线性渐变
        paint.setColor(laserColor);
        // Both gradients fade between laserColor and its low-alpha form from toOpaqueColor; only
        // the radial one, with a fixed radius of 360 pixels centred on the laser, is set on the
        // paint.
        LinearGradient linearGradient = new LinearGradient(frame.left, scanY, frame.left, scanY + laserHeight,
                toOpaqueColor(laserColor), laserColor, Shader.TileMode.MIRROR);

        // 设置径向渐变
        RadialGradient radialGradient = new RadialGradient(frame.left + frame.width() / 2, scanY + laserHeight / 2f,
                360f, laserColor, toOpaqueColor(laserColor), Shader.TileMode.MIRROR);

        new SweepGradient(frame.left + frame.width() / 2, scanY + laserHeight,
                toOpaqueColor(laserColor), laserColor);

        new ComposeShader(radialGradient, linearGradient, PorterDuff.Mode.ADD);
        paint.setShader(radialGradient);

        // While scanY is at or above scanBottom, the oval is drawn inset by twice laserHeight on
        // each side and then moved down. Once it passes, scanY jumps back to frame.top and nothing
        // is drawn this frame.
        if (scanY <= scanBottom) {
            canvas.drawOval(new RectF(frame.left + 2 * laserHeight, scanY, frame.right - 2 * laserHeight, scanY
                    + laserHeight), paint);
            // The compound assignment truncates back to int: scanY 100 plus scanSpeed 4.6 gives
            // 104.
            scanY += scanSpeed;
        } else {
            scanY = frame.top;
        }

        // The shader must be cleared, because the shared paint would otherwise tint the result
        // points drawn next.
        paint.setShader(null);
    }

    /**
     * 绘制识别到的可能结果点
     */
    private void drawResultPoints(Canvas canvas, Rect frame) {
        // The current batch is taken and replaced with an empty Vector, so points added while
        // drawing go to the next frame.
        Vector<ResultPoint> currentPossible = possiblePoints;
        Vector<ResultPoint> currentLast = lastPoints;
        if (currentPossible.isEmpty()) {
            lastPoints = null;
        } else {
            possiblePoints = new Vector<ResultPoint>(5);
            lastPoints = currentPossible;
            // setColor also sets alpha, so the fresh points take frameColor's own alpha. In the
            // faded pass, setAlpha(127) comes after setColor so that half alpha wins.
            paint.setAlpha(255);
            paint.setColor(frameColor);
            for (ResultPoint point : currentPossible) {
                // Point coordinates are treated as relative to the frame's top-left corner; new
                // points use radius 6 and the previous batch radius 3.
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
            }
        }
        if (currentLast != null) {
            paint.setColor(frameColor);
            paint.setAlpha(127);
            for (ResultPoint point : currentLast) {
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
            }
        }

        // 只刷新扫描框的内容，其他地方不刷新
        postInvalidateDelayed(10L, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * 绘制顶部提示
     */
    private void drawTopHint(Canvas canvas, Rect frame) {
        if (TextUtils.isEmpty(topHint)) return;

        paint.setColor(topHintColor);
        paint.setTextSize(topHintSize);
        paint.setTextAlign(Paint.Align.CENTER);

        float textX = frame.left + frame.width() / 2;
        float textY = frame.top - topHintMargin - AutoViewUtils.measureTextHeight(paint);

        canvas.drawText(topHint, textX, textY, paint);
    }

    /**
     * Replaces the alpha byte with 0x20, e.g. 0xFF00FF00 becomes 0x2000FF00, whatever the
     * original alpha is.
     */
    public int toOpaqueColor(int color) {

        // Both gradients in drawLaser use this as their faded end colour.
        return (color & 0x00FFFFFF) | 0x20000000;

    }

    @Override
    public void onDraw(Canvas canvas) {
        // 预览偏移量
        CameraManager.previewOffset = (int) previewOffset;
        // Values are assigned on every draw, and before getFramingRect is called; the casts
        // truncate, and unset values pass as -1.
        CameraManager.marginY = (int) marginY;
        CameraManager.marginX = (int) marginX;

        Rect frame = CameraManager.get().getFramingRect();
        // With no framing rectangle the method returns before drawResultPoints, so no further
        // redraw is scheduled from here.
        if (frame == null) return;

        // The laser bounds are static and set from the first frame seen, and are set again
        // whenever scanY is 0.
        if (scanY == 0 || scanBottom == 0) {
            scanY = frame.top;
            scanBottom = frame.bottom;
        }
        // 绘制四周阴影
        drawMask(canvas, frame);

        // 绘制扫描的框角
        drawCorners(canvas, frame);

        // 绘制扫描区边框
        drawFrame(canvas, frame);

        // 绘制扫描的顶部提示文字
        drawTopHint(canvas, frame);

        // 绘制扫描底部的提示文字
        drawBottomHint(canvas, frame);

        // 绘制激光线
        drawLaser(canvas, frame);

        // 绘制识别到的结果点
        drawResultPoints(canvas, frame);
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // Vector methods are synchronized, so adding points here does not corrupt the swap in
        // drawResultPoints. Points show on the next draw and then once more, faded.
        possiblePoints.add(point);
    }

    /**
     * 请求重新绘制扫描界面
     */
    public void refresh() {
        // invalidate must be called on the UI thread; the scheduled redraw in drawResultPoints
        // uses the thread-safe post variant.
        invalidate();
    }
}
