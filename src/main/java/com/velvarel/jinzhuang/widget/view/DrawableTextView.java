/*
 * Extends the skin-aware TextView so each of its four compound drawables is drawn at a size given
 * in XML instead of its own. The two-argument constructor, which LayoutInflater uses, reads eight
 * dimensions into fields. Every draw then resizes whichever drawables are present to those sizes
 * and sets them back. A missing attribute leaves 0, and built through the other constructors every
 * size stays 0, giving that drawable empty bounds.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.velvarel.jinzhuang.R;

import skin.support.widget.SkinCompatTextView;

/**
 * 自定义drawable宽高的TextView
 */
public class DrawableTextView extends SkinCompatTextView {

    private float leftDrawableWidth;
    private float leftDrawableHeight;
    private float topDrawableWidth;
    private float topDrawableHeight;
    private float rightDrawableWidth;
    private float rightDrawableHeight;
    private float bottomDrawableWidth;
    private float bottomDrawableHeight;


    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);

        // getDimension gives pixels, later truncated to int.
        leftDrawableWidth = typedArray.getDimension(R.styleable.DrawableTextView_leftDrawableWidth, 0);
        leftDrawableHeight = typedArray.getDimension(R.styleable.DrawableTextView_leftDrawableHeight, 0);

        topDrawableWidth = typedArray.getDimension(R.styleable.DrawableTextView_topDrawableWidth, 0);
        topDrawableHeight = typedArray.getDimension(R.styleable.DrawableTextView_topDrawableHeight, 0);

        rightDrawableWidth = typedArray.getDimension(R.styleable.DrawableTextView_rightDrawableWidth, 0);
        rightDrawableHeight = typedArray.getDimension(R.styleable.DrawableTextView_rightDrawableHeight, 0);

        bottomDrawableWidth = typedArray.getDimension(R.styleable.DrawableTextView_bottomDrawableWidth, 0);
        bottomDrawableHeight = typedArray.getDimension(R.styleable.DrawableTextView_bottomDrawableHeight, 0);

        typedArray.recycle();
    }

    public DrawableTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds are applied after the text is drawn. setCompoundDrawables then hands the resized
        // set back to the TextView for later draws and layout.
        super.onDraw(canvas);
        applyDrawableBounds();
    }

    /**
     * 调整图片大小
     */
    private void applyDrawableBounds() {

        // getCompoundDrawables returns left, top, right and bottom in that order. An empty slot is
        // null, is skipped here and is passed back as null.
        Drawable leftDrawable = getCompoundDrawables()[0];
        if (leftDrawable != null) {
            // The float is truncated, so 24.7 px becomes 24.
            leftDrawable.setBounds(0, 0, (int) leftDrawableWidth, (int) leftDrawableHeight);
        }
        Drawable topDrawable = getCompoundDrawables()[1];
        if (topDrawable != null) {
            topDrawable.setBounds(0, 0, (int) topDrawableWidth, (int) topDrawableHeight);
        }
        Drawable rightDrawable = getCompoundDrawables()[2];
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, (int) rightDrawableWidth, (int) rightDrawableHeight);
        }
        Drawable bottomDrawable = getCompoundDrawables()[3];
        if (bottomDrawable != null) {
            bottomDrawable.setBounds(0, 0, (int) bottomDrawableWidth, (int) bottomDrawableHeight);
        }
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);

    }
}
