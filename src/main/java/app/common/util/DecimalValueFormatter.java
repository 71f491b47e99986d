/*
 * Chart value formatter that prints each point label with two decimal places, using
 * DecimalFormat's default rounding.
 */
package app.common.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

// 小数格式化类
public class DecimalValueFormatter extends ValueFormatter {

    private DecimalFormat format;

    public DecimalValueFormatter() {
        // In "#.00" the integer digits are optional. So 3.456 becomes "3.46" and 0.5 becomes ".50"
        // with no leading zero.
        format = new DecimalFormat("#.00");
    }

    @Override
    public String getPointLabel(Entry entry) {
        // Formats the entry's y value.
        return format.format(entry.getY());
    }
}
