/*
 * Connects the views of a MapFragment layout to its fields and routes clicks on seven views to its
 * single onViewClicked method, using ButterKnife helpers. The constructor looks up each view by id
 * in the source view and casts it where a typed field needs that. It then attaches debounced click
 * listeners. unbind later nulls each field and detaches each listener, so the two calls pair:
 * construct once per view tree, unbind once.
 */
package com.velvarel.jinzhuang.module.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MapFragment target;

  /**
   * Each clickable view is kept here, apart from the target's field, so unbind can still remove
   * its listener after the target fields are cleared.
   */
  private View ivRefView;

  private View tvAroundView;

  private View ivLocView;

  private View ivBackView;

  private View ivJumpSiteView;

  /**
   * clickViewOne and clickViewTwo hold the search field and current-location views, which have
   * listeners but no matching field on the target.
   */
  private View clickViewOne;

  private View clickViewTwo;

  /**
   * Each lookup throws if its id is missing from source, and the error names the field or method
   * from the description string. The layout must therefore contain every id listed here.
   */
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // viewTop, itemStake and viewLoc are taken as plain View with no cast.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // A view that is both a field and a click source is found once, then cast to the field's type
    // and also kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.iv_ref, "field 'ivRef' and method 'onViewClicked'");
    target.ivRef = Utils.castView(view, R.id.iv_ref, "field 'ivRef'", ImageView.class);
    ivRefView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself.
    // Every listener here forwards the clicked view, so onViewClicked must tell the sources apart
    // by id.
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
    tvAroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoc = Utils.findRequiredView(source, R.id.view_loc, "field 'viewLoc'");
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'ivLoc' and method 'onViewClicked'");
    target.ivLoc = Utils.castView(view, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    ivLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.tv_to_vip = Utils.findRequiredViewAsType(source, R.id.tv_to_vip, "field 'tv_to_vip'", TextView.class);
    // The layout id image_back is bound to the field named iv_back.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.image_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jump_site, "field 'iv_jump_site' and method 'onViewClicked'");
    target.iv_jump_site = Utils.castView(view, R.id.iv_jump_site, "field 'iv_jump_site'", ImageView.class);
    ivJumpSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here; no target field receives this view.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    clickViewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_current_loc, "method 'onViewClicked'");
    clickViewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callable once per binding: the target is read into a local and cleared first, so a second call
   * finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops its references to the view tree.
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
    target.iv_back = null;
    target.iv_jump_site = null;

    // Listeners are removed through the views kept in this object, since the target fields were
    // already nulled above. The search and current-location views are reachable only through
    // clickViewOne and clickViewTwo.
    ivRefView.setOnClickListener(null);
    ivRefView = null;
    tvAroundView.setOnClickListener(null);
    tvAroundView = null;
    ivLocView.setOnClickListener(null);
    ivLocView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivJumpSiteView.setOnClickListener(null);
    ivJumpSiteView = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    clickViewTwo.setOnClickListener(null);
    clickViewTwo = null;
  }
}
