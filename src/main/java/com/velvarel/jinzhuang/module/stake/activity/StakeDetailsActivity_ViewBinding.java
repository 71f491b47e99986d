/*
 * Binds twenty-four views of the charging-station detail activity into its fields: the gun and
 * stake tab rows, the station name, price, address and distance, the fast and slow counts, a
 * pager, notice, discount, three header buttons, a header container, a refresh layout and a
 * surrounding-area row. unbind nulls each of them. This binding attaches no click listeners, so
 * the back, share and collect buttons get their handlers from the activity itself. Every lookup is
 * required and typed, so a layout change that drops or retypes any of these ids fails as soon as
 * the binding is built.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;

public class StakeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Refers to the activity until unbind, and is null afterwards so a repeat unbind is refused.
   */
  private StakeDetailsActivity target;

  /**
   * Uses the window's decor view as the search root. It is meant for activities and must be called
   * after setContentView, otherwise the required lookups find nothing and throw.
   */
  public StakeDetailsActivity_ViewBinding(StakeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so it works with a root other than the decor view as long as all
   * twenty-four ids are under source.
   */
  public StakeDetailsActivity_ViewBinding(StakeDetailsActivity target, View source) {
    this.target = target;

    // The gun and stake rows are bound as matching trios of container, icon and label, plus the
    // two index labels below. Code that switches tabs can treat the two trios in parallel.
    target.ll_gun_details = Utils.findRequiredViewAsType(source, R.id.ll_gun_details, "field 'll_gun_details'", LinearLayout.class);
    target.iv_gun_details = Utils.findRequiredViewAsType(source, R.id.iv_gun_details, "field 'iv_gun_details'", ImageView.class);
    target.tv_gun_details = Utils.findRequiredViewAsType(source, R.id.tv_gun_details, "field 'tv_gun_details'", TextView.class);
    target.ll_stake_details = Utils.findRequiredViewAsType(source, R.id.ll_stake_details, "field 'll_stake_details'", LinearLayout.class);
    target.iv_stake_details = Utils.findRequiredViewAsType(source, R.id.iv_stake_details, "field 'iv_stake_details'", ImageView.class);
    target.tv_stake_details = Utils.findRequiredViewAsType(source, R.id.tv_stake_details, "field 'tv_stake_details'", TextView.class);
    target.index_gun_details = Utils.findRequiredViewAsType(source, R.id.index_gun_details, "field 'index_gun_details'", TextView.class);
    target.index_stake_details = Utils.findRequiredViewAsType(source, R.id.index_stake_details, "field 'index_stake_details'", TextView.class);
    target.tv_epgName = Utils.findRequiredViewAsType(source, R.id.tv_epgName, "field 'tv_epgName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_addrss = Utils.findRequiredViewAsType(source, R.id.tv_addrss, "field 'tv_addrss'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_fast = Utils.findRequiredViewAsType(source, R.id.tv_fast, "field 'tv_fast'", TextView.class);
    target.tv_slow = Utils.findRequiredViewAsType(source, R.id.tv_slow, "field 'tv_slow'", TextView.class);
    // A support ViewPager, so this layout must use that class and not a newer pager type, or the
    // cast fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.ibtn_back = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'ibtn_back'", ImageButton.class);
    target.ibtn_share = Utils.findRequiredViewAsType(source, R.id.ibtn_share, "field 'ibtn_share'", ImageButton.class);
    target.ibtn_collect = Utils.findRequiredViewAsType(source, R.id.ibtn_collect, "field 'ibtn_collect'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    // Bound as SmartRefreshLayout here, while the same id binds SwipeRefreshLayout in
    // IMHomeActivity. The type follows each screen's own layout, not the id.
    target.mSwipRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipRefresh, "field 'mSwipRefresh'", SmartRefreshLayout.class);
    target.ll_around = Utils.findRequiredViewAsType(source, R.id.ll_around, "field 'll_around'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StakeDetailsActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binding stops referencing the activity before the fields below are
    // cleared.
    this.target = null;

    target.ll_gun_details = null;
    target.iv_gun_details = null;
    target.tv_gun_details = null;
    target.ll_stake_details = null;
    target.iv_stake_details = null;
    target.tv_stake_details = null;
    target.index_gun_details = null;
    target.index_stake_details = null;
    target.tv_epgName = null;
    target.tv_price = null;
    target.tv_addrss = null;
    target.tv_distance = null;
    target.tv_fast = null;
    target.tv_slow = null;
    target.mViewPager = null;
    target.tv_notice = null;
    target.ll_notice = null;
    target.tv_discount = null;
    target.ibtn_back = null;
    target.ibtn_share = null;
    target.ibtn_collect = null;
    target.title = null;
    target.mSwipRefresh = null;
    target.ll_around = null;
  }
}
