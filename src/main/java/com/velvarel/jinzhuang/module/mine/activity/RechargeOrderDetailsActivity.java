/*
 * Shows the recharge order details layout as a plain AppCompatActivity that only sets its content
 * view, with no binding fields, presenter or data.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.velvarel.jinzhuang.R;

public class RechargeOrderDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_order_details);
    }
}
