/*
 * Connects CanInvoiceServiceFragment's view fields and click handler to an inflated layout, and
 * undoes this in unbind. Each id is looked up in source, type-checked and stored on the fragment.
 * The submit button and ll_choose_company get debounced listeners that call onViewClicked. unbind
 * clears the target, every field and both listeners, and throws if called again.
 */
package com.velvarel.jinzhuang.module.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyCheckBox;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CanInvoiceServiceFragment_ViewBinding implements Unbinder {
  private CanInvoiceServiceFragment target;

  private View btnOptView;

  /**
   * This keeps the company row so unbind can detach its listener. Unlike the order binding, the
   * row is also stored as a fragment field.
   */
  private View llChooseCompanyView;

  public CanInvoiceServiceFragment_ViewBinding(final CanInvoiceServiceFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, raises IllegalStateException naming the field,
    // so layout mismatches surface here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnOpt, "field 'btnOpt' and method 'onViewClicked'");
    target.btnOpt = Utils.castView(view, R.id.btnOpt, "field 'btnOpt'", Button.class);
    btnOptView = view;
    // The debounced listener lets rapid repeat taps through once, then calls onViewClicked with
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbChooseAll = Utils.findRequiredViewAsType(source, R.id.cbChooseAll, "field 'cbChooseAll'", MyCheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", MyTextView.class);
    // ll_choose_company serves as both a field and a click source, so it is fetched as a View and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_choose_company, "field 'll_choose_company' and method 'onViewClicked'");
    target.ll_choose_company = Utils.castView(view, R.id.ll_choose_company, "field 'll_choose_company'", LinearLayout.class);
    llChooseCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_company_tips is found after the listeners are set, and initView fills its text later.
    target.tv_company_tips = Utils.findRequiredViewAsType(source, R.id.tv_company_tips, "field 'tv_company_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    CanInvoiceServiceFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.btnOpt = null;
    target.cbChooseAll = null;
    target.tvPrice = null;
    target.tvCompanyName = null;
    target.tvHint = null;
    target.ll_choose_company = null;
    target.tv_company_tips = null;

    // The anonymous listeners capture the fragment, so removing them drops the views' hold on it.
    btnOptView.setOnClickListener(null);
    btnOptView = null;
    llChooseCompanyView.setOnClickListener(null);
    llChooseCompanyView = null;
  }
}
