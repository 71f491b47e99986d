/*
 * Gives an edit field compound drawables at sizes set in XML, sharing the attribute set declared
 * for MyTextView. The sizes are read and applied only in the two-argument constructor, and only to
 * drawables present at that point. Drawables set later keep their own bounds. An absent attribute
 * means 0, and so empty bounds for that drawable.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvarel.jinzhuang.R;

/**
 * 自定义drawable宽高的EditText
 */
public class MyEditText extends AppCompatEditText {
	private float startDrawableWidth;
	private float startDrawableHeight;
	private float topDrawableWidth;
	private float topDrawableHeight;
	private float endDrawableWidth;
	private float endDrawableHeight;
	private float bottomDrawableWidth;
	private float bottomDrawableHeight;


	public MyEditText(Context context) {
		super(context);
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Shares the MyTextView attributes; sizes are rounded to whole pixels.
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

		// Relative order is start, top, end, bottom, matched here to the left, top, right and
		// bottom attributes.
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
		// setCompoundDrawables places them as left, top, right and bottom, and keeps the bounds
		// set above instead of resetting them to intrinsic sizes.
		setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
	}
}
