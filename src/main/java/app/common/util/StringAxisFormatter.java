/*
 * Maps chart axis positions to text labels by index. The value is truncated to an int, so 3.6
 * becomes index 3. Positions 0 and 7, and any index at or beyond the list size, give an empty
 * label.
 */
package app.common.util;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * StringAxisFormatter
 * 标签格式化
 */
public class StringAxisFormatter extends ValueFormatter {

    private List<String> labels;

    public StringAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // A null or empty label list gives an empty label for every value.
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        int size = labels.size();
        // Exactly 0 and 7 always map to "", even when labels exist at those indexes.
        if (value != 0 && value != 7) {
            int position = (int) value;
            if (size > position) {
                return labels.get(position);
            }
        }
        return "";
    }
}
