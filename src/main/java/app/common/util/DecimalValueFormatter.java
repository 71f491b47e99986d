package app.common.util;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

// 小数格式化类
public class DecimalValueFormatter extends f3.e_2 {

    private DecimalFormat format;

    public DecimalValueFormatter() {
        // The integer part is optional, so 0.5 formats as ".50" and 12.345 as "12.35".
        format = new DecimalFormat("#.00");
    }

    @Override
    public String h(Entry entry) {
        // Formats whatever entry.c() returns.
        return format.format(entry.c());
    }
}
