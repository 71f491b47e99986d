/*
 * Resizes a check box's compound drawables to sizes set in XML, reusing the attribute set declared
 * for MyTextView. Only the two-argument constructor reads the sizes. It applies them once, to the
 * drawables present at that moment, and drawables set later keep their own bounds. A missing
 * attribute gives 0, so that drawable gets empty bounds.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.velvarel.jinzhuang.R;

public class MyCheckBox extends AppCompatCheckBox {
    private float startDrawableWidth;
    private float startDrawableHeight;
    private float topDrawableWidth;
    private float topDrawableHeight;
    private float endDrawableWidth;
    private float endDrawableHeight;
    private float bottomDrawableWidth;
    private float bottomDrawableHeight;


    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reuses the MyTextView attributes; getDimensionPixelSize rounds to whole pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);

        startDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.MyTextView_leftDrawableWidth, 0);
        startDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.MyTextView_leftDrawableHeight, 0);

        topDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.MyTextView_topDrawableWidth, 0);
        topDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.MyTextView_topDrawableHeight, 0);

        endDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.MyTextView_rightDrawableWidth, 0);
        endDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.MyTextView_rightDrawableHeight, 0);

        bottomDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.MyTextView_bottomDrawableWidth, 0);
        bottomDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.MyTextView_bottomDrawableHeight, 0);

        typedArray.recycle();

        // Reads the relative slots start, top, end and bottom, and sizes them with the left, top,
        // right and bottom attributes in that order.
        Drawable[] drawables = getCompoundDrawablesRelative();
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
        // Hands the four back through the absolute setter, which takes them as left, top, right
        // and bottom. It uses the bounds set above rather than the drawables' intrinsic sizes.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
