/*
 * Every constructor runs the parent constructor and then init, which builds the layout helper from
 * the XML attributes and switches off both alpha effects through the alpha helper. After that,
 * onMeasure passes its specs through the layout helper, and dispatchDraw lets that helper paint
 * dividers and the rounded border after the children. The remaining public getters and setters
 * forward straight to one helper or the other. Setters that only change painted decoration call
 * invalidate, so the change shows on the next frame.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaViewHelper;
import com.qmuiteam.qmui.layout.QMUILayoutHelper;

/**
 * Wraps ConstraintLayout and hands rounded corners, borders, dividers and shadow to
 * QMUILayoutHelper, and alpha on press or disable to QMUIAlphaViewHelper.
 */
public class MyQMUIConstraintLayout extends ConstraintLayout {
    private QMUIAlphaViewHelper alphaViewHelper;
    /**
     * Assigned in init, which every constructor calls; onMeasure and dispatchDraw use it without a
     * null check, so it has to exist before the first measure or draw.
     */
    private QMUILayoutHelper roundedBorderHelper;

    /**
     * Creates the alpha helper on the first call and returns that same instance afterwards, so
     * setEnabled, setPressed and both alpha switches act on one helper; init's two setChangeAlpha
     * calls are what first create it.
     */
    private QMUIAlphaViewHelper getAlphaViewHelper() {
        if (this.alphaViewHelper == null) {
            this.alphaViewHelper = new QMUIAlphaViewHelper(this);
        }
        return this.alphaViewHelper;
    }
    /**
     * defStyleAttr is not passed on, because the border helper always receives 0. Alpha
     * changes on disable and on press start switched off.
     */
    private void init(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.roundedBorderHelper = new QMUILayoutHelper(context, attributeSet, 0, this);
        setChangeAlphaWhenDisable(false);
        setChangeAlphaWhenPress(false);
    }

    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, then the dividers, then the rounded border, so the border
        // lands on top of the child views.
        super.dispatchDraw(canvas);
        this.roundedBorderHelper.drawDividers(canvas, getWidth(), getHeight());
        this.roundedBorderHelper.dispatchRoundBorderDraw(canvas);
    }

    public int getHideRadiusSide() {
        return this.roundedBorderHelper.getHideRadiusSide();
    }

    public int getRadius() {
        return this.roundedBorderHelper.getRadius();
    }

    public float getShadowAlpha() {
        return this.roundedBorderHelper.getShadowAlpha();
    }

    public int getShadowColor() {
        return this.roundedBorderHelper.getShadowColor();
    }

    public int getShadowElevation() {
        return this.roundedBorderHelper.getShadowElevation();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures at most twice. The helper first rewrites the incoming specs and the layout is
        // measured with them. Then handleMiniWidth and handleMiniHeight may return new specs based
        // on the measured size, and a second super.onMeasure runs only if either spec changed, so
        // a layout that already satisfies them is measured once.
        int widthSpec = this.roundedBorderHelper.getMeasuredWidthSpec(widthMeasureSpec);
        int heightSpec = this.roundedBorderHelper.getMeasuredHeightSpec(heightMeasureSpec);
        super.onMeasure(widthSpec, heightSpec);
        int minWidthSpec = this.roundedBorderHelper.handleMiniWidth(widthSpec, getMeasuredWidth());
        int minHeightSpec = this.roundedBorderHelper.handleMiniHeight(heightSpec, getMeasuredHeight());
        if (!(widthSpec == minWidthSpec && heightSpec == minHeightSpec)) {
            super.onMeasure(minWidthSpec, minHeightSpec);
        }
    }

    /**
     * Border and divider setters call invalidate because they only change what dispatchDraw
     * paints, not the measured size.
     */
    public void setBorderColor(int color) {
        this.roundedBorderHelper.setBorderColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        this.roundedBorderHelper.setBorderWidth(width);
        invalidate();
    }

    public void setBottomDividerAlpha(int alpha) {
        this.roundedBorderHelper.setBottomDividerAlpha(alpha);
        invalidate();
    }

    public void setChangeAlphaWhenDisable(boolean changeAlpha) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlpha);
    }

    public void setChangeAlphaWhenPress(boolean changeAlpha) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlpha);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled runs first so the view's state is already updated when the alpha helper
        // reacts to it; setPressed below keeps the same order.
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    /**
     * Radius, shadow, outline and hideRadiusSide setters forward to the helper without calling
     * invalidate or requestLayout themselves.
     */
    public void setHideRadiusSide(int hideRadiusSide) {
        this.roundedBorderHelper.setHideRadiusSide(hideRadiusSide);
    }

    public void setLeftDividerAlpha(int alpha) {
        this.roundedBorderHelper.setLeftDividerAlpha(alpha);
        invalidate();
    }

    public void setOuterNormalColor(int color) {
        this.roundedBorderHelper.setOuterNormalColor(color);
    }

    public void setOutlineExcludePadding(boolean excludePadding) {
        this.roundedBorderHelper.setOutlineExcludePadding(excludePadding);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }

    public void setRadius(int radius) {
        this.roundedBorderHelper.setRadius(radius);
    }

    public void setRightDividerAlpha(int alpha) {
        this.roundedBorderHelper.setRightDividerAlpha(alpha);
        invalidate();
    }

    public void setShadowAlpha(float alpha) {
        this.roundedBorderHelper.setShadowAlpha(alpha);
    }

    public void setShadowColor(int color) {
        this.roundedBorderHelper.setShadowColor(color);
    }

    public void setShadowElevation(int elevation) {
        this.roundedBorderHelper.setShadowElevation(elevation);
    }

    public void setShowBorderOnlyBeforeL(boolean onlyBeforeL) {
        this.roundedBorderHelper.setShowBorderOnlyBeforeL(onlyBeforeL);
        invalidate();
    }

    public void setTopDividerAlpha(int alpha) {
        this.roundedBorderHelper.setTopDividerAlpha(alpha);
        invalidate();
    }


    /**
     * With no AttributeSet, init passes null, so the helper gets no XML values.
     */
    public MyQMUIConstraintLayout(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public MyQMUIConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MyQMUIConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
}
