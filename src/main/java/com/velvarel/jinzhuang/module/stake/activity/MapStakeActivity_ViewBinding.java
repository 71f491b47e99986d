/*
 * Binds MapStakeActivity's views to its fields and routes taps to its onViewClicked. The
 * constructor looks up each id in the source view and fails if a required one is missing. It casts
 * each view to its field's type and, for the seven clickable ids, sets a debouncing listener and
 * keeps the view in a field. unbind undoes this once: it nulls the target's view fields, removes
 * the listeners from the kept views and drops those views, and a second call throws.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;

public class MapStakeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private MapStakeActivity target;

  /**
   * These view fields are kept only so unbind can remove their listeners; topClickListener holds
   * the iv_filter view and nearestClickListener holds the tv_near_by view.
   */
  private View ivRefClickListener;

  private View backClickListener;

  private View searchClickListener;

  private View nearestClickListener;

  private View topClickListener;

  private View tvAroundClickListener;

  private View ivLocClickListener;

  public MapStakeActivity_ViewBinding(final MapStakeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout, and the
    // quoted description names the field or method in the message.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // A view that is both a field and a click target is looked up once, cast for the field, kept
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_ref, "field 'ivRef' and method 'onViewClicked'");
    target.ivRef = Utils.castView(view, R.id.iv_ref, "field 'ivRef'", ImageView.class);
    ivRefClickListener = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the main thread re-enables
    // it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemStake = Utils.findRequiredView(source, R.id.item_stake, "field 'itemStake'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MyTextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivStake = Utils.findRequiredViewAsType(source, R.id.iv_stake, "field 'ivStake'", ImageView.class);
    target.spaceImage = Utils.findRequiredViewAsType(source, R.id.space_image, "field 'spaceImage'", Space.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFastGun = Utils.findRequiredViewAsType(source, R.id.tv_fast_gun, "field 'tvFastGun'", TextView.class);
    target.tvFastGunNum = Utils.findRequiredViewAsType(source, R.id.tv_fast_gun_num, "field 'tvFastGunNum'", TextView.class);
    target.tvSlowGun = Utils.findRequiredViewAsType(source, R.id.tv_slow_gun, "field 'tvSlowGun'", TextView.class);
    target.tvSlowGunNum = Utils.findRequiredViewAsType(source, R.id.tv_slow_gun_num, "field 'tvSlowGunNum'", TextView.class);
    target.llStakeStyle = Utils.findRequiredViewAsType(source, R.id.ll_stake_style, "field 'llStakeStyle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_around, "field 'tvAround' and method 'onViewClicked'");
    target.tvAround = Utils.castView(view, R.id.tv_around, "field 'tvAround'", TextView.class);
    tvAroundClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoc = Utils.findRequiredView(source, R.id.view_loc, "field 'viewLoc'");
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'ivLoc' and method 'onViewClicked'");
    target.ivLoc = Utils.castView(view, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    ivLocClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.tv_to_vip = Utils.findRequiredViewAsType(source, R.id.tv_to_vip, "field 'tv_to_vip'", TextView.class);
    // iv_back, tv_search, tv_near_by and iv_filter have no fields; they only get click routing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near_by, "method 'onViewClicked'");
    nearestClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
    topClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapStakeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding stops referencing the activity.
    this.target = null;

    // After these lines the activity's view fields are null, so any use of them after unbind sees
    // null.
    target.viewTop = null;
    target.ivRef = null;
    target.itemStake = null;
    target.tvName = null;
    target.tvDistance = null;
    target.ivStake = null;
    target.spaceImage = null;
    target.tvActivityName = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.tvFastGun = null;
    target.tvFastGunNum = null;
    target.tvSlowGun = null;
    target.tvSlowGunNum = null;
    target.llStakeStyle = null;
    target.tvAround = null;
    target.viewLoc = null;
    target.ivLoc = null;
    target.tvNormalPrice = null;
    target.llIcon = null;
    target.tv_to_vip = null;

    // setOnClickListener(null) removes whatever listener is on the view at that moment, including
    // one the activity set later, such as the card listener on tvAround.
    ivRefClickListener.setOnClickListener(null);
    ivRefClickListener = null;
    tvAroundClickListener.setOnClickListener(null);
    tvAroundClickListener = null;
    ivLocClickListener.setOnClickListener(null);
    ivLocClickListener = null;
    backClickListener.setOnClickListener(null);
    backClickListener = null;
    searchClickListener.setOnClickListener(null);
    searchClickListener = null;
    nearestClickListener.setOnClickListener(null);
    nearestClickListener = null;
    topClickListener.setOnClickListener(null);
    topClickListener = null;
  }
}
