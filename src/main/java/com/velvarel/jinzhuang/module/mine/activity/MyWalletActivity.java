/*
 * Shows the activity_my_wallet layout and nothing else, with no presenter, bindings or click
 * handling.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvarel.jinzhuang.R;

/**
 * 我的钱包
 */
public class MyWalletActivity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
    }
}
