/*
 * Shows a dialog with one text and a close icon; the constructor stores the text and onCreate
 * applies it when the dialog is first shown.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class OnlyTVDialog extends Dialog {

    private String content;
    private ImageView ivClose;
    private TextView tvText;

    public OnlyTVDialog(@NonNull Context context) {
        super(context);
    }

    public OnlyTVDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_only_tv);

        ivClose = findViewById(R.id.iv_close);
        tvText = findViewById(R.id.tv_text);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With no content, as with the one-argument constructor, the layout's default text stays.
        if (content != null) {
            tvText.setText(content);
        }

        // The close icon is the only control wired here.
        ivClose.setOnClickListener(view -> dismiss());
    }

}
