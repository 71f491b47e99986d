/*
 * Shows a bottom sheet with two wheel pickers, each filled from a string-array resource. When the
 * confirm button is pressed, the two selected strings go to the listener and the sheet closes; the
 * close icon only closes it. Default entries can be preselected, either through the three-argument
 * constructor or the public setters. The setters look up the matching index and move the wheel to
 * it.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import android.widget.NumberPicker;

public class ChooseCarAddressDialog extends BottomSheetDialog {


    private OnChooseCarAddressListener onChooseCarAddressListener;

    public void setOnChooseCarAddressListener(OnChooseCarAddressListener onChooseCarAddressListener) {
        this.onChooseCarAddressListener = onChooseCarAddressListener;
    }

    private Button btnSure;
    private ImageView ivClose;
    private TextView tvTitle;

    private NumberPicker npAddress, npNum;
    /**
     * Copies of the two resource arrays; each picker's value is used as an index into its array.
     */
    private String[] address, num;

    /**
     * Indexes of the last matched defaults. They start at 0 and are kept when a later lookup finds
     * no match.
     */
    private int nowAddress, nowNum;

    public ChooseCarAddressDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_choose_car_address);
        initView();
    }

    public ChooseCarAddressDialog(@NonNull Context context, @Nullable String defAddress, @Nullable String defNum) {
        super(context);
        setContentView(R.layout.dialog_choose_car_address);
        initView();
        setDef(defAddress, defNum);
    }

    public void setDefAddress(@Nullable String defAddress) {
        if (address == null) {
            return;
        }
        // A null or empty default selects the first entry on the wheel, but nowAddress keeps its
        // earlier value.
        if (TextUtils.isEmpty(defAddress)) {
            npAddress.setValue(0);
            return;
        }
        // Matching is by substring, and the loop never stops early, so the last entry containing
        // the text wins. For example, with entries "AB" and "B" and the default "B", index 1 is
        // chosen.
        for (int i = 0; i < address.length; i++) {
            if (address[i].contains(defAddress)) {
                nowAddress = i;
            }
        }
        npAddress.setValue(nowAddress);
    }

    public void setDefNum(@Nullable String defNum) {
        if (num == null) {
            return;
        }
        if (TextUtils.isEmpty(defNum)) {
            npNum.setValue(0);
            return;
        }
        // Unlike the address lookup, this needs an exact match. If nothing matches, the wheel goes
        // back to the previous nowNum.
        for (int i = 0; i < num.length; i++) {
            if (defNum.equals(num[i])) {
                nowNum = i;
            }
        }
        npNum.setValue(nowNum);
    }

    private void setDef(String defAddress, String defNum) {
        setDefAddress(defAddress);
        setDefNum(defNum);
    }

    private void initView() {
        btnSure = findViewById(R.id.btn_sure);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        npAddress = findViewById(R.id.np_address);
        npNum = findViewById(R.id.np_num);
        initData();
        btnSure.setOnClickListener(view -> {
            if (onChooseCarAddressListener != null) {
                // The picker values stay within 0 to length-1, so they can be used directly as
                // array indexes.
                onChooseCarAddressListener.onSure(address[npAddress.getValue()], num[npNum.getValue()]);
            }
            dismiss();
        });
        ivClose.setOnClickListener(view -> dismiss());
    }

    private void initData() {
        // Copying the resource arrays gives this dialog its own arrays to hand to the pickers.
        address = getContext().getResources().getStringArray(R.array.car_area1).clone();
        num = getContext().getResources().getStringArray(R.array.car_area2).clone();
        npAddress.setMinValue(0);
        // The range 0 to length-1 makes each wheel step equal one array index, and
        // setDisplayedValues shows the strings in place of the numbers.
        npAddress.setMaxValue(address.length - 1);
        npAddress.setDisplayedValues(address);
        npAddress.setValue(nowAddress);

        npNum.setMinValue(0);
        npNum.setMaxValue(num.length - 1);
        npNum.setDisplayedValues(num);
        npNum.setValue(nowNum);
    }


    /**
     * Receives the two selected display strings when the user confirms.
     */
    public interface OnChooseCarAddressListener {
        void onSure(String address, String num);
    }
}
