/*
 * Looks up H5HolidayRcActivity's title bar, back icon, title text, progress bar and web view by id
 * into its fields. Only the back icon receives a debouncing click listener, which forwards to
 * onViewClicked. unbind nulls every field, removes that one listener, and throws if called a
 * second time.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velvarel.jinzhuang.R;

public class H5HolidayRcActivity_ViewBinding implements Unbinder {
  private H5HolidayRcActivity target;

  private View ivBackView;

  public H5HolidayRcActivity_ViewBinding(final H5HolidayRcActivity target, View source) {
    this.target = target;

    View view;
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    // The one clickable view; it is kept in ivBackView so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pb_holiday = Utils.findRequiredViewAsType(source, R.id.pb_holiday, "field 'pb_holiday'", ProgressBar.class);
    // Typed as BridgeWebView, so the layout view must be that class or the required cast throws.
    target.webViewH5Holiday = Utils.findRequiredViewAsType(source, R.id.web_view_h5_holiday, "field 'webViewH5Holiday'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    H5HolidayRcActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title_bar = null;
    target.ivBack = null;
    target.tv_title = null;
    target.pb_holiday = null;
    target.webViewH5Holiday = null;

    // Detaching the listener drops the back icon's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
