/*
 * Builds a prompt dialog with one input field and cancel and confirm buttons, and hands the typed
 * text to an OnSureListener. Constructors only store the prompt, default text and callbacks.
 * onCreate inflates the layout and initView applies them, so those fields take effect when the
 * dialog is first shown. Both buttons dismiss the dialog before running their callback.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

/**
 * 带EditText的提示框
 */

public class EditTextDialog extends Dialog {

    private TextView tvContent;
    private EditText editText;
    private TextView btnSure;
    private TextView btnCancel;

    /**
     * Optional prefill text; null leaves the input empty.
     */
    private String defEtString;

    private String content;//提示文字

    private OnSureListener sureListener;//确定点击事件
    private View.OnClickListener cancelListener;//取消事件


    /**
     * 带默认字符串的编辑文本对话框
     *
     * @param etString     输入框默认文字
     * @param sureListener 确定事件
     */
    public EditTextDialog(@NonNull Context context, String content, String etString, OnSureListener sureListener) {
        super(context);
        this.content = content;
        this.defEtString = etString;
        this.sureListener = sureListener;
    }

    /**
     * 自定义提示文字的编辑文本对话框
     *
     * @param sureListener 确定事件
     */
    public EditTextDialog(@NonNull Context context, String content, OnSureListener sureListener) {
        super(context);
        this.content = content;
        this.sureListener = sureListener;
    }

    /**
     * 带取消按钮的编辑文本对话框(不能通过返回键及点击空白处消失)
     */
    public EditTextDialog(@NonNull Context context, String content, View.OnClickListener cancelListener, OnSureListener sureListener) {
        super(context);
        // Back key and outside touches are disabled, so only the two buttons close this variant.
        setCancelable(false);
        this.content = content;
        this.cancelListener = cancelListener;
        this.sureListener = sureListener;
    }

    /**
     * The theme and cancelable constructors set no prompt or listeners, so the label shows no text
     * and the buttons only dismiss.
     */
    public EditTextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EditTextDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_my_edit_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//将背景设置为透明色
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        editText = findViewById(R.id.editText);
        btnCancel = findViewById(R.id.tv_cancel);
        btnSure = findViewById(R.id.tv_sure);
        //设置提示文字
        tvContent.setText(content);
        // The same prompt serves as the label and as the input hint, which is visible only while
        // the field is empty.
        editText.setHint(content);

        if (defEtString != null){
            editText.setText(defEtString);
            // Places the cursor after the prefilled text, for example at index 5 for "hello", so
            // typing appends to it.
            editText.setSelection(defEtString.length());
        }


        //取消按钮点击消失
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
            }
        });

        //确定点击时调用接口回调
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (sureListener != null) {
                    // Passes the field's current text, which is an empty string if nothing was
                    // typed.
                    sureListener.onSure(editText.getText().toString());
                }
            }
        });
    }

    /**
     * Receives the input text when the confirm button is tapped.
     */
    public interface OnSureListener {
        void onSure(String content);
    }


}
