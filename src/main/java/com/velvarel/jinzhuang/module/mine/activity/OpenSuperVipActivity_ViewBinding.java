/*
 * Connects OpenSuperVipActivity's two lists and three text views to its fields, and sends clicks
 * on tv_pay_history and btn_to_nearest to its onViewClicked. Each lookup throws if the ID is
 * missing from source or if the view is of the wrong class. unbind sets the five fields to null
 * and detaches both listeners, and a second call throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;

public class OpenSuperVipActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null until unbind, and unbind treats null as its sign that the bindings are
   * already cleared.
   */
  private OpenSuperVipActivity target;

  /**
   * These listener fields let unbind detach the listeners. btn_to_nearest has no activity field,
   * so viewToNearest is the only reference to it.
   */
  private View viewPayHistory;

  private View viewToNearest;

  public OpenSuperVipActivity_ViewBinding(final OpenSuperVipActivity target, View source) {
    this.target = target;

    View view;
    target.tv_vip_to_open = Utils.findRequiredViewAsType(source, R.id.tv_vip_to_open, "field 'tv_vip_to_open'", TextView.class);
    target.tv_vip_most_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_most_price, "field 'tv_vip_most_price'", TextView.class);
    target.rv_super_vip_title = Utils.findRequiredViewAsType(source, R.id.rv_super_vip_title, "field 'rv_super_vip_title'", RecyclerView.class);
    target.rv_super_vip_detail = Utils.findRequiredViewAsType(source, R.id.rv_super_vip_detail, "field 'rv_super_vip_detail'", RecyclerView.class);
    // tv_pay_history is both a field and a click source, so it is looked up once, cast, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_history, "field 'tv_pay_history' and method 'onViewClicked'");
    target.tv_pay_history = Utils.castView(view, R.id.tv_pay_history, "field 'tv_pay_history'", TextView.class);
    viewPayHistory = view;
    // The debouncing listener drops a quick repeat tap, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_nearest, "method 'onViewClicked'");
    viewToNearest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OpenSuperVipActivity target = this.target;
    // A second unbind throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vip_to_open = null;
    target.tv_vip_most_price = null;
    target.rv_super_vip_title = null;
    target.rv_super_vip_detail = null;
    target.tv_pay_history = null;

    // Removing the listeners releases the anonymous listeners, which capture the activity.
    viewPayHistory.setOnClickListener(null);
    viewPayHistory = null;
    viewToNearest.setOnClickListener(null);
    viewToNearest = null;
  }
}
