/*
 * Shows a bottom sheet that lists key-value pairs, one row per map entry, with close and confirm
 * buttons. setDetails() stores the map and rebuilds the rows at once. setConfirmListener()
 * replaces the confirm handler with one that calls the caller's listener before dismissing. A
 * touch listener on the inner ScrollView decides on each touch event whether the sheet may take
 * the gesture, so the content scrolls first and the sheet drags only once the list is at its top.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvarel.jinzhuang.R;

import java.util.Map;

import app.permission.ColorResolver;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 详情列表底部弹窗
 *
 * 功能说明：
 * 1. 以底部弹窗形式展示键值对详情列表
 * 2. 支持设置多个详情项（key: value）
 * 3. 支持确认按钮回调
 * 4. 处理ScrollView与外层的滚动冲突
 *
 */
public class DetailSheetDialog extends BottomSheetDialog {

    // 关闭按钮
    private ImageView closeButton;
    // 详情列表容器
    private LinearLayout container;
    // 详情数据
    private Map<String, String> details;
    // 确认按钮点击监听器
    private View.OnClickListener clickListener;
    // 确认按钮
    private Button confirmButton;
    // 滚动容器
    private ScrollView scrollView;

    @SuppressLint("ClickableViewAccessibility")
    public DetailSheetDialog(Context context) {
        super(context);
        setContentView(R.layout.pop_details);
        closeButton = findViewById(R.id.close);
        container = findViewById(R.id.line);
        confirmButton = findViewById(R.id.mButton5);
        scrollView = findViewById(R.id.scrollView2);
        closeButton.setOnClickListener(this::onCloseClick);
        // Until setConfirmListener() is called, confirm only dismisses; that method replaces this
        // handler.
        confirmButton.setOnClickListener(this::onConfirmClick);

        // 处理ScrollView与外层滚动冲突
        scrollView.setOnTouchListener(this::onScrollTouch);
    }

    /**
     * 滚动触摸事件处理：控制父容器是否拦截触摸事件
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        // canScrollVertically(-1) is false when the content is already at its top, for example at
        // scrollY 0; in that case a downward drag may pass to the bottom sheet.
        if (!scrollView.canScrollVertically(-1)) {
            // 已滚动到顶部，允许外层拦截
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            // 仍可向上滚动，禁止外层拦截
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the ScrollView still scrolls as usual.
        return false;
    }

    /**
     * 分发确认点击事件：先回调外部监听器，再关闭弹窗
     */
    private void dispatchConfirm(View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        // Dismisses even when no listener was given, and only after the listener has run.
        dismiss();
    }

    /**
     * 将 details 数据渲染为 键-值 行
     * 每行包含：左侧 key（权重2）、右侧 value（权重4，增加内边距）
     */
    private void renderRows() {
        // A null map returns early and leaves any rows from an earlier call in place.
        if (details == null) return;

        // Clearing first keeps repeated setDetails() calls from stacking duplicate rows.
        container.removeAllViews();
        // 计算统一内边距
        int pad = AutoSizeUtils.mm2px(getContext(), 20);

        // Rows follow the map's own iteration order, so an ordered map such as LinkedHashMap is
        // needed to control the sequence; each entry adds a thin divider and then its row.
        for (String k : details.keySet()) {
            // 创建分隔线
            View divider = new View(getContext());
            LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.mm2px(getContext(), 2));
            divider.setLayoutParams(dp);
            divider.setBackgroundColor(ColorResolver.getColor(getContext(), R.color.color_line));
            container.addView(divider);

            // 创建行容器
            LinearLayout row = new LinearLayout(getContext());
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);

            // 创建key文本
            TextView keyView = new TextView(getContext());
            // Zero width with weights 2 and 4 splits the row one third to the key and two thirds
            // to the value; on a 900 px row that is 300 px and 600 px.
            keyView.setLayoutParams(new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 2f
            ));
            keyView.setText(k);
            keyView.setTextColor(ColorResolver.getColor(getContext(), R.color.color_text_dark));
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.mm2px(getContext(), 32));
            keyView.setPadding(0, pad, 0, pad);

            // 创建value文本
            TextView valueView = new TextView(getContext());
            valueView.setLayoutParams(new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 4f
            ));
            valueView.setText(details.get(k));
            valueView.setTextColor(ColorResolver.getColor(getContext(), R.color.color_text_light));
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.mm2px(getContext(), 32));
            // The value text gets double the gap on its left, pad * 2, to separate it from the key
            // column.
            valueView.setPadding(pad * 2, pad, 0, pad);

            // 组装行：key + value
            row.addView(keyView);
            row.addView(valueView);
            container.addView(row);
        }
    }

    /**
     * 设置详情数据
     *
     * @param details 键值对数据
     * @return 当前弹窗实例，支持链式调用
     */
    public DetailSheetDialog setDetails(Map<String, String> details) {
        this.details = details;
        // Rows are built here, not in show(), so later changes to the map appear only after
        // setDetails() is called again.
        renderRows();
        return this;
    }

    /**
     * 设置确认按钮点击监听器
     *
     * @param clickListener 点击回调
     * @return 当前弹窗实例，支持链式调用
     */
    public DetailSheetDialog setConfirmListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        confirmButton.setOnClickListener(v -> dispatchConfirm(clickListener, v));
        return this;
    }

    @Override
    public void show() {
        // The scroll position is reset after super.show(), so a reopened sheet starts at the first
        // row.
        super.show();
        // 重置滚动位置到顶部
        scrollView.scrollTo(0, 0);
    }

    /**
     * 点击关闭按钮：隐藏弹窗
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 点击确认按钮：关闭当前弹窗
     */
    private void onConfirmClick(View view) {
        dismiss();
    }
}
