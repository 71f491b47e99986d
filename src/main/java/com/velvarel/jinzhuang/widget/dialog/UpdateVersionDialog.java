/*
 * Asks the user to install an update, showing content text, an update action and a cancel option
 * on a transparent window. By default both buttons only close the dialog. setUpdateClickListener
 * makes the update button run the caller's action first, and cantCancel turns the dialog into a
 * mandatory prompt.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class UpdateVersionDialog extends Dialog {
    private TextView tvUpdate;
    private TextView tvContext;
    private TextView tvCancel;

    private View.OnClickListener sureClickListener;

    /**
     * The given listener runs before dismiss(). A null listener keeps the plain dismiss.
     */
    public UpdateVersionDialog setUpdateClickListener(View.OnClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        if (sureClickListener != null) {
            tvUpdate.setOnClickListener(view -> {
                sureClickListener.onClick(view);
                dismiss();
            });
        }
        return this;
    }

    /**
     * Hides cancel and blocks dismissal by back press or outside touch, so the update button is
     * the only way out.
     */
    public UpdateVersionDialog cantCancel() {
        tvCancel.setVisibility(View.GONE);
        setCancelable(false);
        return this;
    }

    /**
     * Sets the text at once, so it can be called before or after show().
     */
    public UpdateVersionDialog setContent(String content) {
        if (tvContext != null) {
            tvContext.setText(content);
        }
        return this;
    }

    public UpdateVersionDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_update_version);
        tvUpdate = findViewById(R.id.tv_sure);
        tvContext = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvUpdate.setOnClickListener(view -> dismiss());
        tvCancel.setOnClickListener((view) -> dismiss());
    }

    @Override
    public void show() {
        super.show();
    }
}
