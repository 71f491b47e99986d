// Stand-in for KingKeyboard (com.king.keyboard, not served here): a custom keyboard attached to an EditText; here it shows its parent while the registered field has focus, keeps the current keyboard type and applies the mode keys (-2 switches between the registered type and letters/digits, -102 goes back to the registered type). Characters are typed through the field's normal input.
package com.king.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class KingKeyboard {

    public static final int KEYBOARD_LETTER_NUMBER = 0x300;
    public static final int KEYCODE_MODE_CHANGE = -2;
    public static final int KEYCODE_BACK_TO_REGISTERED = -102;

    private final Activity activity;
    private final ViewGroup parent;
    private int registeredType;
    private int keyboardType;
    private EditText editText;

    public KingKeyboard(Activity activity, ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public void register(EditText editText, int keyboardType) {
        this.editText = editText;
        this.registeredType = keyboardType;
        this.keyboardType = keyboardType;
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (parent != null) {
                parent.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    public void sendKey(int keyCode) {
        if (keyCode == KEYCODE_MODE_CHANGE) {
            keyboardType = keyboardType == registeredType ? KEYBOARD_LETTER_NUMBER : registeredType;
        } else if (keyCode == KEYCODE_BACK_TO_REGISTERED) {
            keyboardType = registeredType;
        }
    }

    public void onResume() {
        if (editText != null && parent != null) {
            parent.setVisibility(editText.hasFocus() ? View.VISIBLE : View.GONE);
        }
    }

    public void onDestroy() {
        if (editText != null) {
            editText.setOnFocusChangeListener(null);
        }
        editText = null;
    }
}
