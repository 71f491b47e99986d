// Stand-in for VerifyEditText (com.github.cirno_poi verifyedittextlibrary, not served here): a code input that shows each digit in its own box and reports when every box is filled.
package com.github.cirno_poi.verifyedittextlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyEditText extends EditText {

    public interface InputCompleteListener {
        void inputComplete(VerifyEditText et, String content);
    }

    private static final int BOX_COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputCompleteListener inputCompleteListener;

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        setCursorVisible(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
    }

    public String getContent() {
        return getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (inputCompleteListener != null && text.length() == BOX_COUNT) {
            inputCompleteListener.inputComplete(this, text.toString());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes and their digits replace the plain text drawing.
        float gap = getWidth() / (BOX_COUNT * 5f);
        float side = Math.min((getWidth() - gap * (BOX_COUNT + 1)) / BOX_COUNT, getHeight() - 2 * gap);
        float top = (getHeight() - side) / 2;
        String content = getContent();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < BOX_COUNT; i++) {
            float left = gap + i * (side + gap);
            boxPaint.setColor(i == content.length() && isFocused() ? getCurrentTextColor() : Color.GRAY);
            canvas.drawRect(left, top, left + side, top + side, boxPaint);
            if (i < content.length()) {
                float baseline = top + side / 2 - (fm.ascent + fm.descent) / 2;
                canvas.drawText(String.valueOf(content.charAt(i)), left + side / 2, baseline, textPaint);
            }
        }
    }
}
