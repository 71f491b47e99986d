// Stand-in for SplitEditText (com.king.view, not served here): an EditText typed in boxes from left to right (the cursor stays at the end) that reports each change of its text and reports the text as completed once it reaches the split count.
package com.king.view.splitedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditText extends AppCompatEditText {

    public interface OnTextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }

    /** Plate numbers have up to 8 characters (new-energy plates). */
    private int splitCount = 8;
    private OnTextInputListener onTextInputListener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextInputListener == null) {
                    return;
                }
                String text = s.toString();
                onTextInputListener.onTextInputChanged(text, text.length());
                if (text.length() >= splitCount) {
                    onTextInputListener.onTextInputCompleted(text);
                }
            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int end = getText() == null ? 0 : getText().length();
        if (selStart == selEnd && selStart != end) {
            setSelection(end);
        }
    }

    public void setSplitCount(int splitCount) {
        this.splitCount = splitCount;
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.onTextInputListener = listener;
    }
}
