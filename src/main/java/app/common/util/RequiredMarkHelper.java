/*
 * Puts an asterisk and a space in front of a TextView's text and colors only the asterisk. The
 * label's text is replaced in place.
 */
package app.common.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 必填项红色星号工具类
 */
public class RequiredMarkHelper {
    /**
     * 在TextView文本前添加红色星号
     * @param textView 目标文本视图
     */
    public static void addRequiredMark(TextView textView) {
        // toString drops any spans already on the text, so earlier styling is lost, and a second
        // call gives "* * label" with only the first asterisk colored.
        String originalText = textView.getText().toString();
        // 创建带红星号的文本
        SpannableString spannable = new SpannableString("* " + originalText);
        // 设置红色星号（第0位）
        spannable.setSpan(
                new ForegroundColorSpan(Color.parseColor("#D0021B")), // 红色
                0, 
                1, 
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        
        // 设置到TextView
        textView.setText(spannable);
    }
}
