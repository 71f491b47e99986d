/*
 * Connects ScanActivity's fields to the layout and routes taps on btnSure, llType, llLight and
 * ivBack to onViewClicked through debouncing listeners. unbind nulls the nine fields and then
 * detaches the four listeners.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 扫一扫
 */
public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * ivBack has no field in the activity, so this is the only reference kept to it; unbind uses it
   * to remove the listener.
   */
  private View backView;
  private View llTypeView;
  private View llLightView;
  private View btnSureView;

  /**
   * The listeners capture this target parameter rather than the field, so they keep reaching the
   * activity until unbind removes them.
   */
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.scanContainer, "field 'scanContainer'", FrameLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    // Each click view is fetched as View, cast into its field and saved for unbind; a missing id
    // or a view of the wrong class throws.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clInputNum = Utils.findRequiredViewAsType(source, R.id.clInputNum, "field 'clInputNum'", ConstraintLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llType, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.llType, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLight, "field 'llLight' and method 'onViewClicked'");
    target.llLight = Utils.castView(view, R.id.llLight, "field 'llLight'", LinearLayout.class);
    llLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.ivLight, "field 'ivLight'", ImageView.class);
    // ivBack is still required: a layout without it throws, even though no field is set from it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws, because target is already null.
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

    // Listeners are removed after the fields are nulled, using the saved View references.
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
