/*
 * Shows the activity_hotfix_1 layout and does nothing else; it has no state, presenter or input
 * handling of its own.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvarel.jinzhuang.R;

public class HotFix1Activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotfix_1);
    }
}
