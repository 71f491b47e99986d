/*
 * Shows a bottom sheet with one full-width button per label plus a cancel button from the layout.
 * The labels and their click listeners come from parallel arrays set through chained setters. The
 * rows are rebuilt each time show() runs. Every row button and the cancel button close the sheet
 * as soon as they are pressed down, then fire their click listener. show() expects both arrays to
 * be set, because refView reads their lengths.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velvarel.jinzhuang.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChooseBottomDialog extends BottomSheetDialog {

    private Context context;
    private String[] strings;
    private View.OnClickListener[] listeners;
    private View.OnClickListener cancelListener;
    private Button btnCancel;
    private LinearLayout llParent;

    public ChooseBottomDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_choose_bottom);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        llParent = (LinearLayout) findViewById(R.id.ll_parent);
        if (getWindow() != null) {
            // Makes the sheet's own container transparent, so only the background drawn by the
            // inflated layout shows behind the buttons.
            getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
    }

    public ChooseBottomDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ChooseBottomDialog setListeners(View.OnClickListener[] listeners) {
        this.listeners = listeners;
        return this;
    }

    public ChooseBottomDialog setStrings(String[] strings) {
        this.strings = strings;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void refView() {
        // Clears the rows from any earlier show(), so showing the same dialog again does not add a
        // second copy of each button.
        llParent.removeAllViews();
        // Rows are built only when the arrays match in length and are not empty. For example,
        // three labels with two listeners give no rows, and only the cancel button is shown.
        if (strings.length == listeners.length && strings.length > 0) {
            for (int i = 0; i < strings.length; i++) {
                Button button = new Button(context);
                button.setBackgroundResource(R.drawable.selector_choose_dialog);
                button.setText(strings[i]);
                // 34 AutoSize units are turned into pixels, which is why the size is passed with
                // the raw-pixel unit rather than sp.
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 34));
                button.setTextColor(ContextCompat.getColor(getContext(), R.color.color_050505));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(context, 88));
                layoutParams.setMargins(0, AutoSizeUtils.mm2px(context, 5), 0, 0);
                // A null listener entry still gives a working row: the touch handler below closes
                // the sheet, but nothing else happens.
                if (listeners[i] != null) {
                    button.setOnClickListener(listeners[i]);
                }
                // On press-down the sheet is closed first and then the listener is run straight
                // away through performClick. Returning false leaves the event to the button's
                // normal handling.
                button.setOnTouchListener((view, motionEvent) -> {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        dismiss();
                        button.performClick();
                    }
                    return false;
                });
                llParent.addView(button, layoutParams);
                // After the last row only, adds a 1-unit-high grey line, inset 10 units on each
                // side.
                if (i == strings.length - 1) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(context, 1));
                    int lineMargin = AutoSizeUtils.mm2px(context, 10);
                    lineParams.setMargins(lineMargin, 0, lineMargin, 0);
                    llParent.addView(linearLayout, lineParams);
                }

            }
        }
        // The cancel button follows the same pattern: it closes the sheet on press-down, then
        // performs its click.
        btnCancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss();
                    btnCancel.performClick();
                }
                return false;
            }
        });
        // A cancel listener replaces the button's click handler only when one was given.
        if (cancelListener != null){
            btnCancel.setOnClickListener(cancelListener);
        }

    }

    @Override
    public void show() {
        // The rows are built before super.show(), so the sheet is measured with them already in
        // place.
        refView();
        super.show();
    }
}
