package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;

import j0.b_2;
import j0.c_2;

/**
 * 扫一扫
 */
public class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Binds ScanActivity's views. The four clickable views are kept in fields so their listeners can
   * be removed in a().
   */
  private ScanActivity target;

  private View backView;
  private View llTypeView;
  private View llLightView;
  private View btnSureView;

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    View view;
    target.scanContainer = c_2.c(source, R.id.scanContainer, "field 'scanContainer'", FrameLayout.class);
    target.etNumber = c_2.c(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    // Each listener forwards to onViewClicked, which picks the action by view id.
    view = c_2.b(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = c_2.a(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clInputNum = c_2.c(source, R.id.clInputNum, "field 'clInputNum'", ConstraintLayout.class);
    target.ivType = c_2.c(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvType = c_2.c(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = c_2.b(source, R.id.llType, "field 'llType' and method 'onViewClicked'");
    target.llType = c_2.a(view, R.id.llType, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.llLight, "field 'llLight' and method 'onViewClicked'");
    target.llLight = c_2.a(view, R.id.llLight, "field 'llLight'", LinearLayout.class);
    llLightView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLight = c_2.c(source, R.id.ivLight, "field 'ivLight'", ImageView.class);
    // ivBack has no field in the activity. It is bound only so its click reaches onViewClicked.
    view = c_2.b(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is nulled first.
   */
  @Override
  public void a() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanContainer = null;
    target.etNumber = null;
    target.btnSure = null;
    target.clInputNum = null;
    target.ivType = null;
    target.tvType = null;
    target.llType = null;
    target.llLight = null;
    target.ivLight = null;

    // Listeners are removed from all four kept views, including backView, which has no activity
    // field.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llLightView.setOnClickListener(null);
    llLightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
