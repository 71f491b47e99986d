// Stand-in for KingKeyboard (com.king.keyboard, not served here): a custom keyboard attached to an EditText. While the registered field has focus its parent shows the keys of the current keyboard (read from the app's res/xml/king_keyboard_*.xml: a row of key views each); a key types its character into the field at the cursor, -5 deletes the character before it, -4 (done) hides the keys, -2 switches between the registered type and letters/digits, -102 goes back to the registered type.
package com.king.keyboard;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

/**
 * register ties one EditText to the keyboard. It turns off the soft keyboard for that field, makes
 * parent show or hide as the field gains or loses focus, and builds the registered type's keys at
 * once. Each key's click goes to sendKey, which either edits the text at the field's selection or,
 * for a mode key, rebuilds the keys through showKeys. onResume brings visibility back in step with
 * focus, and onDestroy detaches the field. After onDestroy, character and delete keys are ignored,
 * but the mode and done keys still act.
 */
public class KingKeyboard {

    public static final int KEYBOARD_LETTER_NUMBER = 0x300;
    public static final int KEYBOARD_LICENSE_PLATE_PROVINCE = 0x404;
    public static final int KEYCODE_MODE_CHANGE = -2;
    public static final int KEYCODE_DONE = -4;
    public static final int KEYCODE_DELETE = -5;
    public static final int KEYCODE_BACK_TO_REGISTERED = -102;

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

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
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((v, hasFocus) -> show(hasFocus));
        showKeys();
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    public void sendKey(int keyCode) {
        if (keyCode == KEYCODE_MODE_CHANGE) {
            keyboardType = keyboardType == registeredType ? KEYBOARD_LETTER_NUMBER : registeredType;
            showKeys();
        } else if (keyCode == KEYCODE_BACK_TO_REGISTERED) {
            keyboardType = registeredType;
            showKeys();
        } else if (keyCode == KEYCODE_DONE) {
            show(false);
        } else if (editText != null) {
            Editable text = editText.getText();
            int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
            int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
            if (editText.getSelectionStart() < 0) {
                start = end = text.length();
            }
            if (keyCode == KEYCODE_DELETE) {
                if (start != end) {
                    text.delete(start, end);
                } else if (start > 0) {
                    text.delete(start - 1, start);
                }
            } else if (keyCode >= 0) {
                text.replace(start, end, String.valueOf((char) keyCode));
            }
        }
    }

    public void onResume() {
        if (editText != null) {
            show(editText.hasFocus());
        }
    }

    public void onDestroy() {
        if (editText != null) {
            editText.setOnFocusChangeListener(null);
        }
        editText = null;
    }

    private void show(boolean visible) {
        if (parent != null) {
            parent.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Lays out the current keyboard's keys in the parent: one horizontal row of key views per Row. */
    private void showKeys() {
        if (parent == null) {
            return;
        }
        parent.removeAllViews();
        String name = keyboardType == KEYBOARD_LICENSE_PLATE_PROVINCE
                ? "king_keyboard_license_plate_province"
                : keyboardType == KEYBOARD_LETTER_NUMBER ? "king_keyboard_letter_number" : "king_keyboard_normal";
        int id = activity.getResources().getIdentifier(name, "xml", activity.getPackageName());
        if (id == 0) {
            return;
        }
        LinearLayout keys = new LinearLayout(activity);
        keys.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        try (XmlResourceParser xml = activity.getResources().getXml(id)) {
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("Row".equals(xml.getName())) {
                    row = new LinearLayout(activity);
                    keys.addView(row);
                } else if ("Key".equals(xml.getName()) && row != null) {
                    String codes = xml.getAttributeValue(ANDROID_NS, "codes");
                    int code = Integer.parseInt(codes.split(",")[0].trim());
                    TextView key = new TextView(activity);
                    key.setText(xml.getAttributeValue(ANDROID_NS, "keyLabel"));
                    key.setGravity(Gravity.CENTER);
                    key.setPadding(12, 24, 12, 24);
                    key.setOnClickListener(v -> sendKey(code));
                    row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("keyboard " + name + " could not be read", e);
        }
        parent.addView(keys);
    }
}
