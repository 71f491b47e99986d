/*
 * Lets the user pick one entry with a NumberPicker in a bottom sheet, either from a list of labels
 * or from an integer range. Both constructors load the layout and call initView, which sets up the
 * picker for its mode and tracks the selection in nowPos. In label mode nowPos is an index into
 * strings; in range mode it is the picked number itself. show() applies the title and restores the
 * picker to nowPos, and the sure button reports nowPos through OnSureListener.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import android.widget.NumberPicker;

public class ThemeChooseBottomDialog extends BottomSheetDialog {
    private ImageView ivClose;
    private TextView tvTitle;
    private NumberPicker numberPicker;
    private Button btnSure;

    private String title;
    private String[] strings;
    private int startNum;
    private int endNum;
    private int nowPos;
    private OnSureListener onSureListener;
    private String nowValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the dismiss-only handler from initView. After this, the button closes the sheet
     * only when the listener is non-null.
     */
    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
        btnSure.setOnClickListener(view -> {
            if (onSureListener != null) {
                onSureListener.onSure(nowPos);
                dismiss();
            }
        });
    }

    public String getNowValue() {
        return nowValue;
    }

    /**
     * Maps a label to its index. If the label repeats, the last match wins; if it is absent,
     * nowPos is unchanged. In range mode strings is null, so only the text is stored.
     */
    public void setNowValue(String nowValue) {
        this.nowValue = nowValue;
        if (strings == null) {
            return;
        }
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].equals(nowValue)) {
                nowPos = i;
            }
        }
    }

    /**
     * The value must fit the picker's range: an index in label mode, or a number from startNum to
     * endNum in range mode.
     */
    public void setNowPos(int nowPos) {
        this.nowPos = nowPos;
    }

    public ThemeChooseBottomDialog(@NonNull Context context, String[] strings) {
        super(context);
        this.strings = strings;
        setContentView(R.layout.dialog_theme_choose_bottom);
        initView();
    }

    public ThemeChooseBottomDialog(@NonNull Context context, int startNum, int endNum) {
        super(context);
        this.startNum = startNum;
        this.endNum = endNum;
        setContentView(R.layout.dialog_theme_choose_bottom);
        initView();
    }

    private void initView() {
        btnSure = findViewById(R.id.btn_sure);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        numberPicker = findViewById(R.id.numberPicker);
        btnSure.setOnClickListener(view -> {
            dismiss();
        });
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // For example, labels {"A","B","C"} give min 0 and max 2. The picker shows the labels
        // while its value stays an index.
        if (strings != null) {
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(strings.length - 1);
            numberPicker.setDisplayedValues(strings);
            numberPicker.setValue(nowPos);
        } else {
            numberPicker.setMinValue(startNum);
            numberPicker.setMaxValue(endNum);
            // Range mode starts on the lowest number. For example, 1 to 12 gives nowPos 1, and
            // picking 5 makes nowPos 5.
            nowPos = startNum;
            numberPicker.setValue(nowPos);
        }
        numberPicker.setOnValueChangedListener((picker, oldValue, newValue) -> nowPos = newValue);
    }


    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Re-syncs the picker with any nowPos changed through setNowValue or setNowPos after
        // construction.
        numberPicker.setValue(nowPos);
    }

    public interface OnSureListener {
        public void onSure(int nowPos);
    }


}
