package com.velvarel.jinzhuang.module.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a fixed layout only. It reads no intent data and binds no views.
 */
public class RechargeOrderDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492968);
    }
}
