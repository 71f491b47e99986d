/*
 * Shows a bottom sheet with two WeChat share targets and a cancel button, and each of them closes
 * the sheet. Callers register click handlers through chainable setters. show() then wires those
 * handlers in, so a registered action runs first and the sheet closes after it. Handlers must
 * therefore be set before show() is called.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class ShareWeChatBottomDialog extends BottomSheetDialog {
    private TextView tvWeChat;
    private Button btnCancel;
    private TextView tvWeChatCircle;

    private View.OnClickListener weChatListener;
    private View.OnClickListener circleListener;

    /**
     * Returns this so the setters can be chained before show(). A null value leaves the plain
     * dismiss handler in place.
     */
    public ShareWeChatBottomDialog setWeChatListener(View.OnClickListener weChatListener) {
        this.weChatListener = weChatListener;
        return this;
    }

    public ShareWeChatBottomDialog setCircleListener(View.OnClickListener circleListener) {
        this.circleListener = circleListener;
        return this;
    }

    public ShareWeChatBottomDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_web_share);
        tvWeChat = findViewById(R.id.tv_weChat);
        tvWeChatCircle = findViewById(R.id.tv_we_chat_circle);
        btnCancel = findViewById(R.id.btn_cancle);

        // These default handlers only close the sheet. show() replaces the first and third when a
        // listener is present.
        tvWeChat.setOnClickListener((view) -> dismiss());
        btnCancel.setOnClickListener((view) -> dismiss());
        tvWeChatCircle.setOnClickListener((view) -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // The handler is rebound on every showing, so a listener set after one show() takes effect
        // on the next.
        if (weChatListener != null) {
            tvWeChat.setOnClickListener(view -> {
                weChatListener.onClick(view);
                dismiss();
            });
        }
        if (circleListener != null) {
            tvWeChatCircle.setOnClickListener(view -> {
                circleListener.onClick(view);
                dismiss();
            });
        }
    }
}
