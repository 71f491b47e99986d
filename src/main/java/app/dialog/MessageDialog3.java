/*
 * Shows a two-button confirmation dialog. The setters only collect the title and button labels,
 * and show() applies them to the views. Each button first dismisses the dialog, then calls its
 * matching listener if one was set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

/**
 * 消息弹窗 — 标题 + 取消/确定按钮
 * 用于二次确认操作
 *
 * 参考布局：dialog_message3.xml
 */
public class MessageDialog3 extends Dialog {

    private TextView titleView;           // 提示标题文本
    private TextView negativeButton;      // 取消按钮
    private TextView positiveButton;      // 确定按钮

    /**
     * A null or empty value leaves the layout's own text unchanged.
     */
    private String titleText;             // 标题文字内容
    private String negativeText;          // 取消按钮文字
    private String positiveText;          // 确定按钮文字
    private View.OnClickListener negativeListener;  // 取消按钮点击回调
    private View.OnClickListener positiveListener;  // 确定按钮点击回调

    public MessageDialog3(Context context) {
        super(context);
        setContentView(R.layout.dialog_message3);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Views are bound here, but text is applied only in show(), so the setters may be called
        // in any order before it.
        bindViews();
    }

    /**
     * 将传入的文本内容分发到对应的 View 上
     * <p>
     * 仅当传入值非空时才更新文字。
     * 同时在此处绑定按钮点击事件
     */
    private void applyContent() {
        // 设置标题文字
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        // 设置确定按钮文字
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }
        // 设置取消按钮文字
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        }

        // Handlers are reattached on every show(); they read the listener fields at click time, so
        // listeners set later still apply.
        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);
    }

    /**
     * 查找并绑定所有视图
     */
    private void bindViews() {
        titleView = findViewById(R.id.mTitle);
        negativeButton = findViewById(R.id.btn2);
        positiveButton = findViewById(R.id.btn1);
    }

    /**
     * 确定按钮点击回调：关闭弹窗后再回调外部监听器
     */
    private void onPositiveClick(View view) {
        // Dismissal comes before the callback; with no listener set, the click only closes the
        // dialog.
        dismiss();
        if (positiveListener != null)
            positiveListener.onClick(view);
    }

    /**
     * 取消按钮点击回调：关闭弹窗后再回调外部监听器
     */
    private void onNegativeClick(View view) {
        dismiss();
        if (negativeListener != null)
            negativeListener.onClick(view);
    }

    @Override
    public void show() {
        // Content is applied after super.show(); text set with the setters after this call appears
        // only on the next show().
        super.show();
        // 在弹窗显示时统一应用内容与事件绑定
        applyContent();
    }

    /**
     * 设置确定按钮文字
     *
     * @param text 文字内容
     */
    public MessageDialog3 setPositiveText(String text) {
        // Only stored here; it takes effect when show() next runs applyContent().
        positiveText = text;
        return this;
    }

    /**
     * 设置确定按钮监听器
     *
     * @param listener 点击回调
     */
    public MessageDialog3 setPositiveListener(View.OnClickListener listener) {
        // Read when the button is clicked, so it can be set before or after show().
        positiveListener = listener;
        return this;
    }

    /**
     * 设置标题文字
     *
     * @param text 标题内容
     */
    public MessageDialog3 setTitleText(String text) {
        titleText = text;
        return this;
    }

    /**
     * 设置取消按钮文字
     *
     * @param text 文字内容
     */
    public MessageDialog3 setNegativeText(String text) {
        negativeText = text;
        return this;
    }

    /**
     * 设置取消按钮监听器
     *
     * @param listener 点击回调
     */
    public MessageDialog3 setNegativeListener(View.OnClickListener listener) {
        negativeListener = listener;
        return this;
    }
}
