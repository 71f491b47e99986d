/*
 * Presents a message with two stacked buttons. The chainable setters only store text and
 * listeners, and show() pushes them into the views through doSetting. Values set after show()
 * therefore appear on the next show(). Both buttons close the dialog before running their
 * listener.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class VerticalButtonDialog extends Dialog {
    private TextView btnTop;
    private TextView btnBottom;
    private TextView tvContent;

    private String content;
    private String bottomBtnString;
    private String topBtnString;

    private View.OnClickListener bottomListener;
    private View.OnClickListener topListener;

    public VerticalButtonDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_vertical_button);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        btnTop = findViewById(R.id.tv_top);
        btnBottom = findViewById(R.id.tv_bottom);
    }

    @Override
    public void show() {
        super.show();
        doSetting();
    }

    /**
     * Null or empty strings keep the layout's default text, so only labels that change need to be
     * set.
     */
    private void doSetting() {
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(bottomBtnString)) {
            btnBottom.setText(bottomBtnString);
        }
        if (!TextUtils.isEmpty(topBtnString)) {
            btnTop.setText(topBtnString);
        }
        // dismiss() is called first and the listener runs after it. A null listener makes the
        // button a plain close.
        btnBottom.setOnClickListener(view -> {
            dismiss();
            if (bottomListener != null) {
                bottomListener.onClick(view);
            }
        });
        btnTop.setOnClickListener(view -> {
            dismiss();
            if (topListener != null) {
                topListener.onClick(view);
            }
        });
    }

    /**
     * Only stored here; doSetting applies it during show().
     */
    public VerticalButtonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public VerticalButtonDialog setBottomBtnString(String bottomBtnString) {
        this.bottomBtnString = bottomBtnString;
        return this;
    }

    public VerticalButtonDialog setTopBtnString(String topBtnString) {
        this.topBtnString = topBtnString;
        return this;
    }

    /**
     * Only stored here and bound during show(). If it is null at that point, the button just
     * closes the dialog.
     */
    public VerticalButtonDialog setBottomListener(View.OnClickListener bottomListener) {
        this.bottomListener = bottomListener;
        return this;
    }

    public VerticalButtonDialog setTopListener(View.OnClickListener topListener) {
        this.topListener = topListener;
        return this;
    }
}
