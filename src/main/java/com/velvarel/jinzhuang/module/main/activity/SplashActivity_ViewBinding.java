/*
 * Connects SplashActivity's view fields and its onViewClicked handler to an inflated layout. The
 * image and the skip button get a DebouncingOnClickListener forwarding to target.onViewClicked;
 * the other five views are only assigned. unbind nulls every field, detaches both listeners, and
 * throws if called a second time.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewImageView;

  private View viewBtnFinish;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    // Debouncing drops a rapid second tap, so a double tap on the image or on skip is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    // Bound as a plain View because SplashActivity only changes its visibility.
    target.viewWebView = Utils.findRequiredView(source, R.id.viewWebView, "field 'viewWebView'");
    target.groupImage = Utils.findRequiredViewAsType(source, R.id.groupImage, "field 'groupImage'", Group.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.btnFinish = null;
    target.titleBar = null;
    target.myProgressBar = null;
    target.llParent = null;
    target.viewWebView = null;
    target.groupImage = null;

    // Detaching the listeners stops the views from holding the activity.
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
