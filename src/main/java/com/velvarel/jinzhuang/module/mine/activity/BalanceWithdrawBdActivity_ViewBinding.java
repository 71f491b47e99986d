/*
 * Connects BalanceWithdrawBdActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It also attaches click listeners to five more ids, and
 * every listener forwards to onViewClicked. Each clickable view is kept in its own field so that
 * unbind can detach its listener. unbind clears the activity fields and the listeners and can
 * succeed only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velvarel.jinzhuang.R;

public class BalanceWithdrawBdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private BalanceWithdrawBdActivity target;

  /**
   * These five fields hold the clickable views in the order they are bound below:
   * ll_tui_kuan_detail, image_back, tv_call_kefu, tv_explain and tv_bind_we_chat. They are kept
   * only so unbind can remove each listener.
   */
  private View view2131296962;

  private View view2131296671;

  private View view2131297371;

  private View view2131297448;

  private View view2131297168;

  public BalanceWithdrawBdActivity_ViewBinding(final BalanceWithdrawBdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view has another type;
    // the quoted text names the field in that failure message.
    target.tvBalanceType = Utils.findRequiredViewAsType(source, R.id.tvBalanceType, "field 'tvBalanceType'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Views that are only clicked are found with findRequiredView and are not stored on the
    // activity; the quoted text names the method they feed.
    view = Utils.findRequiredView(source, R.id.ll_tui_kuan_detail, "method 'onViewClicked'");
    view2131296962 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another one too
    // closely, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_kefu, "method 'onViewClicked'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onViewClicked'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_we_chat, "method 'onViewClicked'");
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWithdrawBdActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from keeping references to views after unbind.
    target.tvBalanceType = null;
    target.smartRefreshLayout = null;
    target.tv_total_price = null;
    target.rv_list = null;
    target.ll_empty = null;

    // Removes the listeners so the views no longer reference the activity through the anonymous
    // DebouncingOnClickListener.
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
  }
}
