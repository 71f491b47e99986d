/*
 * Draws a vertical strip of 27 index letters, A to Z then #, and reports the letter under the
 * finger as it moves along the strip. Touch handling turns the finger's y into a row index, calls
 * the listener only when the index changes, and resets the selection on lift-up. Drawing splits
 * the height into equal rows and centres each letter horizontally. While a finger is down, the
 * whole strip gets a colour fill.
 */
package com.velvarel.jinzhuang.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.permission.ColorResolver;
import com.velvarel.jinzhuang.R;

/**
 * 右侧字母选择器
 */
public class LetterListView extends View {
    OnTouchingLetterChangedListener listener;
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#"};
    private Context context;
    int selectedIndex = -1;
    Paint paint = new Paint();
    boolean isTouching = false;

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LetterListView(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Row from y: with height 540, y 130 gives 130 / 540 * 27 = 6.5, truncated to 6, which is
        // letter G. Truncation toward zero also maps a slightly negative y to row 0. A y at or
        // past the bottom gives 27 or more and is rejected below.
        final int click_selectedIndex = (int) (y / getHeight() * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                // Without a listener the selection is neither stored nor redrawn, and a repeated
                // row is not reported again.
                if (oldSelectedIndex != click_selectedIndex && listener != null) {
                    if (click_selectedIndex >= 0 && click_selectedIndex < LETTERS.length) {
                        listener.onTouchingLetterChanged(LETTERS[click_selectedIndex]);
                        selectedIndex = click_selectedIndex;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldSelectedIndex != click_selectedIndex
                        && listener != null) {
                    if (click_selectedIndex >= 0 && click_selectedIndex < LETTERS.length) {
                        listener.onTouchingLetterChanged(LETTERS[click_selectedIndex]);
                        selectedIndex = click_selectedIndex;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                // Reset to -1 so the next press reports its letter even if it is the row just
                // left.
                selectedIndex = -1;
                invalidate();
                break;
        }
        // Consumes every event without passing it on, so this view keeps the whole gesture.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isTouching) {
            canvas.drawColor(Color.parseColor("#08000000"));
        }
        int i = 0;
        int height = getHeight();
        int width = getWidth();
        // Integer row height: 540 / 27 = 20, so the baseline of letter i sits at 20 * (i + 1),
        // with A at 20 and # at 540. Leftover pixels gather at the bottom.
        int singleHeight = height / LETTERS.length;
        for (String LETTER : LETTERS) {
            // The paint is reset at the end of each pass, so the colour, the fixed 32 px size and
            // anti-aliasing are set again for every letter.
            paint.setColor(ColorResolver.getColor(getContext(), R.color.blue_active));
            paint.setTextSize(32);
            paint.setAntiAlias(true);
            // Left edge of the text, chosen so its measured width is centred on the strip.
            float xPos = width / 2 - paint.measureText(LETTER) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTER, xPos, yPos, paint);
            paint.reset();
            i++;
        }

    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
