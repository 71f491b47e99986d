/*
 * Lets the user pick a car property from a string-array resource on a wheel and, on confirm,
 * reports a numeric code derived from the chosen label. The constructor loads the labels and the
 * picker range first and then preselects the entry matching the given type, so selectValue finds
 * values already set. The public selectValue can move the wheel again later.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvarel.jinzhuang.R;
import android.widget.NumberPicker;

// Picks the car property and reports its code
public class CarPropertyDialog extends BottomSheetDialog {

    private Button confirmButton;

    private ImageView closeButton;

    private NumberPicker picker;

    private String[] values;

    private int selectedIndex;

    private OnPropertySelectedListener listener;

    public CarPropertyDialog(Context context, String type) {
        super(context);
        setContentView(R.layout.dialog_car_property);

        bindViews();

        setInitialValue(type);

    }

    private void loadValues(){
        // Load the car properties text values
        values = getContext().getResources().getStringArray(R.array.car_types).clone();

        picker.setMinValue(0);
        // The range covers the array's indices, and the labels are shown in place of the numbers.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(selectedIndex);
    }

    private void setInitialValue(String carProperty){
        selectValue(carProperty);
    }

    private void bindViews(){
        confirmButton = findViewById(R.id.btn_sure);
        closeButton = findViewById(R.id.close);
        picker = findViewById(R.id.car_picker);

        loadValues();

        // Set after the range, because setting min and max makes NumberPicker recompute wrapping
        // itself.
        picker.setWrapSelectorWheel(false);

        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    private void onConfirmClick(View view){
        // Without a listener, confirm only dismisses.
        if (listener != null) {

            String text = values[picker.getValue()];
            String code;

            // Maps the five known labels to codes 0 to 4. Any other label yields 5.
            switch (text){
                case "网约车":
                    code = "0";
                    break;
                case "私家车":
                    code = "1";
                    break;
                case "出租车":
                    code = "2";
                    break;
                case "物流车":
                    code = "3";
                    break;
                case "企业用车":
                    code = "4";
                    break;
                default:
                    code = "5";
                    break;
            }

            listener.onSelected(code);
        }

        this.dismiss();
    }

    private void onCloseClick(View view){
        this.dismiss();
    }

    // Sets selected value
    public void selectValue(String type){
        // Guards calls made before loadValues has run. After construction, values is always set.
        if (values == null)
            return;

        // An empty or null type moves the wheel to index 0 but leaves selectedIndex unchanged.
        if (TextUtils.isEmpty(type)){
            picker.setValue(0);
            return;
        }

        // Uses a substring match, and the last matching index wins. If type occurs in entries 1
        // and 3, entry 3 is chosen; with no match, the previous selectedIndex is reapplied.
        for (int i = 0; i < values.length; i++){
            if (values[i].contains(type)){
                this.selectedIndex = i;
            }
        }
        picker.setValue(selectedIndex);
    }

    // Listener for dialog callback
    public void setOnChooseCarPropertiesListener(OnPropertySelectedListener listener){
        // Replaces any earlier listener. It is read only when confirm is pressed, so it can be set
        // after show.
        this.listener = listener;
    }

    // Property selected listener
    public interface OnPropertySelectedListener {
        void onSelected(String code);
    }
}
