/*
 * Binds the invoice screen's title bar, tab strip, pager and explain text view into the activity's
 * fields. Clicks on the explain view reach the activity's onViewClicked through a debounced
 * listener, and unbind clears all of it.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class EntInvoiceActivity_ViewBinding implements Unbinder {
  private EntInvoiceActivity target;

  /**
   * Kept so unbind can detach the click listener that the constructor set.
   */
  private View tvExplainView;

  public EntInvoiceActivity_ViewBinding(final EntInvoiceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    // Looked up once as a plain view, then cast for the field and reused as the click source.
    View view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = Utils.castView(view,
        R.id.tv_explain, "field 'tvExplain'", MyTextView.class);
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EntInvoiceActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPage = null;
    target.tvExplain = null;

    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
  }
}
