/*
 * Shows a bottom sheet that lists label/value rows from a map, each row with a thin line above it,
 * and a confirm button plus a close icon. setMap rebuilds the rows at once. setSureListener swaps
 * in a confirm handler that calls the listener and then closes the sheet. A touch handler on the
 * scroll view decides whether a drag scrolls the list or moves the sheet. show() resets the list
 * to the top.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ConfirmInvoiceDialog extends BottomSheetDialog {

    private ScrollView scrollView;
    private Map<String, String> map;

    /**
     * Stored for reference only; the click handler captures the parameter passed to
     * setSureListener.
     */
    private View.OnClickListener sureListener;

    public ConfirmInvoiceDialog setMap(Map<String, String> map) {
        this.map = map;
        // The rows are built here rather than in show(), so each call to setMap replaces the rows
        // straight away.
        setContentData();
        return this;
    }

    public ConfirmInvoiceDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        // Replaces the constructor's close-only handler. The listener runs before the sheet is
        // closed.
        btnSure.setOnClickListener(view -> {
            if (sureListener != null) {
                sureListener.onClick(view);
            }
            dismiss();
        });
        return this;
    }

    private ImageView ivClose;
    private LinearLayout llContent;
    private Button btnSure;

    @SuppressLint("ClickableViewAccessibility")
    public ConfirmInvoiceDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm_invoice);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        btnSure = (Button) findViewById(R.id.btn_sure);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        ivClose.setOnClickListener(view -> dismiss());
        // Until setSureListener is called, confirming only closes the sheet.
        btnSure.setOnClickListener(view -> dismiss());
        // At the top of the list, the parent is allowed to take the touch stream, so dragging down
        // moves the sheet. Anywhere lower, the parent is asked not to intercept, so the drag
        // scrolls the list. Returning false lets the ScrollView handle the event either way.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            if (!scrollView.canScrollVertically(-1)) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
    }


    private void setContentData() {
        // A null map leaves whatever rows were built before.
        if (map == null) {
            return;
        }
        llContent.removeAllViews();
        // 20 AutoSize units in pixels, used for the vertical padding of both texts and doubled for
        // the value's left padding.
        int tvPadd = AutoSizeUtils.mm2px(getContext(), 20f);
        // Rows follow the map's iteration order. A LinkedHashMap keeps insertion order; a HashMap
        // gives no fixed order.
        for (String key : map.keySet()) {
            // The 2-unit line is added before each row, so the first row also has a line above it.
            View view = new View(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.mm2px(getContext(), 2f)));
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EFEFEF));
            llContent.addView(view);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView key_ = new TextView(getContext());
            // The weights 1 and 4 split the row width one fifth to four fifths. On a 500 px row,
            // the label gets 100 px and the value gets 400 px.
            key_.setLayoutParams(new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            key_.setText(key);
            key_.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            key_.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 32));
            key_.setPadding(0, tvPadd, 0, tvPadd);
            TextView value_ = new TextView(getContext());
            value_.setLayoutParams(new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 4f));
            value_.setText(map.get(key));
            value_.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            value_.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 32));
            value_.setPadding(tvPadd * 2, tvPadd, 0, tvPadd);
            linearLayout.addView(key_);
            linearLayout.addView(value_);
            llContent.addView(linearLayout);
        }
    }

    @Override
    public void show() {
        super.show();
        // Scrolls back to the top after showing, so a reopened dialog starts at the first row.
        scrollView.scrollTo(0, 0);
    }
}
