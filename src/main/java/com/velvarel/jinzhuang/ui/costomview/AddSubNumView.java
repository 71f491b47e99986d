/*
 * A horizontal three-cell stepper built in code with a minus cell, the number and a plus cell. All
 * three cells come from button(). The two with a non-zero step share one click rule on num, which
 * starts at 1, never drops below 1 and has no upper limit.
 */
package com.velvarel.jinzhuang.ui.costomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper of the order screen: "-", the number (from 1), "+"; each change is reported.
 */
public class AddSubNumView extends LinearLayout {

    private final TextView numView;
    /**
     * Kept in step with numView's text. Only the click handler made in button changes it.
     */
    private int num = 1;
    private OnNumberChangeListener listener;

    public AddSubNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button(context, "-", -1));
        numView = button(context, "1", 0);
        addView(numView);
        addView(button(context, "+", 1));
    }

    private TextView button(Context context, String text, final int step) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // A minimum width of 40 dp in pixels, e.g. 80 px at density 2.0. The cast drops any
        // fraction.
        view.setMinWidth((int) (40 * getResources().getDisplayMetrics().density));
        // Step 0 marks the number cell, which gets no click handler.
        if (step != 0) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A step that would go below 1 is refused without touching the text or calling
                    // the listener, so at 1 the minus cell does nothing.
                    if (num + step < 1) {
                        return;
                    }
                    num += step;
                    numView.setText(String.valueOf(num));
                    if (listener != null) {
                        listener.onNumberChange(num);
                    }
                }
            });
        }
        return view;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    public interface OnNumberChangeListener {
        void onNumberChange(int num);
    }
}
