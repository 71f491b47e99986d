/*
 * Shows a wheel picker on a bottom sheet, either over a string array or, when no array is given,
 * over a plain min-to-max number range. For an array, the indexes run from 0 to length minus 1 and
 * the strings are shown as labels. selectedIndex follows the wheel as the user scrolls and is the
 * value the sure listener receives; in range mode it is the number itself, not an index. The title
 * and selection setters only store values, which show then applies.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvarel.jinzhuang.R;
import android.widget.NumberPicker;

public class NumberPickerDialog extends BottomSheetDialog {

    public interface OnSureListener {
        void onSure(int selectedIndex);
    }

    private String[] values;

    private Button confirmButton;

    private ImageView closeButton;

    private NumberPicker picker;

    private TextView titleView;

    private OnSureListener sureListener;

    private int minValue;

    private int maxValue;

    /**
     * Holds the index or number to preselect and, after scrolling, the current one.
     */
    private int selectedIndex;

    private String selectedValue;

    private String title;

    public NumberPickerDialog(Context context, String[] values) {
        super(context);
        this.values = values;
        setContentView(R.layout.dialog_numberpicker);

        bindViews();
    }

    private void bindViews() {
        confirmButton = findViewById(R.id.btn_sure);
        closeButton = findViewById(R.id.close);
        titleView = findViewById(R.id.text_title);
        picker = findViewById(R.id.number_picker);

        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        closeButton.setOnClickListener(view -> onCloseClick(view));

        // values is null only with the range constructor, which sets min and max before bindViews
        // runs.
        if (values != null) {
            picker.setMinValue(0);
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
            picker.setValue(selectedIndex);
        } else {
            picker.setMinValue(minValue);
            picker.setMaxValue(maxValue);
            picker.setValue(selectedIndex);
        }

        // Keeps selectedIndex in step with the wheel, so onSureClick reports what is shown.
        picker.setOnValueChangedListener((picker, oldVal, newVal) -> onValueChanged(picker, oldVal, newVal));
    }

    private void onConfirmClick(View view) {
        this.dismiss();
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
        selectedIndex = newVal;
    }

    private void onSureClick(OnSureListener listener, View view) {
        // For example, with labels A, B and C and the wheel moved to C, the listener gets 2 and
        // the dialog then closes.
        if (listener != null) {
            listener.onSure(selectedIndex);
            this.dismiss();
        }
    }

    // Sets selected array-indexed value
    public void setSelectedValue(String value) {
        selectedValue = value;
        if (values == null)
            return;
        // Uses an exact match, and the last match wins. An unknown value keeps the previous
        // selection, and the wheel moves only at the next show.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                this.selectedIndex = i;
            }
        }
    }

    // Sets selected raw-indexed value
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    // Sets title
    public void setTitleText(String title) {
        this.title = title;
    }

    // Listening for confirm button click
    public void setOnSureListener(OnSureListener listener) {
        this.sureListener = listener;
        // Replaces the dismiss-only confirm handler set in bindViews.
        confirmButton.setOnClickListener(view -> onSureClick(listener, view));
    }

    @Override
    public void show() {
        super.show();

        // An empty title keeps the layout's default text.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);

        // Reapplies the stored selection on every show, so setSelectedValue or setSelectedIndex
        // called beforehand takes effect.
        picker.setValue(selectedIndex);
    }

    public NumberPickerDialog(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        setContentView(R.layout.dialog_numberpicker);

        bindViews();
    }

}
