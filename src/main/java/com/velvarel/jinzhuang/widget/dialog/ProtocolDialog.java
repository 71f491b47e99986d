/*
 * Shows a non-cancelable agreement dialog with scrollable content, left and right buttons, and a
 * footer line with two tappable links that open the user agreement and privacy policy pages
 * through H5PageUtils. The constructor makes both buttons plain dismiss actions. show replaces
 * them with wrappers for any listener set through leftListener or rightListener, so those setters
 * must be called before show. Each wrapper runs the listener first and then dismisses.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.utils.H5PageUtils;

public class ProtocolDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvRule;
    private View.OnClickListener rightListener;
    private View.OnClickListener leftListener;

    public ProtocolDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_protocol);
        tvContent = findViewById(R.id.tv_content);
        tvLeft = findViewById(R.id.tv_cancel);
        tvRight = findViewById(R.id.tv_sure);
        tvRule = findViewById(R.id.tv_rule);
        tvTitle = findViewById(R.id.tv_title);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(false);

        //设置点击事件
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Builds the footer text piece by piece. Each setClickSpan and setSpans call applies to
        // the segment appended just before it, so only the two bracketed titles are clickable and
        // colored.
        SpanUtils.with(tvRule)
                .append("更多详情，敬请查阅")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        H5PageUtils.toUseRuleH5Page(getContext());
                    }
                })
                .setSpans(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3D96E9)))
                .append("及")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        H5PageUtils.toPrivacyH5Page(getContext());
                    }
                })
                .setSpans(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3D96E9)))
                .append("全文。我们承诺：将以业界领先的信息安全保护水平，全力保护您的信息安全！")
                .create();

        // Default actions that only close the dialog; they stay in effect for any side whose
        // listener is null when show runs.
        tvRight.setOnClickListener(view -> dismiss());
        tvLeft.setOnClickListener(view -> dismiss());
    }

    public ProtocolDialog leftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public ProtocolDialog rightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }


    @Override
    public void show() {
        super.show();

        // Listeners set after show take effect only at the next show, because the wiring happens
        // here.
        if (rightListener != null) {
            tvRight.setOnClickListener(view -> {
                rightListener.onClick(view);
                dismiss();
            });
        }

        if (leftListener != null) {
            tvLeft.setOnClickListener(view -> {
                leftListener.onClick(view);
                dismiss();
            });
        }
    }
}
