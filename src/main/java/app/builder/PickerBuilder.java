/*
 * Gathers display settings for a PickerView, starting from fixed defaults, and passes them to its
 * constructor in build. Each setter stores one value and returns the same builder, so calls chain
 * in any order and a later call overrides an earlier one.
 */
package app.builder;

import android.content.Context;
import android.graphics.Color;

import app.listener.OnPickListener;
import app.picker.PickerView;

/**
 * Collects the look of a linked-wheel picker and builds it.
 */
public class PickerBuilder {

    private final Context context;
    private final OnPickListener listener;
    /**
     * When no setter is called, the picker gets an empty title, sizes 18, 17 and 18, confirm and
     * cancel labels, and black for both buttons.
     */
    private String title = "";
    private int titleSize = 18;
    private int buttonSize = 17;
    private int contentSize = 18;
    private String confirmText = "确定";
    private String cancelText = "取消";
    private int confirmColor = Color.BLACK;
    private int cancelColor = Color.BLACK;

    public PickerBuilder(Context context, OnPickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PickerBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public PickerBuilder setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        return this;
    }

    public PickerBuilder setContentSize(int contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    public PickerBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public PickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PickerBuilder setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
        return this;
    }

    public PickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    /**
     * Each call creates a new PickerView from the current values, passed by position. The three
     * size ints sit side by side, so swapping them still compiles but mixes up the sizes.
     */
    public PickerView build() {
        return new PickerView(context, listener, title, titleSize, buttonSize, contentSize,
                confirmText, cancelText, confirmColor, cancelColor);
    }
}
