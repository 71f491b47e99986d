/*
 * Connects MainActivity's view fields and its onViewClicked handler to an inflated layout. The
 * constructor looks up each required id in source, casts it to the field's type, and gives
 * clickable views a DebouncingOnClickListener that forwards to target.onViewClicked. unbind undoes
 * all of this. The ids, types and the list of clickable views here must match the @BindView and
 * @OnClick declarations in MainActivity, or lookups and clicks go out of step.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.DragFloatActionButton;
import com.velvarel.jinzhuang.widget.view.MyRadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here apart from the target's fields so unbind can detach their
   * listeners after those fields are nulled. rb_maps and rb_history are held only here.
   */
  private View viewRbHome;

  private View viewRvCharge;

  private View viewRbMine;

  private View viewFloatActionButton;

  private View viewRbMaps;

  private View viewRbHistory;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text if the id is absent from source.
    target.clFragment = Utils.findRequiredViewAsType(source, R.id.clFragment, "field 'clFragment'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rbHome, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rbHome, "field 'rbHome'", MyRadioButton.class);
    viewRbHome = view;
    // A DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // resets it, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvCharge, "field 'rvCharge' and method 'onViewClicked'");
    target.rvCharge = Utils.castView(view, R.id.rvCharge, "field 'rvCharge'", ImageView.class);
    viewRvCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rbMine, "field 'rbMine'", MyRadioButton.class);
    viewRbMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.floatActionButton, "field 'floatActionButton' and method 'onViewClicked'");
    target.floatActionButton = Utils.castView(view, R.id.floatActionButton, "field 'floatActionButton'", DragFloatActionButton.class);
    viewFloatActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click only; MainActivity has no field for this id.
    view = Utils.findRequiredView(source, R.id.rb_maps, "method 'onViewClicked'");
    viewRbMaps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_history, "method 'onViewClicked'");
    viewRbHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clFragment = null;
    target.rbHome = null;
    target.rvCharge = null;
    target.rbMine = null;
    target.radioGroup = null;
    target.floatActionButton = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    viewRbHome.setOnClickListener(null);
    viewRbHome = null;
    viewRvCharge.setOnClickListener(null);
    viewRvCharge = null;
    viewRbMine.setOnClickListener(null);
    viewRbMine = null;
    viewFloatActionButton.setOnClickListener(null);
    viewFloatActionButton = null;
    viewRbMaps.setOnClickListener(null);
    viewRbMaps = null;
    viewRbHistory.setOnClickListener(null);
    viewRbHistory = null;
  }
}
