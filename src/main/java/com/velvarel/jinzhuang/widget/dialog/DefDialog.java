/*
 * Shows a centred dialog with an optional title, a content text and left and right text buttons,
 * all configured through chained setters before show(). show() decides whether the title and left
 * button are visible from two flags, and attaches any given click listeners. It also adds touch
 * handlers that close the dialog on press-down and then fire the button's click.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class DefDialog extends Dialog {
    private View.OnClickListener leftListener, rightListener;
    private TextView tvContent, tvLeft, tvRight, tvTitle;
    /**
     * isTitle stays false until a title is given, so by default the title is hidden when show()
     * runs.
     */
    private boolean isTitle, isOnlyButton;

    public DefDialog(@NonNull Context context) {
        // Uses the DefDialog style resource as the dialog theme.
        super(context, R.style.DefDialog);
        setContentView(R.layout.widget_my_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent); //背景透明
        }
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvLeft = (TextView) findViewById(R.id.tv_cancel);
        tvRight = (TextView) findViewById(R.id.tv_sure);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments. It behaves the same as title()
     * and returns this for chaining.
     */
    public DefDialog setTitle(String title) {
        tvTitle.setText(title);
        isTitle = true;
        return this;
    }

    public DefDialog title(String title) {
        tvTitle.setText(title);
        isTitle = true;
        return this;
    }

    public DefDialog content(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * Also sets isOnlyButton, the same flag that onlyButton() writes, so whichever of the two is
     * called last decides.
     */
    public DefDialog leftText(String text) {
        tvLeft.setText(text);
        isOnlyButton = true;
        return this;
    }

    public DefDialog rightText(String text) {
        tvRight.setText(text);
        return this;
    }

    public DefDialog contentColor(@ColorInt int color) {
        tvContent.setTextColor(color);
        return this;
    }

    public DefDialog leftColor(@ColorInt int color) {
        tvLeft.setTextColor(color);
        return this;
    }

    public DefDialog rightColor(@ColorInt int color) {
        tvRight.setTextColor(color);
        return this;
    }

    public DefDialog leftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public DefDialog rightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    /**
     * When true, show() hides the left button and leaves only the right one.
     */
    public DefDialog onlyButton(boolean isOnlyButton) {
        this.isOnlyButton = isOnlyButton;
        return this;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        // The views exist from the constructor, so they can be adjusted after super.show() as well
        // as before.
        super.show();
        if (isTitle) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (isOnlyButton) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
        }
        // A listener is attached only when one was given. Without one, the button still closes the
        // dialog through its touch handler.
        if (rightListener != null) {
            tvRight.setOnClickListener(rightListener);
        }
        if (leftListener != null) {
            tvLeft.setOnClickListener(leftListener);
        }
        // On press-down the dialog is closed first and then performClick runs the listener at
        // once, so it fires on press rather than release. Returning false leaves the event to the
        // view.
        tvRight.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
                tvRight.performClick();
            }
            return false;
        });
        tvLeft.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
                tvLeft.performClick();
            }
            return false;
        });
    }

    /**
     * @param cancelable true can cancel
     */
    public DefDialog cancel(Boolean cancelable) {
        // The Boolean is unboxed, so null throws a NullPointerException. Passing false stops the
        // back key and outside touches from closing the dialog.
        setCancelable(cancelable);

        return this;
    }
}
