/*
 * The two-argument constructor reads a width and a height for each side from the MyTextView
 * styleable. It applies them as bounds to whichever compound drawables the parent constructor
 * already set, then hands the drawables back through setCompoundDrawables, which keeps those
 * bounds. The one-argument constructor skips all of this, so the drawables keep their existing
 * bounds.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.velvarel.jinzhuang.R;

/**
 * 自定义RadioButton,可以设置四周加drawable大小
 */
public class MyRadioButton extends AppCompatRadioButton {

    /**
     * Pixel sizes kept as float but read only once, in the constructor, and cast back to int for
     * setBounds.
     */
    private float startDrawableWidth;
    private float startDrawableHeight;
    private float topDrawableWidth;
    private float topDrawableHeight;
    private float endDrawableWidth;
    private float endDrawableHeight;
    private float bottomDrawableWidth;
    private float bottomDrawableHeight;

    public MyRadioButton(Context context) {
        super(context);
    }

    /**
     * Sizes are read from the MyTextView styleable. A missing attribute gives 0, and the drawable
     * on that side is then bounded to 0 by 0.
     */
    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Shares the MyTextView attribute set, so the same XML size attributes work on both
        // widgets.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);

        // The left attributes feed the start side. getDimensionPixelSize rounds to whole pixels:
        // 24dp on a density-2 screen gives 48, so the start drawable gets bounds 0, 0, 48, 48.
        startDrawableWidth = a.getDimensionPixelSize(R.styleable.MyTextView_leftDrawableWidth, 0);
        startDrawableHeight = a.getDimensionPixelSize(R.styleable.MyTextView_leftDrawableHeight, 0);
        topDrawableWidth = a.getDimensionPixelSize(R.styleable.MyTextView_topDrawableWidth, 0);
        topDrawableHeight = a.getDimensionPixelSize(R.styleable.MyTextView_topDrawableHeight, 0);
        endDrawableWidth = a.getDimensionPixelSize(R.styleable.MyTextView_rightDrawableWidth, 0);
        endDrawableHeight = a.getDimensionPixelSize(R.styleable.MyTextView_rightDrawableHeight, 0);
        bottomDrawableWidth = a.getDimensionPixelSize(R.styleable.MyTextView_bottomDrawableWidth, 0);
        bottomDrawableHeight = a.getDimensionPixelSize(R.styleable.MyTextView_bottomDrawableHeight, 0);
        a.recycle();

        // The array comes in start, top, end, bottom order, which indexes 0 to 3 below follow.
        Drawable drawables[] = getCompoundDrawablesRelative();

        if (drawables[0] != null) {
            drawables[0].setBounds(0, 0, (int) startDrawableWidth, (int) startDrawableHeight);
        }
        if (drawables[1] != null) {
            drawables[1].setBounds(0, 0, (int) topDrawableWidth, (int) topDrawableHeight);
        }
        if (drawables[2] != null) {
            drawables[2].setBounds(0, 0, (int) endDrawableWidth, (int) endDrawableHeight);
        }
        if (drawables[3] != null) {
            drawables[3].setBounds(0, 0, (int) bottomDrawableWidth, (int) bottomDrawableHeight);
        }
        // setCompoundDrawables draws each drawable at its current bounds, which is why the bounds
        // are set first; the intrinsic-bounds variant would replace them.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

}
