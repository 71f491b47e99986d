/*
 * Binds MainCompanyAccountActivity to its inflated layout. Eleven required views are looked up by
 * id and stored in the activity's fields. Three of them also get debouncing click listeners that
 * forward the clicked view to onViewClicked. unbind clears those fields, detaches the three
 * listeners and drops the binding's own references; once the target is cleared, a further call
 * throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainCompanyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  private MainCompanyAccountActivity target;

  /**
   * This and the next two View fields exist only so unbind can remove the listeners set on these
   * views.
   */
  private View tvSearchView;

  private View rlSwitchContentView;

  private View tvInvoiceView;

  /**
   * Each lookup throws IllegalStateException with the quoted field description if the id is absent
   * or the view is not of the requested class. A layout that drops any of these ids therefore
   * fails here, not later through a null field.
   */
  public MainCompanyAccountActivity_ViewBinding(final MainCompanyAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Fields that also take clicks are found with findRequiredView and then cast, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_content, "field 'rlSwitchContent' and method 'onViewClicked'");
    target.rlSwitchContent = Utils.castView(view, R.id.rl_switch_content, "field 'rlSwitchContent'", RelativeLayout.class);
    rlSwitchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.srfChildAccount = Utils.findRequiredViewAsType(source, R.id.srf_child_account, "field 'srfChildAccount'", SmartRefreshLayout.class);
    target.rvChildAccount = Utils.findRequiredViewAsType(source, R.id.rv_child_account, "field 'rvChildAccount'", RecyclerView.class);
    target.srfChildAccountCheck = Utils.findRequiredViewAsType(source, R.id.srf_child_account_check, "field 'srfChildAccountCheck'", SmartRefreshLayout.class);
    target.rvChildAccountCheck = Utils.findRequiredViewAsType(source, R.id.rv_child_account_check, "field 'rvChildAccountCheck'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    tvInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
  }

  @Override
  public void unbind() {
    MainCompanyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work makes a second call fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvSearch = null;
    target.clContent = null;
    target.rlSwitchContent = null;
    target.tvContent = null;
    target.ivArrow = null;
    target.srfChildAccount = null;
    target.rvChildAccount = null;
    target.srfChildAccountCheck = null;
    target.rvChildAccountCheck = null;
    target.tvInvoice = null;

    // Listeners are detached before references are dropped, so the views keep no path back to the
    // activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlSwitchContentView.setOnClickListener(null);
    rlSwitchContentView = null;
    tvInvoiceView.setOnClickListener(null);
    tvInvoiceView = null;
  }
}
