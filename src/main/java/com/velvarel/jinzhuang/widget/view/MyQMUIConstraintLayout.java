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
    private QMUILayoutHelper roundedBorderHelper;

    /**
     * Created on first use, so setEnabled and setPressed get a helper without relying on init
     * having run first.
     */
    private QMUIAlphaViewHelper getAlphaViewHelper() {
        if (this.alphaViewHelper == null) {
            this.alphaViewHelper = new QMUIAlphaViewHelper(this);
        }
        return this.alphaViewHelper;
    }
    /**
     * The style argument i is not passed on, because the border helper always receives 0. Alpha
     * changes on disable and on press start switched off.
     */
    private void init(Context context, AttributeSet attributeSet, int i) {
        this.roundedBorderHelper = new QMUILayoutHelper(context, attributeSet, 0, this);
        setChangeAlphaWhenDisable(false);
        setChangeAlphaWhenPress(false);
    }

    /**
     * Dividers and border are drawn after the children, so they sit on top of them.
     */
    public void dispatchDraw(Canvas canvas) {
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

    /**
     * The helper may rewrite both specs before measuring. If the min-width or min-height handling
     * returns different specs, the layout is measured a second time with them. Otherwise the first
     * pass stands.
     */
    protected void onMeasure(int i, int i2) {
        int o = this.roundedBorderHelper.getMeasuredWidthSpec(i);
        int n = this.roundedBorderHelper.getMeasuredHeightSpec(i2);
        super.onMeasure(o, n);
        int u = this.roundedBorderHelper.handleMiniWidth(o, getMeasuredWidth());
        int t = this.roundedBorderHelper.handleMiniHeight(n, getMeasuredHeight());
        if (!(o == u && n == t)) {
            super.onMeasure(u, t);
        }
    }

    /**
     * Border and divider setters call invalidate() here. The radius, shadow, outer-colour and
     * outline setters do not.
     */
    public void setBorderColor(int i) {
        this.roundedBorderHelper.setBorderColor(i);
        invalidate();
    }

    public void setBorderWidth(int i) {
        this.roundedBorderHelper.setBorderWidth(i);
        invalidate();
    }

    public void setBottomDividerAlpha(int i) {
        this.roundedBorderHelper.setBottomDividerAlpha(i);
        invalidate();
    }

    public void setChangeAlphaWhenDisable(boolean z) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(z);
    }

    public void setChangeAlphaWhenPress(boolean z) {
        getAlphaViewHelper().setChangeAlphaWhenPress(z);
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        getAlphaViewHelper().onEnabledChanged(this, z);
    }

    public void setHideRadiusSide(int i) {
        this.roundedBorderHelper.setHideRadiusSide(i);
    }

    public void setLeftDividerAlpha(int i) {
        this.roundedBorderHelper.setLeftDividerAlpha(i);
        invalidate();
    }

    public void setOuterNormalColor(int i) {
        this.roundedBorderHelper.setOuterNormalColor(i);
    }

    public void setOutlineExcludePadding(boolean z) {
        this.roundedBorderHelper.setOutlineExcludePadding(z);
    }

    @Override
    public void setPressed(boolean z) {
        super.setPressed(z);
        getAlphaViewHelper().onPressedChanged(this, z);
    }

    public void setRadius(int i) {
        this.roundedBorderHelper.setRadius(i);
    }

    public void setRightDividerAlpha(int i) {
        this.roundedBorderHelper.setRightDividerAlpha(i);
        invalidate();
    }

    public void setShadowAlpha(float f) {
        this.roundedBorderHelper.setShadowAlpha(f);
    }

    public void setShadowColor(int i) {
        this.roundedBorderHelper.setShadowColor(i);
    }

    public void setShadowElevation(int i) {
        this.roundedBorderHelper.setShadowElevation(i);
    }

    public void setShowBorderOnlyBeforeL(boolean z) {
        this.roundedBorderHelper.setShowBorderOnlyBeforeL(z);
        invalidate();
    }

    public void setTopDividerAlpha(int i) {
        this.roundedBorderHelper.setTopDividerAlpha(i);
        invalidate();
    }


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
