/*
 * Applies foreground-colour spans to a TextView's current text, either a red required-field star
 * or a chosen colour over an index range.
 */
package com.velvarel.jinzhuang.utils;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextViewStyleUtils {

    /**
     * 添加必输内容标记
     *
     * @param textView
     */
    public static void addMustInputText(TextView textView) {
        // The text gets a "* " prefix and only index 0, the star, is coloured red. Calling this
        // twice adds a second star.
        SpannableString spannableString = new SpannableString("* " + textView.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#D0021B"));
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    /**
     * 将文本中 s 到 e 的部分设为指定颜色
     *
     * @param tv
     * @param s
     * @param e
     * @param color
     */
    public static void setIndexTv(TextView tv, int s, int e, @ColorInt int color) {
        // toString() drops any existing spans, so earlier colouring is lost. s and e must satisfy
        // 0 ≤ s ≤ e ≤ length, otherwise setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(tv.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(color), s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

}
