/*
 * Shows the invoice-application layout and nothing else; it has no presenter, view bindings or
 * click handlers.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.velvarel.jinzhuang.R;

public class ApplyInvoiceActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_apply_invoice);
  }
}
