/*
 * Binds the details screen's title bar, banner, name, distance, phone and address views by id, and
 * routes clicks on the distance text and the call icon to onViewClicked. The distance view is both
 * a field and a click target, so it is looked up once and then cast. Every lookup is required, so
 * a missing id or wrong type throws with a message naming the member. unbind may run once; it
 * clears the six fields and removes both listeners.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AroundServiceDetailsActivity_ViewBinding implements Unbinder {
  private AroundServiceDetailsActivity target;

  /**
   * Held, like callView, so unbind can remove the listener it set.
   */
  private View distanceView;

  private View callView;

  public AroundServiceDetailsActivity_ViewBinding(final AroundServiceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // One lookup serves both uses. castView throws if the view found is not a MyTextView, naming
    // the field in the message.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", MyTextView.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    callView = view;
    // Debounced like the distance listener, so a quick double tap on the call icon starts the call
    // flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed so onViewClicked can tell the call icon from the distance
        // text by id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AroundServiceDetailsActivity target = this.target;
    // target is cleared first, so a second unbind throws here rather than touching fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvTel = null;
    target.tvAddress = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    distanceView.setOnClickListener(null);
    distanceView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
