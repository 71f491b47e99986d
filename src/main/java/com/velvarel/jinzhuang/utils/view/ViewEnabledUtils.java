/*
 * Enables a view only while an EditText holds at least a given number of characters, re-checked on
 * each text change; for example, with InputLength.PHONE a button turns on at the 11th character.
 */
package com.velvarel.jinzhuang.utils.view;

import android.view.View;
import android.widget.EditText;

import watcher.SimpleTextWatcher;

public class ViewEnabledUtils {

    public static void byEditText(View view, EditText editText, Integer length) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= length) {
                    view.setEnabled(true);
                } else {
                    view.setEnabled(false);
                }
            }
        });
    }

}
