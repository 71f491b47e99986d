package com.velvarel.jinzhuang.utils.view;

import android.graphics.Paint;

public class AutoViewUtils {

    /***
     * 获取画笔中文字的高度
     */
    public static float measureTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative (above the baseline), so Math.abs turns it into a positive distance;
        // descent (below the baseline) is then added.
        return Math.abs(fontMetrics.ascent) + fontMetrics.descent;
    }

    /***
     * 获取画笔中文字的宽度
     */
    public static int getTextWidth(Paint paint, String text) {
        int width = 0;
        // Null or empty text gives 0.
        if (text != null && text.length() > 0) {
            int len = text.length();
            float[] widths = new float[len];
            paint.getTextWidths(text, widths);
            for (int j = 0; j < len; j++) {
                // Each glyph is rounded up separately. For example, widths 3.2 and 4.1 give 4 + 5
                // = 9.
                width += (int) Math.ceil(widths[j]);
            }
        }
        return width;
    }

}
