/*
 * Adds a clear-text button to an edit field: a right-hand drawable that appears only while the
 * field has focus and holds text, and that empties the field when tapped. Focus changes and text
 * changes both feed setClearIconVisible, and the focused flag set by the focus callback gates the
 * text callback. An optional external ImageView, given through setImageView, is shown or hidden in
 * step with the icon. The drawable comes from the XML right drawable if one is set, otherwise from
 * a default resource.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.permission.ColorResolver;

import me.jessyan.autosize.utils.AutoSizeUtils;
import com.velvarel.jinzhuang.R;

public class EditTextClean extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private ImageView clearImageView;

    /**
     * 删除按钮的图片
     */
    private Drawable clearDrawable;
    /**
     * Set only by onFocusChange; while it is false, text edits do not change the icon.
     */
    private boolean focused;

    public EditTextClean(Context context) {
        // Chains down to the three-argument constructor so initClearDrawable runs however the view
        // is created.
        this(context, null);
    }

    public EditTextClean(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextClean(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearDrawable();
    }
    private void initClearDrawable() {
        // 获取drawableRight，如果没有，就用用默认的
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ColorResolver.getDrawable(getContext(), R.mipmap.edit_clern);
        }
        // Square bounds of the mm2px value of 30 are needed because setCompoundDrawables draws
        // with a drawable's bounds as given.
        int drawableWidth = AutoSizeUtils.mm2px(getContext(),30);
        clearDrawable.setBounds(0, 0, drawableWidth, drawableWidth);
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }


    /**
     * The ImageView is only shown or hidden here; nothing in this class gives it a click action.
     */
    public void setImageView(ImageView imageView) {
        this.clearImageView = imageView;
    }

    /**
     * Returns an empty string instead of null when the editable is absent.
     */
    public String getStringText(){
        return getText() == null ? "" : getText().toString();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            // On gaining focus the icon shows only if text is already there; losing focus always
            // hides both the icon and the external view.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (clearImageView != null) {
            if (hasFocus) {
                if (getText().length() > 0) {
                    clearImageView.setVisibility(VISIBLE);
                } else {
                    clearImageView.setVisibility(GONE);
                }
            } else {
                clearImageView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Edits made while unfocused, such as setText from code, leave the icon and the external
        // view as they are.
        if (focused) {
            setClearIconVisible(s.length() > 0);
            if (clearImageView != null) {
                if (s.length() > 0) {
                    clearImageView.setVisibility(VISIBLE);
                } else {
                    clearImageView.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // True when the lift-up lands in the band taken by the right drawable and its
                // drawable padding. With width 600, total right padding 80 and right padding 20, x
                // must lie strictly between 520 and 580.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                // A drawable is present here only while the icon is shown, so taps in that band
                // while it is hidden leave the text alone.
                if (getCompoundDrawables()[2] != null) {
                    if (touchable) {
                        // Clearing fires onTextChanged, which hides the icon when the field is
                        // focused; the event still goes to the superclass afterwards.
                        this.setText("");
                    }
                }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置删除图片的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        // Swaps only the right slot and keeps whatever left, top and bottom drawables are set.
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
