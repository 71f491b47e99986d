/*
 * Sets the text size of the number picker's input field from a numberTextSize attribute, with 28
 * as the default. Every addView overload passes the new child to applyTextSize. The two-argument
 * constructor also re-applies the size to existing children once the attribute has been read.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.velvarel.jinzhuang.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyNumberPicker extends NumberPicker {
	private float textSize = 28;

	public MyNumberPicker(Context context) {
		super(context);
	}

	public MyNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyNumberPicker);
		// The pixel value from getDimension, or the default 28, is later passed through mm2px, so
		// there it counts as millimetres.
		textSize = typedArray.getDimension(R.styleable.MyNumberPicker_numberTextSize, textSize);
		typedArray.recycle();
		// The base constructor added the input before textSize was set, so it gets the size now.
		for (int i = 0; i < getChildCount(); i++) {
			applyTextSize(getChildAt(i));
		}
	}

	public MyNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void addView(View child) {
		super.addView(child);
		applyTextSize(child);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		applyTextSize(child);
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);
		applyTextSize(child);
	}

	@Override
	public void addView(View child, int index) {
		super.addView(child, index);
		applyTextSize(child);
	}

	@Override
	public void addView(View child, int width, int height) {
		super.addView(child, width, height);
		applyTextSize(child);
	}

	/**
	 * Only EditText children change. Their size is set in pixels from mm2px of textSize, so the
	 * default 28 becomes whatever 28 mm converts to on this screen.
	 */
	public void applyTextSize(View view) {
		if (view instanceof EditText) {
			(((EditText) view)).setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(),textSize));
		}
	}
}
