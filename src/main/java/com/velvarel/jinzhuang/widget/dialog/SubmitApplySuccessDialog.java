/*
 * Shows a success notice with a title and one confirm button on a transparent window. The title is
 * stored and applied on show(). The confirm button closes the dialog, and once a listener is set
 * it runs that listener first.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class SubmitApplySuccessDialog extends Dialog {
    private String title;
    private View.OnClickListener sureClickListener;
    private Button button;
    private TextView tvTitle;

    public String getTitle() {
        return title;
    }

    /**
     * Overloads Dialog's CharSequence version. A String argument lands here and only stores the
     * text for show(); it does not set the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public View.OnClickListener getSureClickListener() {
        return sureClickListener;
    }

    /**
     * Uses button directly, so it works any time after construction. A null listener keeps the
     * plain dismiss.
     */
    public SubmitApplySuccessDialog setSureClickListener(View.OnClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        if (sureClickListener != null) {
            button.setOnClickListener(view -> {
                sureClickListener.onClick(view);
                dismiss();
            });
        }
        return this;
    }

    public SubmitApplySuccessDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_submit_apply_success);
        button = findViewById(R.id.btn_sure);
        tvTitle = findViewById(R.id.tv_title);
        // If the layout has no btn_sure, the constructor stops before binding a click handler.
        if (button == null) {
            return;
        }
        button.setOnClickListener((view) -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // A null title leaves the layout's own text.
        if (title != null) {
            tvTitle.setText(title);
        }
    }
}
